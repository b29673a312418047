/*
 * Shows the likes, comments, share button and comment entry row for one workout in the detail
 * list. Every user action is turned into an event on the helper's event bus instead of being acted
 * on here. The constructor finds all views once and wires the comments list to the helper's image
 * cache and moderation helper. onBind then sets listeners and visibility from a
 * WorkoutDetailSocialModel. The model also carries UI state across binds: focusOnComment and
 * showCommentRow decide whether the entry row is open, and the comment button and focus path write
 * showCommentRow back so that a rebind keeps the row open.
 */
package com.velvadex.android.workout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.CommentsView;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.ui.widget.LikeSwitch;
import com.velvadex.android.ui.widget.LikeSwitchListener;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.workout.event.CommentItemOnClickEvent;
import com.velvadex.android.workout.event.CommentItemOnLongClickEvent;
import com.velvadex.android.workout.event.DislikeClickedEvent;
import com.velvadex.android.workout.event.LikeClickedEvent;
import com.velvadex.android.workout.event.LikeTextOnClickEvent;
import com.velvadex.android.workout.event.PostCommentOnClickEvent;
import com.velvadex.android.workout.event.PrivacyErrorEvent;
import com.velvadex.android.workout.event.ShareButtonOnClickEvent;
import com.velvadex.android.workout.event.SocialCommentRowVisibilityEvent;
import com.velvadex.android.workout.event.SocialOptionOnClickEvent;
import com.velvadex.android.workout.model.WorkoutDetailSocialModel;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.privacy.Privacy;

/**
 *         Module that displays the social content of a workout.
 */
public class WorkoutDetailSocialViewHolder extends WorkoutDetailViewHolder {

    //Content views
    private View socialContent;
    /**
     * Hidden when social display is off; socialContent, by contrast, is switched by the like and
     * comment counts.
     */
    private View socialBar;

    /**
     * Initialised from the model's liked flag on each bind; its listener only posts events and
     * changes no count itself.
     */
    private LikeSwitch likeButton;
    private TextView emptySocialText;
    private TextView likeText;
    private View likeTextSeparator;
    private CommentsView commentsView;
    private ImageButton shareButton;
    private ImageButton commentButton;
    /**
     * postCommentRow and socialButtons are swapped as a pair: wherever one is made visible, the
     * other is hidden, in onBind, showCommentField and the post listener.
     */
    private View postCommentRow;
    private View socialButtons;
    private EditText commentField;
    private Button postCommentButton;
    private ImageView optionsButton;

