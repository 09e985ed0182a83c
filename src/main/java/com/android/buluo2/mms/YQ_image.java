/*
 * Draws a single bitmap, or one frame of a frame strip, onto YY_QJ.canvas. bitmap() decodes a
 * resource at its own pixel size and can scale it with sf. The constructors split the strip into
 * zhen_max frames of img_w x img_h. weizhi places a frame by its anchor into img_cj, and xianshi
 * copies the current frame's cell there. When zidong is set, xianshi picks the frame from the
 * uptime clock.
 */
package com.android.buluo2.mms;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;

/**
 * 图片：一张图或横向（hengxiang）/纵向排列的帧条，zidong时按yanchi毫秒自动换帧
 */
public class YQ_image {
	Bitmap bitmap;
	int zhen = 0, zhen_max = 1;
	int img_w, img_h;
	YQ_juxing img_cj;//最后一次放置或绘制的位置
	boolean hengxiang = true, zidong = false;
	int yanchi = 100;
	Paint huabi = null;//画图用的画笔，null为原样

	/** 按图片本身的像素大小解码，suofang时再按sf缩放 */
	public static Bitmap bitmap(int id, boolean suofang) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		// With density scaling off, sizes follow the image file, and sf applies the only scaling.
		o.inScaled = false;
		Bitmap b = BitmapFactory.decodeResource(YY_QJ.game.getResources(), id, o);
		if (suofang) {
			b = Bitmap.createScaledBitmap(b, YQ_GJ.sf(b.getWidth()), YQ_GJ.sf(b.getHeight()), true);
		}
		return b;
	}

	public YQ_image(Bitmap b) {
		this(b, 1, true, false);
	}

	public YQ_image(Bitmap b, int zhen_max, boolean hengxiang, boolean zidong) {
		bitmap = b;
		this.zhen_max = zhen_max;
		this.hengxiang = hengxiang;
		this.zidong = zidong;
		chicun();
		img_cj = new YQ_juxing(0, 0, img_w, img_h);
	}

	private void chicun() {
		// A 400x100 strip with 4 horizontal frames gives 100x100 frames; a width that does not
		// divide evenly loses the remainder.
		img_w = hengxiang ? bitmap.getWidth() / zhen_max : bitmap.getWidth();
		img_h = hengxiang ? bitmap.getHeight() : bitmap.getHeight() / zhen_max;
	}

	public void yanchi(int ms) {
		yanchi = ms;
	}

	public void zhen_n(int n) {
		zhen = n;
	}

	/** 帧按sf缩放 */
	public void zhen_suofang() {
		// Scales the whole strip at once so the frames stay aligned, then recomputes the frame
		// size and the rectangle's size; the position is kept.
		bitmap = Bitmap.createScaledBitmap(bitmap, YQ_GJ.sf(bitmap.getWidth()), YQ_GJ.sf(bitmap.getHeight()), true);
		chicun();
		img_cj.w = img_w;
		img_cj.h = img_h;
	}

	/** 锚点ax：0左 1中 2右；ay：0上 1中 2下 */
	public void weizhi(int x, int y, int ax, int ay) {
		// Anchor 1 means centred: a 100x60 frame at (240,400) with ax=ay=1 lands with its top-left
		// corner at (190,370).
		img_cj = new YQ_juxing(x - ax * img_w / 2, y - ay * img_h / 2, img_w, img_h);
	}

	public void xianshi() {
		if (zidong) {
			// With yanchi 100 and zhen_max 4, the frame advances every 100 ms and cycles 0 to 3.
			// Images with the same timing therefore stay in step.
			zhen = (int) (SystemClock.uptimeMillis() / yanchi % zhen_max);
		}
		// zhen must stay below zhen_max so that the source cell lies inside the bitmap.
		int sx = hengxiang ? zhen * img_w : 0, sy = hengxiang ? 0 : zhen * img_h;
		YY_QJ.canvas.drawBitmap(bitmap, new Rect(sx, sy, sx + img_w, sy + img_h),
				new Rect(img_cj.x, img_cj.y, img_cj.x + img_w, img_cj.y + img_h), huabi);
	}

	public void xianshi(int x, int y) {
		xianshi(x, y, 0, 0);
	}

	public void xianshi(int x, int y, int ax, int ay) {
		weizhi(x, y, ax, ay);
		xianshi();
	}

	/** 左右镜像（hengxiang为false时上下镜像）的图片 */
	public Bitmap jingxiang(boolean hengxiang) {
		Matrix m = new Matrix();
		m.preScale(hengxiang ? -1 : 1, hengxiang ? 1 : -1);
		// The matrix flips the image about its origin; createBitmap returns a mirrored copy of the
		// same size.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, false);
	}

	public void shifang() {
		// After recycling, the bitmap can no longer be drawn, so the image must not be shown
		// again.
		bitmap.recycle();
	}
}
