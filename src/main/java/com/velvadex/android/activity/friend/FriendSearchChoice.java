/*
 * Fragment with two invite buttons that both send an invite through SocialNetwork.CONTACTS. The
 * SMS button passes false as the boolean flag and the email button passes true. Each click hands a
 * new MySocialInviteHandler to the invite manager. That handler records an analytics event on
 * success and logs a warning on failure. The injected managers are read only inside click
 * handlers, so they must be set before any button is tapped.
 */
package com.velvadex.android.activity.friend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.social.SocialInviteManager;
import com.velvadex.android.social.SocialNetwork;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FriendSearchChoice extends Hilt_FriendSearchChoice {

    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    InputMethodManager inputMethodManager;
    @Inject
    SocialInviteManager socialManager;

    /**
     * An inner, non-static class, so it can reach the fragment's socialManager and
     * getHostActivity() when the click happens.
     */
    public class MyOnSmsShareListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            socialManager.sendInvite(getHostActivity(), SocialNetwork.CONTACTS, false, new MySocialInviteHandler());
        }
    }

    public class MyOnEmailShareListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            socialManager.sendInvite(getHostActivity(), SocialNetwork.CONTACTS, true, new MySocialInviteHandler());
        }
    }

    /**
     * The fragment reads no arguments, so the bundle it returns is always empty.
     */
    public static Bundle createArgs() {
        return new Bundle();
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container only supplies layout parameters here; the
        // returned view is attached elsewhere.
        View v = inflater.inflate(R.layout.friendsearch, container, false);

        v.findViewById(R.id.friendInviteSms).setOnClickListener(new MyOnSmsShareListener());
        v.findViewById(R.id.friendInviteEmail).setOnClickListener(new MyOnEmailShareListener());

        return v;
    }

    @Override
    public String getAnalyticsKey() {
        return null;
    }

    public class MySocialInviteHandler implements SocialInviteManager.SocialInviteResponseHandler {

        @Override
        public void onSuccess() {
            // Both buttons report the same "friends_add_contacts" value, because both send through
            // SocialNetwork.CONTACTS.
            analyticsManager.trackSocialAddFriend(buildTrackSocialAddFriendDimensions("friends_add_contacts"));
        }

        @Override
        public void onFailure(String errorMessage) {
            // A failed invite is only logged with its error message; nothing here shows it to the
            // user.
            MmfLogger.warn(FriendSearchChoice.class, "FriendSearchChoice MySocialInviteHandler - onFailure - failed to send invite - " + errorMessage);
        }
    }

    /**
     * Puts the same platform value under two keys, so "friends_add_contacts" yields
     * {label=friends_add_contacts, platform_searched=friends_add_contacts}. A new map is built on
     * each call.
     */
    private Map<String, Object> buildTrackSocialAddFriendDimensions (String platform) {
        Map<String, Object> socialAddFriendParams = new HashMap<>();
        socialAddFriendParams.put("label", platform);
        socialAddFriendParams.put("platform_searched", platform);
        return socialAddFriendParams;
    }
}
