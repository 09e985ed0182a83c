/*
 * Turret at the bottom centre of the defend area. It keeps one randomly chosen stone loaded. fashe
 * adds a _zidan at the muzzle, aimed at the clamped angle toward the touch, plays effect 12 and
 * loads the next stone. Paint_zidan moves and draws the stones and drops dead ones, and Paint
 * draws the turret with the loaded stone over the muzzle. It must be built after YY_neirong.qu
 * exists.
 */
package com.android.buluo2.mms;

import java.util.Vector;

/**
 * 炮台：在游戏区域底部中间，向点击的位置发射装好的石头
 */
public class _paotai {
	YQ_image img_paotai;
	YQ_image img_shitou;//石头0-3
	YQ_image[] img_daoju_shitou = new YQ_image[6];//道具石头10-15
	YQ_dian paokou = new YQ_dian();//炮口
	int shitou_id;//装好的石头
	Vector<_zidan> v_zidan = new Vector<_zidan>();

	public _paotai() {
		img_paotai = new YQ_image(YQ_image.bitmap(R.drawable.paotai1, true));
		img_shitou = new YQ_image(YQ_image.bitmap(R.drawable.shitou, false), 4, true, false);
		img_shitou.zhen_suofang();
		int[] id = { R.drawable.daoju_shitou1, R.drawable.daoju_shitou2, R.drawable.daoju_shitou3,
				R.drawable.daoju_shitou4, R.drawable.daoju_shitou5, R.drawable.daoju_shitou6 };
		for (int i = 0; i < img_daoju_shitou.length; i++) {
			img_daoju_shitou[i] = new YQ_image(YQ_image.bitmap(id[i], true));
		}
		// Reads the area through YY_QJ.game.neirong, so the mode must already be stored there.
		YQ_juxing qu = YY_QJ.game.neirong.qu;
		// Anchor (1,2) puts the image's bottom centre at the area's bottom centre.
		img_paotai.weizhi(qu.x + qu.w / 2, qu.y + qu.h, 1, 2);
		paokou.x = qu.x + qu.w / 2;
		// The muzzle is at the top edge of the turret image.
		paokou.y = img_paotai.img_cj.y;
		zhuangtian();
	}

	/** 从0-3和10-15中随机装一块石头 */
	private void zhuangtian() {
		int n = YY_QJ.game.gj.HQ_suiji(0, 9);
		// Values 0 to 3 stay as plain stones, and 4 to 9 become 10 to 15, so all ten ids are
		// equally likely; for example, 5 becomes 11.
		shitou_id = n < 4 ? n : n + 6;
	}

	/** 角度从右边逆时针算，y向上，90为正上方，限在10到170之间 */
	public int jiaodu(int x, int y) {
		// The y difference is flipped so that up is positive: a tap 200 right of and 200 above the
		// muzzle gives atan2(200,200) = 45.
		int jiaodu = (int) Math.round(Math.toDegrees(Math.atan2(paokou.y - y, x - paokou.x)));
		// A tap below and to the left gives an angle between -180 and -90. Adding 360 moves it
		// above 180, so the clamp picks 170 rather than 10.
		if (jiaodu < -90) {
			jiaodu += 360;
		}
		// Clamps the angle to 10..170 so that every shot goes upward.
		return Math.max(10, Math.min(170, jiaodu));
	}

	public void fashe(int x, int y) {
		v_zidan.addElement(new _zidan(shitou_id, paokou, jiaodu(x, y)));
		YY_QJ.yinyue_k.s_bofang(12);//s_fashe
		zhuangtian();
	}

	/** 移动并绘制石头，去掉死亡的 */
	public void Paint_zidan() {
		// Iterates backwards so that remove(i) does not skip the next stone.
		for (int i = v_zidan.size() - 1; i >= 0; i--) {
			_zidan zidan = v_zidan.elementAt(i);
			zidan.move();
			if (zidan.siwang) {
				zidan.shifang();
				v_zidan.remove(i);
			} else {
				zidan.Paint();
			}
		}
	}

	/** 炮台和装好的石头 */
	public void Paint() {
		img_paotai.xianshi();
		// Ids below 10 are frames of the plain stone strip; ids 10 to 15 index the six prop
		// images.
		if (shitou_id < 10) {
			img_shitou.zhen_n(shitou_id);
			img_shitou.xianshi(paokou.x, paokou.y, 1, 1);
		} else {
			img_daoju_shitou[shitou_id - 10].xianshi(paokou.x, paokou.y, 1, 1);
		}
	}

	public void shifang() {
		img_paotai.shifang();
		img_shitou.shifang();
		for (YQ_image img : img_daoju_shitou) {
			img.shifang();
		}
	}
}
