package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.ImageUrl;

/** A story's actor that is a page (a brand's or a team's): its title and photo. */
public interface ActivityStoryPageActor extends ActivityStoryActor {

    String getTitle();

    ImageUrl getProfilePhoto();
}
