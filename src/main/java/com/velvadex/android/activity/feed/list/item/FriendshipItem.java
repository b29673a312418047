/*
 * Shows one feed story about a user, with that user's name, photo and location, and an add-friend
 * button that sends a friend request. initViewHolder reads the story's user object, fills the
 * nested ViewHolder and keeps the user object for later clicks. A tap on the button reaches
 * addFriendClicked through the holder. It marks the button pending at once and sends the request.
 * On success it fetches the story again and rebinds it; on failure it shows a toast and restores
 * the button. Both paths check isBoundTo before they change the button or rebind, because a
 * recycled holder may by then show another item.
 */
package com.velvadex.android.activity.feed.list.item;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.feed.list.item.viewholder.FeedItemViewHolder;
import com.velvadex.android.activity.profile.ProfileFragment;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TypefaceHelper;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.qualevel.ui.CustomTypefaceSpan;
import com.ua.zenvenix.activitystory.ActivityStoryImpl;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.ActivityStoryUserActor;
import com.ua.zenvenix.activitystory.ActivityStoryUserObject;
import com.ua.zenvenix.friendship.Friendship;
import com.ua.zenvenix.friendship.FriendshipManager;
import com.ua.zenvenix.friendship.FriendshipStatus;
import com.ua.zenvenix.location.Location;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoRef;

import javax.inject.Inject;

public class FriendshipItem extends FeedItem {

    @ForApplication
    @Inject
    public FriendshipManager friendshipManager;

    @Inject
    public FriendshipItem() {
        super();
    }

    @Inject
    @ForApplication
    public UserProfilePhotoManager userProfilePictureManager;

    /** Reads the story again once the request is sent (the older FeedItem's member; the Kotlin one has none). */
    @Inject
    public ActivityStoryManager activityStoryManager;

    /**
     * Set on each initViewHolder. addFriendClicked reads its user reference, so a click that
     * arrived before the first bind would meet a null field.
     */
    private ActivityStoryUserObject userObject;

    /**
     * Runs the parent's binding first, then fills the friendship-specific views in the holder.
     */
    @Override
    public void initViewHolder(FeedItemViewHolder viewHolder) {
        super.initViewHolder(viewHolder);
        // The cast assumes the story's object is a user; any other object type throws
        // ClassCastException here.
        userObject = (ActivityStoryUserObject) getStory().getObject();

        // getPublished() is turned into relative "how long ago" text using the holder's view
        // context.
        DateTime postTime = new DateTime(getStory().getPublished());
        viewHolder.populateFeedDetail(postTime.howLongAgo(viewHolder.getItemView().getContext()));

        // This method only works with FriendshipItem.ViewHolder; any other holder type fails this
        // cast.
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.populateFriendName(userObject);
        holder.populateFeedText(getStory().getTemplate().toString(), (ActivityStoryUserActor) getStory().getActor(), userObject);

        FriendshipStatus friendshipStatus = userObject.getFriendshipStatus();
        // While a request is pending, the request-sent text takes the place of the location line.
        if (friendshipStatus == FriendshipStatus.PENDING) {
            holder.populateFriendLocation(R.string.request_sent);
        } else {
            holder.populateFriendLocation(getLocationString(userObject));
        }
        // The photo URL is looked up synchronously during binding, inside getFriendProfilePhoto.
        holder.updateFriendPhoto(getFriendProfilePhoto(userObject));
        holder.updateFriendButton(friendshipStatus);
    }

    /**
     * Prefers locality with region, then region alone, then country; locality is never used
     * without a region. For example, locality Springfield with region IL gives "Springfield, IL".
     * An empty region with a country set gives just the country. No location, or all three fields
     * empty, gives "".
     */
    private String getLocationString(ActivityStoryUserObject userObject) {
        String locationString = "";

        Location location = userObject.getLocation();
        if (location != null) {
            if (!TextUtils.isEmpty(location.getLocality())
                    && !TextUtils.isEmpty(location.getRegion())) {
                locationString = String.format("%1$s, %2$s", location.getLocality(), location.getRegion());
            } else if (!TextUtils.isEmpty(location.getRegion())) {
                locationString = location.getRegion();
            } else if (!TextUtils.isEmpty(location.getCountry())) {
                locationString = location.getCountry();
            }
        }

        return locationString;
    }

    /**
     * Returns null when the lookup throws UaException. updateFriendPhoto turns that null into the
     * silhouette image.
     */
    private String getFriendProfilePhoto(ActivityStoryUserObject friend) {
        UserProfilePhotoRef userProfilePhotoRef = UserProfilePhotoRef.getBuilder().setId(friend.getId()).build();
        String profileUrl = null;
        try {
            profileUrl = userProfilePictureManager.fetchCurrentProfilePhoto(userProfilePhotoRef).getLargeImageURL();
        } catch (UaException e) {
            MmfLogger.error("Error constructing friend image url in FriendshipItem");
        }

        return profileUrl;
    }

