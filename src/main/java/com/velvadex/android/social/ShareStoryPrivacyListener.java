package com.velvadex.android.social;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ua.zenvenix.activitystory.ActivityStory;

/**
 * Tells the screens that show a story when its privacy was changed while sharing it (the share
 * made a private workout public), so they show the updated story.
 */
public class ShareStoryPrivacyListener {

    private final MutableLiveData<ActivityStory> privacyStoryUpdated = new MutableLiveData<>();

    public LiveData<ActivityStory> getPrivacyStoryUpdated() {
        return privacyStoryUpdated;
    }

    /**
     * May be called from any thread; observers get the story on the main thread.
     */
    public void updatePrivacyForStory(ActivityStory story) {
        privacyStoryUpdated.postValue(story);
    }
}