    protected WorkoutDetailSocialViewHolder(ViewGroup parent, WorkoutDetailModuleHelper moduleHelper) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_detail_social, parent, false), moduleHelper);
        socialContent = itemView.findViewById(R.id.social_content);
        socialBar = itemView.findViewById(R.id.social_bar);
        likeButton = (LikeSwitch) itemView.findViewById(R.id.like_button);
        emptySocialText = (TextView) itemView.findViewById(R.id.empty_social_text);
        likeText = (TextView) itemView.findViewById(R.id.likes_text);
        likeTextSeparator = itemView.findViewById(R.id.likes_text_separator);
        commentsView = (CommentsView) itemView.findViewById(R.id.comments_view);
        shareButton = (ImageButton) itemView.findViewById(R.id.share_button);
        commentButton = (ImageButton) itemView.findViewById(R.id.comment_button);
        postCommentRow = itemView.findViewById(R.id.postCommentRow);
        socialButtons = itemView.findViewById(R.id.social_buttons);
        commentField = (EditText) itemView.findViewById(R.id.socialCommentField);
        postCommentButton = (Button) itemView.findViewById(R.id.socialPostCommentButton);
        optionsButton = (ImageView) itemView.findViewById(R.id.optionsButton);

        // Reads the helper through getModuleHelper(), so it is called only after the superclass
        // constructor has received the helper.
        initCommentsView();
    }

    @Override
    protected void onBind(Object object) {
        // Any object that is not a WorkoutDetailSocialModel hides the whole row.
        if((object != null) && (object instanceof WorkoutDetailSocialModel)){
            final WorkoutDetailSocialModel model = (WorkoutDetailSocialModel) object;

            // Listeners are replaced on every bind. The comment listener captures this bind's
            // model and privacy level, so a recycled holder acts on the current workout and not a
            // previous one.
            postCommentButton.setOnClickListener(new MyOnPostCommentClickListener());
            commentButton.setOnClickListener(new MyOnCommentClickListener(model.getUserPrivacyLevel(), model));
            shareButton.setOnClickListener(new MyShareButtonClickListener());
            optionsButton.setOnClickListener(new MyOnOptionsClickListener());
            likeText.setOnClickListener(new MyOnLikeTextClickListener());

            Context context = itemView.getContext();

            // When social display is off, only the bar is hidden. The row itself is neither shown
            // nor hidden here, and the like, count and comment views keep their previous state.
            if (model.shouldDisplaySocial()) {
                showView(itemView);
                socialContent.setVisibility(View.VISIBLE);
                socialBar.setVisibility(View.VISIBLE);

                likeButton.initSwitch(model.isLikedByUser());
                likeButton.setListener(new LikeButtonClickListener());

                // The content description follows the liked state, so accessibility services
                // announce whether the like is already set.
                if (model.isLikedByUser()) {
                    likeButton.setContentDescription(context.getString(R.string.likeButtonPressedContentDescription));
                } else {
                    likeButton.setContentDescription(context.getString(R.string.likeButtonContentDescription));
                }

                // Example: 0 likes and 0 comments shows only the empty text. 3 likes and 0
                // comments shows the like text while the comments list and separator are hidden. 3
                // likes and 2 comments shows the like text, the separator and the comments.
                if (model.getLikesCount() == 0 && model.getCommentsCount() == 0) {
                    emptySocialText.setVisibility(View.VISIBLE);
                    socialContent.setVisibility(View.GONE);
                }else{
                    emptySocialText.setVisibility(View.GONE);
                    socialContent.setVisibility(View.VISIBLE);

                    if (model.getLikesCount() > 0) {
                        likeText.setText(model.getLikeString());
                        likeText.setVisibility(View.VISIBLE);
                    }else{
                        likeText.setVisibility(View.GONE);
                        likeTextSeparator.setVisibility(View.GONE);
                    }

                    if(model.getCommentsCount() > 0){
                        commentsView.setVisibility(View.VISIBLE);
                    }
                    else {
                        commentsView.setVisibility(View.GONE);
                    }

                    // This final check overrides any separator visibility set above; the separator
                    // sits between the like text and the comments, so it shows only when both are
                    // present.
                    if (model.getLikesCount() > 0 && model.getCommentsCount() > 0) {
                        likeTextSeparator.setVisibility(View.VISIBLE);
                    }else{
                        likeTextSeparator.setVisibility(View.GONE);
                    }

                }


                shareButton.setVisibility(model.shouldShowShareButton() ? View.VISIBLE : View.GONE);

                // Comments are populated only when the count is positive and they have already
                // loaded; in every other case, including a count of 0, the list is put in its
                // loading state.
                if(model.getCommentsCount() > 0 && model.hasCommentsLoaded()){
                    commentsView.showLoading(false);
                    commentsView.populateComments(model.getComments());
                } else {
                    commentsView.showLoading(true);
                }

                // Closing runs only when the row is currently visible, so the keyboard is hidden
                // and the close event posted once per transition rather than on every bind.
                // Opening has no such guard and requests focus on each bind while showCommentRow
                // is true.
                if(!model.showCommentRow() && postCommentRow.getVisibility() == View.VISIBLE){
                    InputMethodManager imm = (InputMethodManager) itemView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                    imm.hideSoftInputFromWindow(commentField.getWindowToken(), 0);

                    postCommentRow.setVisibility(View.GONE);
                    socialButtons.setVisibility(View.VISIBLE);
                    getModuleHelper().getEventBus().post(new SocialCommentRowVisibilityEvent(false));
                }else if(model.showCommentRow()){
                    postCommentRow.setVisibility(View.VISIBLE);
                    socialButtons.setVisibility(View.GONE);
                    commentField.requestFocus();
                }

            } else{
                socialBar.setVisibility(View.GONE);
            }

            // focusOnComment is a one-shot request: it is cleared right after use so the next bind
            // does not reopen the keyboard. showCommentRow is set only when the field actually
            // opened, that is, when the level is not PRIVATE. This step runs whether or not social
            // display is on.
            if (model.isFocusOnComment()) {
                boolean opened = showCommentField(model.getUserPrivacyLevel());
                model.setFocusOnComment(false);
                if (opened) {
                    model.setShowCommentRow(true);
                }
            }
        } else {
            hideView(itemView);
        }
    }

    private void initCommentsView() {
        // Both comment listeners cast the clicked view's tag to ActivityStory, so each comment
        // view must carry its story as its tag.
        commentsView.setCommentOnLongClickListener(new MyCommentItemOnLongClickListener());
        commentsView.setCommentOnClickListener(new MyCommentItemOnClickListener());
        commentsView.setImageCache(getModuleHelper().getImageCache());
        commentsView.setModerationHelper(getModuleHelper().getModerationHelper());
    }

    /**
     * Brings up the comment edit field and displays the keyboard for the user to start commenting
     */
    private boolean showCommentField(Privacy.Level privacyLevel) {
        // A PRIVATE level posts PrivacyErrorEvent and returns false without touching any view;
        // otherwise the row is shown and true is returned. Callers use the result to decide
        // whether to record showCommentRow.
        if (privacyLevel == Privacy.Level.PRIVATE) {
            getModuleHelper().getEventBus().post(new PrivacyErrorEvent());
            return false;
        }
        // Bring up edit text field.
        commentField.requestFocus();
        // Bring up keyboard
        getModuleHelper().getInputMethodManager().toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        // Opening goes through the helper's InputMethodManager, while both closing paths hide the
        // keyboard through the context's system service.
        socialButtons.setVisibility(View.GONE);
        postCommentRow.setVisibility(View.VISIBLE);
        return true;
    }

    /////////////////////////////////
    /////LISTENER IMPLEMENTATIONS
    /////////////////////////////////

    private class MyOnLikeTextClickListener implements View.OnClickListener{
        public MyOnLikeTextClickListener(){

        }
        @Override
        public void onClick(View view) {
            getModuleHelper().getEventBus().post(new LikeTextOnClickEvent());
        }
    }

    private class MyOnOptionsClickListener implements View.OnClickListener{
        public MyOnOptionsClickListener(){

        }

        @Override
        public void onClick(View view) {
            getModuleHelper().getEventBus().post(new SocialOptionOnClickEvent(optionsButton));
        }
    }

    /**
     * Only posts like and dislike events; it updates neither the model nor the like text.
     */
    private class LikeButtonClickListener implements LikeSwitchListener {

        @Override
        public void onLiked() {
            getModuleHelper().getEventBus().post(new LikeClickedEvent());
        }

        @Override
        public void onDisliked() {
            getModuleHelper().getEventBus().post(new DislikeClickedEvent());
        }
    }

    /**
     * Holds the privacy level and model captured at bind time. On a successful open it posts
     * SocialCommentRowVisibilityEvent(true) and sets showCommentRow, so a later bind keeps the row
     * open instead of closing it.
     */
    private class MyOnCommentClickListener implements View.OnClickListener{

        private Privacy.Level privacyLevel;
        private WorkoutDetailSocialModel socialModel;

        MyOnCommentClickListener(Privacy.Level privacyLevel, WorkoutDetailSocialModel socialModel){
            this.privacyLevel = privacyLevel;
            this.socialModel = socialModel;
        }

        @Override
        public void onClick(View view) {
            if(showCommentField(privacyLevel)){
                getModuleHelper().getEventBus().post(new SocialCommentRowVisibilityEvent(true));
                socialModel.setShowCommentRow(true);
            }
        }
    }

    //TODO: extract pattern to separate abstract listener classes or split out logic
    private class MyOnPostCommentClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            // The row is closed and the close event posted before the text is checked, so tapping
            // post with blank text still dismisses the entry row.
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(commentField.getWindowToken(), 0);

            postCommentRow.setVisibility(View.GONE);
            socialButtons.setVisibility(View.VISIBLE);
            getModuleHelper().getEventBus().post(new SocialCommentRowVisibilityEvent(false));

            // Whitespace-only text such as three spaces trims to empty and is dropped. Otherwise
            // the untrimmed text is posted.
            String commentText = commentField.getText().toString();

            // The spinner shows only when a comment is actually posted.

            if (!commentText.trim().isEmpty()) {
                commentsView.showLoading(true);
                // The field is cleared only after commentText was read, so the posted event still
                // carries the typed text.
                commentField.setText("");
                getModuleHelper().getEventBus().post(new PostCommentOnClickEvent(commentText));
            }
        }
    }

    private class MyCommentItemOnLongClickListener implements View.OnLongClickListener{

        @Override
        public boolean onLongClick(View view) {
            // A view with no tag gives a null story; a tag of any other type throws
            // ClassCastException.
            ActivityStory activityStory = (ActivityStory) view.getTag();
            getModuleHelper().getEventBus().post(new CommentItemOnLongClickEvent(activityStory, view));
            // Returning true consumes the long press, so no click follows on release.
            return true;
        }
    }

    private class MyCommentItemOnClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            ActivityStory activityStory = (ActivityStory) view.getTag();
            getModuleHelper().getEventBus().post(new CommentItemOnClickEvent(activityStory));
        }
    }

    private class MyShareButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            getModuleHelper().getEventBus().post(new ShareButtonOnClickEvent());
        }
    }
}
