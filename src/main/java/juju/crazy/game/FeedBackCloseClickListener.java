/*
 * Ends the feedback screen by finishing the FeedBack activity when its close button is tapped.
 */
package juju.crazy.game;

import android.view.View;

/**
 * 为关闭按钮添加事件监听器
 */
final class FeedBackCloseClickListener implements View.OnClickListener {

	final FeedBack feedBack;
	FeedBackCloseClickListener(FeedBack feedback)
	{
		super();
		feedBack = feedback;
	}

	public void onClick(View v) {
		feedBack.finish();
	}
}
