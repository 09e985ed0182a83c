/*
 * Defend mode. loading builds the area, the effects and then the turret, in that order, because
 * the turret's constructor reads qu through YY_QJ.game.neirong. Paint draws the background, the
 * moving stones, the effects and finally the turret on top. A touch release fires toward the touch
 * point, and Back returns to the menu.
 */
package com.android.buluo2.mms;

/**
 * 守模式：炮台向点击的位置发射石头
 */
public class YY_neirong {
	static int juese_id = 0;//选中的角色
	YQ_juxing qu;//游戏区域
	_texiao texiao;
	_paotai paotai;
	YQ_image img_fengmian;

	public void loading() {
		img_fengmian = new YQ_image(YQ_image.bitmap(R.drawable.neirong_fengmian, true));
		// The play area covers the whole frame.
		qu = new YQ_juxing(0, 0, YY_QJ.PMW, YY_QJ.PMH);
		texiao = new _texiao();
		paotai = new _paotai();
	}

	public void Paint() {
		img_fengmian.xianshi();
		paotai.Paint_zidan();
		texiao.Paint();
		paotai.Paint();
	}

	public void cp_anxia(int x, int y) {
	}

	public void cp_tuodong(int x, int y) {
	}

	public void cp_fangkai(int x, int y) {
		paotai.fashe(x, y);
	}

	public void fanhuijian() {
		// Going back releases this mode, so it must not be used afterwards.
		YY_QJ.game.loading(0);
	}

	public void shifang() {
		img_fengmian.shifang();
		texiao.shifang();
		paotai.shifang();
	}
}
