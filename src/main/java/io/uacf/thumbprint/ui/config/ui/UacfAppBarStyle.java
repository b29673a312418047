package io.uacf.thumbprint.ui.config.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * This class holds styling information for the app bar, such as its layout, toolbar, title and
 * home-as-up indicator.
 */
public final class UacfAppBarStyle implements Parcelable {
    private int appBarLayout;
    private int toolbarId;
    private int titleTextViewId;

    private boolean appBarShadowEnabled;
    private int homeAsUpIndicator;
    
    private String titleString;

    private UacfAppBarStyle(Builder builder) {
        this.appBarLayout = builder.appBarLayout;
        this.toolbarId = builder.toolbarId;
        this.titleTextViewId = builder.titleTextViewId;
        this.appBarShadowEnabled = builder.appBarShadowEnabled;
        this.homeAsUpIndicator = builder.homeAsUpIndicator;
        this.titleString = builder.titleString;
    }

    /**
     * Values of the given style override this style's values where they are set (positive ids,
     * non-null title); the shadow flag is always taken from the given style when present.
     */
    public UacfAppBarStyle combineWith(UacfAppBarStyle that) {
        // A value from the given style wins only when it is set: ids above zero and a non-null
        // title. For example, this.toolbarId 5 with that.toolbarId 0 keeps 5. A null argument
        // yields a copy of this style.
        return new Builder()
                .setAppBarLayout((that != null && that.appBarLayout > 0) ? that.appBarLayout : this.appBarLayout)
                .setToolbarId((that != null && that.toolbarId > 0) ? that.toolbarId : this.toolbarId)
                .setTitleTextViewId((that != null && that.titleTextViewId > 0) ? that.titleTextViewId : this.titleTextViewId)
                .setAppBarShadowEnabled(that == null ? this.appBarShadowEnabled : that.appBarShadowEnabled)
                .setHomeAsUpIndicator((that != null && that.homeAsUpIndicator > 0) ? that.homeAsUpIndicator : this.homeAsUpIndicator)
                .setTitleString((that != null && that.titleString != null) ? that.titleString : this.titleString)
                .build();
    }

    //---------------------------------------------------------------------------------------------
    // Parcelable Support

    public static final Parcelable.Creator<UacfAppBarStyle> CREATOR =
            new Parcelable.Creator<UacfAppBarStyle>() {
                public UacfAppBarStyle createFromParcel(Parcel in) {
                    return new UacfAppBarStyle(in);
                }

                public UacfAppBarStyle[] newArray(int size) {
                    return new UacfAppBarStyle[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the parcel format; the Parcel constructor reads the six values back in
        // exactly this order.
        dest.writeInt(appBarLayout);
        dest.writeInt(toolbarId);
        dest.writeInt(titleTextViewId);
        // The boolean goes out as an int, 1 for true and 0 for false; reading treats only 1 as
        // true.
        dest.writeInt(appBarShadowEnabled ? 1 : 0);
        dest.writeInt(homeAsUpIndicator);
        dest.writeString(titleString);
    }

    //---------------------------------------------------------------------------------------------
    // equals & hashCode

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UacfAppBarStyle that = (UacfAppBarStyle) o;
        return appBarLayout == that.appBarLayout &&
                toolbarId == that.toolbarId &&
                titleTextViewId == that.titleTextViewId &&
                appBarShadowEnabled == that.appBarShadowEnabled &&
                homeAsUpIndicator == that.homeAsUpIndicator &&
                Objects.equals(titleString, that.titleString);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal styles hash alike.
        return Objects.hash(appBarLayout, toolbarId, titleTextViewId, appBarShadowEnabled, homeAsUpIndicator, titleString);
    }

    //---------------------------------------------------------------------------------------------
    // toString

    @Override
    public String toString() {
        return "UacfAppBarStyle{" +
                "appBarLayout=" + appBarLayout +
                ", toolbarId=" + toolbarId +
                ", titleTextViewId=" + titleTextViewId +
                ", appBarShadowEnabled=" + appBarShadowEnabled +
                ", homeAsUpIndicator=" + homeAsUpIndicator +
                ", titleString='" + titleString + '\'' +
                '}';
    }

    //---------------------------------------------------------------------------------------------
    // Initialization

    private UacfAppBarStyle(Parcel parcel) {
        // Reads must follow the order used in writeToParcel; adding a field means changing both
        // places together.
        appBarLayout = parcel.readInt();
        toolbarId = parcel.readInt();
        titleTextViewId = parcel.readInt();
        appBarShadowEnabled = parcel.readInt() == 1;
        homeAsUpIndicator = parcel.readInt();
        titleString = parcel.readString();
    }

    //---------------------------------------------------------------------------------------------
    // Accessors

    public int getAppBarLayout() {
        return appBarLayout;
    }

    public int getTitleTextViewId() {
        return titleTextViewId;
    }

    public int getToolbarId() {
        return toolbarId;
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

    /**
     * A builder for a {@link UacfAppBarStyle}.
     */
    public static final class Builder {
        /**
         * All ids default to 0, which combineWith treats as unset, and the shadow flag defaults to
         * false.
         */
        private int appBarLayout;
        private boolean appBarShadowEnabled;
        private int homeAsUpIndicator;
        private String titleString;
        private int titleTextViewId;
        private int toolbarId;

        /**
         * Creates a new UacfAppBarStyle Builder.
         */
        public Builder() {
        }

        /**
         * Sets the view id of the title text view.
         *
         * @param titleTextView The view id of the title text view.
         * @return This builder.
         */
        public Builder setTitleTextViewId(int titleTextView) {
            this.titleTextViewId = titleTextView;
            return this;
        }

        /**
         * Sets the layout for the appbar.
         *
         * @param appBarLayout The layout for the appbar.
         * @return This builder.
         */
        public Builder setAppBarLayout(int appBarLayout) {
            this.appBarLayout = appBarLayout;
            return this;
        }

        /**
         * Sets the view id of the Toolbar.
         *
         * @param toolbarId The view id of the Toolbar.
         * @return This builder.
         */
        public Builder setToolbarId(int toolbarId) {
            this.toolbarId = toolbarId;
            return this;
        }

        /**
         * Sets whether the shadow on the appBar is enabled.
         *
         * @param enabled Whether the shadow is enabled.
         * @return This builder.
         */
        public Builder setAppBarShadowEnabled(boolean enabled) {
            this.appBarShadowEnabled = enabled;
            return this;
        }

        /**
         * Sets home-as-up indicator for the appBar.
         *
         * @return This builder.
         */
        public Builder setHomeAsUpIndicator(int homeAsUpIndicator) {
            this.homeAsUpIndicator = homeAsUpIndicator;
            return this;
        }

        /**
         * Sets the title to be displayed in the action bar.
         *
         * @param title title
         * @return This builder.
         */
        public Builder setTitleString(String title) {
            this.titleString = title;
            return this;
        }

        /**
         * Builds the action bar style.
         *
         * @return The built action bar style.
         */
        public UacfAppBarStyle build() {
            return new UacfAppBarStyle(this);
        }
    }
}
