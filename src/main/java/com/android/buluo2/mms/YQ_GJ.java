/*
 * Shared helpers for the game. They scale layout lengths to the frame width, fill the frame, pick
 * random integers, step a point along an angle and compare distances. sf and HZ_jx depend on the
 * YY_QJ state that View_game sets up.
 */
package com.android.buluo2.mms;

import java.util.Random;

/**
 * 工具
 */
public class YQ_GJ {
	Random suiji = new Random();

	/** 按480宽的屏幕给出的长度缩放到PMW */
	public static int sf(int n) {
		// With PMW 720, sf(60) = 60*720/480 = 90; multiplying first means the division truncates
		// only once.
		return n * YY_QJ.PMW / 480;
	}

	/** 用颜色填满整个画面，0为黑色 */
	public void HZ_jx(int rgb) {
		YY_QJ.canvas.drawColor(0xff000000 | rgb);
	}

	/** a到b之间的随机整数，包括a和b */
	public int HQ_suiji(int a, int b) {
		// b must not be less than a; HQ_suiji(0, 9) returns one of the ten values 0 through 9.
		return a + suiji.nextInt(b - a + 1);
	}

	/** out设为from沿jiaodu度（x向右，y向下，270为正上方）移动s后的位置，out可以是from */
	public void TX_yxz(YQ_dian out, YQ_dian from, int s, int jiaodu) {
		double hd = Math.toRadians(jiaodu);
		// x is kept in a local so that out may be the same object as from: out.y is written only
		// after from.x has been read.
		int x = from.x + (int) Math.round(s * Math.cos(hd));
		out.y = from.y + (int) Math.round(s * Math.sin(hd));
		out.x = x;
	}

	/** 两点的距离不大于l */
	public boolean PD_jl(int x1, int y1, int x2, int y2, int l) {
		// Compares squared distances in long, so no square root is needed and the products cannot
		// overflow. For example, (0,0) and (3,4) with l=5 gives 25 <= 25, which is true.
		long dx = x2 - x1, dy = y2 - y1;
		return dx * dx + dy * dy <= (long) l * l;
	}
}
