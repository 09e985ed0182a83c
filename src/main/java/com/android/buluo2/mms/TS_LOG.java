/*
 * Thin wrapper that sends tagged messages to Android's info-level log.
 */
package com.android.buluo2.mms;

import android.util.Log;

public class TS_LOG{

	  //用于输出信息状态信息的方法  
    static public void TX(String tag,String info) { 
		Log.i(tag, info);
    }
}
