package com.ua.dalnelia.ui;

import androidx.annotation.StringRes;

/**
 * Builds a {@link SelectionListItem}.
 */
public class SelectionListItemBuilder {

    private String identifier;
    @StringRes
    private int titleStringId;

    public SelectionListItemBuilder setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    public SelectionListItemBuilder setTitleStringId(@StringRes int titleStringId) {
        this.titleStringId = titleStringId;
        return this;
    }

    public SelectionListItem build() {
        return new SelectionListItem(identifier, titleStringId);
    }
}
