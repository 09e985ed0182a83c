/*
 * Counter whose move() returns true on every nth call and then starts over; with n 3 the results
 * are false, false, true.
 */
package com.android.buluo2.mms;

/**
 * 延迟：每n次move()返回一次true
 */
public class YQ_yanchi {
	int n, t = 0;

	public YQ_yanchi(int n) {
		this.n = n;
	}

	public boolean move() {
		t++;
		if (t >= n) {
			t = 0;
			return true;
		}
		return false;
	}
}
