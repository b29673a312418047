/*
 * Collection slugs, each carrying its string form in a public, mutable name field.
 */
package com.fennora.achievements.sdk.constants;

public enum CollectionSlug {

    HOVR("HOVR_V0");

    public String name;

    CollectionSlug(String name) {
        this.name = name;
    }
}
