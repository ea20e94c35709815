/*
 * Lists an array of answer strings as rows of R.layout.choiceitem, showing each string in
 * textView1. Positions double as item ids.
 */
package juju.crazy.game;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class AnswerAdapter extends BaseAdapter
{
	
	private Activity activity;
    private String answers[];
 
    public AnswerAdapter(Activity activity, String answers[]) 
    {
        this.activity = activity;
        this.answers = answers;
    }
 
    public int getCount()
    {
        // The count follows the array given to the constructor, so that array must not be null.
        return answers.length;
    }
 
    public Object getItem(int position) 
    {
        return answers[position];
    }
 
    public long getItemId(int position)
    {
        return position;
    }
    
    public View getView(int position, View convertView, ViewGroup parent) 
    {
        // A new row is inflated on every call, and convertView is not reused.
        View vi = LayoutInflater.from(activity).inflate(R.layout.choiceitem, null);
        TextView text1 = (TextView)vi.findViewById(R.id.textView1); 
       
        text1.setText(answers[position].toString());
        return vi;
    }

}
