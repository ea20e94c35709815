package juju.crazy.game;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Cells of a level picker grid, one per label; item ids equal positions. A cell below
 * passedLevel is shown as passed, the cell at passedLevel as the current (next playable) level,
 * and cells above it as locked.
 */
public class LevelAdapter extends BaseAdapter
{
	
	private Activity activity;
    private String labels[];
    private int passedLevel;
 
    public LevelAdapter(Activity activity, String labels[], int passedLevel) 
    {
        this.activity = activity;
        this.labels = labels;
        this.passedLevel = passedLevel;
    }
 
    public int getCount()
    {
        return labels.length;
    }
 
    public Object getItem(int position) 
    {
        return labels[position];
    }
 
    public long getItemId(int position)
    {
        return position;
    }
    
    public View getView(int position, View convertView, ViewGroup parent) 
    {
        View vi = convertView;
        if (vi == null)
        {
            vi = LayoutInflater.from(activity).inflate(R.layout.levelitem, parent, false);
        }
        TextView text = (TextView)vi.findViewById(R.id.leveltext);
        
        text.setText(labels[position]);
        if (position < passedLevel)
        {
            text.setBackgroundResource(R.drawable.level_passed);
        }
        else if (position == passedLevel)
        {
            text.setBackgroundResource(R.drawable.level_current);
        }
        else
        {
            text.setBackgroundResource(R.drawable.level_locked);
        }
        return vi;
    }

}
