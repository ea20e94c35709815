/*
 * Page-change callbacks for DesignZActivity's ViewPager. All three methods are empty, so scrolling
 * or selecting pages triggers nothing here.
 */
package juju.crazy.game;

import android.support.v4.view.ViewPager;

final class DesignZPageChangeListener implements ViewPager.OnPageChangeListener {

	final DesignZActivity owner;

	DesignZPageChangeListener(final DesignZActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {

	}

}
