/*
 * Holds a screen's visual configuration (app bar, status bar, background, per-type text styles, an
 * orientation mode and a theme), built through a fluent Builder and passed between Android
 * components as a Parcelable. combineWith merges two providers field by field into a new one,
 * handing each pair of sub-styles to that style's own combineWith. The Parcel constructor and
 * writeToParcel must agree on field order, and text styles travel as a count followed by type and
 * style pairs.
 */
package io.uacf.thumbprint.ui.config.ui;

import android.os.Parcel;
import android.os.Parcelable;

import io.uacf.thumbprint.ui.config.UacfStyleFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class UacfStyleProvider implements Parcelable {

    private UacfAppBarStyle appBarStyle;
    private UacfStatusBarStyle statusBarStyle;
    private UacfBackgroundStyle backgroundStyle;
    private Map<UacfTextStyle.Type, UacfTextStyle> textStyles;
    private int orientationMode;
    private int theme;

    /**
     * Reads in exactly the order writeToParcel writes: app bar, status bar, text style count, the
     * pairs, background, orientation, theme; changing one side alone misaligns every later read.
     */
    private UacfStyleProvider(final Parcel in) {
        appBarStyle = in.readParcelable(UacfAppBarStyle.class.getClassLoader());
        statusBarStyle = in.readParcelable(UacfStatusBarStyle.class.getClassLoader());
        int size = in.readInt();
        // The map is created only for a positive count, so a provider written with a null or empty
        // map comes back with textStyles null, which getTextStyle and combineWith treat as having
        // no text styles.
        if(size > 0) {
            textStyles = new HashMap<>();
        }
        for(int i = 0; i < size; i++) {
            UacfTextStyle.Type textType = (UacfTextStyle.Type)in.readSerializable();
            UacfTextStyle textStyle = in.readParcelable(UacfTextStyle.class.getClassLoader());
            textStyles.put(textType, textStyle);
        }
        backgroundStyle = in.readParcelable(UacfBackgroundStyle.class.getClassLoader());
        orientationMode = in.readInt();
        theme = in.readInt();
    }

    /**
     * Keeps the Builder's map itself rather than a copy, so further setTextStyle calls on the same
     * builder after build also show up in the built provider.
     */
    private UacfStyleProvider(final Builder builder) {
        appBarStyle = builder.appBarStyle;
        statusBarStyle = builder.statusBarStyle;
        textStyles = builder.textStyles;
        backgroundStyle = builder.backgroundStyle;
        orientationMode = builder.orientationMode;
        theme = builder.theme;
    }

    /**
     * Assigned from the factory's default when this class is initialized; being public and not
     * final, any later assignment replaces it for every reader.
     */
    public static UacfStyleProvider defaultStyleProvider;
    static {
        defaultStyleProvider = UacfStyleFactory.DEFAULT_UACF_STYLE_PROVIDER;
    }

    public static final class Builder {
        private UacfAppBarStyle appBarStyle;
        private UacfStatusBarStyle statusBarStyle;
        private UacfBackgroundStyle backgroundStyle;
        private Map<UacfTextStyle.Type, UacfTextStyle> textStyles;
        /**
         * -1 marks an orientation that was never set; theme has no such marker and stays 0 unless
         * setTheme is called.
         */
        private int orientationMode = -1;
        private int theme;

        public Builder setAppBarStyle(final UacfAppBarStyle appBarStyle) {
            this.appBarStyle = appBarStyle;
            return this;
        }

        public Builder setStatusBarStyle(final UacfStatusBarStyle statusBarStyle) {
            this.statusBarStyle = statusBarStyle;
            return this;
        }

        /**
         * Creates the map lazily, so a builder given no text styles yields a provider whose map is
         * null; a repeated type replaces the earlier style.
         */
        public Builder setTextStyle(final UacfTextStyle.Type type, final UacfTextStyle textStyle) {
            if(textStyles == null) {
                textStyles = new HashMap<>();
            }
            textStyles.put(type, textStyle);
            return this;
        }

        public Builder setBackgroundStyle(final UacfBackgroundStyle backgroundStyle) {
            this.backgroundStyle = backgroundStyle;
            return this;
        }

        public Builder setOrientationMode(final int orientationMode) {
            this.orientationMode = orientationMode;
            return this;
        }

        public Builder setTheme(final int theme) {
            this.theme = theme;
            return this;
        }

        public UacfStyleProvider build() {
            return new UacfStyleProvider(this);
        }

    }

    /**
     * For app bar, status bar and background alike: if both sides have a style, this side's
     * combineWith is called with the old one; if only the old side has one, it is used as is;
     * otherwise this side's value, possibly null, is kept. With a null argument the result carries
     * this provider's own styles.
     */
    public UacfStyleProvider combineWith(final UacfStyleProvider oldStyleProvider) {
        final UacfStyleProvider.Builder builder = new UacfStyleProvider.Builder();
        if(appBarStyle != null && oldStyleProvider != null && oldStyleProvider.appBarStyle != null) {
            builder.setAppBarStyle(appBarStyle.combineWith(oldStyleProvider.appBarStyle));
        } else if(oldStyleProvider != null && oldStyleProvider.appBarStyle != null) {
            builder.setAppBarStyle(oldStyleProvider.appBarStyle);
        } else {
            builder.setAppBarStyle(appBarStyle);
        }

        if(statusBarStyle != null && oldStyleProvider != null && oldStyleProvider.statusBarStyle != null) {
            builder.setStatusBarStyle(statusBarStyle.combineWith(oldStyleProvider.statusBarStyle));
        } else if(oldStyleProvider != null && oldStyleProvider.statusBarStyle != null) {
            builder.setStatusBarStyle(oldStyleProvider.statusBarStyle);
        } else {
            builder.setStatusBarStyle(statusBarStyle);
        }

        if(backgroundStyle != null && oldStyleProvider != null && oldStyleProvider.backgroundStyle != null) {
            builder.setBackgroundStyle(backgroundStyle.combineWith(oldStyleProvider.backgroundStyle));
        } else if(oldStyleProvider != null && oldStyleProvider.backgroundStyle != null) {
            builder.setBackgroundStyle(oldStyleProvider.backgroundStyle);
        } else {
            builder.setBackgroundStyle(backgroundStyle);
        }

        // Types present in both maps are merged; a type found in only one of them is used
        // unchanged. A type missing from the old map passes null, which
        // UacfTextStyle.combineWith treats as "keep mine".
        if(textStyles != null && oldStyleProvider != null && oldStyleProvider.textStyles != null) {
            // Each of this side's types is merged with the old side's style for the same type, or
            // with null when the old map has no entry for it.
            for(UacfTextStyle.Type type : textStyles.keySet()) {
                builder.setTextStyle(type, getTextStyle(type).combineWith(oldStyleProvider.getTextStyle(type)));
            }
            for(Map.Entry<UacfTextStyle.Type, UacfTextStyle> textStyle : oldStyleProvider.textStyles.entrySet()) {
                if(!textStyles.containsKey(textStyle.getKey())) {
                    builder.setTextStyle(textStyle.getKey(), textStyle.getValue());
                }
            }
        } else if(oldStyleProvider != null && oldStyleProvider.textStyles != null) {
            for(Map.Entry<UacfTextStyle.Type, UacfTextStyle> textStyle : oldStyleProvider.textStyles.entrySet()) {
                builder.setTextStyle(textStyle.getKey(), textStyle.getValue());
            }
        } else if(textStyles != null) {
            for(Map.Entry<UacfTextStyle.Type, UacfTextStyle> textStyle : textStyles.entrySet()) {
                builder.setTextStyle(textStyle.getKey(), textStyle.getValue());
            }
        }
        // Orientation and theme come wholesale from the old provider whenever one is given, even
        // if it holds the unset -1 orientation or a 0 theme; this side's values are used only for
        // a null argument.
        builder.setOrientationMode(oldStyleProvider != null ? oldStyleProvider.orientationMode : orientationMode);
        builder.setTheme(oldStyleProvider != null ? oldStyleProvider.theme : theme);
        return builder.build();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final UacfStyleProvider that = (UacfStyleProvider) o;

        // orientationMode is not compared here or hashed below, so two providers that differ only
        // in orientation are equal.
        return Objects.equals(appBarStyle, that.appBarStyle)
                && Objects.equals(statusBarStyle, that.statusBarStyle)
                && Objects.equals(backgroundStyle, that.backgroundStyle)
                && Objects.equals(textStyles, that.textStyles)
                && Objects.equals(theme, that.theme);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appBarStyle, statusBarStyle, backgroundStyle, textStyles, theme);
    }

    @Override
    public String toString() {
        return "UacfStyleProvider{" +
                "appBarStyle=" + appBarStyle +
                ", statusBarStyle=" + statusBarStyle +
                ", backgroundStyle=" + backgroundStyle +
                ", textStyles=" + textStyles +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(appBarStyle, flags);
        dest.writeParcelable(statusBarStyle, flags);
        // A null map is written as count 0, the same as an empty one; each entry follows as a
        // Serializable type and then a Parcelable style, matching the reader's loop.
        if(textStyles != null) {
            dest.writeInt(textStyles.size());
            for(UacfTextStyle.Type type : textStyles.keySet()) {
                dest.writeSerializable(type);
                dest.writeParcelable(textStyles.get(type), flags);
            }
        } else {
            dest.writeInt(0);
        }
        dest.writeParcelable(backgroundStyle, flags);
        dest.writeInt(orientationMode);
        dest.writeInt(theme);
    }

    public static final Creator<UacfStyleProvider> CREATOR = new Creator<UacfStyleProvider>() {
        @Override
        public UacfStyleProvider createFromParcel(final Parcel in) {
            return new UacfStyleProvider(in);
        }

        @Override
        public UacfStyleProvider[] newArray(final int size) {
            return new UacfStyleProvider[size];
        }
    };

    public int getOrientationMode() {
        return orientationMode;
    }

    public int getTheme() {
        return theme;
    }

    public UacfAppBarStyle getAppBarStyle() {
        return appBarStyle;
    }

    public UacfStatusBarStyle getStatusBarStyle() {
        return statusBarStyle;
    }

    public UacfBackgroundStyle getBackgroundStyle() {
        return backgroundStyle;
    }

    /**
     * Returns null both when there is no map and when the type has no entry, so callers must
     * handle null.
     */
    public UacfTextStyle getTextStyle(final UacfTextStyle.Type type) {
        UacfTextStyle textStyle = null;
        if(textStyles != null) {
            textStyle = textStyles.get(type);
        }
        return textStyle;
    }
}
