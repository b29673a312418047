package com.fennora.achievements.sdk;

import com.fennora.achievements.sdk.constants.CollectionSlug;
import com.fennora.achievements.sdk.model.CombinedUacfCollection;
import com.fennora.achievements.sdk.model.CombinedUserAchievement;
import com.fennora.achievements.sdk.model.UacfAchievement;
import com.fennora.achievements.sdk.model.UacfCollection;
import com.fennora.achievements.sdk.model.UacfUserAchievement;

import io.uacf.core.api.UacfApiException;

import java.util.Date;
import java.util.List;

/**
 * Public entry point to collections and user achievements, served from the local database or from
 * the server.
 */
public interface UacfAchievementsSdk {

    /**
     * Please always use this method when getting the full list
     * of possible {@link UacfCollection} for your app.
     * <p>
     *     This method allows you to get a fully hydrated list of collections from our server or local database. Before use, this
     *     {@link UacfCollection} may have an associated {@link CombinedUacfCollection}.
     *     Important operations on the {@link CombinedUacfCollection} are (in this order):
     *      <ol>
     *          <li> Get the {@link UacfCollection}
     *          <li> Sync all of the {@link UacfUserAchievement user achievements} up to the server using {@link UacfAchievementsSdk#syncUserAchievements(String)}.
     *      </ol>
     * </p>
     *
     * @return a list of fully hydrated {@link UacfCollection UacfCollections}
     * @throws UacfApiException Exception thrown from an error with connecting to the server or parsing the server response
     */
    List<UacfCollection> getCollections()
            throws UacfApiException;

    /**
     * Similar to {@link UacfAchievementsSdk#getCollections()}, please
     * always use this method when getting the list
     * of possible {@link UacfCollection} for your app.
     * <p>
     *     This method allows you to get a fully hydrated list of collections from our server. Before use, this
     *     {@link UacfCollection} may have an associated {@link CombinedUacfCollection}.
     *     Important operations on the {@link CombinedUacfCollection} are (in this order):
     *      <ol>
     *          <li> Get the {@link UacfCollection}
     *          <li> Sync all of the {@link UacfUserAchievement user achievements} up to the server using {@link UacfAchievementsSdk#syncUserAchievements(String)}.
     *      </ol>
     * </p>
     *
     * Passing in forceRefresh as {@code false} allows to fetch the collections from local DB or passing in {@code true} allows them to be fetched from the server.
     *
     * @return a list of fully hydrated {@link UacfCollection UacfCollections}
     * @throws UacfApiException Exception thrown from an error with connecting to the server or parsing the server response
     */

    List<UacfCollection> getCollections(boolean forceRefresh)
            throws UacfApiException;


    /**
     *  Please always use this method when getting the
     *  {@link UacfCollection} for your app.
     * <p>
     *     This method allows you to get a fully hydrated collection from our server or local database. Before use, this
     *     {@link UacfCollection} may have an associated {@link CombinedUacfCollection}.
     *     Important operations on the {@link CombinedUacfCollection} are (in this order):
     *      <ol>
     *          <li> Get the {@link UacfCollection} by calling {@code getCollectionBySlug()}
     *          <li> Sync all of the {@link UacfUserAchievement user achievements} up to the server by calling {@link UacfAchievementsSdk#syncUserAchievements(String)}.
     *      </ol>
     * </p>
     *
     * @return a hydrated {@link UacfCollection}
     * @throws UacfApiException Exception thrown from an error with connecting to the server or parsing the server response
     */
    UacfCollection getCollectionBySlug(CollectionSlug slug)
            throws UacfApiException;

    /**
     * Please always use this method when getting the
     * {@link UacfCollection} for your app.
     * <p>
     *     This method allows you to get a fully hydrated collection from our server or local database. Before use, this
     *     {@link UacfCollection} may have an associated {@link CombinedUacfCollection}.
     *     Important operations on the {@link CombinedUacfCollection} are (in this order):
     *      <ol>
     *          <li> Get the {@link UacfCollection} by calling {@code getCollectionBySlug()} with forceRefresh as {@code false} which means fetch data from Local database and if unavailable then fetch from server
     *          <li> Get the {@link UacfCollection} by calling {@code getCollectionBySlug()} with forceRefresh as {@code true} which means fetch data from Server and will not try to fetch from Local Database
     *          <li> Sync all of the {@link UacfUserAchievement user achievements} up to the server by calling {@link UacfAchievementsSdk#syncUserAchievements(String)}.
     *      </ol>
     * </p>
     *
     * @param slug fetching the collection using a slug
     * @param forceRefresh fetching the collection from local database or server
     * @return a hydrated {@link UacfCollection}
     * @throws UacfApiException Exception thrown from an error with connecting to the server or parsing the server response
     */
    UacfCollection getCollectionBySlug(CollectionSlug slug, boolean forceRefresh)
            throws UacfApiException;


