package com.velvadex.android.dal.settings.version;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.velvadex.android.common.MmfLogger;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads the version status document from its address. The read blocks, so it is made off the
 * main thread; the callback gets the document, or the HTTP status it was refused with
 * ({@link #NO_RESPONSE} when there was no answer or it could not be parsed).
 */
@Singleton
public class VersionStatusManager {

    public static final int NO_RESPONSE = -1;

    private static final int TIMEOUT_MS = 15000;

    /** Dates in the document are ISO 8601 with their offset, e.g. 2024-05-01T10:00:00Z. */
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").create();

    public interface VersionStatusDataCallback {
        void onDataReceived(VersionStatusData versionStatusData);

        void onDataError(int resultCode);
    }

    @Inject
    public VersionStatusManager() {
    }

    public void getVersionData(String versionStatusUrl, VersionStatusDataCallback callback) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(versionStatusUrl).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("Accept", "application/json");
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                callback.onDataError(status);
                return;
            }
            VersionStatusData data;
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                data = gson.fromJson(reader, VersionStatusData.class);
            }
            callback.onDataReceived(data);
        } catch (IOException | JsonParseException | IllegalArgumentException e) {
            MmfLogger.warn(VersionStatusManager.class, "version status could not be read", e);
            callback.onDataError(NO_RESPONSE);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
