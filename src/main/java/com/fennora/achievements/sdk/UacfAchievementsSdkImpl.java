/*
 * Exposes the achievements SDK by delegating to four internal services (achievements, user
 * achievements, groups, collections) and wrapping each internal model they return in its public
 * Uacf* counterpart. The shorter overloads fill in defaults: no shoe filter, and forceRefresh
 * false. The combined-collection path fetches a collection by slug and the user's achievements. It
 * joins them into a CombinedUacfCollection and can then drop the HOVR_RUN_DISTANCE group from the
 * result. clearLocalData goes past the services to the database manager held in Statics.
 */
package com.fennora.achievements.sdk;

import com.fennora.achievements.internal.model.Collection;
import com.fennora.achievements.internal.model.UserAchievement;
import com.fennora.achievements.internal.module.Statics;
import com.fennora.achievements.internal.service.achievement.AchievementService;
import com.fennora.achievements.internal.service.achievement.AchievementServiceImpl;
import com.fennora.achievements.internal.service.collection.CollectionService;
import com.fennora.achievements.internal.service.collection.CollectionServiceImpl;
import com.fennora.achievements.internal.service.group.GroupService;
import com.fennora.achievements.internal.service.group.GroupServiceImpl;
import com.fennora.achievements.internal.service.userAchievement.UserAchievementService;
import com.fennora.achievements.internal.service.userAchievement.UserAchievementServiceImpl;
import com.fennora.achievements.sdk.constants.CollectionSlug;
import com.fennora.achievements.sdk.constants.GroupId;
import com.fennora.achievements.sdk.constants.UacfUserAchievementContextKeys;
import com.fennora.achievements.sdk.model.CombinedUacfCollection;
import com.fennora.achievements.sdk.model.CombinedUserAchievement;
import com.fennora.achievements.sdk.model.UacfAchievement;
import com.fennora.achievements.sdk.model.UacfCollection;
import com.fennora.achievements.sdk.model.UacfUserAchievement;
import com.fennora.core.mapping.GsonMappableIso8601Date;

