/*
 * Hosts a ViewPager that fills the frame and whose pages are TabView instances kept in an inner
 * adapter. Callers chain addTabView to append pages in order, setTabLayout to bind a TabLayout
 * that takes its titles from the adapter, and selectTab to jump to a page by type. Page order
 * matters because selectTab maps each type to a fixed index.
 */
package com.velvadex.android.activity.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class DashboardLayout extends FrameLayout {

    private final ViewPagerAdapter adapter = new ViewPagerAdapter();
    private final ViewPager viewPager;

    public DashboardLayout(Context context) {
        this(context, null);
    }

    public DashboardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setAdapter(adapter);
        addView(viewPager);
    }

    public DashboardLayout setTabLayout(TabLayout tabLayout) {
        tabLayout.setupWithViewPager(viewPager);
        return this;
    }
    
    public DashboardLayout addTabView(TabView tabView) {
        adapter.add(tabView);
        return this;
    }
    
    /**
     * Maps DASHBOARD, MY_PLAN and WORKOUTS to positions 0, 1 and 2, so the intended tab is shown
     * only if the tab views were added in that order. Null or any other type leaves the current
     * page unchanged.
     */
    public DashboardLayout selectTab(TabView.Type type) {
        if (type == null) {
            return this;
        }
        
        switch (type) {
            case DASHBOARD:
                viewPager.setCurrentItem(0);
                break;
            case MY_PLAN:
                viewPager.setCurrentItem(1);
                break;
            case WORKOUTS:
                viewPager.setCurrentItem(2);
                break;
            default:
                break;
        }
        
        return this;
    }

    private class ViewPagerAdapter extends PagerAdapter {

        private final List<TabView> items = new ArrayList<>();
        
        public ViewPagerAdapter add(TabView tabView) {
            items.add(tabView);
            // notifyDataSetChanged makes the pager, and any TabLayout bound to it, pick up the new
            // page count and title.
            notifyDataSetChanged();
            return this;
        }
        
        @Override
        public CharSequence getPageTitle(int position) {
            return items.get(position).getTitle(getContext());
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each TabView is itself the page object, which is why isViewFromObject compares by
            // identity and destroyItem casts the object back to a View.
            View view = items.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
