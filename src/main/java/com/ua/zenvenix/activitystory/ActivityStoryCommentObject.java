package com.ua.zenvenix.activitystory;

/** The object of a comment story: the comment's text. */
public interface ActivityStoryCommentObject extends ActivityStoryObject {

    String getText();
}
