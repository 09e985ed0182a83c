/*
 * An in-game store of eight paid packs. While _k is false, only the store button is drawn and
 * touched, and releasing it sets _k. While open, each pack button shows its amount and name.
 * Releasing one calls tishi, which pauses the game through YY_QJ.zanting and shows a confirm
 * dialog. Confirming clears the pause and places an SMS order for that pack; cancelling only
 * clears the pause.
 */
package com.android.buluo2.mms;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public class shangcheng {
	boolean _k = false;
	YQ_anniu[] an_ = new YQ_anniu[8];
	/**
	 * jinqian and mingzi are index-aligned with an_: entry i labels button i.
	 */
	int[] jinqian = new int[] { 1, 2, 3, 4, 5, 6, 8, 10 };
	String[] mingzi = new String[] { "金币礼包A", "金币礼包B", "金币礼包C", "金币礼包D",
			"金币礼包E", "金币礼包F", "VIP礼包A", "VIP礼包B" };
	YQ_anniu an_shangcheng = new YQ_anniu(R.drawable.mmshangcheng);
	YQ_image img_shangcheng;
	YQ_shuzi shuzi_jinbi;

	public shangcheng() {
		an_shangcheng.weizhi(YQ_GJ.sf(50), YQ_GJ.sf(470), 1, 1);
		img_shangcheng = new YQ_image(YQ_image.bitmap(
				R.drawable.mmshangchengbeijing, true));
		an_[0] = new YQ_anniu(R.drawable.mm_jinbi1);
		an_[0].weizhi(YQ_GJ.sf(140), YQ_GJ.sf(160), 1, 1);
		an_[1] = new YQ_anniu(R.drawable.mm_jinbi1);
		an_[1].weizhi(YQ_GJ.sf(330), YQ_GJ.sf(160), 1, 1);
		an_[2] = new YQ_anniu(R.drawable.mm_jinbi2);
		an_[2].weizhi(YQ_GJ.sf(140), YQ_GJ.sf(280), 1, 1);
		an_[3] = new YQ_anniu(R.drawable.mm_jinbi2);
		an_[3].weizhi(YQ_GJ.sf(330), YQ_GJ.sf(280), 1, 1);
		an_[4] = new YQ_anniu(R.drawable.mm_jinbi3);
		an_[4].weizhi(YQ_GJ.sf(140), YQ_GJ.sf(400), 1, 1);
		an_[5] = new YQ_anniu(R.drawable.mm_jinbi3);
		an_[5].weizhi(YQ_GJ.sf(330), YQ_GJ.sf(400), 1, 1);
		an_[6] = new YQ_anniu(R.drawable.mm_libao1);
		an_[6].weizhi(YQ_GJ.sf(140), YQ_GJ.sf(520), 1, 1);
		an_[7] = new YQ_anniu(R.drawable.mm_libao2);
		an_[7].weizhi(YQ_GJ.sf(330), YQ_GJ.sf(520), 1, 1);
		shuzi_jinbi = new YQ_shuzi(R.drawable.mm_shuzi);
	}

	public void shifang() {

	}

	public void move() {

	}

	public void Paint() {
		// The button is placed again every frame from zb_x[1], zb_y[1] plus caidan.paihangbang_s,
		// so it moves with that offset.
		an_shangcheng.weizhi(an_shangcheng.zb_x[1],
				an_shangcheng.zb_y[1] + YY_QJ.game.caidan.paihangbang_s, 1,
				1);
		an_shangcheng.xianshi();
		if (_k) {
			img_shangcheng.xianshi();
			for (int i = 0; i < an_.length; i++) {
				an_[i].xianshi();
				shuzi_jinbi.xianshi(jinqian[i], an_[i].zb_x[0] + 55,
						an_[i].zb_y[0] + 90, 1, 1);
				YQ_wenzi shuoming = new YQ_wenzi(mingzi[i], 0xffffff, 8);
				shuoming.weizhi(an_[i].zb_x[0] + 52, an_[i].zb_y[0] + 18, 1, 1);
				shuoming.xianshi();
			}

		}
	}

	public void cp_anxia(int x, int y) {
		if (_k) {
			for (int i = 0; i < an_.length; i++) {
				an_[i].cp_anxia(x, y);
			}
		} else {
			an_shangcheng.cp_anxia(x, y);
		}

	}

	public void cp_tuodong(int x, int y) {
		if (_k) {
			for (int i = 0; i < an_.length; i++) {
				an_[i].cp_tuodong(x, y);
			}
		} else {
			an_shangcheng.cp_tuodong(x, y);
		}

	}

	public void cp_fangkai(int x, int y) {
		if (_k) {
			for (int i = 0; i < an_.length; i++) {
				// The loop has no break, so every button that reports a release opens a dialog.
				if (an_[i].cp_fangkai(x, y)) {
					tishi(i);
				}
			}
		} else {
			if (an_shangcheng.cp_fangkai(x, y)) {
				_k = true;
			}
		}

	}

	/**
	 * n must be 0–7: mingzi[n] supplies the title, and an index outside that range throws before
	 * the dialog is built.
	 */
	public void tishi(int n) {
		String neirong = "";
		switch (n) {
		case 0:
			neirong = "购买后可获得10金币";
			break;
		case 1:
			neirong = "购买后可获得30金币";
			break;
		case 2:
			neirong = "购买后可获得50金币";
			break;
		case 3:
			neirong = "购买后可获得100金币";
			break;
		case 4:
			neirong = "购买后可获得200金币";
			break;
		case 5:
			neirong = "购买后可获得500金币";
			break;
		case 6:
			neirong = "购买后可获得1000金币";
			break;
		case 7:
			neirong = "购买后可获得2000金币";
			break;

		default:
			break;
		}
		// A final copy lets the anonymous listener use n.
		final int nn = n;
		// Set before the dialog appears; each button's onClick clears it.
		YY_QJ.zanting = true;
		AlertDialog alertDialog = new AlertDialog.Builder(
				Activity_Main.main_Activity)
				.setTitle(mingzi[n])
				.setMessage(neirong)
				.setPositiveButton(R.string.queding,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								TS_LOG.TX("弹框", "确定");
								YY_QJ.zanting = false;
								// The pay code suffix is one-based, so n=6 sends
								// "30000827957007". zanting is cleared before the order is
								// placed.
								YY_QJ.game.SMSpurchase.smsOrder(
										Activity_Main.main_Activity,
										"3000082795700" + (nn + 1),
										YY_QJ.game.mListener);
							}
						})
				.setNegativeButton(R.string.quxiao,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								TS_LOG.TX("弹框", "取消");
								YY_QJ.zanting = false;
							}
						}).create();
		// swallow back and menu keys while the dialog is shown
		alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK
						|| keyCode == KeyEvent.KEYCODE_MENU) {
					return true;
				}
				return false;
			}
		});
		alertDialog.show();
	}
}
