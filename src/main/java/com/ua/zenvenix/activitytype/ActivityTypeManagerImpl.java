package com.ua.zenvenix.activitytype;

import android.content.SharedPreferences;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.UaLog;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.authentication.AuthenticationType;
import com.ua.zenvenix.concurrent.FetchRequest;
import com.ua.zenvenix.internal.net.UrlBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Keeps the whole activity type list: in memory, and on disk as the body it was read from, with
 * the refresh state (validators, when a refresh is due, which write of the list and which app
 * version it describes) in preferences. The list that ships with the app seeds the disk copy; a
 * refresh asks the server again only when the kept list is due, and conditionally, so an
 * unchanged list costs a 304. Every body goes through {@link ActivityTypeListParser}, which
 * rejects a partial or paginated list whole.
 */
public class ActivityTypeManagerImpl implements ActivityTypeManager {

    private static final String LIST_PATH = "/v7.2/activity_type/";
    private static final String KEY_ETAG = "etag";
    private static final String KEY_LAST_MODIFIED = "last_modified";
    private static final String KEY_REFRESH_DUE_AT = "refresh_due_at";
    private static final String KEY_LIST_WRITTEN_AT = "list_written_at";
    private static final String KEY_APP_VERSION = "app_version";

    private final OkHttpClient okHttpClient;
    private final AuthenticationManager authManager;
    private final UrlBuilder urlBuilder;
    private final ExecutorService executor;
    private final File listFile;
    private final SharedPreferences preferences;
    private final String appVersion;
    private final ActivityTypeListParser parser = new ActivityTypeListParser();
    private final AtomicBoolean refreshing = new AtomicBoolean();

    private volatile EntityList<ActivityType> list;

    public ActivityTypeManagerImpl(OkHttpClient okHttpClient, AuthenticationManager authManager,
                                   UrlBuilder urlBuilder, ExecutorService executor, File listFile,
                                   SharedPreferences preferences, String appVersion) {
        this.okHttpClient = okHttpClient;
        this.authManager = authManager;
        this.urlBuilder = urlBuilder;
        this.executor = executor;
        this.listFile = listFile;
        this.preferences = preferences;
        this.appVersion = appVersion;
    }

    // -------------------------------------------------------------------------------------------
    // Disk copy and refresh state
    // -------------------------------------------------------------------------------------------

    private EntityList<ActivityType> loadFromDisk() {
        if (!listFile.isFile()) {
            return null;
        }
        try (InputStream in = new java.io.FileInputStream(listFile)) {
            return parser.parse(in);
        } catch (IOException | ActivityTypeListFormatException e) {
            UaLog.warn("Dropping an unreadable activity type list on disk.", e);
            return null;
        }
    }

    private EntityList<ActivityType> loaded() {
        EntityList<ActivityType> current = list;
        if (current == null) {
            current = loadFromDisk();
            list = current;
        }
        return current;
    }

    /** Writes the body and returns the time the file records for the write. */
    private long writeList(byte[] body) throws IOException {
        File dir = listFile.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        try (FileOutputStream out = new FileOutputStream(listFile)) {
            out.write(body);
        }
        return listFile.lastModified();
    }

    private ActivityTypeListRefreshState readState() {
        if (!preferences.contains(KEY_LIST_WRITTEN_AT)) {
            return null;
        }
        return new ActivityTypeListRefreshState(
                preferences.getString(KEY_ETAG, null),
                preferences.getString(KEY_LAST_MODIFIED, null),
                preferences.getLong(KEY_REFRESH_DUE_AT, 0L),
                preferences.getLong(KEY_LIST_WRITTEN_AT, 0L),
                preferences.getString(KEY_APP_VERSION, null));
    }

    private void writeState(ActivityTypeListRefreshState state) {
        preferences.edit()
                .putString(KEY_ETAG, state.getEtag())
                .putString(KEY_LAST_MODIFIED, state.getLastModified())
                .putLong(KEY_REFRESH_DUE_AT, state.getRefreshDueAtMillis())
                .putLong(KEY_LIST_WRITTEN_AT, state.getListWrittenAtMillis())
                .putString(KEY_APP_VERSION, state.getAppVersion())
                .commit();
    }

