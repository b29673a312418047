package com.velvadex.android.activity.social;

import android.view.View;

import com.velvadex.android.R;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialNetwork;
import com.velvadex.android.social.SocialShareProcess;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject;

import javax.inject.Inject;
import javax.inject.Provider;

public class SocialShareBarController extends BaseController {

    /**
     * Only the Provider is held, and get() is called on every click, so the share process is
     * resolved at click time rather than at construction.
     */
    @Inject
    Provider<SocialShareProcess> socialShareHelper;
    @Inject
    SocialManager socialManager;
    @Inject
    SocialShareBarAnalyticsHelper analyticsHelper;

    private View socialShareBar;
    private View postInstagramButton;
    private View postFacebookButton;
    private View postTwitterButton;
    private View copyLinkButton;
    private View shareButton;
    private SocialShareProcess.PrivacyUpdatedListener privacyUpdatedListener;
    private ActivityStory story;

    @Inject
    SocialShareBarController(){}

    @Override
    public BaseController register() {
        return null;
    }

    @Override
    public BaseController unregister() {
        return null;
    }

    /**
     * The view passed in must contain all five button ids. Otherwise findViewById gives null and
     * init throws on the first setVisibility or setOnClickListener call on that button. It returns
     * this so setStory can be chained after it.
     */
    public SocialShareBarController setSocialShareBar(View socialShareBar) {
        this.socialShareBar = socialShareBar;

        postInstagramButton = socialShareBar.findViewById(R.id.post_instagram_button);
        postFacebookButton = socialShareBar.findViewById(R.id.post_facebook_button);
        postTwitterButton = socialShareBar.findViewById(R.id.post_twitter_button);
        copyLinkButton = socialShareBar.findViewById(R.id.post_copy_link_button);
        shareButton = socialShareBar.findViewById(R.id.share_other_button);

        init();

        return this;
    }

    /**
     * All buttons share one listener that switches on the view id. A network button hidden here,
     * for example Instagram with no matching app, gets GONE and no listener at all.
     */
    private void init() {
        final View.OnClickListener listener = new ShareClickListener();

        if (socialManager.isSocialNetworkAppAvailable(SocialNetwork.INSTAGRAM, "image/*")) {
            postInstagramButton.setVisibility(View.VISIBLE);
            postInstagramButton.setOnClickListener(listener);
        } else {
            postInstagramButton.setVisibility(View.GONE);
        }

        if (socialManager.isSocialNetworkAppAvailable(SocialNetwork.FACEBOOK, "image/*")) {
            postFacebookButton.setVisibility(View.VISIBLE);
            postFacebookButton.setOnClickListener(listener);
        } else {
            postFacebookButton.setVisibility(View.GONE);
        }

        if (socialManager.isSocialNetworkAppAvailable(SocialNetwork.TWITTER, "image/*")) {
            postTwitterButton.setVisibility(View.VISIBLE);
            postTwitterButton.setOnClickListener(listener);
        } else {
            postTwitterButton.setVisibility(View.GONE);
        }

        // These two buttons are wired unconditionally, and their visibility is left as the layout
        // defines it.
        copyLinkButton.setOnClickListener(listener);
        shareButton.setOnClickListener(listener);
    }

    /**
     * The story is read only inside onClick, so it can be set before or after setSocialShareBar,
     * as long as it is set before any click.
     */
    public SocialShareBarController setStory(ActivityStory story) {
        this.story = story;
        return this;
    }

    /**
     * The listener is passed as is to every share or copy-link call. If it was never set, null is
     * passed.
     */
    public void setPrivacyUpdateListener(SocialShareProcess.PrivacyUpdatedListener listener) {
        this.privacyUpdatedListener = listener;
    }

    private class ShareClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Analytics are sent before the switch, so every click on a wired button is reported,
            // including one that matches no case.
            analyticsHelper.buildAndSendAnalytics(v.getId(), socialShareBar);
            switch (v.getId()) {
                case R.id.post_instagram_button:
                    socialShareHelper.get().createSocialShare(story, "story_shared", "workout_details", privacyUpdatedListener, SocialNetwork.INSTAGRAM);
                    break;
                case R.id.post_facebook_button:
                    socialShareHelper.get().createSocialShare(story, "story_shared", "workout_details", privacyUpdatedListener, SocialNetwork.FACEBOOK);
                    break;
                case R.id.post_twitter_button:
                    socialShareHelper.get().createSocialShare(story, "story_shared", "workout_details", privacyUpdatedListener, SocialNetwork.TWITTER);
                    break;
                case R.id.post_copy_link_button:
                    // The copy-link path requires the story's object to be an
                    // ActivityStoryWorkoutObject. Any other type makes this cast throw
                    // ClassCastException.
                    ActivityStoryWorkoutObject object = (ActivityStoryWorkoutObject) story.getObject();
                    socialShareHelper.get().copyLink(object.getWorkoutRef(), privacyUpdatedListener);
                    break;
                case R.id.share_other_button:
                    // no network given: share through any app the user picks
                    socialShareHelper.get().createSocialShare(story, "story_shared", "workout_details", privacyUpdatedListener);
                    break;
            }
        }
    }
}
