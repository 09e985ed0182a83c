/*
 * Stand-in for the operator's SMS purchase SDK, a billing service that cannot be had here.
 * It is not the real SDK: see SMSPurchase.
 */
package mm.sms.purchasesdk;

import java.util.HashMap;

public interface OnSMSPurchaseListener {
	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap arg1);
}