    /**
     * Call this method if you need to award a user achievement.
     *
     * @return the {@link UacfUserAchievement} that was created.
     *
     * @param userAchievement the {@link UacfUserAchievement} to create
     */
    UacfUserAchievement createUserAchievement(UacfUserAchievement userAchievement)
            throws UacfApiException;

    /**
     * Sets whether the user achievement has been celebrated and returns the updated achievement.
     */
    UacfUserAchievement updateUserAchievement(String uacfAchievementId, boolean isCelebrated)
            throws UacfApiException;

    /**
     * Please always use this method when getting the full list
     * of all achievements that the user has completed for your app.
     *
     * <p>This method will make sure that we have all of the user achievemnts
     * that the server knows about. It will also make sure that we have all of the
     * base models that are associated with the user achievements.</p>
     *
     * @param userId   the user whose achievements you are looking for
     * @param awardedSince the date from which to get awarded achievements
     * @return a list of user achievements that the user has earned in this collection.
     * @throws UacfApiException Exception thrown from an error with connecting to the server or parsing the server response
     */
    List<UacfUserAchievement> getUserAchievements(final String userId, final Date awardedSince)
            throws UacfApiException;


    /**
     * forceRefresh set to true skips the local cache and reads from the server, replacing the
     * cache.
     */
    List<UacfUserAchievement> getUserAchievements(final String userId, final Date awardedSince, boolean forceRefresh)
            throws UacfApiException;


    /**
     * Same lookup as the userId and awardedSince overload, limited to achievements in the given
     * group.
     */
    public List<UacfUserAchievement> getUserAchievements(final String userId, final String groupId, final Date awardedSince)
            throws UacfApiException;

    /**
     * Group-filtered form that also lets the caller skip the local cache with forceRefresh.
     */
    public List<UacfUserAchievement> getUserAchievements(final String userId, final String groupId, final Date awardedSince, boolean forceRefresh)
            throws UacfApiException;



    /**
     * Looks up one user achievement by its id, locally first and then on the server.
     */
    UacfUserAchievement getUserAchievement(final String uacfUserAchievementId)
            throws UacfApiException;

    /**
     * Please always use this method when getting the
     * combined achievement for your app.
     *
     * <p>This method allows you to get a {@link CombinedUserAchievement}.</p>
     *
     * @param userId the {@link String} of the user
     * @param userAchievementId the {@link String} of the achievement you want to get
     * @return a combined user achievement
     * @throws UacfApiException Exception thrown from an error with connecting to the server or parsing the server response
     */
    CombinedUserAchievement getCombinedUserAchievement(final String userId,
                                                       final String userAchievementId)
            throws UacfApiException;

    /**
     * Please always use this method when getting the
     * combined collection for your app for a given user.
     *
     * <p>This method allows you to get a {@link CombinedUacfCollection}.</p>
     *
     * @param userId the {@link String} of the user
     * @param awardedSince the date from which to get awarded achievements
     * @return a {@link CombinedUacfCollection}
     * @throws UacfApiException Exception thrown from an error with connecting to the server or parsing the server response
     */
    CombinedUacfCollection getCombinedCollection(final String userId,
                                                 final String groupId,
                                                 final CollectionSlug slug,
                                                 final Date awardedSince,
                                                 final String localeTag,
                                                 boolean ignoreHiddenTriggerImplementations)
            throws UacfApiException;

    /**
     * Same as the overload above, and forceRefresh true reads from the server rather than the
     * local database.
     */
    CombinedUacfCollection getCombinedCollection(final String userId,
                                                 final String groupId,
                                                 final CollectionSlug slug,
                                                 final Date awardedSince,
                                                 final String localeTag,
                                                 boolean ignoreHiddenTriggerImplementations,
                                                 boolean forceRefresh)
            throws UacfApiException;

    /**
     * Call this method to push the user's unsynced achievements to the server.
     *
     * @param userId the user whose achievements are synced
     * @throws UacfApiException Exception thrown from an error with connecting to the server or parsing the server response
     */
    void syncUserAchievements(final String userId)
            throws UacfApiException;

    /**
     * Looks up one achievement definition by its slug.
     */
    UacfAchievement getAchievement(final String achievementSlug)
            throws UacfApiException;


    /**
     * Removes the SDK's locally stored data.
     */
    void clearLocalData();
}
