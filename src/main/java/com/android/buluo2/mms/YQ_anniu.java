/*
 * Touch button drawn on the frame canvas. cp_anxia marks a press that lands inside the image, and
 * cp_tuodong cancels it once the finger leaves. cp_fangkai reports a click only when a press is
 * released still inside, and a two-image button flips kai on each click. weizhi places the button;
 * until then it sits at (0,0).
 */
package com.android.buluo2.mms;

import android.graphics.LightingColorFilter;
import android.graphics.Paint;

/**
 * 按钮：一张图，或开（kai）关两种状态各一张图
 */
public class YQ_anniu {
	static Paint anxia_huabi = new Paint();//按下时画暗一些
	static {
		// Multiplies each colour channel by 0x90/0xff, about 56%, so a pressed button is drawn
		// darker.
		anxia_huabi.setColorFilter(new LightingColorFilter(0x909090, 0));
	}
	YQ_image img_kai, img_guan;
	boolean kai = true, anxia = false;
	/**
	 * Filled by weizhi with the left, centre and right x values and the top, middle and bottom y
	 * values of the placed image.
	 */
	int[] zb_x = new int[3], zb_y = new int[3];//左中右，上中下

	public YQ_anniu(int id) {
		img_kai = new YQ_image(YQ_image.bitmap(id, true));
	}

	public YQ_anniu(int kaiId, int guanId, boolean kai) {
		this(kaiId);
		img_guan = new YQ_image(YQ_image.bitmap(guanId, true));
		this.kai = kai;
	}

	private YQ_image img() {
		return kai || img_guan == null ? img_kai : img_guan;
	}

	public void weizhi(int x, int y, int ax, int ay) {
		YQ_image img = img();
		img.weizhi(x, y, ax, ay);
		if (img_guan != null) {
			// Both images share one rectangle, so toggling kai leaves the button in place and hit
			// testing still matches what is drawn.
			img_kai.img_cj = img_guan.img_cj = img.img_cj;
		}
		for (int i = 0; i < 3; i++) {
			// For a 100-wide image placed at x 50 this gives 50, 100 and 150.
			zb_x[i] = img.img_cj.x + i * img.img_w / 2;
			zb_y[i] = img.img_cj.y + i * img.img_h / 2;
		}
	}

	public void xianshi() {
		YQ_image img = img();
		img.huabi = anxia ? anxia_huabi : null;
		img.xianshi();
	}

	private boolean nei(int x, int y) {
		// Tests a 1x1 rectangle at the touch point, which is true when the point lies inside the
		// current image's rectangle.
		return img().img_cj.panduan(x, y, 1, 1);
	}

	public void cp_anxia(int x, int y) {
		if (nei(x, y)) {
			anxia = true;
		}
	}

	public void cp_tuodong(int x, int y) {
		if (!nei(x, y)) {
			anxia = false;
		}
	}

	/** 按下后在按钮上松开为一次点击，两种状态的按钮随之切换 */
	public boolean cp_fangkai(int x, int y) {
		boolean dianji = anxia && nei(x, y);
		anxia = false;
		if (dianji && img_guan != null) {
			kai = !kai;
		}
		return dianji;
	}
}
