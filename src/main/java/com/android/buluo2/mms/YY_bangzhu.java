/*
 * Help screen. loading decodes the background, five page images and a page button. Paint draws the
 * current page centred with the button on top, and a click on the button advances ye, wrapping
 * after the last page. chushi returns to the first page and shifang recycles the page bitmaps.
 */
package com.android.buluo2.mms;

/**
 * 帮助页面：五页，翻页按钮翻到下一页，第五页后回到第一页
 */
public class YY_bangzhu {
	YQ_image img_jiemian;
	YQ_image[] img_ye = new YQ_image[5];
	YQ_anniu an_fanye;
	int ye = 0;//当前页

	public void loading() {
		img_jiemian = new YQ_image(YQ_image.bitmap(R.drawable.bangzhu_jiemian, true));
		int[] id = { R.drawable.bangzhu_1, R.drawable.bangzhu_2, R.drawable.bangzhu_3,
				R.drawable.bangzhu_4, R.drawable.bangzhu_5 };
		for (int i = 0; i < img_ye.length; i++) {
			img_ye[i] = new YQ_image(YQ_image.bitmap(id[i], true));
		}
		an_fanye = new YQ_anniu(R.drawable.bangzhu_fanye);
		// The button's height is given for the 480-wide layout and scaled with sf, like every
		// other coordinate.
		an_fanye.weizhi(YY_QJ.PMW / 2, YQ_GJ.sf(700), 1, 1);
	}

	public void chushi() {
		ye = 0;
	}

	public void Paint() {
		img_jiemian.xianshi();
		// Each page is centred horizontally, 360 layout units down.
		img_ye[ye].xianshi(YY_QJ.PMW / 2, YQ_GJ.sf(360), 1, 1);
		an_fanye.xianshi();
	}

	public void cp_anxia(int x, int y) {
		an_fanye.cp_anxia(x, y);
	}

	public void cp_tuodong(int x, int y) {
		an_fanye.cp_tuodong(x, y);
	}

	public void cp_fangkai(int x, int y) {
		if (an_fanye.cp_fangkai(x, y)) {
			// With five pages, index 4 wraps back to 0.
			ye = (ye + 1) % img_ye.length;
		}
	}

	public void shifang() {
		img_jiemian.shifang();
		for (YQ_image img : img_ye) {
			img.shifang();
		}
	}
}
