package com.velvadex.android.commands.deeplink;

/**
 * The query parameters that deep links carry, each under the name it has in the link. The user
 * of a live tracking link comes as its "id" ("live_tracking?id={userId}"), so USER_ID reads the
 * same parameter as ID.
 */
public enum DeepLinkParam {
    ID("id"),
    USER_ID("id"),
    URL("url"),
    CALLBACK_NAME("callback_name"),
    CALLBACK_URL("callback_url"),
    ACHIEVEMENT_ID("achievement_id"),
    USER_ACHIEVEMENT_ID("user_achievement_id"),
    PRODUCT("product"),
    TAGS("tags"),
    DATA_TYPE_FIELD("data_type_field"),
    THRESHOLD_VALUE("threshold_value"),
    AWARDS("awards");

    private final String key;

    DeepLinkParam(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
