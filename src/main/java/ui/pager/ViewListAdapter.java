/*
 * ViewPager adapter over a fixed list of ready-made views, in which each page's key object is the
 * view itself.
 */
package ui.pager;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

public class ViewListAdapter extends PagerAdapter {
	public List<View> views;

	public ViewListAdapter(List<View> views) {
		this.views = views;
	}

	@Override
	public int getCount() {
		// Reads the list size on every call, so the caller must call notifyDataSetChanged after
		// changing the list.
		return views.size();
	}

	/**
	 * Works because instantiateItem returns the view as the page key.
	 */
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	// 销毁某一项
	@Override
	public void destroyItem(ViewGroup container, int position,
			Object item) {
		// Removes the view at that position in the list rather than the passed item; under this
		// adapter both are the same object.
		container.removeView(views.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(views.get(position));// 添加页卡
		return views.get(position);// 返回页卡
	}

}
