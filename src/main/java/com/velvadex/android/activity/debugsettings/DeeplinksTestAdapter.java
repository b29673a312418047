package com.velvadex.android.activity.debugsettings;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkParser;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;
import com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider;

/**
 * The deep link tester's rows: each shows its link with the ids the header holds now, on green when
 * a router claims it and is enabled where the fragment's switch says the link comes from, red when
 * the claiming router is disabled there, and white when no router claims it.
 */
public class DeeplinksTestAdapter extends ArrayAdapter<DeeplinkForTest> {

    private final int resource;
    private final DeeplinksTestFragment fragment;
    private final DeepLinkRoutesProvider deepLinkRoutesProvider;

    public DeeplinksTestAdapter(Context context, int resource, DeeplinkForTest[] deeplinks,
                                DeeplinksTestFragment fragment, DeepLinkRoutesProvider deepLinkRoutesProvider) {
        super(context, resource, deeplinks);
        this.resource = resource;
        this.fragment = fragment;
        this.deepLinkRoutesProvider = deepLinkRoutesProvider;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        String url = getItem(position).getDeeplinkUrl();
        // The click reads the link from the item's text, the long click copies it from text1.
        ((TextView) view.findViewById(R.id.deeplinks_test_list_item_text)).setText(url);
        ((TextView) view.findViewById(android.R.id.text1)).setText(url);
        view.setBackgroundColor(colorOf(url));
        return view;
    }

    private int colorOf(String url) {
        DeepLink deepLink = DeepLinkParser.parse(url);
        for (DeepLinkRouter router : deepLinkRoutesProvider.getRouters()) {
            if (router.shouldHandleDeeplink(deepLink)) {
                boolean enabled = fragment.shouldHandleDeeplinksFromOutsideApp()
                        ? router.isEnabledOutsideApp() : router.isEnabledInsideApp();
                return enabled ? Color.GREEN : Color.RED;
            }
        }
        return Color.WHITE;
    }
}