import io.uacf.core.api.UacfApiException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class UacfAchievementsSdkImpl implements UacfAchievementsSdk {

    /**
     * The fields are typed by the service interfaces, but the constructor only accepts the
     * concrete Impl classes.
     */
    private AchievementService achievementService;
    private UserAchievementService userAchievementService;
    private GroupService groupService;
    private CollectionService collectionService;

    public UacfAchievementsSdkImpl(AchievementServiceImpl achievementService, UserAchievementServiceImpl userAchievementService, GroupServiceImpl groupService, CollectionServiceImpl collectionService) {
        this.achievementService = achievementService;
        this.userAchievementService = userAchievementService;
        this.groupService = groupService;
        this.collectionService = collectionService;
    }

    @Override
    public UacfAchievement getAchievement(String achievementId) throws UacfApiException {
        return new UacfAchievement(achievementService.getAchievement(achievementId));
    }

    @Override
    public UacfUserAchievement getUserAchievement(String userAchievementId) throws UacfApiException {
        return new UacfUserAchievement(userAchievementService.getUserAchievement(userAchievementId));
    }

    @Override
    public List<UacfUserAchievement> getUserAchievements(String uacfUserId, String shoeModelCode, Date date, boolean forceRefresh) throws UacfApiException {
        List<UacfUserAchievement> userAchievements = new ArrayList<>();
        List<UserAchievement> internalUserAchievements = userAchievementService.getUserAchievements(uacfUserId, date, forceRefresh);

        for (UserAchievement internalUserAchievement : internalUserAchievements) {
            if (shoeModelCode != null) {
                Map<String, String> context = internalUserAchievement.getContext();
                if (context != null && context.containsKey(UacfUserAchievementContextKeys.SHOE) && context.get(UacfUserAchievementContextKeys.SHOE).equals(shoeModelCode)) {
                    userAchievements.add(new UacfUserAchievement(internalUserAchievement));
                }
            } else {
                userAchievements.add(new UacfUserAchievement(internalUserAchievement));
            }
        }

        return userAchievements;
    }

    @Override
    public List<UacfUserAchievement> getUserAchievements(String uacfUserId, Date date, boolean forceRefresh) throws UacfApiException {
        // Delegates with no shoe filter, so nothing is dropped.
        return getUserAchievements(uacfUserId, null, date, forceRefresh);
    }

    @Override
    public List<UacfUserAchievement> getUserAchievements(String uacfUserId, Date date) throws UacfApiException {
        // Delegates with no shoe filter and forceRefresh false.
        return getUserAchievements(uacfUserId, null, date, false);
    }

    @Override
    public List<UacfUserAchievement> getUserAchievements(String uacfUserId, String shoeModelCode, Date date) throws UacfApiException {
        // Delegates with forceRefresh false.
        return getUserAchievements(uacfUserId, shoeModelCode, date, false);
    }

    @Override
    public UacfUserAchievement createUserAchievement(UacfUserAchievement userAchievement) throws UacfApiException {
        // Builds a new internal record with a fresh random UUID and the current time as its award
        // date. Only the user id, achievement id, celebrated flag and context are taken from the
        // argument.
        UserAchievement existingUserAchievement = new UserAchievement(UUID.randomUUID().toString(), userAchievement.getUserId(), userAchievement.getAchievementId(), GsonMappableIso8601Date.newInstance(System.currentTimeMillis()), userAchievement.isCelebrated(), userAchievement.getContext());
        // The value returned is whatever the service gives back, not the object built above.
        UserAchievement newlyPutUserAchievement = userAchievementService.createUserAchievement(existingUserAchievement);

        return new UacfUserAchievement(newlyPutUserAchievement);
    }

    @Override
    public UacfUserAchievement updateUserAchievement(String userAchievementId, boolean celebrated) throws UacfApiException {
        // Only the celebrated flag is passed; the service returns the updated record, which is
        // then wrapped.
        return new UacfUserAchievement(userAchievementService.updateUserAchievement(userAchievementId, celebrated));
    }

    @Override
    public void syncUserAchievements(String uacfUserId) throws UacfApiException {
        userAchievementService.syncUserAchievements(uacfUserId);
    }

    @Override
    public UacfCollection getCollectionBySlug(CollectionSlug slug, boolean forceRefresh) throws UacfApiException {
        // If the service yields null, UacfCollection leaves all of its fields null instead of
        // failing.
        return new UacfCollection(collectionService.getCollectionBySlug(slug, forceRefresh));
    }

    @Override
    public UacfCollection getCollectionBySlug(CollectionSlug slug) throws UacfApiException {
        return getCollectionBySlug(slug, false);
    }

    @Override
    public List<UacfCollection> getCollections() throws UacfApiException {
        return getCollections(false);
    }

    @Override
    public List<UacfCollection> getCollections(boolean forceRefresh) throws UacfApiException {
        List<UacfCollection> collections = new ArrayList<>();

        // Wraps each internal collection in the service's order.
        for (com.fennora.achievements.internal.model.Collection internalCollection : collectionService.getCollections(forceRefresh)) {
            collections.add(new UacfCollection(internalCollection));
        }

        return collections;
    }

    @Override
    public CombinedUacfCollection getCombinedCollection(String uacfUserId, String shoeModelCode, CollectionSlug collectionSlug, Date date, String tagToRemove, boolean filterRolloutGroup) throws UacfApiException {
        // Delegates with forceRefresh false.
        return getCombinedCollection(uacfUserId, shoeModelCode, collectionSlug, date, tagToRemove, filterRolloutGroup, false);
    }

    @Override
    public CombinedUacfCollection getCombinedCollection(String uacfUserId, String shoeModelCode, CollectionSlug collectionSlug, Date date, String tagToRemove, boolean filterRolloutGroup, boolean forceRefresh) throws UacfApiException {
        // forceRefresh reaches only the user-achievement fetch; the collection is read through the
        // overload that passes false. tagToRemove is applied per group when the combined groups
        // are built.
        CombinedUacfCollection combinedUacfCollection = new CombinedUacfCollection(getCollectionBySlug(collectionSlug), getUserAchievements(uacfUserId, shoeModelCode, date, forceRefresh), tagToRemove);

        if (filterRolloutGroup) {
            // Removes that group from the combined result before returning it.
            return filterAchievementsForRollout(combinedUacfCollection, GroupId.HOVR_RUN_DISTANCE);
        }

        return combinedUacfCollection;
    }

    @Override
    public CombinedUserAchievement getCombinedUserAchievement(String achievementId, String userAchievementId) throws UacfApiException {
        UacfAchievement uacfAchievement = getAchievement(achievementId);

        // Stays null when no user achievement id is given, so the combined result reports the
        // achievement as unearned.
        UacfUserAchievement uacfUserAchievement = null;

        if (userAchievementId != null) {
            uacfUserAchievement = getUserAchievement(userAchievementId);
        }

        return new CombinedUserAchievement(uacfAchievement, uacfUserAchievement);
    }

    @Override
    public void clearLocalData() {
        Statics.getDatabaseManager().clearLocalData();
    }

    private CombinedUacfCollection filterAchievementsForRollout(CombinedUacfCollection combinedUacfCollection, String groupId) {
        // Mutates the map held by the passed object and returns that same object. If the group id
        // is absent, HashMap.remove leaves the map unchanged.
        combinedUacfCollection.getCombinedUacfGroups().remove(groupId);
        return combinedUacfCollection;
    }

}
