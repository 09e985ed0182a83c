/*
 * Tests of the gold shop on the menu. SMSPurchase.setPaid sets whether the purchase SDK reports
 * payment, and billings counts the IAPListener log entries as placed orders. An order is placed
 * only on the dialog's positive button. Unpaid orders leave the gold alone, and paid ones add the
 * pack's gold.
 */
package com.android.buluo2.mms;

import static com.android.buluo2.mms.Play.*;
import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.view.KeyEvent;

import mm.sms.purchasesdk.SMSPurchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The gold shop orders packs through the purchase SDK. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoldShopTest {

	/**
	 * Resets after every test so that a paid state does not carry into the next one.
	 */
	@After
	public void unpaid() {
		SMSPurchase.setPaid(false);
	}

	static int billings() {
		return ShadowLog.getLogsForTag("IAPListener").size();
	}

	@Test
	public void aPackIsOrderedOnlyOnOkAndUnpaidLeavesTheGold() {
		Activity_Main a = start().get();
		tap(50, 470);
		assertTrue(YY_QJ.game.caidan.sc._k);
		int logs = billings();
		tap(330, 520);
		// The confirm dialog pauses the game; cancelling resumes it without placing an order.
		assertTrue(YY_QJ.zanting);
		dialog(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(YY_QJ.zanting);
		assertEquals(logs, billings());
		tap(330, 520);
		dialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals(logs + 1, billings());
		assertEquals(0, YY_QJ.game.duxie.jinbi);
		// Back closes the shop together with its dialog.
		key(a, KeyEvent.KEYCODE_BACK);
		assertFalse(YY_QJ.game.caidan.sc._k);
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void aPaidPackAddsItsGold() {
		SMSPurchase.setPaid(true);
		start();
		tap(50, 470);
		tap(140, 160);
		dialog(DialogInterface.BUTTON_POSITIVE);
		// The pack at (140,160) adds 10 gold, and the pack at (330,520) adds 2000, giving 2010.
		assertEquals(10, YY_QJ.game.duxie.jinbi);
		tap(330, 520);
		dialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals(2010, YY_QJ.game.duxie.jinbi);
	}
}