    /**
     * The button is switched to PENDING before the request is sent, which also makes it
     * unclickable, so a second tap cannot start another request. userObject must already be set by
     * initViewHolder.
     */
    public void addFriendClicked(){
        ((ViewHolder) getViewHolder()).updateFriendButton(FriendshipStatus.PENDING);
        friendshipManager.createNewFriendRequest(
                userObject.getUserRef(),
                getContext().getString(R.string.friend_request),
                new CreateCallback<Friendship>() {
                    // May run after the row has scrolled away, which is why each path looks at the
                    // holder's current binding.
                    @Override
                    public void onCreated(Friendship entity, UaException error) {
                        if (error == null) {
                            refreshStory();
                        } else {
                            ViewHolder holder = (ViewHolder) getViewHolder();
                            Toast.makeText(holder.getItemView().getContext(), R.string.fail_to_send_request, Toast.LENGTH_SHORT).show();
                            // The toast always shows, but the button is reset only if this holder
                            // still shows this item. Otherwise the reset would land on a different
                            // row.
                            if (holder.isBoundTo(FriendshipItem.this)) {
                                holder.updateFriendButton(FriendshipStatus.NONE);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the story again and shows it; a failed fetch leaves the row as it is.
     */
    private void refreshStory() {
        // The callback can arrive after the row has been recycled, hence the feed story null check
        // and the bound check before rebinding.
        activityStoryManager.fetchActivityStory(getStory().getRef(), (activityStory, e) -> {
            if (e == null && getFeedStory() != null) {
                getFeedStory().setStory((ActivityStoryImpl) activityStory);
                // Without this check, a recycled holder that now shows another item would be
                // rebound to this one.
                if (getViewHolder() != null && ((ViewHolder) getViewHolder()).isBoundTo(this)) {
                    getViewHolder().setFeedItem(this);
                }
            }
        });
    }

    @Override
    @StringRes
    public int getContentTitle() {
        return R.string.post;
    }

    @Override
    @ViewType
    public int getViewType() {
        // friendship view type
        return 2;
    }

    /**
     * Holds the views of one friendship card and is reused across items; the inherited feedItem
     * field names the item it currently shows.
     */
    public static class ViewHolder extends FeedItemViewHolder {
        private ImageView friendPhoto;
        private TextView friendName;
        private TextView friendLocation;
        private Button addFriendButton;
        /**
         * Last user bound by populateFriendName; it is read when the full-layout cell is tapped.
         */
        private EntityRef<User> userObjectRef;
        private View friendshipCell;
        /**
         * Captured from the freshly inflated button before any status change, so NONE can undo
         * PENDING's colours on a recycled holder.
         */
        private ColorStateList defaultButtonTextColors;
        private Drawable defaultButtonBackground;

        public ViewHolder(ViewGroup parent) {
            this(parent, false);
        }

        /** The feed's adapter also names the signed-in user, whom the card is shown to. */
        public ViewHolder(ViewGroup parent, boolean full, String currentUserId) {
            this(parent, full);
        }

        public ViewHolder(ViewGroup parent, boolean full) {
            // The full flag picks the full-story layout and makes the whole cell open the user's
            // profile; the list layout uses the inherited feedItemClickListener instead. The views
            // are looked up once here and kept in fields.
            super(LayoutInflater.from(parent.getContext()).inflate(full ? R.layout.full_friendship_story : R.layout.list_friendship_story, parent, false));
            View view = getItemView();
            friendPhoto = (ImageView) view.findViewById(R.id.friendProfilePhoto);
            friendName = (TextView) view.findViewById(R.id.friendName);
            friendLocation = (TextView) view.findViewById(R.id.friendLocation);
            addFriendButton = (Button) view.findViewById(R.id.addFriendButton);
            defaultButtonTextColors = addFriendButton.getTextColors();
            defaultButtonBackground = addFriendButton.getBackground();
            // One listener per holder. It reads feedItem at click time, so it follows the holder
            // across rebinds.
            addFriendButton.setOnClickListener(new MyAddFriendClickListener());
            friendshipCell = view.findViewById(R.id.friendshipCell);
            friendshipCell.setOnClickListener(full ? new FriendshipCellClickListener() : feedItemClickListener);
        }

        public void populateFriendName(ActivityStoryUserObject userObject) {
            SpannableString span = new SpannableString(userObject.getTitle());

            // The span covers the whole title, so a 9-character title gets 0 to 9.
            // LinkMovementMethod below is what lets the clickable span receive taps.
            span.setSpan(new FeedClickableSpan(userObject.getUserRef()), 0, userObject.getTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new StyleSpan(Typeface.BOLD), 0, userObject.getTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            friendName.setText(span);
            friendName.setMovementMethod(LinkMovementMethod.getInstance());

            userObjectRef = userObject.getUserRef();
        }

        public void populateFriendLocation(@StringRes int locationString) {
            // Resource-id overload, used for the pending text; the String overload below takes the
            // derived location.
            friendLocation.setText(locationString);
        }

        public void populateFriendLocation(String locationString) {
            friendLocation.setText(locationString);
        }

        /**
         * A null URL, as after a failed lookup, shows the silhouette instead of loading anything.
         */
        public void updateFriendPhoto(String url) {
            if (url == null) {
                friendPhoto.setImageResource(R.drawable.silhouette);
            } else {
                imageLoader.loadImage(friendPhoto, url, R.drawable.avatar_run_male_80);
            }
        }

        private boolean isBoundTo(FeedItem item) {
            // Reference comparison: true only if this exact item is the one currently bound.
            return feedItem == item;
        }

        /**
         * Only NONE, PENDING and ACTIVE are handled. Any other status leaves the button as it was.
         * NONE restores the text colour and background that PENDING changes.
         */
        public void updateFriendButton(FriendshipStatus status) {
            // A switch on a null status throws NullPointerException. NONE and PENDING both set
            // VISIBLE, so a holder that ACTIVE hid for an earlier item shows the button again.
            switch (status) {
                case NONE:
                    addFriendButton.setVisibility(View.VISIBLE);
                    addFriendButton.setClickable(true);
                    // toUpperCase() uses the device's default locale.
                    addFriendButton.setText(context.getString(R.string.add).toUpperCase());
                    addFriendButton.setTextColor(defaultButtonTextColors);
                    addFriendButton.setBackground(defaultButtonBackground);
                    break;
                case PENDING:
                    addFriendButton.setVisibility(View.VISIBLE);
                    addFriendButton.setClickable(false);
                    addFriendButton.setText(context.getString(R.string.added).toUpperCase());
                    addFriendButton.setTextColor(ContextCompat.getColor(context, R.color.greenButton));
                    addFriendButton.setBackgroundResource(R.drawable.btn_transparent_green_bg);
                    break;
                case ACTIVE:
                    addFriendButton.setVisibility(View.GONE);
                    break;
            }
        }

        public void populateFeedText(String dto, ActivityStoryUserActor subject, ActivityStoryUserObject object) {
            SpannableString text = new SpannableString(dto);

            // Assumes dto starts with the subject's title and contains the object's title. For
            // example, dto "X and Y are now friends" with subject X and object Y gives spans 0 to
            // 1 and 6 to 7.
            Typeface typeface = TypefaceHelper.getDefaultBold(context);
            //Span for the subject string
            text.setSpan(new FeedClickableSpan(subject.getUserRef()), 0, subject.getTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new CustomTypefaceSpan(typeface), 0, subject.getTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            //find the object's title in the dto string and put a clickable bold span around it
            int verbIndex = dto.indexOf(object.getTitle());
            // indexOf takes the first match, so if the subject's title also contains the object's
            // title, the span lands inside the subject. If the title is missing, the -1 start
            // makes setSpan throw IndexOutOfBoundsException.
            text.setSpan(new FeedClickableSpan(object.getUserRef()), verbIndex, (verbIndex + object.getTitle().length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new CustomTypefaceSpan(typeface), verbIndex, (verbIndex + object.getTitle().length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // BufferType.SPANNABLE keeps the spans, and the movement method set next lets the
            // clickable ones receive taps.
            feedText.setText(text, TextView.BufferType.SPANNABLE);
            feedText.setMovementMethod(LinkMovementMethod.getInstance());

        }

        /**
         * Casts feedItem at tap time, so the holder must be bound to a FriendshipItem when the
         * button is pressed.
         */
        private class MyAddFriendClickListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                ((FriendshipItem) feedItem).addFriendClicked();
            }
        }

        /**
         * Used only for the full layout. It needs the holder's context to be a HostActivity, and
         * it passes whatever userObjectRef populateFriendName last stored, which is null before
         * the first bind.
         */
        private class FriendshipCellClickListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                ((HostActivity) context).show(ProfileFragment.class, ProfileFragment.createArgs(userObjectRef), false);
            }
        }
    }

}
