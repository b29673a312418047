package com.velvadex.android.activity.login.view;

import com.velvadex.android.config.BaseFragment;

/**
 * The base of the sign-in flow's screens that take the host's title bar (the complete-account
 * screen): a BaseFragment; the screen sets its own title.
 */
public abstract class HeaderBaseFragment extends BaseFragment {
}
