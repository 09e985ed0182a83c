/*
 * An upgrade shop screen with nine items in a 3×3 grid. loading builds the images and buttons and
 * calls chushihua, which gives each cell a grid offset and price (jiange) and a current and next
 * stat value (jshuxing). Paint draws those; while JD is 1 it also draws a purchase dialog for
 * goumai_id. Touches are routed by JD: releasing on a cell opens the dialog, and confirming spends
 * gold, raises the matching level or cuts a cooldown by 10, then rebuilds the cells. Paint uses
 * img_fengmian and img_goumai, which shifang sets to null, so loading must run again before the
 * next Paint.
 */
package com.android.buluo2.mms;

public class _shangdian2 {
	boolean _k = false;
	/**
	 * Screen state: 0 shows the grid, 1 shows the purchase dialog over it; touch, back key and
	 * Paint all branch on it.
	 */
	int JD = 0;
	YQ_anniu an_fanhui, an_queding, an_quxiao;
	YQ_image img_fengmian, img_goumai, img_goumaichenggong, img_jihuochenggong;
	YQ_juxing[] jiange = new YQ_juxing[9];
	YQ_juxing[] jshuxing = new YQ_juxing[9];
	/**
	 * Touch tolerance passed as the last argument to PD_jl when panduandianji tests each cell.
	 */
	int pz_l = YQ_GJ.sf(60);
	YQ_shuzi shuzi_jinbi, shuzi_shuliang;
	/**
	 * 0–8 is the chosen cell index; 60 means too little gold and 80 means the cell's price is 0;
	 * Paint and the confirm handler compare against these same values.
	 */
	int goumai_id = 0;
	int RGB = 0;
	int daxiao = YQ_GJ.sf(20);
	YQ_wenzi[] shuoming = new YQ_wenzi[15];
	YQ_wenzi beibaoman = new YQ_wenzi("道具栏已满!!", 0xff0000, YQ_GJ.sf(38));
	YQ_wenzi jinbi = new YQ_wenzi("金币不足!!!!", 0xff0000, YQ_GJ.sf(38));
	YQ_wenzi renwuyijihuo = new YQ_wenzi("以到满级!!", 0xff0000, YQ_GJ.sf(38));
	/**
	 * tishi_t counts Paint calls left for the purchase-success image; a purchase sets it to
	 * tishi_t_max.
	 */
	int tishi_t = 0, tishi_t_max = 10;

	public void loading() {
		img_fengmian = new YQ_image(YQ_image.bitmap(
				R.drawable.shangdian_fengmian2, true));
		an_fanhui = new YQ_anniu(R.drawable.anniu_fanhui);
		an_fanhui.weizhi(YQ_GJ.sf(417), YQ_GJ.sf(647), 1, 1);
		img_jihuochenggong = new YQ_image(YQ_image.bitmap(
				R.drawable.jihuochenggong, true));
		// Must run before Paint, which reads jiange and jshuxing for all nine cells.
		chushihua();
		shuzi_jinbi = new YQ_shuzi(R.drawable.shuzi4);
		shuzi_shuliang = new YQ_shuzi(R.drawable.shuzi4);
		img_goumai = new YQ_image(YQ_image.bitmap(R.drawable.goumaicaidan,
				true));
		img_goumai.weizhi(YY_QJ.PMW / 2, YY_QJ.PMH / 2, 1, 1);
		an_queding = new YQ_anniu(R.drawable.queding);
		// Dialog buttons are placed relative to img_goumai's position, so img_goumai must be
		// positioned first.
		an_queding.weizhi(
				img_goumai.img_cj.x + YQ_GJ.sf(143),
				img_goumai.img_cj.y + YQ_GJ.sf(230), 1, 1);
		an_quxiao = new YQ_anniu(R.drawable.quxiao);
		an_quxiao.weizhi(
				img_goumai.img_cj.x + YQ_GJ.sf(280),
				img_goumai.img_cj.y + YQ_GJ.sf(230), 1, 1);
		img_goumaichenggong = new YQ_image(YQ_image.bitmap(
				R.drawable.goumaichenggong, true));
		img_goumaichenggong.weizhi(YY_QJ.PMW / 2, YY_QJ.PMH / 2, 1, 1);

	}

