/*
 * Reads the feedback text and the contact field, then starts a FeedBackSendThread so sending does
 * not block the click. Empty feedback text only shows a toast. The contact field may be empty and
 * is still passed on.
 */
package juju.crazy.game;

import android.view.View;
import android.widget.Toast;

/**
 * 为提交按钮添加事件监听器
 */
final class FeedBackSubmitClickListener implements View.OnClickListener {

	final FeedBack feedBack;
	FeedBackSubmitClickListener(FeedBack feedback)
	{
		super();
		feedBack = feedback;
	}

	public void onClick(View v) {
		//获取用户输入的内容和电话
		String content = feedBack.feedbackEdit.getText().toString();
		String contact = feedBack.contactEdit.getText().toString();
		if(content!=null&&!content.equals(""))//内容不为空
		{
			FeedBackSendThread thread = new FeedBackSendThread(this,content,contact);
			thread.start();			
		}
		else//内容为空
		{//向用户提示请输入内容
			Toast toast = Toast.makeText(feedBack, "请输入内容", Toast.LENGTH_LONG);
			toast.show();
		}
	}
}
