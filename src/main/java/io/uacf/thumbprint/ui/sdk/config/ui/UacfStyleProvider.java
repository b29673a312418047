/*
 * Bundles the app bar, status bar, background and per-type text styles that the SDK screens draw
 * with, and can be parcelled or layered. writeToParcel and the parcel constructor share one
 * layout: app bar, status bar, a text-style count followed by that many type and style pairs, then
 * background. combineWith layers an override provider over this one. It merges each part through
 * that part's own combineWith when both sides have it, and otherwise takes whichever side is
 * non-null.
 */
package io.uacf.thumbprint.ui.sdk.config.ui;

import android.os.Parcel;
import android.os.Parcelable;

import io.uacf.thumbprint.ui.sdk.config.UacfStyleFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Wrapper style object used for direct overrides in the SDK to alter the style of the various visual
 * elements used in the SDK
 */
public final class UacfStyleProvider implements Parcelable {

    private UacfAppBarStyle appBarStyle;
    private UacfStatusBarStyle statusBarStyle;
    /**
     * Keyed by text type; null rather than empty when no text style was set.
     */
    private Map<UacfTextStyle.Type, UacfTextStyle> textStyles;
    private UacfBackgroundStyle backgroundStyle;

    /**
     * Public, mutable static seeded from UacfStyleFactory; nothing in this class reads it.
     */
    public static UacfStyleProvider defaultStyleProvider = UacfStyleFactory.DEFAULT_UACF_STYLE_PROVIDER;

    /**
     * Keeps the builder's map reference itself, so calling setTextStyle on the same builder after
     * build also changes this provider's text styles.
     */
    private UacfStyleProvider(Builder builder){
        this.appBarStyle = builder.appBarStyle;
        this.statusBarStyle = builder.statusBarStyle;
        this.textStyles = builder.textStyles;
        this.backgroundStyle = builder.backgroundStyle;
    }

    /**
     * Reading order mirrors writeToParcel; changing either side alone shifts every later read.
     */
    private UacfStyleProvider(Parcel in){
        this.appBarStyle = in.readParcelable(UacfAppBarStyle.class.getClassLoader());
        this.statusBarStyle = in.readParcelable(UacfStatusBarStyle.class.getClassLoader());

        // A count of zero, written when the map was null or empty, leaves textStyles null. An
        // empty map therefore comes back as null after a parcel round trip.
        int textStylesSize = in.readInt();
        if(textStylesSize > 0){
            this.textStyles = new HashMap<>();
        }

        for(int i = 0; i < textStylesSize; i++){
            this.textStyles.put(
                    (UacfTextStyle.Type)in.readSerializable(),
                    in.<UacfTextStyle>readParcelable(UacfTextStyle.class.getClassLoader())
            );
        }

        this.backgroundStyle = in.readParcelable(UacfBackgroundStyle.class.getClassLoader());
    }

    public UacfAppBarStyle getAppBarStyle() {
        return appBarStyle;
    }

    public UacfStatusBarStyle getStatusBarStyle() {
        return statusBarStyle;
    }

    /**
     * Returns null when no text styles were set or a parcel carried none.
     */
    public UacfTextStyle getTextStyle(UacfTextStyle.Type type) {
        return textStyles == null ? null : textStyles.get(type);
    }

    public UacfBackgroundStyle getBackgroundStyle() {
        return backgroundStyle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(appBarStyle, flags);
        dest.writeParcelable(statusBarStyle, flags);

        if(textStyles != null){
            dest.writeInt(textStyles.size());

            // Writes each key before its style; the parcel constructor reads the pairs back in
            // that same alternation.
            for(UacfTextStyle.Type type : textStyles.keySet()){
                dest.writeSerializable(type);
                dest.writeParcelable(textStyles.get(type), flags);
            }
        } else {
            dest.writeInt(0);
        }

        dest.writeParcelable(backgroundStyle, flags);
    }

    public static final Creator<UacfStyleProvider> CREATOR = new Creator<UacfStyleProvider>() {
        @Override
        public UacfStyleProvider createFromParcel(Parcel in) {
            return new UacfStyleProvider(in);
        }

        @Override
        public UacfStyleProvider[] newArray(int size) {
            return new UacfStyleProvider[size];
        }
    };

