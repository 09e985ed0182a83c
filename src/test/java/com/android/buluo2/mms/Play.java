package com.android.buluo2.mms;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The Android host's part: runs Activity_Main and follows the play script named by -Dplay=FILE.
 * Commands, one a line: tap X Y, drag X1 Y1 X2 Y2, back, menu, frames N, ok, cancel, pause,
 * resume, recreate (the activity is made again), shot NAME (target/play/NAME.png). Lines starting
 * with # are skipped. -Dprefs=FILE gives the game's saved preferences (Android's XML) before the start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
	ActivityController<Activity_Main> controller;

	/** Starts the game as the device does: media plays, Log lines go to standard output. */
	static ActivityController<Activity_Main> start() {
		ShadowLog.stream = System.out;
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ActivityController<Activity_Main> c = Robolectric.buildActivity(Activity_Main.class).setup();
		screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		frames(1);
		return c;
	}

	static Bitmap screen;

	/** Draws n frames as the device's screen does, 50 ms apart; the last one is kept for shot. */
	static void frames(int n) {
		for (int i = 0; i < n; i++) {
			YY_QJ.game.draw(new Canvas(screen));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
	}

	static void touch(int action, int x, int y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		YY_QJ.game.dispatchTouchEvent(e);
		e.recycle();
	}

	static void tap(int x, int y) {
		drag(x, y, x, y);
	}

	static void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		touch(MotionEvent.ACTION_MOVE, x2, y2);
		touch(MotionEvent.ACTION_UP, x2, y2);
		frames(1);
	}

	static void key(Activity_Main a, int code) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		frames(1);
	}

	static void dialog(int button) {
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		d.getButton(button).performClick();
		frames(1);
	}

	@Test
	public void play() throws Exception {
		String prefs = System.getProperty("prefs");
		if (prefs != null) {
			// the game's saved preferences, as a device keeps them between runs
			File saved = RuntimeEnvironment.getApplication().getSharedPreferencesPath("buluo2");
			saved.getParentFile().mkdirs();
			Files.copy(new File(prefs).toPath(), saved.toPath());
		}
		controller = start();
		for (String line : Files.readAllLines(new File(System.getProperty("play")).toPath())) {
			String[] w = line.trim().split("\\s+");
			if (w[0].isEmpty() || w[0].startsWith("#")) {
				continue;
			}
			System.out.println("> " + line.trim());
			switch (w[0]) {
			case "tap":
				tap(i(w[1]), i(w[2]));
				break;
			case "drag":
				drag(i(w[1]), i(w[2]), i(w[3]), i(w[4]));
				break;
			case "back":
				key(controller.get(), KeyEvent.KEYCODE_BACK);
				break;
			case "menu":
				key(controller.get(), KeyEvent.KEYCODE_MENU);
				break;
			case "frames":
				frames(i(w[1]));
				break;
			case "ok":
				dialog(DialogInterface.BUTTON_POSITIVE);
				break;
			case "cancel":
				dialog(DialogInterface.BUTTON_NEGATIVE);
				break;
			case "pause":
				controller.pause();
				break;
			case "resume":
				controller.resume();
				frames(1);
				break;
			case "recreate":
				controller.recreate();
				frames(1);
				break;
			case "shot":
				new File("target/play").mkdirs();
				try (FileOutputStream out = new FileOutputStream("target/play/" + w[1] + ".png")) {
					screen.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
				break;
			default:
				throw new IllegalArgumentException("unknown command: " + line);
			}
		}
		controller.pause().stop().destroy();
	}

	static int i(String s) {
		return Integer.parseInt(s);
	}
}
