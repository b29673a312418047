/*
 * Keeps a local UserAchievementsTable and the user achievements endpoint in step. Reads check the
 * table first and contact the server on a miss, or always when forceRefresh is set. Server results
 * are written back into the table. Create and update calls go to the server and store the returned
 * object marked synced. A failed create instead stores the caller's object without changing its
 * synced flag. syncUserAchievements pushes the table's unsynced rows through
 * createUserAchievement, then refetches the user's full list. Every request builds a new consumer
 * with a bearer token, taken from the access token when it is non-empty and from the client token
 * otherwise.
 */
package com.fennora.achievements.internal.service.userAchievement;

import android.content.Context;
import android.util.Log;

import com.fennora.achievements.internal.database.UserAchievementsTable;
import com.fennora.achievements.internal.model.UserAchievement;
import com.fennora.core.database.SQLiteDatabaseWrapper;
import com.fennora.core.util.Strings;

import io.uacf.core.api.UacfApiEnvironmentProvider;
import io.uacf.core.api.UacfApiException;
import io.uacf.core.api.UacfUserAgentProvider;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.net.retrofit.RetrofitBasedServiceImpl;
import io.uacf.net.retrofit.UacfRetrofitHelper;

import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class UserAchievementServiceImpl extends RetrofitBasedServiceImpl implements UserAchievementService {
    UserAchievementsTable userAchievementsTable;

    public UserAchievementServiceImpl(Context context, UacfUserAgentProvider userAgentProvider, UacfApiEnvironmentProvider environmentProvider, UacfAuthProvider authProvider, OkHttpClient okHttpClient, SQLiteDatabaseWrapper db) {
        super(context, userAgentProvider, environmentProvider, authProvider, okHttpClient);
        userAchievementsTable = new UserAchievementsTable(db);
    }

    @Override
    public UserAchievement updateUserAchievement(String userAchievementId, boolean isCelebrated) throws UacfApiException {
        // Token choice is the same as in every other request here: access token when non-empty,
        // else client token.
        String token = Strings.notEmpty(authProvider.getAccessToken()) ? authProvider.getAccessToken() : authProvider.getClientToken();
        UserAchievementServiceApiConsumer consumer = getBuilderWithUnderscores()
                .withCustomHttpClient(okHttpClient)
                .withBearerAuth(token)
                .build();

        // The celebrated flag goes as a query parameter, and the local table is updated with
        // the result.
        UserAchievement userAchievement = UacfRetrofitHelper.execute(consumer.updateUserAchievement(userAchievementId, isCelebrated));
        if (userAchievement != null) {
            // The flag is set before the row is stored, so the table records that the server
            // already has this achievement.
            userAchievement.setSynced(true);
            userAchievementsTable.insertOrUpdateUserAchievement(userAchievement);
        }
        return userAchievement;
    }

    @Override
    public UserAchievement getUserAchievement(String userAchievementId) throws UacfApiException {
        // A local hit returns at once with no network call. Only a miss reaches the server, and a
        // non-null server result is then cached.
        UserAchievement userAchievement = getUserAchievementFromDatabase(userAchievementId);
        if (userAchievement == null) {
            userAchievement = getUserAchievementFromServer(userAchievementId);
            if (userAchievement != null) {
                userAchievementsTable.insertOrUpdateUserAchievement(userAchievement);
            }
        }
        return userAchievement;
    }

    @Override
    public List<UserAchievement> getUserAchievements(String userId, Date awardedSince, boolean forceRefresh) throws UacfApiException {
        List<UserAchievement> achievements = null;
        // Example: with forceRefresh false and three matching rows in the table, those three are
        // returned with no network call. With zero rows, the server is asked. userId is used only
        // on the server path; the table is queried by awardedSince alone.
        if (!forceRefresh) {
            achievements = getUserAchievementsFromDatabase(awardedSince);
        }
        if (achievements == null || achievements.isEmpty()) {
            achievements = getUserAchievementsFromServer(userId, awardedSince);
        }

        return achievements;
    }

    private List<UserAchievement> getUserAchievementsFromServer(String userId, Date awardedSince) throws UacfApiException {
        String token = Strings.notEmpty(authProvider.getAccessToken()) ? authProvider.getAccessToken() : authProvider.getClientToken();
        UserAchievementServiceApiConsumer consumer = getBuilderWithUnderscores()
                .withCustomHttpClient(okHttpClient)
                .withBearerAuth(token)
                .build();

        if (awardedSince != null) {
            awardedSince.toString();
        }
        // Retrofit leaves out a query parameter whose value is null, so a null awardedSince
        // requests the list without an awarded_since filter. syncUserAchievements relies on this.
        Call<List<UserAchievement>> userAchievementCall = consumer.getUserAchievements(userId, awardedSince);
        userAchievementCall.request().body();
        // If execute throws, the overwrite below does not run and the table keeps its previous
        // rows.
        List<UserAchievement> userAchievements = UacfRetrofitHelper.execute(userAchievementCall);
        // Upserts the server's list into the local table; rows it does not hold, such as ones not
        // yet synced, are kept.
        userAchievementsTable.overwrite(userAchievements);
        return userAchievements;
    }

    private UserAchievement getUserAchievementFromServer(String userAchievementId) throws UacfApiException {
        String token = Strings.notEmpty(authProvider.getAccessToken()) ? authProvider.getAccessToken() : authProvider.getClientToken();
        UserAchievementServiceApiConsumer consumer = getBuilderWithUnderscores()
                .withCustomHttpClient(okHttpClient)
                .withBearerAuth(token)
                .build();

        // The result is not stored here; getUserAchievement caches it when it is not null.
        return UacfRetrofitHelper.execute(consumer.getUserAchievement(userAchievementId));
    }

    private List<UserAchievement> getUserAchievementsFromDatabase(Date awardedSince) {
        return userAchievementsTable.returnUserAchievements(awardedSince);
    }

    private UserAchievement getUserAchievementFromDatabase(String userAchievementId) {
        return userAchievementsTable.returnUserAchievement(userAchievementId);
    }

    @Override
    public UserAchievement createUserAchievement(UserAchievement userAchievement) {
        String token = Strings.notEmpty(authProvider.getAccessToken()) ? authProvider.getAccessToken() : authProvider.getClientToken();
        UserAchievementServiceApiConsumer consumer = getBuilderWithUnderscores()
                .withCustomHttpClient(okHttpClient)
                .withBearerAuth(token)
                .build();
        Call<UserAchievement> serverUserAchievementCall = consumer.createUserAchievement(userAchievement);
        UserAchievement serverUserAchievement = null;
        // A server failure is caught and logged, so this method never throws UacfApiException. The
        // achievement is still stored locally below.
        try {
            serverUserAchievement = UacfRetrofitHelper.execute(serverUserAchievementCall);
            serverUserAchievement.setSynced(true);
        } catch (UacfApiException e) {
            Log.e("UserAchievementService", "Failed to save achievement to server.", e);
        }
        // Example: on success the server's copy, marked synced, is stored and returned. On failure
        // serverUserAchievement stays null, and the caller's object is stored as given.
        UserAchievement userAchievementToReturn = userAchievement;
        if (serverUserAchievement != null)
            userAchievementToReturn = serverUserAchievement;
        userAchievementsTable.insertOrUpdateUserAchievement(userAchievementToReturn);
        return userAchievementToReturn;
    }

    @Override
    public void syncUserAchievements(String userId) throws UacfApiException {
        List<UserAchievement> unsyncedAchievement = userAchievementsTable.returnUnsyncedUserAchievements();
        // Pushes run one at a time. Because createUserAchievement catches server errors, one
        // failed push does not stop the remaining ones.
        for (UserAchievement userAchievement : unsyncedAchievement) {
            UserAchievement newUserAchievement = createUserAchievement(userAchievement);
            userAchievementsTable.insertOrUpdateUserAchievement(newUserAchievement);
        }
        // Runs last so the overwrite happens after pushes; any row still unsynced after a failed
        // push is kept for the next sync.
        getUserAchievementsFromServer(userId, null);
    }

    @Override
    protected Class<?> getConsumerClass() {
        return UserAchievementServiceApiConsumer.class;
    }

    /**
     * Create uses PUT with the achievement as the request body. Update uses PATCH and sends only
     * the celebrated flag as a query parameter.
     */
    private interface UserAchievementServiceApiConsumer {

        @PUT("user_achievements")
        Call<UserAchievement> createUserAchievement(@Body UserAchievement userAchievement);

        @GET("user_achievements/{id}")
        Call<UserAchievement> getUserAchievement(@Path("id") String userAchievementId);

        @GET("user_achievements")
        Call<List<UserAchievement>> getUserAchievements(@Query("user_id") String userId, @Query("awarded_since") Date awardedSince);

        @PATCH("user_achievements/{id}")
        Call<UserAchievement> updateUserAchievement(@Path("id") String userAchievementId, @Query("is_celebrated") boolean isCelebrated);
    }
}
