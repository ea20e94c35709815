/*
 * Forwards each non-null message that this Handler receives to the view's handlerMsgs, on the
 * thread of the handler's Looper.
 */
package com.jalnotra.adfill.ad;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {
	private KyAdBaseView view;

	MessageHandler(KyAdBaseView view) {
		this.view = view;
	}

	public final void handleMessage(Message message) {
		if (message != null)
			this.view.handlerMsgs(message);
	}
}
