/*
 * Integer rectangle given by its top-left corner, width and height; panduan tests whether another
 * rectangle overlaps it.
 */
package com.android.buluo2.mms;

/**
 * 矩形
 */
public class YQ_juxing {
	int x, y, w, h;

	public YQ_juxing(int x, int y, int w, int h) {
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
	}

	/** 给出的矩形与这个矩形相交 */
	public boolean panduan(int x, int y, int w, int h) {
		// Edges are exclusive, so rectangles that only touch do not overlap; for example, x 0..10
		// and x 10..20.
		return x < this.x + this.w && this.x < x + w && y < this.y + this.h && this.y < y + h;
	}
}
