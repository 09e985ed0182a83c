/*
 * Hosts the whole game. Each onDraw renders one frame into the fixed-size bitmap huamian through
 * the shared YY_QJ.canvas, then stretches that bitmap over the view and schedules the next frame
 * 50 ms later. JD selects which screen (menu, defend mode or attack mode) receives the Paint,
 * touch, Back and Menu calls. loading switches screens and releases the old mode's bitmaps. The
 * constructor must run before any other game class is used, because it publishes itself, the
 * canvas, the paint, the frame size and the sound player in YY_QJ, which every other class reads.
 */
package com.android.buluo2.mms;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import mm.sms.purchasesdk.SMSPurchase;

/**
 * 游戏视图：每次onDraw生成一帧PMW x PMH的游戏画面，再缩放显示
 */
public class View_game extends View {
	YQ_GJ gj;
	YY_duxie duxie;
	YY_caidan caidan;//菜单
	YY_neirong neirong;//守模式
	YY_neirong2 neirong2;//攻模式
	int JD = 0;//0菜单 1守模式 2攻模式
	IAPListener mListener;
	SMSPurchase SMSpurchase;
	Bitmap huamian;

	public View_game(Context context) {
		super(context);
		// Set first, because YQ_image.bitmap reads resources through YY_QJ.game and every later
		// load depends on it.
		YY_QJ.game = this;
		YY_QJ.PMW = getResources().getDimensionPixelSize(R.dimen.PMW);
		YY_QJ.PMH = getResources().getDimensionPixelSize(R.dimen.PMH);
		// Every screen draws into this one PMW x PMH bitmap, so drawing code works in frame
		// coordinates whatever the device size.
		huamian = Bitmap.createBitmap(YY_QJ.PMW, YY_QJ.PMH, Bitmap.Config.ARGB_8888);
		YY_QJ.canvas = new Canvas(huamian);
		YY_QJ.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		gj = new YQ_GJ();
		duxie = new YY_duxie(context);
		duxie.duqu();
		YY_QJ.yinyue_k = new YQ_yinyue(context);
		caidan = new YY_caidan();
		for (int i = 0; i <= 50; i += 10) {
			caidan.loading(i);
		}
		mListener = new IAPListener(context, new IAPHandler());
		SMSpurchase = SMSPurchase.getInstance();
		SMSpurchase.smsInit(context, mListener);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// While paused, no new frame is generated and the music is not updated, but the last frame
		// is still copied to the view below.
		if (!YY_QJ.zanting) {
			switch (JD) {
			case 0:
				caidan.Paint();
				break;
			case 1:
				neirong.Paint();
				break;
			case 2:
				neirong2.Paint();
				break;
			}
			YY_QJ.yinyue_k.bofang();
		}
		// A null source rectangle means the whole bitmap, so a 480x800 frame on a 960x1600 view is
		// drawn at double size.
		canvas.drawBitmap(huamian, null, new Rect(0, 0, getWidth(), getHeight()), null);
		// The frame loop stops while qiehuan is set; huanyuan's invalidate starts it again.
		if (!YY_QJ.qiehuan) {
			postInvalidateDelayed(50);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Maps view coordinates back to frame coordinates: with PMW 480 on a 960-wide view, a
		// touch at x=500 becomes 250. Multiplying before dividing keeps the integer result from
		// losing precision.
		int x = (int) (event.getX() * YY_QJ.PMW / getWidth());
		int y = (int) (event.getY() * YY_QJ.PMH / getHeight());
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			switch (JD) {
			case 0:
				caidan.cp_anxia(x, y);
				break;
			case 1:
				neirong.cp_anxia(x, y);
				break;
			case 2:
				neirong2.cp_anxia(x, y);
				break;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			switch (JD) {
			case 0:
				caidan.cp_tuodong(x, y);
				break;
			case 1:
				neirong.cp_tuodong(x, y);
				break;
			case 2:
				neirong2.cp_tuodong(x, y);
				break;
			}
			break;
		case MotionEvent.ACTION_UP:
			switch (JD) {
			case 0:
				caidan.cp_fangkai(x, y);
				break;
			case 1:
				neirong.cp_fangkai(x, y);
				break;
			case 2:
				neirong2.cp_fangkai(x, y);
				break;
			}
			break;
		}
		// Always consumes the event, so MOVE and UP keep arriving after a DOWN.
		return true;
	}

	/** 1、2建立并加载那个模式；0释放模式，回到菜单 */
	public void loading(int n) {
		switch (n) {
		case 0:
			// Each mode is released and then nulled, so its bitmaps are recycled and it can be
			// rebuilt fresh on the next start.
			if (neirong != null) {
				neirong.shifang();
				neirong = null;
			}
			if (neirong2 != null) {
				neirong2.shifang();
				neirong2 = null;
			}
			caidan.JD = 0;
			break;
		case 1:
			neirong = new YY_neirong();
			neirong.loading();
			break;
		case 2:
			neirong2 = new YY_neirong2();
			neirong2.loading();
			break;
		}
		// JD changes only after the new mode has been created and loaded, so the dispatch switches
		// never reach a null mode.
		JD = n;
	}

	/**
	 * Routes the Back key to the active screen; the modes themselves call loading(0) to return to
	 * the menu.
	 */
	public void fanhuijian() {
		switch (JD) {
		case 0:
			caidan.fanhuijian();
			break;
		case 1:
			neirong.fanhuijian();
			break;
		case 2:
			neirong2.fanhuijian();
			break;
		}
	}

	/**
	 * Routes the Menu key; defend mode (JD 1) has no handler for it.
	 */
	public void caidanjian() {
		switch (JD) {
		case 0:
			caidan.caidanjian();
			break;
		case 2:
			neirong2.caidanjian();
			break;
		}
	}

	/** 暂停音乐 */
	public void zanting() {
		YY_QJ.yinyue_k.bofang();
	}

	/** 还原音乐与画面 */
	public void huanyuan() {
		YY_QJ.yinyue_k.bofang();
		invalidate();
	}

	/**
	 * Releases the menu first, then any open mode through loading(0), and finally the music and
	 * sound players.
	 */
	public void shifang() {
		caidan.shifang();
		loading(0);
		YY_QJ.yinyue_k.shifang();
	}

	/** 整个画面变暗 */
	public void huiping() {
		// Paints translucent black over the frame currently being built, so it dims that frame
		// only when it is called during a Paint pass.
		YY_QJ.canvas.drawColor(0x99000000);
	}
}
