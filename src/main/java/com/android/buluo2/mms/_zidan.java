/*
 * A moving projectile. Each move advances wz1 by s toward 360 - jiaodu and mirrors the angle at
 * qu's side edges. It is marked siwang at qu's top.
 */
package com.android.buluo2.mms;

public class _zidan {
	YQ_dian wz1 = new YQ_dian();
	int jiaodu = 0, id = 0, s = YQ_GJ.sf(25);
	boolean siwang = false;

	public _zidan(int ID, YQ_dian wz, int jiaodu) {
		id = ID;
		wz1.fuzhi(wz);
		this.jiaodu = jiaodu;
	}

	public void shifang() {

	}

	public void move() {
		YY_QJ.game.gj.TX_yxz(wz1, wz1, s, 360 - jiaodu);

		if (wz1.x <= YY_QJ.game.neirong.qu.x) {
			wz1.x = YY_QJ.game.neirong.qu.x;
			// 180 - jiaodu mirrors horizontal travel: 30 becomes 150.
			jiaodu = 180 - jiaodu;
		}
		if (wz1.x >= YY_QJ.game.neirong.qu.x + YY_QJ.game.neirong.qu.w) {
			wz1.x = YY_QJ.game.neirong.qu.x + YY_QJ.game.neirong.qu.w;
			jiaodu = 180 - jiaodu;
		}
		YY_QJ.game.neirong.texiao.gouzao_kuosan(wz1.x, wz1.y);
		if (wz1.y <= YY_QJ.game.neirong.qu.y) {
			siwang = true;
		}
	}

	public void Paint() {
		// Ids below 10 pick a frame of img_shitou; higher ids index img_daoju_shitou from 0.
		if (id < 10) {
			YY_QJ.game.neirong.paotai.img_shitou.zhen_n(id);
			YY_QJ.game.neirong.paotai.img_shitou.xianshi(wz1.x, wz1.y, 1, 1);
		} else {
			YY_QJ.game.neirong.paotai.img_daoju_shitou[id - 10].xianshi(
					wz1.x, wz1.y, 1, 1);
		}

	}
}
