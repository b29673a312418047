package com.velvadex.android.ui.model;

import androidx.annotation.NonNull;

/**
 * One stat tile of a photo composition: its type, the formatted value and its label, and for a MAP
 * tile the URL of the route image.
 */
public class ComposerStatModel {
    @NonNull
    public LayoutStatType type;
    public String value;
    public String label;
    public String imageURL;

    public ComposerStatModel(@NonNull LayoutStatType type, String value, String label) {
        this(type, value, label, null);
    }

    public ComposerStatModel(@NonNull LayoutStatType type, String value, String label, String imageURL) {
        this.type = type;
        this.value = value;
        this.label = label;
        this.imageURL = imageURL;
    }
}