	/**
	 * Also called after each purchase, so prices and shown values follow the new levels.
	 */
	private void chushihua() {
		for (int i = 0; i < jiange.length; i++) {
			int jinbi = 0;
			int shuxing1 = 0, shuxing2 = 0;
			switch (i) {
			case 0:
				// Price grows with level: zhujuehp_lv 3 gives 3 * 5 = 15 gold.
				jinbi = YY_QJ.game.neirong2.bing.zhujuehp_lv * 5;
				shuoming[i] = new YQ_wenzi("强化英雄生命", RGB, daxiao);
				shuxing1 = YY_QJ.game.neirong2.bing.zhujue_HP_max;
				shuxing2 = YY_QJ.game.neirong2.bing.zhujue_HP_max2;
				break;
			case 1:
				jinbi = YY_QJ.game.neirong2.bing.zhujueap_lv * 5;
				shuoming[i] = new YQ_wenzi("强化英雄攻击力", RGB, daxiao);
				shuxing1 = YY_QJ.game.neirong2.bing.zhujue_AP_max;
				shuxing2 = YY_QJ.game.neirong2.bing.zhujue_AP_max2;
				break;
			case 2:
				// Cooldown items cost a flat 50 while the limit is above 100 and show the limit 10
				// lower. For example, jineng_t_max 110 shows 110 → 100. After buying, 100 is not
				// above 100, so the price becomes 0 and a later tap gets goumai_id 80.
				if (YY_QJ.game.neirong2.jineng_t_max > 100) {
					jinbi = 50;
					shuoming[i] = new YQ_wenzi("减少英雄冷却时间", RGB, daxiao);
					shuxing1 = YY_QJ.game.neirong2.jineng_t_max;
					shuxing2 = YY_QJ.game.neirong2.jineng_t_max - 10;
				} else {
					jinbi = 0;
					shuoming[i] = new YQ_wenzi("减少英雄冷却时间", RGB, daxiao);
					shuxing1 = YY_QJ.game.neirong2.jineng_t_max;
					shuxing2 = YY_QJ.game.neirong2.jineng_t_max;
				}

				break;
			case 3:
				jinbi = YY_QJ.game.neirong2.bing.binghp_lv * 5;
				shuoming[i] = new YQ_wenzi("强化部落士兵生命", RGB, daxiao);
				shuxing1 = YY_QJ.game.neirong2.bing.bing_HP_max;
				shuxing2 = YY_QJ.game.neirong2.bing.bing_HP_max2;
				break;
			case 4:
				jinbi = YY_QJ.game.neirong2.bing.bingap_lv * 5;
				shuoming[i] = new YQ_wenzi("强化部落士兵攻击力", RGB, daxiao);
				shuxing1 = YY_QJ.game.neirong2.bing.bing_AP_max;
				shuxing2 = YY_QJ.game.neirong2.bing.bing_AP_max2;
				break;
			case 5:
				if (YY_QJ.game.neirong2.bing_t_max > 100) {
					jinbi = 50;
					shuoming[i] = new YQ_wenzi("减少部落士兵冷却时间", RGB, daxiao);
					shuxing1 = YY_QJ.game.neirong2.bing_t_max;
					shuxing2 = YY_QJ.game.neirong2.bing_t_max - 10;
				} else {
					jinbi = 0;
					shuoming[i] = new YQ_wenzi("减少部落士兵冷却时间", RGB, daxiao);
					shuxing1 = YY_QJ.game.neirong2.bing_t_max;
					shuxing2 = YY_QJ.game.neirong2.bing_t_max;
				}
				break;
			case 6:
				jinbi = YY_QJ.game.neirong2.bing.yinghp_lv * 5;
				shuoming[i] = new YQ_wenzi("强化战鹰生命", RGB, daxiao);
				shuxing1 = YY_QJ.game.neirong2.bing.ying_HP_max;
				shuxing2 = YY_QJ.game.neirong2.bing.ying_HP_max2;
				break;
			case 7:
				jinbi = YY_QJ.game.neirong2.bing.yingap_lv * 5;
				shuoming[i] = new YQ_wenzi("强化战鹰攻击力", RGB, daxiao);
				shuxing1 = YY_QJ.game.neirong2.bing.ying_AP_max;
				shuxing2 = YY_QJ.game.neirong2.bing.ying_AP_max2;
				break;
			case 8:
				if (YY_QJ.game.neirong2.ying_t_max > 100) {
					jinbi = 50;
					shuoming[i] = new YQ_wenzi("减少战鹰冷却时间", RGB, daxiao);
					shuxing1 = YY_QJ.game.neirong2.ying_t_max;
					shuxing2 = YY_QJ.game.neirong2.ying_t_max - 10;
				} else {
					jinbi = 0;
					shuoming[i] = new YQ_wenzi("鹰冷却", RGB, daxiao);
					shuxing1 = YY_QJ.game.neirong2.ying_t_max;
					shuxing2 = YY_QJ.game.neirong2.ying_t_max;
				}
				break;
			default:
				break;

			}
			// Column is i % 3 and row is i / 3. For example, i = 5 lands in column 2, row 1. The
			// price is stored as the third argument, which Paint and panduandianji read back as w.
			jiange[i] = new YQ_juxing(i % 3 * YQ_GJ.sf(123),
					i / 3 * YQ_GJ.sf(165), jinbi, 0);
			jshuxing[i] = new YQ_juxing(shuxing1, shuxing2, 0, 0);
		}
	}

