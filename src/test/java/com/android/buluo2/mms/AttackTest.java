/*
 * Robolectric tests of attack mode on a 480x800 mdpi screen. They drive the game with the Play
 * methods start, tap, drag, frames and key, using frame coordinates. Each test seeds gold in the
 * preferences file the game reads, opens character select, swipes to character 1 and starts attack
 * mode. The tests then check gold, levels, cooldowns, the shop's states and the order in which
 * Back closes things.
 */
package com.android.buluo2.mms;

import static com.android.buluo2.mms.Play.*;
import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Attack mode and its upgrade shop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AttackTest {
	/**
	 * Uses the same file name as YY_duxie, so what is written here is what the game loads.
	 */
	SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("buluo2", 0);

	ActivityController<Activity_Main> attack(int jinbi) {
		// Written before start, so duqu reads this value.
		sp.edit().putInt("jinbi", jinbi).commit();
		ActivityController<Activity_Main> c = start();
		tap(240, 640);
		drag(300, 600, 100, 600);
		tap(162, 677);
		assertEquals(2, YY_QJ.game.JD);
		return c;
	}

	/** Taps a slot of the grid, then the panel's OK, and waits out the success image. */
	static void buy(int slot) {
		// The grid has three columns 123 apart and rows 165 apart; slot 5 is column 2, row 1,
		// tapped at (376, 325).
		tap(130 + slot % 3 * 123, 160 + slot / 3 * 165);
		tap(171, 480);
		frames(10);
	}

	@Test
	public void attackModeShowsTheHeroAndSavedGoldAndBackReturnsToTheMenu() {
		ActivityController<Activity_Main> c = attack(42);
		assertEquals(1, YY_neirong2.juese_id);
		assertEquals(0xff60b0d0, screen.getPixel(60, 100));
		assertEquals(42, YY_QJ.game.neirong2.jinbi);
		key(c.get(), KeyEvent.KEYCODE_BACK);
		assertEquals(0, YY_QJ.game.JD);
		assertEquals(0, YY_QJ.game.caidan.JD);
	}

	@Test
	public void buyingAnUpgradeTakesItsPriceRaisesTheLevelAndTheNextPrice() {
		ActivityController<Activity_Main> c = attack(100);
		YY_neirong2 mode = YY_QJ.game.neirong2;
		tap(410, 60);
		assertTrue(mode.shangdian._k);
		buy(0);
		// Slot 0 costs 5, so 100 becomes 95, and the new amount is saved as well.
		assertEquals(95, mode.jinbi);
		assertEquals(95, sp.getInt("jinbi", 0));
		assertEquals(2, mode.bing.zhujuehp_lv);
		assertEquals(400, mode.bing.zhujue_HP_max);
		assertEquals(600, mode.bing.zhujue_HP_max2);
		assertEquals(10, mode.shangdian.jiange[0].w);
		buy(2);
		// Slot 2 cost 50 here (95 - 45), and one purchase lowers jineng_t_max by 10.
		assertEquals(45, mode.jinbi);
		assertEquals(140, mode.jineng_t_max);
		assertEquals(130, mode.shangdian.jshuxing[2].y);
		// too little gold: the warning, and nothing is bought
		tap(376, 160);
		assertEquals(60, mode.shangdian.goumai_id);
		tap(171, 480);
		assertEquals(0, mode.shangdian.JD);
		assertEquals(45, mode.jinbi);
		// Back closes the panel, then the shop, then the mode
		tap(130, 160);
		assertEquals(1, mode.shangdian.JD);
		key(c.get(), KeyEvent.KEYCODE_BACK);
		assertEquals(0, mode.shangdian.JD);
		assertTrue(mode.shangdian._k);
		key(c.get(), KeyEvent.KEYCODE_BACK);
		assertFalse(mode.shangdian._k);
		key(c.get(), KeyEvent.KEYCODE_BACK);
		assertEquals(0, YY_QJ.game.JD);
	}

	@Test
	public void aCooldownStopsAtHundredWithTheMaxLevelWarning() {
		attack(300);
		YY_neirong2 mode = YY_QJ.game.neirong2;
		tap(410, 60);
		// Five purchases of slot 5 take bing_t_max from 150 down to 100 and gold from 300 to 50.
		for (int i = 0; i < 5; i++) {
			buy(5);
		}
		assertEquals(100, mode.bing_t_max);
		assertEquals(0, mode.shangdian.jiange[5].w);
		// A sixth attempt shows the max-level state and changes neither the cooldown nor the gold.
		tap(376, 325);
		assertEquals(80, mode.shangdian.goumai_id);
		tap(171, 480);
		assertEquals(100, mode.bing_t_max);
		assertEquals(50, mode.jinbi);
	}
}
