// Stands in for the consent services SDK (not served). It reads from the app's server replacement,
// under the API base URL setting (the system property velvadex.api.baseUrl):
// - the age gate of a country at consents/age_gate/{iso code}, as {"standard": ..., "minimum_age": ...};
//   a country the server holds none for has no age gate (null);
// - the countries that ask for consents at consents/locations, as {"locations": [{"iso_code": ...,
//   "display_name": ...}]} (null when the server holds none);
// - the consents a country asks for at consents/location/{iso code}, as {"tos": CONSENT, "consents":
//   [CONSENT, ...]}, each CONSENT {"id", "title", "content_summary", "content_url", "required"}; a
//   country the server holds none for asks for none.
// The member's answers are those their identity record holds (the consents of their MMF account link,
// which the app saves by patching the member); without a country the member's own region is asked for.
package io.uacf.consentservices.sdk;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.uacf.core.app.UacfUserAccountDomain;
import io.uacf.core.consents.UacfUserConsentStatus;
import io.uacf.core.consents.UacfUserConsentStatusProvider;
import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.identity.sdk.model.UacfUser;
import io.uacf.identity.sdk.model.UacfUserAccountLink;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class UacfConsentServiceSdk {

    public static final String BASE_URL_PROPERTY = "velvadex.api.baseUrl";

    private final UacfUserIdentitySdk identitySdk;

    public UacfConsentServiceSdk() {
        this(null);
    }

    public UacfConsentServiceSdk(UacfUserIdentitySdk identitySdk) {
        this.identitySdk = identitySdk;
    }

    public List<UacfConsentLocation> getConsentLocations() throws IOException {
        JsonObject json = getJson("consents/locations");
        if (json == null) {
            return null;
        }
        List<UacfConsentLocation> locations = new ArrayList<>();
        for (JsonElement element : json.getAsJsonArray("locations")) {
            JsonObject location = element.getAsJsonObject();
            locations.add(new UacfConsentLocation(location.get("iso_code").getAsString(), location.get("display_name").getAsString()));
        }
        return locations;
    }

    public UacfConsentStatus getConsentStatus(UacfConsentIsoCodeProvider isoCodeProvider) throws IOException {
        UacfUser user = identitySdk == null ? null : identitySdk.getCachedUser();
        String isoCode = isoCodeProvider == null ? null : isoCodeProvider.getIsoCode();
        if (isoCode == null && user != null) {
            isoCode = user.getRegion();
        }
        Map<String, Boolean> answers = memberAnswers(user);
        UacfConsent tos = null;
        List<UacfConsent> consents = new ArrayList<>();
        JsonObject json = isoCode == null ? null : getJson("consents/location/" + URLEncoder.encode(isoCode, "UTF-8"));
        if (json != null) {
            if (json.has("tos") && json.get("tos").isJsonObject()) {
                tos = toConsent(json.getAsJsonObject("tos"), answers);
            }
            JsonArray list = json.has("consents") ? json.getAsJsonArray("consents") : new JsonArray();
            for (JsonElement element : list) {
                consents.add(toConsent(element.getAsJsonObject(), answers));
            }
        }
        return new UacfConsentStatus(isoCode, tos, consents);
    }

    public UacfConsentResponseStatus getUserConsentStatus() throws IOException {
        return getConsentStatus(null).getUacfConsentResponseStatus();
    }

    /** The member's answers in the status, as the consent status an account link carries. */
    public UacfUserConsentStatus getUacfUserConsentStatus(UacfConsentStatus status) {
        UacfUserConsentStatus userConsentStatus = new UacfUserConsentStatus();
        if (status.getTos() != null) {
            userConsentStatus.setConsentStatus(status.getTos().getId(), status.getTos().isAccepted());
        }
        for (UacfConsent consent : status.getConsents()) {
            userConsentStatus.setConsentStatus(consent.getId(), consent.isAccepted());
        }
        userConsentStatus.setIsoCode(status.getGdprIsoCode());
        return userConsentStatus;
    }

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

    private static Map<String, Boolean> memberAnswers(UacfUser user) {
        if (user != null && user.getUserAccountLinks() != null) {
            for (UacfUserAccountLink link : user.getUserAccountLinks()) {
                UacfUserConsentStatusProvider provider = link.getUacfUserConsentStatusProvider();
                if (link.getDomain() == UacfUserAccountDomain.MMF && provider != null && provider.getUpdatedConsents() != null) {
                    return provider.getUpdatedConsents();
                }
            }
        }
        return Collections.emptyMap();
    }

    private static UacfConsent toConsent(JsonObject json, Map<String, Boolean> answers) {
        String id = json.has("id") && !json.get("id").isJsonNull() ? json.get("id").getAsString() : null;
        return new UacfConsent(
                id,
                json.has("title") && !json.get("title").isJsonNull() ? json.get("title").getAsString() : null,
                json.has("content_summary") && !json.get("content_summary").isJsonNull() ? json.get("content_summary").getAsString() : null,
                json.has("content_url") && !json.get("content_url").isJsonNull() ? json.get("content_url").getAsString() : null,
                json.has("required") && json.get("required").getAsBoolean(),
                id != null && Boolean.TRUE.equals(answers.get(id)));
    }

    /** The JSON object kept at the path, or null when the server holds none there. */
    private static JsonObject getJson(String path) throws IOException {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        if (baseUrl == null) {
            throw new IOException("No API base URL is set");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            int status = connection.getResponseCode();
            if (status == HttpURLConnection.HTTP_NOT_FOUND) {
                return null;
            }
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException(path + ": HTTP " + status);
            }
            try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } finally {
            connection.disconnect();
        }
    }
}
