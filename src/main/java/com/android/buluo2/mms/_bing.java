/*
 * Levels and derived HP and AP for the hero, the tribe soldier and the eagle. shuxingjisuan must
 * run again after any level change, or the values stay stale.
 */
package com.android.buluo2.mms;

/**
 * 英雄（zhujue）、部落士兵（bing）和战鹰（ying）的等级与属性
 */
public class _bing {
	/**
	 * All levels start at 1.
	 */
	int zhujuehp_lv = 1, zhujueap_lv = 1, binghp_lv = 1, bingap_lv = 1, yinghp_lv = 1, yingap_lv = 1;
	//_max为当前等级的值，_max2为下一级的值
	int zhujue_HP_max, zhujue_HP_max2, zhujue_AP_max, zhujue_AP_max2;
	int bing_HP_max, bing_HP_max2, bing_AP_max, bing_AP_max2;
	int ying_HP_max, ying_HP_max2, ying_AP_max, ying_AP_max2;

	/** 属性 = 基础值 x 等级 */
	public void shuxingjisuan() {
		// Each value is a base times the level; for example, a level-2 hero has HP 200*2 = 400,
		// and the next level has 600.
		zhujue_HP_max = 200 * zhujuehp_lv;
		zhujue_HP_max2 = 200 * (zhujuehp_lv + 1);
		zhujue_AP_max = 20 * zhujueap_lv;
		zhujue_AP_max2 = 20 * (zhujueap_lv + 1);
		bing_HP_max = 100 * binghp_lv;
		bing_HP_max2 = 100 * (binghp_lv + 1);
		bing_AP_max = 10 * bingap_lv;
		bing_AP_max2 = 10 * (bingap_lv + 1);
		ying_HP_max = 80 * yinghp_lv;
		ying_HP_max2 = 80 * (yinghp_lv + 1);
		ying_AP_max = 15 * yingap_lv;
		ying_AP_max2 = 15 * (yingap_lv + 1);
	}
}
