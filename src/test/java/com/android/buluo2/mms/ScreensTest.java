package com.android.buluo2.mms;

import static com.android.buluo2.mms.Play.*;
import static org.junit.Assert.*;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Help and leaderboard. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {

	@Test
	public void helpTurnsPagesWrapsAndStartsAgainAtPageOne() {
		ActivityController<Activity_Main> c = start();
		tap(350, 634);
		assertEquals(1, YY_QJ.game.caidan.JD);
		assertEquals(0xfff0e0a0, screen.getPixel(240, 150));
		for (int i = 0; i < 4; i++) {
			tap(240, 700);
		}
		assertEquals(0xffe0a0f0, screen.getPixel(240, 150));
		tap(240, 700);
		assertEquals(0, YY_QJ.game.caidan.bangzhu.ye);
		tap(240, 700);
		key(c.get(), KeyEvent.KEYCODE_BACK);
		assertEquals(0, YY_QJ.game.caidan.JD);
		tap(350, 634);
		assertEquals(0, YY_QJ.game.caidan.bangzhu.ye);
	}

	@Test
	public void leaderboardSlidesInWithSavedGoldAndClosesByButtonAndBack() {
		RuntimeEnvironment.getApplication().getSharedPreferences("buluo2", 0).edit().putInt("jinbi", 123).commit();
		ActivityController<Activity_Main> c = start();
		tap(44, 584);
		YY_paihangbang board = YY_QJ.game.caidan.paihangbang;
		assertEquals(3, YY_QJ.game.caidan.JD);
		assertEquals(123, YY_QJ.game.duxie.jinbi);
		int y = board.y;
		frames(10);
		assertTrue(board.y > y);
		// the button closes it, and the menu is back only once _k clears
		tap(240, board.y + 420);
		assertEquals(3, YY_QJ.game.caidan.JD);
		assertTrue(board._k);
		frames(12);
		assertFalse(board._k);
		assertEquals(0, YY_QJ.game.caidan.JD);
		tap(44, 584);
		frames(10);
		key(c.get(), KeyEvent.KEYCODE_BACK);
		frames(12);
		assertEquals(0, YY_QJ.game.caidan.JD);
		tap(350, 634);
		assertEquals(1, YY_QJ.game.caidan.JD);
	}
}
