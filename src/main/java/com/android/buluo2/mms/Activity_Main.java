/*
 * Hosts the game as a full-screen, title-less activity whose content is a View_game, and forwards
 * back and menu key presses to it. Lifecycle changes are mirrored into the static YY_QJ flags and
 * YY_QJ.game: onPause sets both flags and calls zanting, onResume clears them and calls huanyuan,
 * and onDestroy calls shifang and clears the static references. dismissProgressDialog lets other
 * code hide the wait dialog built in onCreate.
 */
package com.android.buluo2.mms;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

public class Activity_Main extends Activity {

    String str_Activity_name="Activity_Main";
    View_game game;//游戏视图
    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy, so it is null
     * when no activity exists.
     */
    public static Activity_Main main_Activity=null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
       TS_LOG.TX(str_Activity_name, "创建");
		super.onCreate(savedInstanceState);
        main_Activity=this;
       
//-----------------------------去标题
	    requestWindowFeature(Window.FEATURE_NO_TITLE); 
//------------------------------------全屏
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
	            WindowManager.LayoutParams.FLAG_FULLSCREEN);  
//------------------------------------保持屏幕唤醒
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,   
	            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);  
//------------------------------------建立游戏视图
		game=new View_game(this);
		// Comes after requestWindowFeature, since Android requires window features to be requested
		// before setContentView.
		setContentView(game);
//------------------------------------等待提示框		
		mProgressDialog = new ProgressDialog(this);  
        mProgressDialog.setIndeterminate(true);  
        mProgressDialog.setMessage("请稍候..."); 		
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		//拦截返回与菜单
		if(keyCode==KeyEvent.KEYCODE_BACK){
			TS_LOG.TX(str_Activity_name, "返回键按下");
			game.fanhuijian();
		}else
		if(keyCode==KeyEvent.KEYCODE_MENU){
			TS_LOG.TX(str_Activity_name, "菜单键按下");
			game.caidanjian();
		}
		// Returning false for every key leaves the event unconsumed, so the framework's default
		// back handling still runs after fanhuijian.
		return false;
	}

	@Override
	protected void onStart() {
       TS_LOG.TX(str_Activity_name, "开始");
		super.onStart();
	}
	
	@Override
	protected void onRestart() {
       TS_LOG.TX(str_Activity_name, "重新开始");
		super.onRestart();
	}
	
	@Override
	protected void onResume() {
       TS_LOG.TX(str_Activity_name, "返回");
       YY_QJ.qiehuan=false;
		YY_QJ.zanting=false;
		//---------------------------// 还原游戏状态
		YY_QJ.game.huanyuan();
		super.onResume();
	}
	
	@Override
	protected void onPause() {
       TS_LOG.TX(str_Activity_name, "暂停");
       YY_QJ.qiehuan=true;
		YY_QJ.zanting=true;
		//---------------------------// 游戏状态调整为暂停
		YY_QJ.game.zanting();
		super.onPause();
	}
	
	@Override
	protected void onStop() {
       TS_LOG.TX(str_Activity_name, "停止");
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// shifang is called through the static reference, so it must run before that reference is
		// set to null.
		YY_QJ.game.shifang(); // 释放游戏
		YY_QJ.game = null;
		main_Activity=null;
	   TS_LOG.TX(str_Activity_name, "销毁");
		super.onDestroy();
	}
		
	  private ProgressDialog mProgressDialog;  
	  public void dismissProgressDialog() {  
	        // Does nothing unless the dialog exists and is currently showing.
	        if (mProgressDialog != null && mProgressDialog.isShowing()) {  
	        	mProgressDialog.dismiss();  
	        }  
	    }  	    
}
