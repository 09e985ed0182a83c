/*
 * Spread effects. gouzao_kuosan queues one effect at a point. Each Paint draws every queued
 * effect's next frame, centred on that point, and removes the effect after its four frames. The
 * rectangle's w field serves as the frame counter.
 */
package com.android.buluo2.mms;

import java.util.Vector;

/**
 * 特效：扩散，每帧换一帧，放完就去掉
 */
public class _texiao {
	YQ_image img_kuosan;
	Vector<YQ_juxing> v_kuosan = new Vector<YQ_juxing>();//x,y位置，w当前帧

	public _texiao() {
		img_kuosan = new YQ_image(YQ_image.bitmap(R.drawable.texiao_1, false), 4, true, false);
		img_kuosan.zhen_suofang();
	}

	public void gouzao_kuosan(int x, int y) {
		v_kuosan.addElement(new YQ_juxing(x, y, 0, 0));
	}

	public void Paint() {
		// Iterates backwards so that removing an effect does not skip the next one.
		for (int i = v_kuosan.size() - 1; i >= 0; i--) {
			YQ_juxing k = v_kuosan.elementAt(i);
			// A new effect shows frames 0 to 3 on four Paint calls and is removed on the fifth.
			if (k.w >= img_kuosan.zhen_max) {
				v_kuosan.remove(i);
			} else {
				img_kuosan.zhen_n(k.w++);
				img_kuosan.xianshi(k.x, k.y, 1, 1);
			}
		}
	}

	public void shifang() {
		img_kuosan.shifang();
	}
}
