/*
 * Carries what one pairing error screen shows: an image resource id, title and subtitle string
 * ids, whether a button appears, a name, and four typefaces. The three shared presets are built
 * without a Context, so their typefaces stay null until loadFonts is called with one. Only the
 * ids, the button flag and the name cross a Parcel. A copy read back from a Parcel therefore also
 * needs loadFonts before its typefaces are set.
 */
package com.ua.qualevel.ui.oobe;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import com.ua.qualevel.ui.AtlasFontHelper;
import com.ua.qualevel.ui.R;

public class AtlasOobePairingErrorPayload implements Parcelable {

    /**
     * These instances are static and shared, so calling loadFonts on one changes the typefaces
     * seen by every user of it.
     */
    public static final AtlasOobePairingErrorPayload WEAK_SIGNAL = new AtlasOobePairingErrorPayload(R.drawable.phonenearshoe, R.string.ua_devices_atlas_oobe_carousel_near_shoe_title, R.string.ua_devices_atlas_oobe_carousel_near_shoe_description, true, "pairing_low_signal");
    public static final AtlasOobePairingErrorPayload NO_SHOES = new AtlasOobePairingErrorPayload(R.drawable.shoe_on_side, R.string.ua_devices_atlas_oobe_carousel_move_shoe_title, R.string.ua_devices_atlas_oobe_carousel_move_shoe_description, true, "pairing_no_shoes_found");
    public static final AtlasOobePairingErrorPayload MULTIPLE_SHOES = new AtlasOobePairingErrorPayload(R.drawable.isolate_shoe, R.string.ua_devices_atlas_oobe_tip_move_away_title, R.string.ua_devices_atlas_oobe_tip_move_away_description, true, "pairing_multiple_shoes");

    private int imageId;
    private int titleId;
    private int subTitleId;
    private boolean shouldShowButton;
    private String name;
    private Typeface titleTypeFace;
    private Typeface subTitleTypeFace;
    private Typeface searchingTypeFace;
    private Typeface stillNotWorkingButtonTypeFace;

    /**
     * Loads the fonts first, then sets the same fields as the Context-free constructor.
     */
    public AtlasOobePairingErrorPayload(Context mContext, int imageId, int titleId, int subTitleId, boolean shouldShowButton, String name) {
        loadFonts(mContext);
        this.imageId = imageId;
        this.titleId = titleId;
        this.subTitleId = subTitleId;
        this.shouldShowButton = shouldShowButton;
        this.name = name;
    }

    public AtlasOobePairingErrorPayload(int imageId, int titleId, int subTitleId, boolean shouldShowButton, String name) {
        this.imageId = imageId;
        this.titleId = titleId;
        this.subTitleId = subTitleId;
        this.shouldShowButton = shouldShowButton;
        this.name = name;
    }


    /**
     * Reads the fields in the same order that writeToParcel writes them. Changing one side without
     * the other misreads every later field. Typefaces are left null.
     */
    protected AtlasOobePairingErrorPayload(Parcel in) {
        imageId = in.readInt();
        titleId = in.readInt();
        subTitleId = in.readInt();
        // The button flag travels as a byte, 1 for true and 0 for false.
        shouldShowButton = in.readByte() != 0;
        name = in.readString();
    }

    /**
     * Parcelable needs this creator to rebuild a payload from a Parcel or to allocate an array of
     * payloads.
     */
    public static final Creator<AtlasOobePairingErrorPayload> CREATOR = new Creator<AtlasOobePairingErrorPayload>() {
        @Override
        public AtlasOobePairingErrorPayload createFromParcel(Parcel in) {
            return new AtlasOobePairingErrorPayload(in);
        }

        @Override
        public AtlasOobePairingErrorPayload[] newArray(int size) {
            return new AtlasOobePairingErrorPayload[size];
        }
    };

    public void loadFonts(Context mContext){
        // Title and button text get the medium typeface, and subtitle and searching text get the
        // regular one, all through AtlasFontHelper.getInstance().
        titleTypeFace = AtlasFontHelper.getInstance().getMediumCdTypeface(mContext);
        subTitleTypeFace =  AtlasFontHelper.getInstance().getRegularTypeface(mContext);
        searchingTypeFace = AtlasFontHelper.getInstance().getRegularTypeface(mContext);
        stillNotWorkingButtonTypeFace = AtlasFontHelper.getInstance().getMediumCdTypeface(mContext);
    }

    public int getImageId() {
        return imageId;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getSubTitleId() {
        return subTitleId;
    }

    public boolean shouldShowButton() {
        return shouldShowButton;
    }

    public String getName() {
        return name;
    }


    public Typeface getTitleTypeFace() {
        return titleTypeFace;
    }

    public Typeface getSubTitleTypeFace() {
        return subTitleTypeFace;
    }

    public Typeface getSearchingTypeFace() {
        return searchingTypeFace;
    }

    public Typeface getStillNotWorkingButtonTypeFace() {
        return stillNotWorkingButtonTypeFace;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these five values are written. The typefaces are not.
        dest.writeInt(imageId);
        dest.writeInt(titleId);
        dest.writeInt(subTitleId);
        dest.writeByte((byte) (shouldShowButton ? 1 : 0));
        dest.writeString(name);
    }
}
