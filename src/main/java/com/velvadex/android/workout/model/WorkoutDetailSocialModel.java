/*
 * Mutable state for the social section of the workout detail: display and share flags, like and
 * comment counts, the like text, the loaded comments, comment-row and focus flags, and the user's
 * privacy level. All setters return void. Only the comments list is copied; the other fields hold
 * exactly what the caller passed.
 */
package com.velvadex.android.workout.model;

import android.text.SpannableString;

import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.privacy.Privacy;

import java.util.ArrayList;
import java.util.List;

public class WorkoutDetailSocialModel {
    private boolean shouldDisplaySocial;
    private boolean isLikedByUser, isUserWorkout;
    /**
     * Counts are kept apart from the comments list, so commentsCount need not equal
     * comments.size(); for example, a count of 12 can sit beside 3 loaded comments.
     */
    private int likesCount, commentsCount;
    /**
     * Separate from comments, so an empty comments list alone does not show whether loading has
     * happened.
     */
    private boolean hasCommentsLoaded;
    /**
     * A SpannableString keeps its styling spans with the text; it is stored by reference.
     */
    private SpannableString likeString;
    /**
     * Final list that setComments refills with clear then addAll, so it is a copy of the caller's
     * list; getComments hands out this live list.
     */
    private final List<ActivityStory> comments = new ArrayList<>();
    private boolean focusOnComment, showCommentRow;
    /**
     * Null until setUserPrivacyLevel is called.
     */
    private Privacy.Level userPrivacyLevel;
    private boolean showShareButton;

    private int position;
    public void setPosition(int position) {
        this.position = position;
    }
    public int getPosition() { return position; }

    public boolean shouldDisplaySocial() {
        return shouldDisplaySocial;
    }
    public void setShouldDisplaySocial(boolean shouldDisplaySocial) {
        this.shouldDisplaySocial = shouldDisplaySocial;
    }

    public boolean isLikedByUser() {
        return isLikedByUser;
    }
    public void setLikedByUser(boolean likedByUser) {
        this.isLikedByUser = likedByUser;
    }

    public int getLikesCount() {
        return likesCount;
    }
    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public SpannableString getLikeString() {
        return likeString;
    }
    public void setLikeString(SpannableString likeString) {
        this.likeString = likeString;
    }

    public int getCommentsCount() {
        return commentsCount;
    }
    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public boolean isUserWorkout() {
        return isUserWorkout;
    }
    public void setUserWorkout(boolean userWorkout) {
        this.isUserWorkout = userWorkout;
    }

    public boolean hasCommentsLoaded() {
        return hasCommentsLoaded;
    }
    public void setHasCommentsLoaded(boolean commentsLoaded) {
        this.hasCommentsLoaded = commentsLoaded;
    }

    public List<ActivityStory> getComments() { return comments; }
    /**
     * A null argument makes addAll throw after clear has run, leaving the list empty.
     */
    public void setComments(List<ActivityStory> comments) {
        this.comments.clear();
        this.comments.addAll(comments);
    }

    public boolean isFocusOnComment() { return focusOnComment; }
    public void setFocusOnComment(boolean focusOnComment) {
        this.focusOnComment = focusOnComment;
    }

    public boolean showCommentRow() { return showCommentRow; }
    public void setShowCommentRow(boolean showCommentRow) {
        this.showCommentRow = showCommentRow;
    }

    public Privacy.Level getUserPrivacyLevel() {
        return userPrivacyLevel;
    }

    public void setUserPrivacyLevel(Privacy.Level userPrivacyLevel) {
        this.userPrivacyLevel = userPrivacyLevel;
    }

    public boolean shouldShowShareButton() {
        return showShareButton;
    }

    public void setShowShareButton(boolean showShareButton) {
        this.showShareButton = showShareButton;
    }
}
