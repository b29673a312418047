package com.ua.dalnelia.ui;

import android.os.Bundle;

/**
 * Builds the arguments of a device screen's page: its identifier (the fragment's tag), title,
 * message, image, button text and product name, under the keys the pages read.
 */
public class UiFragmentBundleBuilder {

    private final Bundle bundle = new Bundle();

    public UiFragmentBundleBuilder setIdentifier(String identifier) {
        bundle.putString("identifier", identifier);
        return this;
    }

    public UiFragmentBundleBuilder setTitleStringId(int titleStringId) {
        bundle.putInt("titleStringId", titleStringId);
        return this;
    }

    public UiFragmentBundleBuilder setMessageStringId(int messageStringId) {
        bundle.putInt("messageStringId", messageStringId);
        return this;
    }

    public UiFragmentBundleBuilder setImageDrawableId(int imageDrawableId) {
        bundle.putInt("imageSrcId", imageDrawableId);
        return this;
    }

    public UiFragmentBundleBuilder setButtonId(int buttonStringId) {
        bundle.putInt("buttonStringId", buttonStringId);
        return this;
    }

    public UiFragmentBundleBuilder setProductName(String productName) {
        bundle.putString("productName", productName);
        return this;
    }

    public Bundle build() {
        return bundle;
    }
}
