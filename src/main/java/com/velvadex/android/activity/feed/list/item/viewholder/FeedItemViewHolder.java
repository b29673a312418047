/*
 * Binds the views of one feed card to a FeedItem and sends the card's taps back to that item. The
 * constructor finds each child view by id and attaches one shared FeedItemClickListener to the
 * tappable views it finds, except the share button. setFeedItem then gives that listener and this
 * holder the item before calling its initViewHolder. The public populate, show and hide methods
 * fill the card's text, location, likes, comments, chiclets and source. The card's profile photo
 * goes through the bound item's social photo helper, and the comments view gets a callback into
 * that same helper. populateFeedDetail has to run before populateActivityType, which reads the
 * detail text it stores.
 */
package com.velvadex.android.activity.feed.list.item.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.fennora.baselayer.component.ui.widget.UAChicletRowView;
import com.ua.qualevel.ui.CustomTypefaceSpan;
import com.velvadex.android.R;
import com.velvadex.android.activity.components.CommentsView;
import com.velvadex.android.activity.feed.ModerationHelper;
import com.velvadex.android.activity.feed.list.item.FeedItem;
import com.velvadex.android.activity.feed.list.item.FeedItemClickListener;
import com.velvadex.android.ui.view.BaseViewHolder;
import com.velvadex.android.ui.widget.LikeSwitch;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.ui.widget.TypefaceHelper;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Source;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryActor;
import com.ua.zenvenix.activitystory.ActivityStoryUserActor;
import com.ua.zenvenix.location.Location;
import com.ua.zenvenix.user.User;

import java.util.List;

public class FeedItemViewHolder extends BaseViewHolder {

    /**
     * Compared with the lowercased country in getRegionText. A match on this value or on the
     * abbreviation below shows the region instead of the country.
     */
    private static String COUNTRY_US = "united states";
    private static String COUNTRY_US_ABBVR = "us";
    protected Context context;
    
    // base elements
    private View storyHeader;
    protected ImageView profilePhoto;
    protected TextView feedText;

    // optional
    protected TextView feedDetail;
    private String feedDetailText;                  // Combined with the activity type in feedDetail (must populate before activity type)
    
    protected TextView feedTitle;
    protected TextView feedNote;
    protected LinearLayout feedLocationLayout;
    protected TextView feedLocation;
    private TextView feedLikes;
    public CommentsView comments;
    private LikeSwitch likeButton;
    private ImageButton commentButton;
    private ImageButton shareButton;

    // button bar
    protected View socialBar;
    protected UAChicletRowView chicletRow;
    
    // Story source
    private View sourceView;
    public ImageView optionsButton;

    // references back to cards item for delegating
    protected FeedItem feedItem;
    /**
     * A single instance, made in the constructor and shared by every wired view. It learns the
     * bound item only in setFeedItem.
     */
    protected FeedItemClickListener feedItemClickListener;

	/**
	 * A lookup returns null for any view a layout omits. The listener setters and a few other
	 * methods check for that, but most populate methods use their view directly, so a layout must
	 * contain each view it is asked to fill.
	 */
	public FeedItemViewHolder(View itemView) {
		super(itemView);
        this.context = itemView.getContext();

		this.storyHeader = itemView.findViewById(R.id.storyHeader);
        this.commentButton = (ImageButton) itemView.findViewById(R.id.comment_button);

        this.profilePhoto = (ImageView) itemView.findViewById(R.id.feedImage);	
		this.feedText = (TextView) itemView.findViewById(R.id.feedText);
        this.feedDetail = (TextView) itemView.findViewById(R.id.feedDetail);

        feedTitle = (TextView) itemView.findViewById(R.id.workout_title);
        feedNote = (TextView) itemView.findViewById(R.id.note);
        this.feedLocationLayout = (LinearLayout) itemView.findViewById(R.id.locationLayout);
        this.feedLocation = (TextView) itemView.findViewById(R.id.location);
        this.feedLikes = (TextView) itemView.findViewById(R.id.likes);
        this.comments = (CommentsView) itemView.findViewById(R.id.commentView);
        this.likeButton = (LikeSwitch) itemView.findViewById(R.id.like_button);
        this.shareButton = (ImageButton) itemView.findViewById(R.id.share_button);
        this.socialBar = itemView.findViewById(R.id.social_bar);
        this.chicletRow = (UAChicletRowView) itemView.findViewById(R.id.chiclet_row);
        this.sourceView = itemView.findViewById(R.id.source);
        this.optionsButton = (ImageView) itemView.findViewById(R.id.optionsButton);

        // Init click listeners
        feedItemClickListener = new FeedItemClickListener();
        setLikeButtonListener();
        setStoryHeaderClickListener();
        setCommentButtonClickListener();
        setCommentViewClickListener();
        setFeedLikesClickListener();
        setSourceClickListener();
        setOptionClickListener();
        setProfilePhotoClickListener();
	}

