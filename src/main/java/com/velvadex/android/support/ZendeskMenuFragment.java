package com.velvadex.android.support;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.web.WebViewFragment;
import com.velvadex.android.analytics.AnalyticsKeys;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.rollout.RolloutManager;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The help screen: the help center's answers (the FAQ pages) and contact with support (the
 * support chatbot, or the request form when messaging cannot be had). Opened as the host's root
 * from the navigation menu, or as the only screen of a host started from another activity, where
 * the up arrow closes it.
 */
@AndroidEntryPoint(BaseFragment.class)
public class ZendeskMenuFragment extends Hilt_ZendeskMenuFragment {

    private static final String ARG_STANDALONE = "standalone";

    @Inject
    Context appContext;

    @Inject
    RolloutManager rolloutManager;

    @Inject
    SupportManager supportManager;

    @Inject
    Provider<ZendeskMessagingAuthTask> zendeskAuthTaskProvider;

    public static Bundle createArgs() {
        return createArgs(false);
    }

    /** @param standalone the screen is its host's only one, so the up arrow closes the host */
    public static Bundle createArgs(boolean standalone) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_STANDALONE, standalone);
        return args;
    }

    @Override
    public String getAnalyticsKey() {
        return "help";
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zendesk_menu, container, false);
        HostActivity host = getHostActivity();
        if (host != null) {
            host.setContentTitle(R.string.help);
            if (getArguments() != null && getArguments().getBoolean(ARG_STANDALONE, false)) {
                host.setUpArrowAsCloseButton();
            }
        }
        view.findViewById(R.id.zendesk_menu_help_center).setOnClickListener(v -> showHelpCenter());
        view.findViewById(R.id.zendesk_menu_contact_support).setOnClickListener(
                v -> supportManager.showSupportChatbotScreen(getHostActivity(), null, getAnalyticsKey()));
        return view;
    }

    private void showHelpCenter() {
        HostActivity host = getHostActivity();
        if (host == null) {
            return;
        }
        host.show(WebViewFragment.class, WebViewFragment.createArgs(getString(R.string.faqUrl),
                getString(R.string.faq), true, WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
                WebViewFragment.MenuKeyAction.DEFAULT_MENU, true, false, AnalyticsKeys.WEBVIEW_FAQ, false));
    }
}
