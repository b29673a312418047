package io.uacf.thumbprint.ui.sdk.config.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.FontRes;
import androidx.annotation.IntDef;
import androidx.annotation.StringDef;
import androidx.core.content.res.ResourcesCompat;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Represent a wrapper around the various ways a font can be used within the application
 *
 * Currently supported items:
 *      - font resource id
 *      - file system font
 *      - typeface family name
 *
 * Once one of the before mentioned items has been supplied, the type will be derived
 * from the supplied value
 */
public final class UacfFont implements Parcelable {

    /**
     * A value above 0 marks a resource font and takes priority over file and family name in
     * getTypeface.
     */
    @FontRes
    private int fontResId;
    private File fontFile;
    private String familyName;
    /**
     * Defaults to 0, which is Typeface.NORMAL, when the one-argument family factory is used.
     */
    private int style;

    public static final String SANS_SERIF = "sans-serif";
    public static final String SANS_SERIF_LIGHT = "sans-serif-light";
    public static final String SANS_SERIF_CONDENSED = "sans-serif-condensed";
    public static final String SANS_SERIF_CONDENSED_LIGHT = "sans-serif-condensed-light";
    public static final String SANS_SERIF_MEDIUM = "sans-serif-medium";
    public static final String SANS_SERIF_BLACK = "sans-serif-black";
    public static final String SANS_SERIF_THIN = "sans-serif-thin";
    public static final String SANS_SERIF_SMALLCAPS = "sans-serif-smallcaps";
    public static final String SANS_SERIF_CONDENSED_MEDIUM = "sans-serif-condensed-medium";
    public static final String SERIF = "serif";
    public static final String MONOSPACE = "monospace";
    /**
     * Has a value distinct from MONOSPACE, so the two constants name different families.
     */
    public static final String SERIF_MONOSPACE = "serif-monospace";
    public static final String CASUAL = "casual";
    public static final String CURSIVE = "cursive";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({SANS_SERIF,
            SANS_SERIF_LIGHT,
            SANS_SERIF_CONDENSED,
            SANS_SERIF_CONDENSED_LIGHT,
            SANS_SERIF_MEDIUM,
            SANS_SERIF_BLACK,
            SANS_SERIF_THIN,
            SANS_SERIF_SMALLCAPS,
            SANS_SERIF_CONDENSED_MEDIUM,
            SERIF,
            MONOSPACE,
            SERIF_MONOSPACE,
            CASUAL,
            CURSIVE})
    public @interface Family {}
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Typeface.NORMAL, Typeface.BOLD, Typeface.ITALIC, Typeface.BOLD_ITALIC})
    public @interface Style {}

    /**
     * Instances come only from the static factories, each setting exactly one source.
     */
    private UacfFont() {}

    /**
     * Read order must match writeToParcel: resource id, file, family name, style. The File travels
     * through Java serialization.
     */
    private UacfFont(Parcel in){
        this.fontResId = in.readInt();
        this.fontFile = (File) in.readSerializable();
        this.familyName = in.readString();
        this.style = in.readInt();
    }

    /**
     * Build a font based on a given font resource id. This uses {@link ResourcesCompat}.
     *
     * @param fontResId must be a valid resource id defined by using &lt;font&gt;
     * @return {@link UacfFont} based on the passed in fontId
     */
    public static UacfFont fromResource(@FontRes int fontResId) {
        UacfFont font = new UacfFont();
        font.fontResId = fontResId;

        return font;
    }

    /**
     * Build a font based on a filesystem location. This uses {@link Typeface#createFromFile(File)}.
     *
     * @param fontFile must reference a font location in the filesystem
     * @return {@link UacfFont} based on the passed in fontFile
     */
    public static UacfFont fromFile(File fontFile) {
        UacfFont font = new UacfFont();
        font.fontFile = fontFile;

        return font;
    }

    /**
     * Build a font based on a font family name. Uses
     * {@link Typeface#create(String, int)}.
     *
     * Style defaults to {@link Typeface#NORMAL}
     *
     * @param familyName - must be a valid font name to reference
     * @return {@link UacfFont} based on the passed in name and a normal style
     */
    public static UacfFont fromFamilyName(@Family String familyName) {
        UacfFont font = new UacfFont();
        font.familyName = familyName;

        return font;
    }

    /**
     * Build a font based on a font family name and a font style. Uses
     * {@link Typeface#create(String, int)}.
     *
     * @param familyName - must be a valid font name to reference
     * @param style - the style of the font part of the family
     * @return {@link UacfFont} based on the passed in name and style
     */
    public static UacfFont fromFamilyName(@Family String familyName, @Style int style) {
        UacfFont font = new UacfFont();
        font.familyName = familyName;
        font.style = style;

        return font;
    }

    /**
     * Checks sources in priority order: resource id above 0, then file, then family name; returns
     * null when none is set.
     */
    @SuppressLint("ResourceType")
    public Typeface getTypeface(Context context) {
        if (fontResId > 0) {
            // ResourcesCompat.getFont may throw if the id does not name a font resource.
            return ResourcesCompat.getFont(context, fontResId);
        } else if (fontFile != null) {
            // Typeface.createFromFile throws if the file cannot be read as a font.
            return Typeface.createFromFile(fontFile);
        } else if (familyName != null) {
            return Typeface.create(familyName, style);
        }

        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fontResId);
        dest.writeSerializable(fontFile);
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

}
