/*
 * Draws coloured text on the frame canvas at an anchored position, using the shared paint. When
 * zishu is set, the text wraps every zishu characters.
 */
package com.android.buluo2.mms;

/**
 * 文字
 */
public class YQ_wenzi {
	String wenzi;
	int rgb, daxiao;
	int x, y, ax, ay;
	int zishu = 0;//每行的字数，0为不换行

	public YQ_wenzi(String wenzi, int rgb, int daxiao) {
		this.wenzi = wenzi;
		this.rgb = rgb;
		this.daxiao = daxiao;
	}

	public void weizhi(int x, int y, int ax, int ay) {
		this.x = x;
		this.y = y;
		this.ax = ax;
		this.ay = ay;
	}

	public void danhangzishu(int n) {
		zishu = n;
	}

	public void xianshi() {
		YY_QJ.paint.setColor(0xff000000 | rgb);
		YY_QJ.paint.setTextSize(daxiao);
		// A zishu of 0 puts the whole text on one line.
		int n = zishu > 0 ? zishu : wenzi.length();
		// Ceiling division: 10 characters with zishu 4 give 3 lines.
		int hang = (wenzi.length() + n - 1) / n;
		float kuan = 0;
		for (int i = 0; i < hang; i++) {
			kuan = Math.max(kuan, YY_QJ.paint.measureText(hangwenzi(i, n)));
		}
		// The anchor uses the widest line as the block width and the line count times daxiao as
		// its height.
		int left = x - ax * (int) kuan / 2, top = y - ay * hang * daxiao / 2;
		for (int i = 0; i < hang; i++) {
			// Each baseline sits a fifth of daxiao above the bottom of its line; with daxiao 20,
			// the first baseline is at top+16.
			YY_QJ.canvas.drawText(hangwenzi(i, n), left, top + (i + 1) * daxiao - daxiao / 5, YY_QJ.paint);
		}
	}

	private String hangwenzi(int i, int n) {
		// The last line may be shorter than n characters.
		return wenzi.substring(i * n, Math.min(wenzi.length(), (i + 1) * n));
	}
}
