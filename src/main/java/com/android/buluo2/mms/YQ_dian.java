/*
 * Mutable integer point; fuzhi copies another point's coordinates into this one.
 */
package com.android.buluo2.mms;

/**
 * 点
 */
public class YQ_dian {
	int x, y;

	public void fuzhi(YQ_dian d) {
		x = d.x;
		y = d.y;
	}
}
