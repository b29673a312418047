/*
 * Immutable app bar style holding a layout, toolbar and title view ids, a shadow flag, an
 * up-indicator drawable and a title. Instances come from the Builder or from a parcel, and
 * writeToParcel and the parcel constructor keep the same field order. combineWith merges two
 * styles field by field into a new instance, letting the passed style win wherever it sets a
 * value.
 */
package io.uacf.thumbprint.ui.sdk.config.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

/**
 * Represent the app bar styling pieces utilized by the UACF Thumbprint UI SDK
 */
public final class UacfAppBarStyle implements Parcelable {

    /**
     * The int ids in this class use zero, or any non-positive value, as unset: combineWith takes
     * an override's id only when it is greater than zero.
     */
    private @LayoutRes int appBarLayout;
    private @IdRes int toolbarId;
    private @IdRes int titleTextViewId;
    private boolean appBarShadowEnabled;
    private int homeAsUpIndicator;
    private String titleString;

    private UacfAppBarStyle(Builder builder){
        this.appBarLayout = builder.appBarLayout;
        this.toolbarId = builder.toolbarId;
        this.titleTextViewId = builder.titleTextViewId;
        this.appBarShadowEnabled = builder.appBarShadowEnabled;
        this.homeAsUpIndicator = builder.homeAsUpIndicator;
        this.titleString = builder.titleString;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The shadow flag travels as an
     * int, and only 1 is read as true.
     */
    private UacfAppBarStyle(Parcel in){
        this.appBarLayout = in.readInt();
        this.toolbarId = in.readInt();
        this.titleTextViewId = in.readInt();
        this.appBarShadowEnabled = (1 == in.readInt());
        this.homeAsUpIndicator = in.readInt();
        this.titleString = in.readString();
    }

    public @LayoutRes int getAppBarLayout() {
        return appBarLayout;
    }

    public @IdRes int getToolbarId() {
        return toolbarId;
    }

    public @IdRes int getTitleTextViewId() {
        return titleTextViewId;
    }

    public boolean isAppBarShadowEnabled() {
        return appBarShadowEnabled;
    }

    public int getHomeAsUpIndicator() {
        return homeAsUpIndicator;
    }

    public String getTitleString() {
        return titleString;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(appBarLayout);
        dest.writeInt(toolbarId);
        dest.writeInt(titleTextViewId);
        // The flag is stored as 1 or 0 and decoded by comparing with 1 in the parcel constructor.
        dest.writeInt(appBarShadowEnabled ? 1 : 0);
        dest.writeInt(homeAsUpIndicator);
        dest.writeString(titleString);
    }

    public static final Creator<UacfAppBarStyle> CREATOR = new Creator<UacfAppBarStyle>() {
        @Override
        public UacfAppBarStyle createFromParcel(Parcel in) {
            return new UacfAppBarStyle(in);
        }

        @Override
        public UacfAppBarStyle[] newArray(int size) {
            return new UacfAppBarStyle[size];
        }
    };

    /**
     * Source of truth for explicitly combining portions of one {@link UacfAppBarStyle} with another one
     *
     * @param style - an existing style to combine with this object
     * @return - a brand new instance of this class with all the overridable properties overridden
     * based off of the passed in object
     */
    public UacfAppBarStyle combineWith(UacfAppBarStyle style) {
        // Each id and the title come from style when it is non-null and sets the value (id above
        // zero, title non-null), otherwise from this. The shadow flag has no unset state, so a
        // non-null style always supplies it: a shadowed base combined with an override left at the
        // default false yields false. A null style yields a copy of this.
        return new UacfAppBarStyle.Builder()
                .setAppBarLayout(style != null && style.appBarLayout > 0 ? style.appBarLayout : this.appBarLayout)
                .setToolbarId(style != null && style.toolbarId > 0 ? style.toolbarId : this.toolbarId)
                .setTitleTextViewId(style != null && style.titleTextViewId > 0 ? style.titleTextViewId : this.titleTextViewId)
                .setAppBarShadowEnabled(style != null ? style.appBarShadowEnabled : this.appBarShadowEnabled)
                .setHomeAsUpIndicator(style != null && style.homeAsUpIndicator > 0 ? style.homeAsUpIndicator : this.homeAsUpIndicator)
                .setTitleString(style != null && style.titleString != null ? style.titleString : this.titleString)
                .build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields start at zero, false and null, which combineWith treats as unset for every field
     * except the shadow flag.
     */
    public final static class Builder {

        private @LayoutRes int appBarLayout;
        private @IdRes int toolbarId;
        private @IdRes int titleTextViewId;
        private boolean appBarShadowEnabled;
        private int homeAsUpIndicator;
        private String titleString;

        public Builder setAppBarLayout(@LayoutRes int appBarLayout){
            this.appBarLayout = appBarLayout;
            return this;
        }

        public Builder setToolbarId(@IdRes int toolbarId){
            this.toolbarId = toolbarId;
            return this;
        }

        public Builder setTitleTextViewId(@IdRes int titleTextViewId){
            this.titleTextViewId = titleTextViewId;
            return this;
        }

        public Builder setAppBarShadowEnabled(boolean appBarShadowEnabled){
            this.appBarShadowEnabled = appBarShadowEnabled;
            return this;
        }

        public Builder setHomeAsUpIndicator(@DrawableRes int homeAsUpIndicator){
            this.homeAsUpIndicator = homeAsUpIndicator;
            return this;
        }

        public Builder setTitleString(String titleString){
            this.titleString = titleString;
            return this;
        }

        public UacfAppBarStyle build(){
            return new UacfAppBarStyle(this);
        }
    }
}
