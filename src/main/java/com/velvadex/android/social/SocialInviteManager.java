package com.velvadex.android.social;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.velvadex.android.R;
import com.velvadex.android.config.AppConfig;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Invites friends to the app. Through the CONTACTS network the invite goes out from the device
 * itself: an SMS or an e-mail, written by the member in their own messaging app, with the app's
 * name and its store page filled in.
 */
@Singleton
public class SocialInviteManager {

    public interface SocialInviteResponseHandler {
        void onSuccess();

        void onFailure(String errorMessage);
    }

    private final AppConfig appConfig;

    @Inject
    public SocialInviteManager(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    /**
     * Starts the invite through the member's contacts (the only network its callers name): the
     * send screen for an e-mail when {@code email} is true, else for an SMS. The handler hears of success once the send screen is
     * started, of failure when no app can send it.
     */
    public void sendInvite(Activity activity, SocialNetwork network, boolean email, SocialInviteResponseHandler handler) {
        String appName = appConfig.getAppName();
        String text = activity.getString(R.string.friend_invite_text, appName, appConfig.getPlayStoreUriOrUrl("", false));
        Intent intent;
        if (email) {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.friend_invite_subject, appName));
            intent.putExtra(Intent.EXTRA_TEXT, text);
        } else {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            intent.putExtra("sms_body", text);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            handler.onFailure(e.getMessage());
            return;
        }
        handler.onSuccess();
    }
}
