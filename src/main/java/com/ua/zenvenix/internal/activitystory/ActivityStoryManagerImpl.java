package com.ua.zenvenix.internal.activitystory;

import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.checkin.CheckinManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.user.UserManager;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager;
import com.ua.zenvenix.workout.WorkoutManager;

import java.util.concurrent.ExecutorService;

/**
 * The public story manager (the user manager names whose like to take back) given the internal
 * provider's check-in, workout and profile photo managers as well, kept with the stories they
 * belong to.
 */
public class ActivityStoryManagerImpl extends com.ua.zenvenix.activitystory.ActivityStoryManagerImpl
        implements ActivityStoryManager {

    private final CheckinManager checkinManager;
    private final WorkoutManager workoutManager;
    private final UserProfilePhotoManager userProfilePhotoManager;

    public ActivityStoryManagerImpl(CheckinManager checkinManager,
                                    WorkoutManager workoutManager,
                                    UserManager userManager,
                                    UserProfilePhotoManager userProfilePhotoManager,
                                    CacheSettings cacheSettings,
                                    Cache memCache,
                                    DiskCache<ActivityStory> diskCache,
                                    EntityService<ActivityStory> service,
                                    ExecutorService executor) {
        super(userManager, cacheSettings, memCache, diskCache, service, executor);
        this.checkinManager = checkinManager;
        this.workoutManager = workoutManager;
        this.userProfilePhotoManager = userProfilePhotoManager;
    }
}
