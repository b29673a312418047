package com.velvadex.android.record.finish.photos;

import androidx.lifecycle.FlowLiveDataConversions;

import com.velvadex.android.social.ShareStoryPrivacyListener;
import com.pelritor.workout.photos.domain.service.PrivacyUpdateSignal;
import com.ua.zenvenix.activitystory.ActivityStory;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Production [PrivacyUpdateSignal] that bridges the legacy
 * [ShareStoryPrivacyListener] LiveData to a Flow the ViewModel can observe.
 *
 * The listener is the host accessor for the privacy-story LiveData.
 */
@Singleton
public final class PrivacyUpdateSignalImpl implements PrivacyUpdateSignal {
    public static final int $stable = 8;

    /**
     * This field is kept but is only read in the constructor.
     */
    private final ShareStoryPrivacyListener listener;
    private final Flow<ActivityStory> updates;

    @Inject
    public PrivacyUpdateSignalImpl(ShareStoryPrivacyListener listener) {
        this.listener = listener;
        // The flow is built once and shared by every collector. Null LiveData values are dropped,
        // so collectors receive only non-null stories.
        this.updates = FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(listener.getPrivacyStoryUpdated()));
    }

    @Override
    public Flow<ActivityStory> getUpdates() {
        return updates;
    }
}
