/*
 * Robolectric tests of defend mode. defend() opens character select and starts with the default
 * character, and fire taps and returns the newest stone. The tests trace a stone's bounce off the
 * wall and its exit at the top, the angle clamp, and that all ten stone ids appear.
 */
package com.android.buluo2.mms;

import static com.android.buluo2.mms.Play.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Defend mode: the turret and its stones. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DefendTest {

	static ActivityController<Activity_Main> defend() {
		ActivityController<Activity_Main> c = start();
		tap(240, 640);
		tap(297, 677);
		assertEquals(1, YY_QJ.game.JD);
		return c;
	}

	static _zidan fire(int x, int y) {
		tap(x, y);
		// lastElement is the stone this tap just added, because fashe appends to the list.
		return YY_QJ.game.neirong.paotai.v_zidan.lastElement();
	}

	@Test
	public void aStoneRisesBouncesOffTheWallAndLeavesAtTheTop() {
		ActivityController<Activity_Main> c = defend();
		_paotai paotai = YY_QJ.game.neirong.paotai;
		// A tap at x 0, slightly above the muzzle, gives an angle near 175, which the turret
		// clamps to 170.
		_zidan zidan = fire(0, paotai.paokou.y - 20);
		assertTrue(shadowOf(YY_QJ.yinyue_k.yinxiao).wasResourcePlayed(R.raw.s_fashe));
		assertEquals(170, zidan.jiaodu);
		int y = zidan.wz1.y;
		// Steps at most 20 frames, until the angle changes at the wall.
		for (int i = 0; i < 20 && zidan.jiaodu == 170; i++) {
			frames(1);
		}
		// At the left wall the angle mirrors from 170 to 10 (180 - 170), x is set to 0, and a
		// spread effect is added.
		assertEquals(10, zidan.jiaodu);
		assertEquals(0, zidan.wz1.x);
		assertTrue(zidan.wz1.y < y);
		assertFalse(YY_QJ.game.neirong.texiao.v_kuosan.isEmpty());
		// 300 frames is enough for the stone to leave at the top and for the effect to finish.
		frames(300);
		assertTrue(paotai.v_zidan.isEmpty());
		assertTrue(zidan.siwang);
		assertTrue(YY_QJ.game.neirong.texiao.v_kuosan.isEmpty());
		key(c.get(), KeyEvent.KEYCODE_BACK);
		assertEquals(0, YY_QJ.game.JD);
		assertEquals(0, YY_QJ.game.caidan.JD);
		// Back released the mode, so the turret's bitmap is recycled.
		assertTrue(paotai.img_paotai.bitmap.isRecycled());
	}

	@Test
	public void theAngleFollowsTheTapAndStaysWithinTenToHundredSeventy() {
		defend();
		YQ_dian k = YY_QJ.game.neirong.paotai.paokou;
		// Straight up from the muzzle is 90; 200 right and 200 up is 45, and 200 left and 200 up
		// is 135.
		assertEquals(90, fire(k.x, 100).jiaodu);
		assertEquals(45, fire(k.x + 200, k.y - 200).jiaodu);
		assertEquals(135, fire(k.x - 200, k.y - 200).jiaodu);
		// Taps below the muzzle clamp to 10 on the right and to 170 on the left.
		assertEquals(10, fire(470, k.y + 50).jiaodu);
		assertEquals(170, fire(10, k.y + 50).jiaodu);
	}

	@Test
	public void loadedStonesComeFromBothSets() {
		defend();
		java.util.Set<Integer> ids = new java.util.HashSet<>();
		// Each of the ten ids is equally likely, so 100 shots make it nearly certain that every id
		// appears.
		for (int i = 0; i < 100; i++) {
			int id = fire(240, 100).id;
			assertTrue(id >= 0 && id <= 3 || id >= 10 && id <= 15);
			ids.add(id);
		}
		assertEquals(10, ids.size());
	}
}
