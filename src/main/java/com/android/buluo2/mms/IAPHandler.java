/*
 * Runs on the main looper and passes the String carried by each message whose what is 10000 to
 * TS_LOG.TX under the tag "IAPHandler"; other messages are dropped.
 */
package com.android.buluo2.mms;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 显示计费结果
 */
public class IAPHandler extends Handler {

	public IAPHandler() {
		super(Looper.getMainLooper());
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 10000) {
			TS_LOG.TX("IAPHandler", (String) msg.obj);
		}
	}
}