	public void shifang() {
		if (img_fengmian != null) {
			img_fengmian.shifang();
			img_fengmian = null;
		}

		if (img_goumai != null) {
			img_goumai.shifang();
			img_goumai = null;
		}
	}

	public void dakai() {
		_k = true;
	}

	public void move() {
		switch (JD) {
		case 0:
			break;
		case 1:
			break;

		}
	}

	public void Paint() {
		img_fengmian.xianshi();
		YY_QJ.game.neirong2.img_touxiang.xianshi(-YQ_GJ.sf(18),
				YQ_GJ.sf(89));
		YY_QJ.game.neirong2.fenshu.xianshi(YY_QJ.game.neirong2.jinbi,
				YQ_GJ.sf(245), YQ_GJ.sf(672), 1, 1);
		// Per cell, the current value is drawn at y + 163 and the next value at y + 212, both
		// scaled by sf.
		for (int i = 0; i < jiange.length; i++) {
			shuzi_shuliang.xianshi(
					jshuxing[i].x,
					YQ_GJ.sf(116) + jiange[i].x,
					YQ_GJ.sf(163) + jiange[i].y,
					1, 1);
			shuzi_shuliang.xianshi(
					jshuxing[i].y,
					YQ_GJ.sf(116) + jiange[i].x,
					YQ_GJ.sf(212) + jiange[i].y,
					1, 1);
		}
		for (int i = 0; i < jiange.length; i++) {
			shuzi_jinbi.xianshi(jiange[i].w, YQ_GJ.sf(120) + jiange[i].x,
					YQ_GJ.sf(253) + jiange[i].y, 1, 1);
		}
		an_fanhui.xianshi();
		switch (JD) {
		case 1:

			img_goumai.xianshi();
			an_quxiao.xianshi();
			an_queding.xianshi();
			// Values below 50 are cell indices, so they pick that item's description; the fixed
			// codes pick a warning text instead.
			if (goumai_id < 50) {
				shuoming[goumai_id].weizhi(
						img_goumai.img_cj.x + YQ_GJ.sf(212),
						img_goumai.img_cj.y + YQ_GJ.sf(130), 1, 1);
				shuoming[goumai_id].danhangzishu(12);
				shuoming[goumai_id].xianshi();
			} else if (goumai_id == 60) {

				jinbi.weizhi(img_goumai.img_cj.x + YQ_GJ.sf(212),
						img_goumai.img_cj.y + YQ_GJ.sf(130), 1, 1);
				jinbi.xianshi();
			} else if (goumai_id == 70) {
				beibaoman.weizhi(img_goumai.img_cj.x + YQ_GJ.sf(212),
						img_goumai.img_cj.y + YQ_GJ.sf(130), 1, 1);
				beibaoman.xianshi();
			} else if (goumai_id == 80) {
				renwuyijihuo.weizhi(img_goumai.img_cj.x + YQ_GJ.sf(212),
						img_goumai.img_cj.y + YQ_GJ.sf(130), 1, 1);
				renwuyijihuo.xianshi();

			}
			break;

		}
		// Runs in every state, so the success image keeps counting down after JD returns to 0.
		if (tishi_t > 0) {
			tishi_t--;
			YY_QJ.game.huiping();
			img_goumaichenggong.xianshi();
		}
	}

