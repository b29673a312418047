/*
 * Serves achievement groups from a local GroupsTable, with the achievements API as a fallback. The
 * list call reads the table first and contacts the server only when that read gives null or an
 * empty list. A server result is passed to the table's overwrite before it is returned. A single
 * group is always fetched from the server and is not written to the table. Each request builds a
 * new Retrofit consumer carrying a bearer token. The consumer interface is handed to the base
 * class through getConsumerClass.
 */
package com.fennora.achievements.internal.service.group;

import android.content.Context;

import com.fennora.achievements.internal.database.GroupsTable;
import com.fennora.achievements.internal.model.Group;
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

public class GroupServiceImpl extends RetrofitBasedServiceImpl implements GroupService {
    GroupsTable groupsTable;

    public GroupServiceImpl(Context context,
                            UacfUserAgentProvider userAgentProvider,
                            UacfApiEnvironmentProvider environmentProvider,
                            UacfAuthProvider authProvider,
                            OkHttpClient okHttpClient,
                            SQLiteDatabaseWrapper db) {
        super(context, userAgentProvider, environmentProvider, authProvider, okHttpClient);
        groupsTable = new GroupsTable(db);
    }

    @Override
    public Group getGroup(String groupId) throws UacfApiException {
        // The access token is used when Strings.notEmpty accepts it; otherwise the client token is
        // sent, so a request can still be made without a signed-in user.
        String token = Strings.notEmpty(authProvider.getAccessToken()) ? authProvider.getAccessToken() : authProvider.getClientToken();
        GroupServiceApiConsumer consumer = getBuilderWithUnderscores()
                .withCustomHttpClient(okHttpClient)
                .withBearerAuth(token)
                .build();

        return UacfRetrofitHelper.execute(consumer.getGroup(groupId));
    }

    @Override
    public List<Group> getGroups() throws UacfApiException {
        // A table that holds no groups sends every call to the server. If the server also returns
        // an empty list, the table stays empty and the next call goes to the server again.
        List<Group> groups = getGroupsFromDatabase();
        if (groups == null || groups.isEmpty())
            groups = getGroupsFromServer();
        return groups;
    }

    private List<Group> getGroupsFromServer() throws UacfApiException {
        String token = Strings.notEmpty(authProvider.getAccessToken()) ? authProvider.getAccessToken() : authProvider.getClientToken();
        GroupServiceApiConsumer consumer = getBuilderWithUnderscores()
                .withCustomHttpClient(okHttpClient)
                .withBearerAuth(token)
                .build();

        List<Group> groups = UacfRetrofitHelper.execute(consumer.getGroups());
        // This runs only after execute returns, so a failed request leaves the stored groups
        // unchanged.
        groupsTable.overwrite(groups);
        return groups;
    }

    private List<Group> getGroupsFromDatabase() {
        return getGroupsFromDatabase(null);
    }

    private List<Group> getGroupsFromDatabase(String uacfCollectionId) {
        return groupsTable.returnGroups(uacfCollectionId);
    }


    @Override
    protected Class<?> getConsumerClass() {
        return GroupServiceApiConsumer.class;
    }

    /**
     * Retrofit builds the implementation of this interface. The {id} segment is filled from
     * groupId, and both calls expect the response to parse as Group objects.
     */
    private interface GroupServiceApiConsumer {
        @GET("achievements/groups")
        Call<List<Group>> getGroups();

        @GET("achievements/groups/{id}")
        Call<Group> getGroup(@Path("id") String groupId);
    }
}
