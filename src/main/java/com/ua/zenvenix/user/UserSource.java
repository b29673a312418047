package com.ua.zenvenix.user;

/**
 * Where the server looks for the users it suggests as friends; the wire value ("mmf") is chosen
 * here.
 */
public enum UserSource {
    MMF("mmf");

    private final String value;

    UserSource(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
