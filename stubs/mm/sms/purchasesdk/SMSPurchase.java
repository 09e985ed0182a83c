/*
 * Stand-in for the operator's SMS purchase SDK, a billing service that cannot be had here.
 * It bills nothing: every order is answered unpaid, unless a test's own call to setPaid(true)
 * has set it to pay. Answers come later on the main looper, as the SDK's would.
 */
package mm.sms.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.UUID;

public class SMSPurchase {
	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 1001;
	public static final int ORDER_UNPAID = 1201;

	private static final SMSPurchase instance = new SMSPurchase();
	private static boolean paid = false;
	private final Handler main = new Handler(Looper.getMainLooper());

	public static SMSPurchase getInstance() {
		return instance;
	}

	/** For tests only: whether the following orders are paid. */
	public static void setPaid(boolean pays) {
		paid = pays;
	}

	public void smsInit(Context context, final OnSMSPurchaseListener listener) {
		main.post(() -> listener.onInitFinish(INIT_OK));
	}

	public void smsOrder(Context context, final String paycode, final OnSMSPurchaseListener listener) {
		final boolean pays = paid;
		main.post(() -> {
			if (!pays) {
				listener.onBillingFinish(ORDER_UNPAID, null);
				return;
			}
			HashMap<String, String> order = new HashMap<>();
			order.put("Paycode", paycode);
			order.put("TradeID", UUID.randomUUID().toString());
			listener.onBillingFinish(ORDER_OK, order);
		});
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "初始化成功";
		case ORDER_OK:
			return "订购成功";
		case ORDER_UNPAID:
			return "未付费";
		default:
			return "未知错误 " + code;
		}
	}
}
