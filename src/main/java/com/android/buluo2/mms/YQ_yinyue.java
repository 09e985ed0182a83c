/*
 * Holds the looping background music and a pool of sound effects. bofang, called every frame,
 * keeps the music in step with the YY_QJ yinyue and zanting flags. s_bofang plays effect n when
 * effects are switched on.
 */
package com.android.buluo2.mms;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

/**
 * 音乐与音效
 */
public class YQ_yinyue {
	MediaPlayer yinyue;
	/**
	 * Up to four effects can sound at the same time.
	 */
	SoundPool yinxiao = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
	/**
	 * One slot for each raw id from s_anjian through s_zandan inclusive.
	 */
	int[] s_id = new int[R.raw.s_zandan - R.raw.s_anjian + 1];

	public YQ_yinyue(Context context) {
		yinyue = MediaPlayer.create(context, R.raw.music);
		yinyue.setLooping(true);
		// R给raw/s_*的id依次相连，从s_anjian到s_zandan
		for (int i = 0; i < s_id.length; i++) {
			s_id[i] = yinxiao.load(context, R.raw.s_anjian + i, 1);
		}
	}

	/** 音乐开着且没有暂停时播放，暂停时暂停，关掉时停止 */
	public void bofang() {
		if (YY_QJ.yinyue && !YY_QJ.zanting) {
			if (!yinyue.isPlaying()) {
				yinyue.start();
			}
		} else if (yinyue.isPlaying()) {
			yinyue.pause();
			if (!YY_QJ.yinyue) {
				// Turning music off also rewinds it, so switching it back on starts from the
				// beginning, while a pause keeps the position.
				yinyue.seekTo(0);
			}
		}
	}

	/** 播放第n个音效 */
	public void s_bofang(int n) {
		if (YY_QJ.yinxiao) {
			// n counts from s_anjian and must be a valid index into s_id.
			yinxiao.play(s_id[n], 1, 1, 1, 0, 1);
		}
	}

	public void shifang() {
		yinyue.release();
		yinxiao.release();
	}
}
