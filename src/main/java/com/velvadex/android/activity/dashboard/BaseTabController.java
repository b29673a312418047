/*
 * Base for one dashboard tab: register builds the tab's view through the subclass's bindTabView
 * and keeps it, and show and hide calls flip isShowing. Showing also calls loadAds, which does
 * nothing unless a subclass overrides it.
 */
package com.velvadex.android.activity.dashboard;

import android.content.Context;

import com.velvadex.android.common.BaseController;

public abstract class BaseTabController extends BaseController {

    protected final Context context;

    protected boolean isShowing;

    private TabView tabView;

    public BaseTabController(Context context) {
        this.context = context;
    }

    /**
     * Must run before getTabView, which returns null until then.
     */
    public BaseTabController register() {
        tabView = bindTabView(context);
        return this;
    }

    protected abstract TabView bindTabView(Context context);

    public BaseTabController unregister() {
        return this;
    }

    protected void loadAds() {
        // no-op
    }

    protected void onShowTabView() {
        isShowing = true;
        loadAds();
    }

    protected void onHideTabView() {
        isShowing = false;
    }

    public TabView getTabView() {
        return tabView;
    }

}
