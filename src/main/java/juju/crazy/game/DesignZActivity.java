/*
 * Hosts FirstLevel, SecondLevel and ThirdLevel as the three pages of a ViewPager. Each is started
 * inside a LocalActivityManager, and its decor view is added to pageViews in that order. pageViews
 * is filled before DesignZPagerAdapter is built with this activity. The page shown first comes
 * from the int "J" in the "daguanka" preferences, and a DesignZPageChangeListener receives later
 * page changes.
 */
package juju.crazy.game;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

import tool.AppManager;

public class DesignZActivity extends Activity
{
	
	private ViewPager viewPager;
	private LocalActivityManager localActivityManager;
	private SharedPreferences preferences;
	private int selectedPage;//表明上次关卡信息
	
	
	List<View> pageViews=null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.designz);
		
		//添加Activity到堆栈
        AppManager.getAppManager().addActivity(this);
		viewPager=(ViewPager)findViewById(R.id.viewpager);
		
		preferences=getSharedPreferences("daguanka",Activity.MODE_PRIVATE);
		// J is a page number counted from 1, and it defaults to 1 when nothing is saved.
		selectedPage=preferences.getInt("J", 1);
		pageViews=new ArrayList();
		Intent intent0=new Intent(this,FirstLevel.class);
		Intent intent1=new Intent(this,SecondLevel.class);
		Intent intent2=new Intent(this,ThirdLevel.class);
		localActivityManager=new LocalActivityManager(this,true);
		// The manager needs dispatchCreate before startActivity is called on it.
		localActivityManager.dispatchCreate(savedInstanceState);
		Window window0=localActivityManager.startActivity("one",intent0);
		View view0=window0.getDecorView();
		pageViews.add(view0);
		Window window1=localActivityManager.startActivity("two",intent1);
		View view1=window1.getDecorView();
		pageViews.add(view1);
		Window window2=localActivityManager.startActivity("three",intent2);
		View view2=window2.getDecorView();
		pageViews.add(view2);
		DesignZPagerAdapter pagerAdapter=new DesignZPagerAdapter(this);
		viewPager.setAdapter(pagerAdapter);
		
		// J maps to index J-1, so 2 opens SecondLevel at index 1. A value outside 1 to 3 leaves
		// the pager on its first page.
		if(selectedPage==1)
		{
			viewPager.setCurrentItem(0);
		}else if(selectedPage==2)
		{
			viewPager.setCurrentItem(1);
		}else if(selectedPage==3)
		{
			viewPager.setCurrentItem(2);
		}
		viewPager.setOnPageChangeListener(new DesignZPageChangeListener(this));
	}
	
}
