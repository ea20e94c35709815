/*
 * Sends feedback off the UI thread. run stores the result of sendFeedBack in resultFlag, then
 * posts a message with what 0 to FeedBack's handler.
 */
package juju.crazy.game;

import android.os.Message;

final class FeedBackSendThread extends Thread{
	private final String content;
	private final String contact;
	final FeedBackSubmitClickListener owner;
	FeedBackSendThread(FeedBackSubmitClickListener owner, String content, String contact)
	{
		this.owner = owner;
		this.content = content;
		this.contact = contact;
	}
	public void run()
	{
		// resultFlag is assigned before the message is sent, so it is already set when the handler
		// receives what 0.
		owner.feedBack.resultFlag = owner.feedBack.sendFeedBack(content, contact);//发送反馈信息，返回结果
		Message msg = new Message();
		msg.what = 0;
		owner.feedBack.handler.sendMessage(msg);//发送提示信息
	}
}
