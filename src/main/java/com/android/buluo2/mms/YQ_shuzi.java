/*
 * Draws an integer using a strip of ten digit images, showing one frame per decimal digit.
 */
package com.android.buluo2.mms;

/**
 * 数字：0-9十个数字横向排列的图片
 */
public class YQ_shuzi {
	YQ_image img;

	public YQ_shuzi(int id) {
		img = new YQ_image(YQ_image.bitmap(id, false), 10, true, false);
		// Decodes unscaled and then scales the whole strip, so each digit frame is one tenth of
		// the scaled width.
		img.zhen_suofang();
	}

	public void xianshi(int shuzi, int x, int y, int ax, int ay) {
		String s = String.valueOf(shuzi);
		// The anchor applies to the whole number: three 20-wide digits with ax 1 at x 240 start at
		// 210.
		int left = x - ax * s.length() * img.img_w / 2, top = y - ay * img.img_h / 2;
		for (int i = 0; i < s.length(); i++) {
			// Only the characters 0 to 9 map to frames, so the number must not be negative.
			img.zhen_n(s.charAt(i) - '0');
			img.xianshi(left + i * img.img_w, top);
		}
	}
}
