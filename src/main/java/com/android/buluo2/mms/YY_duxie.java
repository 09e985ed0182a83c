/*
 * Loads and saves the settings, gold and unlocks in the private preferences file "buluo2". duqu
 * must run before the menu reads YY_QJ.yinyue or yinxiao, and every write commits at once.
 */
package com.android.buluo2.mms;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 读写本地存档
 */
public class YY_duxie {
	SharedPreferences sp;
	int jinbi = 0;//金币
	boolean renwu1 = false, renwu2 = false;//第3、4个角色已解锁

	public YY_duxie(Context context) {
		sp = context.getSharedPreferences("buluo2", Context.MODE_PRIVATE);
	}

	public void duqu() {
		YY_QJ.yinyue = sp.getBoolean("yinyue", true);
		YY_QJ.yinxiao = sp.getBoolean("yinxiao", true);
		duqu_jinbi();
		renwu1 = sp.getBoolean("renwu1", false);
		renwu2 = sp.getBoolean("renwu2", false);
	}

	public void duqu_jinbi() {
		// Reads the gold separately, so screens can pick up changes saved elsewhere; the default
		// is 0.
		jinbi = sp.getInt("jinbi", 0);
	}

	public void xieru_jinbi(int jinbi) {
		this.jinbi = jinbi;
		// commit writes synchronously, so the new gold is stored before the method returns.
		sp.edit().putInt("jinbi", jinbi).commit();
	}

	public void xieru_shezhi() {
		sp.edit().putBoolean("yinyue", YY_QJ.yinyue).putBoolean("yinxiao", YY_QJ.yinxiao).commit();
	}
}
