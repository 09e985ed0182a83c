/*
 * Receives SMS purchase SDK callbacks for the main activity. An initialization result is turned
 * into readable text and posted to iapHandler with message code 10000. On billing, code 1001
 * counts as success: the Paycode and TradeID from the result map are appended to a log line. A
 * matched Paycode adds a fixed number of coins by reloading the stored total through duxie, adding
 * to it and writing it back. Every billing outcome ends by dismissing the activity's wait dialog.
 */
package com.android.buluo2.mms;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public class IAPListener implements OnSMSPurchaseListener {
	private Activity_Main context;
	private IAPHandler iapHandler;
	private final String TAG = "IAPListener";

	public IAPListener(Context context, IAPHandler iapHandler) {
		// The cast means the context passed in must be an Activity_Main, or construction throws
		// ClassCastException.
		this.context = (Activity_Main)context;
		this.iapHandler = iapHandler;
	}

	@Override
	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		String result = "初始化结果：" + SMSPurchase.getReason(code);
		Message msg = iapHandler.obtainMessage(10000);
		msg.obj = result;
		msg.sendToTarget();


	}

	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：";
		iapHandler.obtainMessage(10001);
		if (code == 1001) { // 订购成功
			result += "订购成功";
			if (arg1 != null) {
				String paycode = (String) arg1.get("Paycode");
				if (paycode != null) {
					// Blank values are left out of the log line, just as nulls are.
					if (paycode.trim().length() != 0) {
						result += ",Paycode:" + paycode;
					}
				}

				String tradeID = (String) arg1.get("TradeID");
				if (tradeID != null) {
					if (tradeID.trim().length() != 0) {
						result += ",tradeid:" + tradeID;
					}
				}
				//此处购买成功，加X点金币
				if ("30000827957001".equals(paycode)) {
					YY_QJ.game.duxie.duqu_jinbi();	//先去读取本地
					int jinbi = YY_QJ.game.duxie.jinbi + 10;					
					YY_QJ.game.duxie.xieru_jinbi(jinbi);							//写入本地					
				}
				if ("30000827957002".equals(paycode)) {
					YY_QJ.game.duxie.duqu_jinbi();	//先去读取本地
					int jinbi = YY_QJ.game.duxie.jinbi + 30;					
					YY_QJ.game.duxie.xieru_jinbi(jinbi);							//写入本地					
				}
				if ("30000827957003".equals(paycode)) {
					YY_QJ.game.duxie.duqu_jinbi();	//先去读取本地
					int jinbi = YY_QJ.game.duxie.jinbi + 50;					
					YY_QJ.game.duxie.xieru_jinbi(jinbi);							//写入本地					
				}
				if ("30000827957004".equals(paycode)) {
					YY_QJ.game.duxie.duqu_jinbi();	//先去读取本地
					int jinbi = YY_QJ.game.duxie.jinbi + 100;					
					YY_QJ.game.duxie.xieru_jinbi(jinbi);							//写入本地					
				}
				if ("30000827957005".equals(paycode)) {
					YY_QJ.game.duxie.duqu_jinbi();	//先去读取本地
					int jinbi = YY_QJ.game.duxie.jinbi + 200;					
					YY_QJ.game.duxie.xieru_jinbi(jinbi);							//写入本地					
				}
				if ("30000827957006".equals(paycode)) {
					YY_QJ.game.duxie.duqu_jinbi();	//先去读取本地
					int jinbi = YY_QJ.game.duxie.jinbi + 500;					
					YY_QJ.game.duxie.xieru_jinbi(jinbi);							//写入本地					
				}
				if ("30000827957007".equals(paycode)) {
					YY_QJ.game.duxie.duqu_jinbi();	//先去读取本地
					int jinbi = YY_QJ.game.duxie.jinbi + 1000;					
					YY_QJ.game.duxie.xieru_jinbi(jinbi);							//写入本地					
				}
				if ("30000827957008".equals(paycode)) {
					YY_QJ.game.duxie.duqu_jinbi();	//先去读取本地
					int jinbi = YY_QJ.game.duxie.jinbi + 2000;					
					YY_QJ.game.duxie.xieru_jinbi(jinbi);							//写入本地					
				}
			}
		} else {
			// For failure codes, the SDK's getReason supplies the text.
			result += SMSPurchase.getReason(code);
		}

		// Runs after both success and failure, so the wait dialog closes on any billing outcome.
		context.dismissProgressDialog();
		System.out.println(result);
	}
}
