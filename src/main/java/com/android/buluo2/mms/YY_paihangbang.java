/*
 * Leaderboard panel drawn over the menu. dakai reloads the gold and places the background just
 * above the frame, and each Paint then slides it down by s until it is centred. After guanbi, it
 * slides up by s until it is fully off the frame, and then _k is cleared. The gold number and the
 * back button are placed relative to the panel every frame, so they move with it.
 */
package com.android.buluo2.mms;

/**
 * 排行榜：盖在菜单上，从屏幕上方滑入，显示存档的金币
 */
public class YY_paihangbang {
	boolean _k = false;
	boolean guanbi_p = false;//正在滑出
	YQ_image img_beijing;
	YQ_shuzi shuzi;
	YQ_anniu an_fanhui;
	/**
	 * s is 60 layout units, scaled with sf.
	 */
	int y = 0, s = YQ_GJ.sf(60);//位置与每帧滑动的距离

	public void loading() {
		img_beijing = new YQ_image(YQ_image.bitmap(R.drawable.paihangbang_beijing, true));
		shuzi = new YQ_shuzi(R.drawable.shuzi);
		an_fanhui = new YQ_anniu(R.drawable.anniu_fanhui);
	}

	public void dakai() {
		_k = true;
		guanbi_p = false;
		YY_QJ.game.duxie.duqu_jinbi();
		y = -img_beijing.img_h;
	}

	public void guanbi() {
		guanbi_p = true;
	}

	public void Paint() {
		if (guanbi_p) {
			y -= s;
			// _k is cleared once the panel reaches -img_h; the panel is still drawn on that last
			// frame.
			if (y <= -img_beijing.img_h) {
				_k = false;
			}
		} else {
			// With PMH 800 and a 400-high image, the panel stops at y 200; starting from -400 at s
			// 60, it gets there in 10 frames.
			y = Math.min(y + s, (YY_QJ.PMH - img_beijing.img_h) / 2);
		}
		img_beijing.xianshi(YY_QJ.PMW / 2, y, 1, 0);
		shuzi.xianshi(YY_QJ.game.duxie.jinbi, YY_QJ.PMW / 2, y + img_beijing.img_h / 3, 1, 1);
		// The button is placed again every frame, so hit testing follows the slide.
		an_fanhui.weizhi(YY_QJ.PMW / 2, y + img_beijing.img_h - YQ_GJ.sf(60), 1, 1);
		an_fanhui.xianshi();
	}

	public void cp_anxia(int x, int y) {
		an_fanhui.cp_anxia(x, y);
	}

	public void cp_tuodong(int x, int y) {
		an_fanhui.cp_tuodong(x, y);
	}

	public void cp_fangkai(int x, int y) {
		if (an_fanhui.cp_fangkai(x, y)) {
			guanbi();
		}
	}

	public void shifang() {
		img_beijing.shifang();
	}
}