    /** ------------------------------------------------------
     *   Click Listeners
     ------------------------------------------------------ **/
    private void setProfilePhotoClickListener() {
        if (profilePhoto != null) {
            profilePhoto.setOnClickListener(feedItemClickListener);
        }
    }

    protected void setLikeButtonListener() {
        if (likeButton != null) {
            likeButton.setListener(feedItemClickListener);
        }
    }

    protected void setShareButtonListener() {
        if (shareButton != null) {
            shareButton.setOnClickListener(feedItemClickListener);
        }
    }

    protected void setStoryHeaderClickListener() {
        if (storyHeader != null) {
            storyHeader.setOnClickListener(feedItemClickListener);
        }
    }

    protected void setCommentButtonClickListener() {
        if (commentButton != null) {
            commentButton.setOnClickListener(feedItemClickListener);
        }
    }

    /**
     * Taps and long presses on a comment both go to the shared listener.
     */
    protected void setCommentViewClickListener() {
        if (comments != null) {
            comments.setCommentOnClickListener(feedItemClickListener);
            comments.setCommentOnLongClickListener(feedItemClickListener);
        }
    }

    protected void setFeedLikesClickListener() {
        if (feedLikes != null) {
            feedLikes.setOnClickListener(feedItemClickListener);
        }
    }

    protected void setSourceClickListener() {
        if (sourceView != null) {
            sourceView.setOnClickListener(feedItemClickListener);
        }
    }

    protected void setOptionClickListener() {
        if (optionsButton != null) {
            optionsButton.setOnClickListener(feedItemClickListener);
        }
    }

    /**
     * The listener and the field are set before initViewHolder because updateProfilePhoto,
     * initLikeView and showSource all read feedItem. The item may call them while it fills this
     * holder. A recycled holder is rebound by calling this again.
     */
    public void setFeedItem(@NonNull FeedItem feedItem) {
        feedItemClickListener.setFeedItem(feedItem);
        this.feedItem = feedItem;
        this.feedItem.initViewHolder(this);
    }

    /** Shows the photo of the bound story's actor, through the item's photo helper. */
    public void updateProfilePhoto() {
        // Skipped when the layout has no photo view. A missing story passes a null actor, which
        // leaves that case to the helper. feedItem itself must already be bound.
        if (profilePhoto != null) {
            feedItem.getSocialPhotoHelper().updateProfilePhoto(profilePhoto,
                    feedItem.getStory() == null ? null : feedItem.getStory().getActor());
        }
    }

    public void initLikeView() {
        // The social bar is shown every time, but the like switch is set only when a story exists.
        // Otherwise the switch keeps its earlier state.
        this.socialBar.setVisibility(View.VISIBLE);
        if (feedItem.getStory() != null) {
            this.likeButton.initSwitch(feedItem.getStory().isLikedByCurrentUser());
        }
    }

    /**
     * Name and logo are hidden first and then shown separately, so recycled views carry no stale
     * source. A null name or a 0 resource id keeps that part hidden. showSource passes 0, so only
     * the name can appear from there.
     */
    private void populateSource(String siteName, int imageReference) {
        sourceView.setVisibility(View.VISIBLE);
        TextView sourceText = (TextView) sourceView.findViewById(R.id.sourceText);
        ImageView sourceLogo = (ImageView) sourceView.findViewById(R.id.sourceLogo);
        sourceText.setVisibility(View.GONE);
        sourceLogo.setVisibility(View.GONE);

        if (siteName != null) {
            sourceText.setVisibility(View.VISIBLE);
            sourceText.setText(siteName);
        }
        if (imageReference != 0) {
            sourceLogo.setVisibility(View.VISIBLE);
            sourceLogo.setImageResource(imageReference);
        }
    }

