package io.uacf.inbox.internal.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.uacf.core.api.UacfApiEnvironmentProvider;
import io.uacf.core.api.UacfApiException;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.core.interfaces.UacfClientEventsCallback;
import io.uacf.inbox.internal.notification.Settings;
import io.uacf.inbox.sdk.UacfNotificationSdk;
import io.uacf.inbox.sdk.model.UacfNotification;
import io.uacf.net.retrofit.RetrofitBasedServiceImpl;
import io.uacf.net.retrofit.UacfRetrofitHelper;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

/**
 * The inbox kept in the app's private preferences, with the state changes and deletions not yet
 * sent to the inbox service (at the paths the first commit's notificationinbox InboxService names:
 * "{base}/v1/inbox/{application}/notification", the member named by the UACF-User-ID header).
 */
public class UacfNotificationSdkImpl extends RetrofitBasedServiceImpl implements UacfNotificationSdk {
    static final String PREFS = "uacf_inbox_notifications";
    static final String KEY_NOTIFICATIONS = "notifications";
    static final String KEY_PENDING_STATES = "pending_states";
    static final String KEY_PENDING_DELETES = "pending_deletes";
    static final String EVENT_NOTIFICATION_READ = "Notification Read";
    static final String CATEGORY = "notification_category";

    private final String appId;
    private final UacfClientEventsCallback clientEventsCallback;
    private final Settings settings;
    private final SharedPreferences prefs;
    private final Gson store = new GsonBuilder()
            .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) -> new JsonPrimitive(date.getTime()))
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> new Date(json.getAsLong()))
            .create();

    interface InboxConsumer {
        @GET("v1/inbox/{application}/notification")
        Call<NotificationsResponse> getNotifications(@Header("UACF-User-ID") String userId, @Path("application") String application);

        @PATCH("v1/inbox/{application}/notification/state")
        Call<Void> updateStates(@Header("UACF-User-ID") String userId, @Path("application") String application, @Body List<Map<String, String>> states);

        @DELETE("v1/inbox/{application}/notification/{engagement_id}")
        Call<Void> delete(@Header("UACF-User-ID") String userId, @Path("application") String application, @Path("engagement_id") String engagementId);
    }

    static class NotificationsResponse {
        @Expose
        List<UacfNotification> notifications;
    }

    public UacfNotificationSdkImpl(Context context, String appId, String appVersion, UacfAuthProvider authProvider,
                                   UacfApiEnvironmentProvider environmentProvider,
                                   UacfClientEventsCallback clientEventsCallback, OkHttpClient okHttpClient) {
        super(context, () -> appId + "/" + appVersion + " Inbox", environmentProvider, authProvider, okHttpClient);
        this.appId = appId;
        this.clientEventsCallback = clientEventsCallback;
        this.settings = Settings.create(context);
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    protected Class<?> getConsumerClass() {
        return InboxConsumer.class;
    }

    @Override
    public synchronized List<UacfNotification> getAllNotifications() {
        List<UacfNotification> sorted = new ArrayList<>(stored());
        Collections.sort(sorted, (a, b) -> Long.compare(time(b), time(a)));
        int maxPriority = settings.getMaxPriorityCount();
        boolean onePerCategory = settings.getLimitPriorityToOntPerCategory();
        List<UacfNotification> priority = new ArrayList<>();
        List<UacfNotification> rest = new ArrayList<>();
        Set<String> categories = new HashSet<>();
        for (UacfNotification n : sorted) {
            boolean room = maxPriority < 0 || priority.size() < maxPriority;
            boolean newCategory = !onePerCategory || (n.isPriority() && room && categories.add(category(n)));
            if (n.isPriority() && room && newCategory) {
                priority.add(n);
            } else {
                rest.add(n);
            }
        }
        priority.addAll(rest);
        return priority;
    }

    @Override
    public synchronized boolean updateNotification(String engagementId, String state) {
        List<UacfNotification> all = stored();
        for (UacfNotification n : all) {
            if (n.getEngagementId() != null && n.getEngagementId().equals(engagementId)) {
                if (state == null || state.equals(n.getState())) {
                    return false;
                }
                n.setState(state);
                Map<String, String> pending = pendingStates();
                pending.put(engagementId, state);
                save(all, pending, pendingDeletes());
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized void updateNotifications(String currentState, String newState) {
        for (UacfNotification n : stored()) {
            if (currentState != null && currentState.equals(n.getState())) {
                updateNotification(n.getEngagementId(), newState);
            }
        }
    }

    @Override
    public synchronized boolean deleteNotification(String engagementId) {
        List<UacfNotification> all = stored();
        for (UacfNotification n : all) {
            if (n.getEngagementId() != null && n.getEngagementId().equals(engagementId)) {
                all.remove(n);
                Map<String, String> pending = pendingStates();
                pending.remove(engagementId);
                Set<String> deletes = pendingDeletes();
                deletes.add(engagementId);
                save(all, pending, deletes);
                return true;
            }
        }
        return false;
    }

    @Override
    public void reportNotificationRead(String engagementId, int viewType, int actionType) {
        if (clientEventsCallback == null) {
            return;
        }
        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("engagement_id", engagementId);
        attributes.put("view_type", viewType);
        attributes.put("action_type", actionType);
        clientEventsCallback.reportEvent(EVENT_NOTIFICATION_READ, attributes);
    }

    @Override
    public synchronized int getCountForStates(String states) {
        if (states == null) {
            return 0;
        }
        Set<String> wanted = new HashSet<>();
        for (String s : Arrays.asList(states.split(","))) {
            wanted.add(s.trim());
        }
        int count = 0;
        for (UacfNotification n : stored()) {
            if (wanted.contains(n.getState())) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void setLimitPriorityToOnePerCategory(boolean limit) {
        settings.setLimitPriorityToOntPerCategory(limit);
    }

    @Override
    public synchronized void sync() throws UacfApiException {
        String token = null;
        String userId = authProvider != null ? authProvider.getUacfUserId() : null;
        if (authProvider != null) {
            String access = authProvider.getAccessToken();
            token = access != null && !access.isEmpty() ? access : authProvider.getClientToken();
        }
        InboxConsumer consumer = getBuilderWithUnderscores().withCustomHttpClient(okHttpClient).withBearerAuth(token).build();

        // Each change leaves the pending lists once the service took it, so a failure resends only
        // what is left.
        Set<String> deletes = pendingDeletes();
        for (String id : new ArrayList<>(deletes)) {
            // One the service no longer has (404) or no longer lets the member reach (403) counts as
            // deleted, as the inbox's own client (notificationinbox InboxApiClient) has it.
            int code = UacfRetrofitHelper.executeAndReturnFullResponse(consumer.delete(userId, appId, id)).code();
            if ((code < 200 || code > 299) && code != HttpURLConnection.HTTP_NOT_FOUND && code != HttpURLConnection.HTTP_FORBIDDEN) {
                throw new UacfApiException("HTTP " + code + " for DELETE of notification " + id, code, null, null);
            }
            deletes.remove(id);
            save(stored(), pendingStates(), deletes);
        }
        // The state changes go in one batch, as the service takes them.
        Map<String, String> pending = pendingStates();
        if (!pending.isEmpty()) {
            List<Map<String, String>> states = new ArrayList<>();
            for (Map.Entry<String, String> change : pending.entrySet()) {
                Map<String, String> state = new LinkedHashMap<>();
                state.put("engagement_id", change.getKey());
                state.put("state", change.getValue());
                states.add(state);
            }
            UacfRetrofitHelper.execute(consumer.updateStates(userId, appId, states));
            pending.clear();
            save(stored(), pending, deletes);
        }
        NotificationsResponse response = UacfRetrofitHelper.execute(consumer.getNotifications(userId, appId));
        List<UacfNotification> fetched = response != null && response.notifications != null
                ? response.notifications : new ArrayList<>();
        save(fetched, pending, deletes);
    }

    private static long time(UacfNotification n) {
        return n.getCreatedAt() != null ? n.getCreatedAt().getTime() : 0L;
    }

    private static String category(UacfNotification n) {
        return n.getAnalytic() != null && n.getAnalytic().getData() != null ? n.getAnalytic().getData().get(CATEGORY) : null;
    }

    private List<UacfNotification> stored() {
        List<UacfNotification> list = store.fromJson(prefs.getString(KEY_NOTIFICATIONS, "[]"),
                new TypeToken<List<UacfNotification>>() {}.getType());
        return list != null ? list : new ArrayList<>();
    }

    private Map<String, String> pendingStates() {
        Map<String, String> map = store.fromJson(prefs.getString(KEY_PENDING_STATES, "{}"),
                new TypeToken<LinkedHashMap<String, String>>() {}.getType());
        return map != null ? map : new LinkedHashMap<>();
    }

    private Set<String> pendingDeletes() {
        Set<String> set = store.fromJson(prefs.getString(KEY_PENDING_DELETES, "[]"),
                new TypeToken<LinkedHashSet<String>>() {}.getType());
        return set != null ? set : new LinkedHashSet<>();
    }

    private void save(List<UacfNotification> notifications, Map<String, String> pendingStates, Set<String> pendingDeletes) {
        prefs.edit()
                .putString(KEY_NOTIFICATIONS, store.toJson(notifications))
                .putString(KEY_PENDING_STATES, store.toJson(pendingStates))
                .putString(KEY_PENDING_DELETES, store.toJson(pendingDeletes))
                .commit();
    }
}
