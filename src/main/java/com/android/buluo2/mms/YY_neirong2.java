/*
 * Attack mode. It shows the background, the chosen hero's portrait, the saved gold and a shop
 * button. While the shop's _k is set, Paint, touches, Back and Menu all go to the shop. Otherwise
 * a click on the shop button opens the shop, and Back returns to the menu.
 */
package com.android.buluo2.mms;

/**
 * 攻模式：英雄头像、金币和升级商店
 */
public class YY_neirong2 {
	static int juese_id = 0;//选中的角色
	_bing bing;
	/**
	 * All start at 150; the shop tests expect each upgrade to lower one of them by 10, stopping at
	 * 100.
	 */
	int jineng_t_max = 150, bing_t_max = 150, ying_t_max = 150;//冷却时间
	int jinbi;//金币
	YQ_image img_fengmian, img_touxiang;
	YQ_shuzi fenshu;
	_shangdian2 shangdian;
	YQ_anniu an_shangdian;

	public void loading() {
		img_fengmian = new YQ_image(YQ_image.bitmap(R.drawable.neirong2_fengmian, true));
		int[] id = { R.drawable.touxiang1, R.drawable.touxiang2, R.drawable.touxiang3, R.drawable.touxiang4 };
		// juese_id must be 0 to 3 to index the four portraits.
		img_touxiang = new YQ_image(YQ_image.bitmap(id[juese_id], true));
		fenshu = new YQ_shuzi(R.drawable.shuzi2);
		// Reloads the gold first, so jinbi here matches the saved value.
		YY_QJ.game.duxie.duqu_jinbi();
		jinbi = YY_QJ.game.duxie.jinbi;
		bing = new _bing();
		// Fills in the attribute values for the starting levels.
		bing.shuxingjisuan();
		shangdian = new _shangdian2();
		shangdian.loading();
		an_shangdian = new YQ_anniu(R.drawable.shangdian);
		an_shangdian.weizhi(YQ_GJ.sf(410), YQ_GJ.sf(60), 1, 1);
	}

	public void Paint() {
		// While the shop is open, it is the only thing drawn.
		if (shangdian._k) {
			shangdian.Paint();
			return;
		}
		img_fengmian.xianshi();
		// Draws the portrait with its top-left corner at the frame's corner.
		img_touxiang.xianshi(0, 0);
		fenshu.xianshi(jinbi, YQ_GJ.sf(240), YQ_GJ.sf(60), 1, 1);
		an_shangdian.xianshi();
	}

	public void cp_anxia(int x, int y) {
		if (shangdian._k) {
			shangdian.cp_anxia(x, y);
		} else {
			an_shangdian.cp_anxia(x, y);
		}
	}

	public void cp_tuodong(int x, int y) {
		if (shangdian._k) {
			shangdian.cp_tuodong(x, y);
		} else {
			an_shangdian.cp_tuodong(x, y);
		}
	}

	public void cp_fangkai(int x, int y) {
		if (shangdian._k) {
			shangdian.cp_fangkai(x, y);
		} else if (an_shangdian.cp_fangkai(x, y)) {
			// dakai sets the shop's _k, so later touches and keys go to the shop.
			shangdian.dakai();
		}
	}

	public void fanhuijian() {
		if (shangdian._k) {
			shangdian.fanhuijian();
		} else {
			YY_QJ.game.loading(0);
		}
	}

	public void caidanjian() {
		if (shangdian._k) {
			shangdian.caidanjian();
		}
	}

	public void shifang() {
		img_fengmian.shifang();
		img_touxiang.shifang();
		shangdian.shifang();
	}
}
