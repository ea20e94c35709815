/*
 * Shows a long toast for message what 0: a thank-you when feedback.resultFlag is 0, an
 * invalid-email notice when it is 1; other flags or messages show nothing.
 */
package juju.crazy.game;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class FeedbackHandler extends Handler {
/*定义使用线程的内容，以便调整UI*/
final FeedBack feedback;
FeedbackHandler(FeedBack feedback)
{
	this.feedback=feedback;
}
@Override
public final void handleMessage(Message msg) {
	if(msg.what==0)
	{
		if(feedback.resultFlag==0)
		Toast.makeText(feedback, "感谢您的反馈,我们会尽快解决", Toast.LENGTH_LONG).show();
		else if(feedback.resultFlag==1)
			Toast.makeText(feedback, "邮箱格式不正确", Toast.LENGTH_LONG).show();
	}

}
	

}