    /**
     * Source of truth for explicitly combining one {@link UacfStyleProvider} with another one
     *
     * @param provider - an existing style to combine with this object
     * @return - a brand new instance of this class, with overrides taking priority over
     * existing styles
     */
    public UacfStyleProvider combineWith(UacfStyleProvider provider) {
        Builder builder = new Builder();

        // Three cases per part: both non-null merges with this as base and provider as override;
        // only the provider's set takes it as is; otherwise this one's, which may be null.
        // Example: base app bar set and provider app bar null gives the base app bar unchanged.
        if(appBarStyle != null && provider != null && provider.appBarStyle != null){
            builder.setAppBarStyle(appBarStyle.combineWith(provider.appBarStyle));
        } else if (provider != null && provider.appBarStyle != null) {
            builder.setAppBarStyle(provider.appBarStyle);
        } else {
            builder.setAppBarStyle(appBarStyle);
        }

        if(statusBarStyle != null && provider != null && provider.statusBarStyle != null){
            builder.setStatusBarStyle(statusBarStyle.combineWith(provider.statusBarStyle));
        } else if (provider != null && provider.statusBarStyle != null) {
            builder.setStatusBarStyle(provider.statusBarStyle);
        } else {
            builder.setStatusBarStyle(statusBarStyle);
        }

        if(backgroundStyle != null && provider != null && provider.backgroundStyle != null){
            builder.setBackgroundStyle(backgroundStyle.combineWith(provider.backgroundStyle));
        } else if (provider != null && provider.backgroundStyle != null) {
            builder.setBackgroundStyle(provider.backgroundStyle);
        } else {
            builder.setBackgroundStyle(backgroundStyle);
        }

        if(textStyles != null && provider != null && provider.textStyles != null){
            // Keys present in this map are combined, and missing provider keys pass null to
            // combineWith; text types that appear only in the provider are copied as they are.
            for(UacfTextStyle.Type key : textStyles.keySet()){
                UacfTextStyle foundTextStyle = getTextStyle(key);
                builder.setTextStyle(key, foundTextStyle.combineWith(provider.getTextStyle(key)));
            }
            for(Map.Entry<UacfTextStyle.Type, UacfTextStyle> entry : provider.textStyles.entrySet()){
                if(!textStyles.containsKey(entry.getKey())){
                    builder.setTextStyle(entry.getKey(), entry.getValue());
                }
            }
        } else if (provider != null && provider.textStyles != null) {
            // Only the provider has text styles: its entries are copied into the new builder's
            // map, sharing the same style objects.
            for(Map.Entry<UacfTextStyle.Type, UacfTextStyle> entry : provider.textStyles.entrySet()){
                builder.setTextStyle(entry.getKey(), entry.getValue());
            }
        } else if (textStyles != null) {
            // Only this map is set; when both maps are null, no text style is copied.
            for(Map.Entry<UacfTextStyle.Type, UacfTextStyle> entry : textStyles.entrySet()){
                builder.setTextStyle(entry.getKey(), entry.getValue());
            }
        }

        return builder.build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final static class Builder {

        private UacfAppBarStyle appBarStyle;
        private UacfStatusBarStyle statusBarStyle;
        private Map<UacfTextStyle.Type, UacfTextStyle> textStyles;
        private UacfBackgroundStyle backgroundStyle;

        public Builder setAppBarStyle(UacfAppBarStyle appBarStyle) {
            this.appBarStyle = appBarStyle;
            return this;
        }

        public Builder setStatusBarStyle(UacfStatusBarStyle statusBarStyle) {
            this.statusBarStyle = statusBarStyle;
            return this;
        }

        /**
         * Creates the map on first use, so a builder that never receives a text style builds a
         * provider with a null map. Setting a type twice keeps the later style.
         */
        public Builder setTextStyle(
                UacfTextStyle.Type type,
                UacfTextStyle textStyle
        ) {
            if (this.textStyles == null) {
                this.textStyles = new HashMap<>();
            }

            this.textStyles.put(type, textStyle);
            return this;
        }

        public Builder setBackgroundStyle(UacfBackgroundStyle backgroundStyle) {
            this.backgroundStyle = backgroundStyle;
            return this;
        }

        public UacfStyleProvider build(){
            return new UacfStyleProvider(this);
        }
    }
}
