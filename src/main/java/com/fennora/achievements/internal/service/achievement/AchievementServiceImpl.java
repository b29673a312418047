/*
 * Serves achievement definitions from the local AchievementsTable first and falls back to the REST
 * API only when the cache has nothing. Each server call builds a Retrofit consumer from
 * AchievementServiceApiConsumer. It authenticates with the user's access token or else the client
 * token, and runs the call synchronously through UacfRetrofitHelper. Only the full list fetched
 * from the server is written back to the table; a single achievement fetched by id is returned
 * without being stored.
 */
package com.fennora.achievements.internal.service.achievement;

import android.content.Context;

import com.fennora.achievements.internal.database.AchievementsTable;
import com.fennora.achievements.internal.model.Achievement;
import com.fennora.core.database.SQLiteDatabaseWrapper;
import com.fennora.core.util.Strings;

import io.uacf.core.api.UacfApiEnvironmentProvider;
import io.uacf.core.api.UacfApiException;
import io.uacf.core.api.UacfUserAgentProvider;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.net.retrofit.RetrofitBasedServiceImpl;
import io.uacf.net.retrofit.UacfRetrofitHelper;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class AchievementServiceImpl extends RetrofitBasedServiceImpl implements AchievementService {

    AchievementsTable achievementsTable;

    // Constructor
    public AchievementServiceImpl(Context context, UacfUserAgentProvider userAgentProvider, UacfApiEnvironmentProvider environmentProvider, UacfAuthProvider authProvider, OkHttpClient client, SQLiteDatabaseWrapper database) {

        super(context, userAgentProvider, environmentProvider, authProvider, client);
        achievementsTable = new AchievementsTable(database);
    }

    @Override
    public Achievement getAchievement(String achievementId) throws UacfApiException {
        Achievement achievement = getAchievementFromDatabase(achievementId);
        // A cache miss for one id goes to the server every time, since the single result is not
        // saved.
        if (achievement == null) {
            achievement = getAchievementFromServer(achievementId);
        }
        return achievement;
    }

    @Override
    public List<Achievement> getAchievements() throws UacfApiException {
        List<Achievement> achievements = getAchievementsFromDatabase();
        // An empty table is treated like a missing one, so if the server returns no achievements
        // it is asked again on every call.
        if(achievements == null || achievements.isEmpty()) {
            achievements = getAchievementsFromServer();
        }
        return achievements;
    }

    @Override
    protected Class<?> getConsumerClass() {
        // Tells the base class which Retrofit interface to build; the fetch methods below assign
        // the builder result to AchievementServiceApiConsumer.
        return AchievementServiceApiConsumer.class;
    }

    private interface AchievementServiceApiConsumer {

        @GET("achievements")
        Call<List<Achievement>> getAchievements();

        @GET("achievements/{id}")
        Call<Achievement> getAchievement(@Path("id") String achievementId);

    }

    private List<Achievement> getAchievementsFromServer() throws UacfApiException {

        // A non-empty access token wins; an empty or null one falls back to the client token.
        final String theToken = Strings.notEmpty(authProvider.getAccessToken()) ? authProvider.getAccessToken() : authProvider.getClientToken();

        AchievementServiceApiConsumer consumer = getBuilderWithUnderscores()
                .withCustomHttpClient(okHttpClient)
                .withBearerAuth(theToken)
                .build();

        Call<List<Achievement>> call = consumer.getAchievements();

        List<Achievement> achievements = UacfRetrofitHelper.execute(call);

        // The fresh server list is handed to overwrite, so later getAchievements calls read it
        // from the table.
        achievementsTable.overwrite(achievements);

        return achievements;

    }

    private Achievement getAchievementFromServer(String achievementId) throws UacfApiException {

        final String theToken = Strings.notEmpty(authProvider.getAccessToken()) ? authProvider.getAccessToken() : authProvider.getClientToken();

        AchievementServiceApiConsumer consumer = getBuilderWithUnderscores()
                .withCustomHttpClient(okHttpClient)
                .withBearerAuth(theToken)
                .build();

        Call<Achievement> call = consumer.getAchievement(achievementId);

        return UacfRetrofitHelper.execute(call);
    }

    private List<Achievement> getAchievementsFromDatabase(){
        return achievementsTable.returnAchievements();
    }

    private Achievement getAchievementFromDatabase(String achievementId) {
        return achievementsTable.returnAchievement(achievementId);
    }
}
