package io.uacf.thumbprint.ui.config.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.FontRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.core.content.res.ResourcesCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

/**
 * Specifies the value and family of a custom font.
 */
public final class UacfFont implements Parcelable {

    /**
     * Kept only in source, so the family values are checked at compile time and leave no trace at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(
            value = {
                    CASUAL, CURSIVE, MONOSPACE, SANS_SERIF, SANS_SERIF_BLACK, SANS_SERIF_CONDENSED,
                    SANS_SERIF_CONDENSED_LIGHT, SANS_SERIF_CONDENSED_MEDIUM, SANS_SERIF_LIGHT,
                    SANS_SERIF_MEDIUM, SANS_SERIF_SMALLCAPS, SANS_SERIF_THIN, SERIF, SERIF_MONOSPACE
            }
    )
    public @interface Family {}

    /**
     * Limits style arguments to the four Typeface style constants; unset fields default to 0.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(
            value = {
                    Typeface.BOLD, Typeface.BOLD_ITALIC, Typeface.ITALIC, Typeface.NORMAL
            }
    )
    public @interface Style {}

    public static final String CASUAL = "casual";
    public static final String CURSIVE = "cursive";
    public static final String MONOSPACE = "monospace";
    public static final String SANS_SERIF = "sans-serif";
    public static final String SANS_SERIF_BLACK = "sans-serif-black";
    public static final String SANS_SERIF_CONDENSED = "sans-serif-condensed";
    public static final String SANS_SERIF_CONDENSED_LIGHT = "sans-serif-condensed-light";
    public static final String SANS_SERIF_CONDENSED_MEDIUM = "sans-serif-condensed-medium";
    public static final String SANS_SERIF_LIGHT = "sans-serif-light";
    public static final String SANS_SERIF_MEDIUM = "sans-serif-medium";
    public static final String SANS_SERIF_SMALLCAPS = "sans-serif-smallcaps";
    public static final String SANS_SERIF_THIN = "sans-serif-thin";
    public static final String SERIF = "serif";
    /**
     * This has a value distinct from MONOSPACE, so the two fonts do not compare equal.
     */
    public static final String SERIF_MONOSPACE = "serif-monospace";

    private int fontResId;

    private String familyName;
    private int style;

    private UacfFont() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is resource id, family name, then style; the Parcel constructor reads them
        // in that order.
        dest.writeInt(fontResId);
        dest.writeString(familyName);
        dest.writeInt(style);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UacfFont> CREATOR = new Creator<UacfFont>() {
        @Override
        public UacfFont createFromParcel(Parcel in) {
            return new UacfFont(in);
        }

        @Override
        public UacfFont[] newArray(int size) {
            return new UacfFont[size];
        }
    };

    private UacfFont(Parcel in) {
        fontResId = in.readInt();
        familyName = in.readString();
        style = in.readInt();
    }

    /**
     * Create a {@link UacfFont} from a resource.
     *
     * @param resId the resource id
     * @return the {@link UacfFont} for the resource
     */
    public static UacfFont fromResource(@FontRes int resId) {
        // Only the resource id is set; familyName stays null and style 0.
        UacfFont uacfFont = new UacfFont();
        uacfFont.fontResId = resId;
        return uacfFont;
    }

    /**
     * Create a {@link UacfFont} from a family name.
     *
     * @param familyName e.g. {@link UacfFont#CASUAL}
     * @return the {@link UacfFont} for the family name
     */
    public static UacfFont fromFamilyName(@Family String familyName) {
        // Style stays at its default of 0, the value of Typeface.NORMAL.
        UacfFont uacfFont = new UacfFont();
        uacfFont.familyName = familyName;
        return uacfFont;
    }

    /**
     * Create a {@link UacfFont} from a family name and style.
     *
     * @param familyName one of {@link UacfFont.Family}
     * @param style      one of {@link UacfFont.Style}
     * @return the {@link UacfFont} for the family name and style
     */
    public static UacfFont fromFamilyName(@Family String familyName, @Style int style) {
        UacfFont uacfFont = new UacfFont();
        uacfFont.familyName = familyName;
        uacfFont.style = style;
        return uacfFont;
    }

    /**
     * Return a {@link Typeface} for the specified values, if any.
     *
     * @param context A {@link Context} instance.
     * @return A {@link Typeface} instance.
     */
    @Nullable
    public Typeface getTypeface(@NonNull Context context) {
        // A resource font takes precedence; a family name is used only when no resource id is set.
        if (fontResId != 0) {
            return ResourcesCompat.getFont(context, fontResId);
        }
        if (familyName != null) {
            return Typeface.create(familyName, style);
        }
        // Returned when neither a resource id nor a family name was given, so callers must handle
        // null.
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UacfFont uacfFont = (UacfFont) o;
        return fontResId == uacfFont.fontResId &&
                style == uacfFont.style &&
                Objects.equals(familyName, uacfFont.familyName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fontResId, familyName, style);
    }

    @Override
    public String toString() {
        return "UacfFont{" +
                "fontResId=" + fontResId +
                ", familyName='" + familyName + '\'' +
                ", style=" + style +
                '}';
    }
}