    public void setLikeButtonClickable(boolean isClickable) {
        likeButton.setClickable(isClickable);
    }

    /** ------------------------------------------------------
     *   Public modifiers
     ------------------------------------------------------ **/
    public void populateFeedText(String text) {
        feedText.setText(text);
    }

    // Show actor name in bold and clickable
    public void populateFeedText(final ActivityStoryActor actor) {
        // Only USER actors are styled; any other type leaves feedText as it was. Both spans run
        // from 0 to the title length. LinkMovementMethod is needed for the ClickableSpan to get
        // taps.
        if(actor.getType() == ActivityStoryActor.Type.USER) {
            ActivityStoryUserActor userActor = (ActivityStoryUserActor) actor;

            SpannableString spannableString = new SpannableString(userActor.getTitle());
            Typeface defaultBoldFont = TypefaceHelper.getDefaultBold(context);
            spannableString.setSpan(new CustomTypefaceSpan(defaultBoldFont), 0, userActor.getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new FeedClickableSpan(userActor.getUserRef()), 0, userActor.getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            feedText.setText(spannableString, android.widget.TextView.BufferType.SPANNABLE);
            feedText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void populateFeedText(final String text, final ActivityStoryActor actor) {
        // The spans cover the first title-length characters of text, so text should start with the
        // actor's title and be at least that long for setSpan to accept the range. Example: title
        // Ann with text Ann liked this styles only Ann. Non-user actors get plain text.
        if (actor.getType() == ActivityStoryActor.Type.USER) {
            SpannableString spannableString = new SpannableString(text);
            ActivityStoryUserActor userActor = (ActivityStoryUserActor) actor;

            Typeface defaultBoldFont = TypefaceHelper.getDefaultBold(context);

            spannableString.setSpan(new CustomTypefaceSpan(defaultBoldFont), 0, userActor.getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new FeedClickableSpan(userActor.getUserRef()), 0, userActor.getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            feedText.setText(spannableString, android.widget.TextView.BufferType.SPANNABLE);
            feedText.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            feedText.setText(text);
        }
    }

    // Show user name in bold and clickable
    public void populateFeedText(final User user) {
        // The display name is styled the same way as an actor title, with the user's ref behind
        // the link and no type check.
        SpannableString spannableString = new SpannableString(user.getDisplayName());
        Typeface defaultBoldFont = TypefaceHelper.getDefaultBold(context);
        spannableString.setSpan(new CustomTypefaceSpan(defaultBoldFont), 0, user.getDisplayName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new FeedClickableSpan(user.getRef()), 0, user.getDisplayName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        feedText.setText(spannableString, android.widget.TextView.BufferType.SPANNABLE);
        feedText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // FeedDetail will contain Activity Type and Date
    public void populateFeedDetail(String detailText) {
        feedDetailText = detailText;
        feedDetail.setText(feedDetailText);
    }

    public void populateActivityType(String typeText) {
        // An empty detail shows only the type. Otherwise feed_detail_activity_type_with_time is
        // filled with the type first and the stored detail second. Example: type Ride with detail
        // 3h passes Ride and 3h to that resource.
        if (feedDetailText.isEmpty()) {
            feedDetail.setText(typeText);
        } else {
            feedDetail.setText(context.getString(R.string.feed_detail_activity_type_with_time, typeText, feedDetailText));
        }
    }

    public void populateFeedTitle(String titleText, boolean isVisible) {
        // The text is set whether or not the title is visible, so showing it later shows the
        // latest text.
        feedTitle.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        feedTitle.setText(titleText);
    }

    public void populateFeedNote(String noteText, boolean isVisible) {
        feedNote.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        feedNote.setText(noteText);
    }

    public void populateLikesString(Spanned likesString, boolean isVisible) {
        // Public, so callers outside the class can set the likes line. Any link spans inside
        // likesString become tappable through setLinksClickable and LinkMovementMethod.
        feedLikes.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        feedLikes.setText(likesString);
        feedLikes.setLinksClickable(true);
        feedLikes.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // Takes a List of ActivityStory and populates comment view
    public void populateComments(List<ActivityStory> commentArray) {
        comments.populateComments(commentArray);
    }

    public void populateComments(ActivityStory newComment, boolean isTopComment) {
        comments.populateComments(newComment, isTopComment);
    }

    public void populateLocation(Location location) {
        // Joins the locality and the result of getRegionText with a comma; a null location hides
        // the row. Example: locality Denver, country us, region Colorado gives Denver, Colorado.
        if (location != null) {
            feedLocationLayout.setVisibility(View.VISIBLE);
            String text = String.format("%1$s, %2$s", location.getLocality(), getRegionText(location));
            feedLocation.setText(text);
        } else {
            feedLocationLayout.setVisibility(View.GONE);
        }
    }

    public void populateChicletRow(List<Integer> chicletIds) {
        // Layouts without a chiclet row ignore the ids.
        if (chicletRow == null) {
            return;
        }
        chicletRow.buildChiclets(chicletIds);
    }

    // Pass the source field to this and will populate source view. Will hide if null
    public void showSource(Source source) {
        // The view stays hidden unless there is a source and the bound item's shouldShowSource
        // returns true. Only the site name is shown.
        if (source != null && feedItem.shouldShowSource()) {
            populateSource(source.getSiteName(), 0);
        } else {
            sourceView.setVisibility(View.GONE);
        }
    }

    // HideSocial will hide the whole social view container
    public void hideSocial() {
        // With the social bar gone, the header is made unclickable so its taps no longer reach the
        // shared listener.
        storyHeader.setClickable(false);
        socialBar.setVisibility(View.GONE);
    }

	public View getItemView() {
		return itemView;
	}

    /** The comments show their authors' photos as the card does. */
    @Override
    public void setImageLoader(ImageLoader imageLoader) {
        super.setImageLoader(imageLoader);
        if (comments != null) {
            // The lambda reads feedItem when the comments view calls it, not when it is set, so it
            // always uses the item bound at that time. The loader itself is only kept by the base
            // class.
            comments.setCommentsViewListener((view, actor) -> feedItem.getSocialPhotoHelper().updateProfilePhoto(view, actor));
        }
    }

    /**
     * Returns the loader stored by the base class through setImageLoader.
     */
    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setModerationHelper(ModerationHelper moderationHelper){
        if(comments != null) {
            comments.setModerationHelper(moderationHelper);
        }
    }

    // Shows or hides the share button
    public void setShareButton(boolean isEnabled) {
        // Enabling attaches the listener; disabling only hides the button and leaves any earlier
        // listener set.
        shareButton.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        if (isEnabled) {
            setShareButtonListener();
        }
    }

    public void setStoryDetailEnabled(boolean isEnabled) {
        // One flag controls header clickability and whether the comment button and the comments
        // list are visible. Each view is skipped if the layout lacks it.
        if (storyHeader != null) {
            storyHeader.setClickable(isEnabled);
        }
        if (commentButton != null) {
            commentButton.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        }
        if (comments != null) {
            comments.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        }
    }

	/** ------------------------------------------------------
	 *   Click Listener
	 ------------------------------------------------------ **/

    /** ------------------------------------------------------
     *   Click Span
     ------------------------------------------------------ **/
    // Class to handle user link clicks on activity and comments
    protected class FeedClickableSpan extends ClickableSpan {
        private final EntityRef ref;

        public FeedClickableSpan(EntityRef ref) {
            this.ref = ref;
        }

        @Override
        public void onClick(View widget) {
            feedItem.userClicked(ref);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setFakeBoldText(true);
            ds.setUnderlineText(false);
        }
    }

    private String getRegionText(Location location) {
        // A country equal to united states or us, ignoring case, gives the region; any other
        // country is returned as is; a null country also gives the region. Example: US returns the
        // region, while Japan returns Japan.
        if (location.getCountry() != null) {
            if (location.getCountry().toLowerCase().equals(COUNTRY_US) ||
                    location.getCountry().toLowerCase().equals(COUNTRY_US_ABBVR)) {
                return location.getRegion();
            } else {
                return location.getCountry();
            }
        } else {
            return location.getRegion();
        }
    }

    // Functions for subclass overrides
    public boolean hasProfilePhoto() {
        return true;
    }

    public boolean isCommentingEnabled() {
        return true;
    }

    public boolean isLikingEnabled() {
        return true;
    }

    // For cleaning up when screen exits intended to be overridden
    public void onScreenExit() {

    }
}