	private void panduandianji(int x, int y) {
		// Stops at the first cell whose touch point matches, so one release selects at most one
		// item.
		for (int i = 0; i < jiange.length; i++) {
			if (YY_QJ.game.gj.PD_jl(
					YQ_GJ.sf(130) + jiange[i].x,
					YQ_GJ.sf(160) + jiange[i].y, x, y, pz_l)) {
				// The dialog opens even when the item can't be bought, so the player sees why.
				JD = 1;
				if (jiange[i].w != 0) {
					// Gold is only checked here; the confirm handler subtracts w without checking
					// again.
					if (YY_QJ.game.neirong2.jinbi >= jiange[i].w) {
						goumai_id = i;
					} else {
						goumai_id = 60;
					}

				} else {
					goumai_id = 80;
				}
				break;
			}

		}
	}

	public void cp_anxia(int x, int y) {
		switch (JD) {
		case 0:
			an_fanhui.cp_anxia(x, y);
			break;
		case 1:
			an_quxiao.cp_anxia(x, y);
			an_queding.cp_anxia(x, y);
			break;

		}
	}

	public void cp_tuodong(int x, int y) {
		switch (JD) {
		case 0:
			an_fanhui.cp_tuodong(x, y);
			break;
		case 1:
			an_quxiao.cp_tuodong(x, y);
			an_queding.cp_tuodong(x, y);
			break;

		}
	}

	public void cp_fangkai(int x, int y) {
		switch (JD) {
		case 0:
			// Cell taps are ignored while the success image is showing, but the back button still
			// responds.
			if (tishi_t == 0) {
				panduandianji(x, y);
			}

			if (an_fanhui.cp_fangkai(x, y)) {
				_k = false;
			}

			break;
		case 1:
			if (an_quxiao.cp_fangkai(x, y)) {
				JD = 0;

			}
			// Cancel and confirm are both tested on the same release; for codes 60, 70 and 80,
			// confirm only closes the dialog.
			if (an_queding.cp_fangkai(x, y)) {
				if (goumai_id < 50) {
					// The balance is lowered and written through duxie before the stat changes.
					YY_QJ.game.neirong2.jinbi -= jiange[goumai_id].w;
					YY_QJ.game.duxie
							.xieru_jinbi(YY_QJ.game.neirong2.jinbi);
					switch (goumai_id) {
					case 0:
						YY_QJ.game.neirong2.bing.zhujuehp_lv++;

						break;
					case 1:
						YY_QJ.game.neirong2.bing.zhujueap_lv++;
						break;
					case 2:
						YY_QJ.game.neirong2.jineng_t_max -= 10;
						break;
					case 3:
						YY_QJ.game.neirong2.bing.binghp_lv++;
						break;
					case 4:
						YY_QJ.game.neirong2.bing.bingap_lv++;
						break;
					case 5:
						YY_QJ.game.neirong2.bing_t_max -= 10;
						break;
					case 6:
						YY_QJ.game.neirong2.bing.yinghp_lv++;
						break;
					case 7:
						YY_QJ.game.neirong2.bing.yingap_lv++;
						break;
					case 8:
						YY_QJ.game.neirong2.ying_t_max -= 10;
						break;
					default:
						break;
					}
					// shuxingjisuan runs before chushihua, so the rebuilt cells read the updated
					// stats.
					YY_QJ.game.neirong2.bing.shuxingjisuan();
					chushihua();
					tishi_t = tishi_t_max;
					JD = 0;
				} else if (goumai_id == 60) {
					JD = 0;
				} else if (goumai_id == 70) {
					JD = 0;
				} else if (goumai_id == 80) {
					JD = 0;
				}
			}
			break;

		}

	}

	/**
	 * The back key closes the dialog first; only from the grid does it close the shop.
	 */
	public void fanhuijian() {
		switch (JD) {
		case 0:
			_k = false;
			break;
		case 1:
			JD = 0;
			break;

		}
	}

	public void caidanjian() {
		switch (JD) {
		case 0:

			break;

		}
	}

	public int SF_jdz(int shuzi) {
		if (shuzi < 0) {
			shuzi = -shuzi;
		}
		return shuzi;
	}

}
