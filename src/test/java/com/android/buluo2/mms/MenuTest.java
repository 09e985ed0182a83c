/*
 * Robolectric tests of the main menu. They cover the startup state, pause, resume and destroy, and
 * the Back and Menu keys. They also cover the music and effect toggles and how they persist,
 * button bobbing, cancelling a press by dragging off, the exit dialog, and character select with
 * swiping, wrapping and locked characters.
 */
package com.android.buluo2.mms;

import static com.android.buluo2.mms.Play.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {

	@Test
	public void startShowsMenuWithEagleMusicAndPurchaseInit() {
		start();
		frames(40);
		assertEquals(0, YY_QJ.game.JD);
		assertTrue(YY_QJ.yinyue_k.yinyue.isPlaying());
		// The first IAPHandler log line carries the purchase SDK's initialisation result.
		assertTrue(ShadowLog.getLogsForTag("IAPHandler").get(0).msg.contains("初始化结果"));
		// the eagle is drawn over the title at ying_y
		assertNotEquals(0xfff0c040, screen.getPixel(240, 60));
		assertEquals(0xfff0c040, screen.getPixel(240, 130));
	}

	@Test
	public void pauseStopsFramesAndMusicResumeRestoresDestroyReleases() {
		ActivityController<Activity_Main> c = start();
		// Paused frames leave ying_y unchanged; three running frames move it by 12.
		int y = YY_QJ.game.caidan.ying_y;
		c.pause();
		frames(3);
		assertEquals(y, YY_QJ.game.caidan.ying_y);
		assertFalse(YY_QJ.yinyue_k.yinyue.isPlaying());
		c.resume();
		frames(3);
		assertEquals(y + 12, YY_QJ.game.caidan.ying_y);
		assertTrue(YY_QJ.yinyue_k.yinyue.isPlaying());
		YY_caidan caidan = YY_QJ.game.caidan;
		c.pause().stop().destroy();
		// Destroy clears the statics and recycles the menu's bitmaps.
		assertNull(YY_QJ.game);
		assertNull(Activity_Main.main_Activity);
		assertTrue(caidan.img_fengmian.bitmap.isRecycled());
	}

	@Test
	public void backReturnsFromAboutAndAsksToQuitOnTheMenu() {
		ActivityController<Activity_Main> c = start();
		// The about page (caidan.JD 2) shows white text in that band. The Menu key does nothing
		// there, Back returns to the menu, and Back on the menu opens the quit dialog.
		tap(131, 634);
		assertEquals(2, YY_QJ.game.caidan.JD);
		assertTrue(white(90, 525, 300, 580));
		key(c.get(), KeyEvent.KEYCODE_MENU);
		assertEquals(2, YY_QJ.game.caidan.JD);
		key(c.get(), KeyEvent.KEYCODE_BACK);
		assertEquals(0, YY_QJ.game.caidan.JD);
		assertNull(ShadowAlertDialog.getLatestDialog());
		key(c.get(), KeyEvent.KEYCODE_BACK);
		assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
	}

	/**
	 * True if any pixel in the half-open box is pure white.
	 */
	static boolean white(int x1, int y1, int x2, int y2) {
		for (int x = x1; x < x2; x++) {
			for (int y = y1; y < y2; y++) {
				if (screen.getPixel(x, y) == 0xffffffff) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void togglesFlipAndAreReadBackAtTheNextStart() {
		ActivityController<Activity_Main> c = start();
		// The music and effects toggles sit at x 450. With both off there is no music, and the
		// start button plays no sound.
		tap(450, 272);
		tap(450, 337);
		assertFalse(YY_QJ.yinyue);
		assertFalse(YY_QJ.yinxiao);
		assertFalse(YY_QJ.yinyue_k.yinyue.isPlaying());
		shadowOf(YY_QJ.yinyue_k.yinxiao).clearPlayed();
		tap(240, 640);
		assertFalse(shadowOf(YY_QJ.yinyue_k.yinxiao).wasResourcePlayed(R.raw.s_bosssiwang));
		c.pause().stop().destroy();
		// The statics are reset by hand, so the next start must read false back from the
		// preferences.
		YY_QJ.yinyue = YY_QJ.yinxiao = true;
		start();
		assertFalse(YY_QJ.yinyue);
		assertFalse(YY_QJ.yinxiao);
		assertFalse(YY_QJ.game.caidan.an_yinyue.kai);
		tap(450, 272);
		assertTrue(YY_QJ.yinyue_k.yinyue.isPlaying());
	}

	@Test
	public void buttonsBobAndAPressDraggedOffDoesNotClick() {
		start();
		int y = YY_QJ.game.caidan.an_kaishi.zb_y[1];
		frames(3);
		// The start button's centre moves between frames.
		assertNotEquals(y, YY_QJ.game.caidan.an_kaishi.zb_y[1]);
		// Pressed on the music toggle, dragged off to x 300 and released back on it: the move
		// cleared the press, so nothing toggles.
		touch(MotionEvent.ACTION_DOWN, 450, 272);
		touch(MotionEvent.ACTION_MOVE, 300, 272);
		touch(MotionEvent.ACTION_UP, 450, 272);
		assertTrue(YY_QJ.yinyue);
	}

	@Test
	public void exitDialogCancelKeepsGameOkFinishes() {
		ActivityController<Activity_Main> c = start();
		// The exit button opens a dialog and pauses the game; negative resumes it and positive
		// finishes the activity.
		tap(433, 584);
		assertTrue(YY_QJ.zanting);
		dialog(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(YY_QJ.zanting);
		assertFalse(c.get().isFinishing());
		tap(433, 584);
		dialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(c.get().isFinishing());
	}

	@Test
	public void characterSelectSwipesWrapsSnapsBackAndLockedCannotStart() {
		start();
		tap(240, 640);
		// Start opens character select, caidan.JD 8. A left swipe moves to the next character, and
		// two right swipes from 1 wrap around to 3.
		assertEquals(8, YY_QJ.game.caidan.JD);
		drag(300, 600, 100, 600);
		assertEquals(1, YY_neirong.juese_id);
		drag(100, 600, 300, 600);
		drag(100, 600, 300, 600);
		assertEquals(3, YY_neirong.juese_id);
		// A 50-pixel drag is too short, so the selection stays and pianyi snaps back to 0.
		drag(200, 600, 250, 600);
		assertEquals(3, YY_neirong.juese_id);
		assertEquals(0, YY_QJ.game.caidan.pianyi);
		// Character 3 is locked, so neither defend (x 297) nor attack (x 162) starts; after
		// wrapping to character 0, defend starts.
		tap(297, 677);
		tap(162, 677);
		assertEquals(0, YY_QJ.game.JD);
		drag(300, 600, 100, 600);
		assertEquals(0, YY_neirong.juese_id);
		tap(297, 677);
		assertEquals(1, YY_QJ.game.JD);
	}
}
