/*
 * Static state shared by all game classes. View_game's constructor fills in game, canvas, paint,
 * the frame size and yinyue_k. YY_duxie loads yinyue and yinxiao from saved settings, and the
 * flags are read every frame.
 */
package com.android.buluo2.mms;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 全局变量
 */
public class YY_QJ {
	static View_game game;//游戏视图
	static Canvas canvas;//每个Paint()都画在这里
	static Paint paint;
	static int PMW, PMH;//游戏画面的宽高
	static boolean yinyue = true, yinxiao = true;//音乐，音效
	static boolean zanting = false;//暂停：不生成游戏画面
	static boolean qiehuan = false;//程序在后台
	static YQ_yinyue yinyue_k;
}
