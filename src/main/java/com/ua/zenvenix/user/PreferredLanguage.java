package com.ua.zenvenix.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The language a user wants the server's texts in, as a language tag such as "en-US".
 */
public class PreferredLanguage implements Serializable {

    @SerializedName("language")
    private final String language;

    public PreferredLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PreferredLanguage)) {
            return false;
        }
        String other = ((PreferredLanguage) o).language;
        return language == null ? other == null : language.equals(other);
    }

    @Override
    public int hashCode() {
        return language == null ? 0 : language.hashCode();
    }

    @Override
    public String toString() {
        return language;
    }
}
