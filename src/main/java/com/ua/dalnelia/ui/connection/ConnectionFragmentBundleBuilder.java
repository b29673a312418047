package com.ua.dalnelia.ui.connection;

import android.os.Bundle;

/**
 * Builds the arguments of a connection screen's page: its identifier (the fragment's tag), title,
 * message, image, button and extra text, under the keys the pages and headers read.
 */
public class ConnectionFragmentBundleBuilder {

    private final Bundle bundle = new Bundle();

    public ConnectionFragmentBundleBuilder setIdentifier(String identifier) {
        bundle.putString("identifier", identifier);
        return this;
    }

    public ConnectionFragmentBundleBuilder setTitleStringId(int titleStringId) {
        bundle.putInt("titleStringId", titleStringId);
        return this;
    }

    public ConnectionFragmentBundleBuilder setMessageStringId(int messageStringId) {
        bundle.putInt("messageStringId", messageStringId);
        return this;
    }

    public ConnectionFragmentBundleBuilder setImageDrawableId(int imageDrawableId) {
        bundle.putInt("imageSrcId", imageDrawableId);
        return this;
    }

    public ConnectionFragmentBundleBuilder setButtonId(int buttonStringId) {
        bundle.putInt("buttonStringId", buttonStringId);
        return this;
    }

    public ConnectionFragmentBundleBuilder setExtraTextId(int extraTextId) {
        bundle.putInt("extraTextId", extraTextId);
        return this;
    }

    /** The image is an animation list that the page starts. */
    public ConnectionFragmentBundleBuilder setIsImageAnimated(boolean animated) {
        bundle.putBoolean("imgIsAnimationDrawable", animated);
        return this;
    }

    /** The page is one of a set shown in turn. */
    public ConnectionFragmentBundleBuilder usesViewPager(boolean usesViewPager) {
        bundle.putBoolean("usesViewPager", usesViewPager);
        return this;
    }

    public Bundle build() {
        return bundle;
    }

    /** The product the page's texts name. */
    public ConnectionFragmentBundleBuilder setProductName(String productName) {
        bundle.putString("productName", productName);
        return this;
    }

    /** The page sets the screen's header when it is first shown. */
    public ConnectionFragmentBundleBuilder setHeaderOnCreate(boolean headerOnCreate) {
        bundle.putBoolean("headerOnCreate", headerOnCreate);
        return this;
    }
}
