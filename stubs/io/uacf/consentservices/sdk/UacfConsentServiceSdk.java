// Stands in for the consent services SDK (not served): the age gate of a country is read from the
// app's server replacement, at consents/age_gate/{iso code} under the API base URL setting (the
// system property velvadex.api.baseUrl), as {"standard": ..., "minimum_age": ...}; a country the
// server holds none for has no age gate (null).
package io.uacf.consentservices.sdk;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class UacfConsentServiceSdk {

    public static final String BASE_URL_PROPERTY = "velvadex.api.baseUrl";

    public UacfAgeGateConsentLocation getAgeGateConsentLocation(String isoCode) throws IOException {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        if (baseUrl == null) {
            throw new IOException("No API base URL is set");
        }
        URL url = new URL(baseUrl + "consents/age_gate/" + URLEncoder.encode(isoCode, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            int status = connection.getResponseCode();
            if (status == HttpURLConnection.HTTP_NOT_FOUND) {
                return null;
            }
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("Age gate of " + isoCode + ": HTTP " + status);
            }
            try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                return new UacfAgeGateConsentLocation(isoCode, json.get("standard").getAsString(), json.get("minimum_age").getAsInt());
            }
        } finally {
            connection.disconnect();
        }
    }
}