    /** The state, when it describes the list on disk and this version of the app. */
    private ActivityTypeListRefreshState currentState() {
        ActivityTypeListRefreshState state = readState();
        if (state == null || !listFile.isFile() || !state.describes(listFile.lastModified(), appVersion)) {
            return null;
        }
        return state;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // -------------------------------------------------------------------------------------------
    // ActivityTypeManager
    // -------------------------------------------------------------------------------------------

    @Override
    public void preCacheDefaultActivityTypeList(ActivityTypeInputStreamProvider provider) throws UaException {
        if (loaded() != null) {
            return;
        }
        try (InputStream in = provider.createInputStream()) {
            byte[] body = readAll(in);
            EntityList<ActivityType> parsed = parser.parse(new ByteArrayInputStream(body));
            long writtenAt = writeList(body);
            // The bundled list has no validators and is due at once, so the next refresh asks
            // the server unconditionally.
            writeState(new ActivityTypeListRefreshState(null, null, 0L, writtenAt, appVersion));
            list = parsed;
        } catch (IOException | ActivityTypeListFormatException e) {
            throw new UaException("Unable to cache the bundled activity type list", e);
        }
    }

    @Override
    public ActivityTypeListRefreshOutcome refreshActivityTypeList() {
        if (!refreshing.compareAndSet(false, true)) {
            return ActivityTypeListRefreshOutcome.ALREADY_RUNNING;
        }
        try {
            long now = System.currentTimeMillis();
            ActivityTypeListRefreshState state = currentState();
            if (state != null && state.isFresh(now) && loaded() != null) {
                return ActivityTypeListRefreshOutcome.CURRENT;
            }
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                    .url(urlBuilder.buildUrl(LIST_PATH))
                    .header("Accept", "application/json");
            if (state != null && loaded() != null) {
                if (state.getEtag() != null) {
                    builder.header("If-None-Match", state.getEtag());
                }
                if (state.getLastModified() != null) {
                    builder.header("If-Modified-Since", state.getLastModified());
                }
            }
            if (authManager != null) {
                authManager.addAuthentication(builder, AuthenticationType.CLIENT);
            }
            try (Response response = okHttpClient.newCall(builder.build()).execute()) {
                Long maxAge = ActivityTypeListResponse.parseMaxAgeMillis(response.header("Cache-Control"));
                long age = ActivityTypeListResponse.parseAgeMillis(response.header("Age"));
                if (response.code() == 304 && state != null) {
                    ActivityTypeListResponse notModified = ActivityTypeListResponse.notModified(
                            response.header("ETag"), response.header("Last-Modified"), maxAge, age);
                    writeState(new ActivityTypeListRefreshState(
                            notModified.getEtag() != null ? notModified.getEtag() : state.getEtag(),
                            notModified.getLastModified() != null ? notModified.getLastModified() : state.getLastModified(),
                            notModified.refreshDueAtMillis(now), state.getListWrittenAtMillis(), appVersion));
                    return ActivityTypeListRefreshOutcome.CURRENT;
                }
                if (!response.isSuccessful()) {
                    UaLog.warn("Activity type list refresh answered HTTP " + response.code());
                    return ActivityTypeListRefreshOutcome.FAILED;
                }
                ResponseBody responseBody = response.body();
                byte[] body = responseBody == null ? new byte[0] : responseBody.bytes();
                EntityList<ActivityType> parsed;
                try {
                    parsed = parser.parse(new ByteArrayInputStream(body));
                } catch (ActivityTypeListFormatException e) {
                    UaLog.warn("Rejecting the activity type list the server sent.", e);
                    return ActivityTypeListRefreshOutcome.REJECTED;
                }
                ActivityTypeListResponse modified = ActivityTypeListResponse.modified(parsed,
                        response.header("ETag"), response.header("Last-Modified"), maxAge, age);
                long writtenAt = writeList(body);
                writeState(new ActivityTypeListRefreshState(modified.getEtag(), modified.getLastModified(),
                        modified.refreshDueAtMillis(now), writtenAt, appVersion));
                list = modified.getList();
                return ActivityTypeListRefreshOutcome.CURRENT;
            }
        } catch (IOException | UaException e) {
            UaLog.warn("Activity type list refresh failed.", e);
            return ActivityTypeListRefreshOutcome.FAILED;
        } finally {
            refreshing.set(false);
        }
    }

    @Override
    public void clearActivityTypeListState() {
        preferences.edit().clear().commit();
    }

    /** One caller at a time, so a caller that finds a refresh running waits for its list. */
    @Override
    public synchronized EntityList<ActivityType> fetchActivityTypeList() throws UaException {
        EntityList<ActivityType> current = loaded();
        if (current == null || currentState() == null || !currentState().isFresh(System.currentTimeMillis())) {
            refreshActivityTypeList();
            current = loaded();
        }
        if (current == null) {
            throw new UaException(UaException.Code.NOT_FOUND, "No activity type list is available");
        }
        return current;
    }

    @Override
    public ActivityType fetchActivityType(ActivityTypeRef ref) throws UaException {
        ActivityType found = find(loaded(), ref);
        if (found == null) {
            // An id the kept list lacks may be new on the server.
            found = find(fetchActivityTypeList(), ref);
        }
        if (found == null) {
            throw new UaException(UaException.Code.NOT_FOUND, "No activity type " + ref.getId());
        }
        return found;
    }

    private static ActivityType find(EntityList<ActivityType> types, ActivityTypeRef ref) {
        if (types == null || ref == null || ref.getId() == null) {
            return null;
        }
        for (ActivityType type : types.getAll()) {
            if (type.getRef() != null && ref.getId().equals(type.getRef().getId())) {
                return type;
            }
        }
        return null;
    }

    @Override
    public Request fetchActivityType(final ActivityTypeRef ref, final FetchCallback<ActivityType> callback) {
        final FetchRequest<ActivityType> request = new FetchRequest<>(callback);
        request.setFuture(executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    request.done(fetchActivityType(ref), null);
                } catch (UaException e) {
                    request.done(null, e);
                }
            }
        }));
        return request;
    }
}
