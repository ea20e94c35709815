/*
 * Adapts DesignZActivity's pageViews list to a ViewPager. The page at each position is the list's
 * view at that index; it is added to the pager when instantiated and removed when destroyed, and
 * the page count is the list size.
 */
package juju.crazy.game;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

final class DesignZPagerAdapter extends PagerAdapter {

	final DesignZActivity owner;

	DesignZPagerAdapter(DesignZActivity owner) {
		this.owner = owner;
	}

	// 销毁position位置的界面
	@Override
	public final void destroyItem(ViewGroup container, int position,
			Object object) {
		((ViewPager) container).removeView(owner.pageViews.get(position));
	}

	// 获得当前界面数
	@Override
	public final int getCount() {
		return owner.pageViews.size();
	}

	// 初始化position位置的界面
	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		((ViewPager) container).addView(owner.pageViews.get(position));
		return owner.pageViews.get(position);
	}

	// 判断是否由对象生成界面
	@Override
	public final boolean isViewFromObject(View arg0, Object arg1) {
		// A reference comparison is enough because instantiateItem returns the page view itself as
		// the page key.
		return (arg0 == arg1);
	}

}
