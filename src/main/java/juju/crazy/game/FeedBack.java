/*
 * Collects feedback text and contact details, and wires two buttons to listeners that each get
 * this activity. sendFeedBack posts both strings through ActionService and parses result_flag from
 * the JSON reply, also storing it in resultFlag. FeedbackHandler is the Handler those listeners
 * can post results to.
 */
package juju.crazy.game;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;

import org.json.JSONObject;

import tool.ActionService;
import tool.AppManager;

public class FeedBack extends Activity
{
	EditText feedbackEdit;
	EditText   contactEdit;
	private Button submitButton;
	private Button  cancelButton;
	
	
	Handler handler=new FeedbackHandler(this);
	int resultFlag=0;
	
	/**
	 * Returns the server's result_flag; on a null reply or any exception it returns -1, which
	 * FeedbackHandler shows no toast for.
	 */
	final int sendFeedBack(String feedbackCon,String contactMethod)
	{
		ActionService service=ActionService.getService();
		try {
			String result=service.feedBack(feedbackCon, contactMethod);
			if(result!=null)
			{
				JSONObject object=new JSONObject(result);
				// A reply of {"Response":{"result_flag":1}} returns 1. A reply lacking either key
				// throws JSONException and ends in -1.
				resultFlag=object.getJSONObject("Response").getInt("result_flag");
				return resultFlag;
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return -1;
	}
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);
		
		//添加Activity到堆栈
        AppManager.getAppManager().addActivity(this);	
        // submitButton holds the close button and gets the close listener, while cancelButton
        // holds the send button and gets the submit listener.
        submitButton=(Button)findViewById(R.id.closeFeedBackButton);
        cancelButton=(Button)findViewById(R.id.sendFeedBackButton);
        feedbackEdit=(EditText)findViewById(R.id.feedBackText);
        contactEdit=(EditText)findViewById(R.id.feedBack_message);
        submitButton.setOnClickListener(new FeedBackCloseClickListener(this));
        cancelButton.setOnClickListener(new FeedBackSubmitClickListener(this));
        
	}
}
