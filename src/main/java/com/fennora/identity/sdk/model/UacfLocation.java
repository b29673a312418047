/*
 * Location made of region, postal code and country, mappable by Gson through @Expose and passable
 * as an Android Parcelable. Equality ignores letter case, and hashCode folds case so that equal
 * locations hash alike. The parcel constructor must read fields in the same order that
 * writeToParcel writes them.
 */
package com.fennora.identity.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.fennora.core.util.Strings;

import java.util.Arrays;

public class UacfLocation implements Parcelable {
    @Expose private String region;
    @Expose private String postalCode;
    @Expose private String country;

    public UacfLocation() { }

    public String getRegion() {
        return region;
    }

    public UacfLocation setRegion(String region) {
        this.region = region;
        return this;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public UacfLocation setPostalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    public String getCountry() {
        return country;
    }

    public UacfLocation setCountry(String country) {
        this.country = country;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UacfLocation that = (UacfLocation) o;

        // Equal only when all three fields match under Strings.equalsIgnoreCase; the negated OR is
        // a plain AND.
        return !(
            !Strings.equalsIgnoreCase(region, that.region) ||
            !Strings.equalsIgnoreCase(postalCode, that.postalCode) ||
            !Strings.equalsIgnoreCase(country, that.country)
        );
    }

    @Override
    public int hashCode() {
        // Hashes case-folded copies, so "CA" and "ca" give the same hash, matching equals.
        return Arrays.hashCode(new Object[]{foldCase(region), foldCase(postalCode), foldCase(country)});
    }

    /**
     * Upper-casing and then lower-casing each char maps case variants to one form, even where
     * simple lower-casing would not. For example, 'ſ' becomes 'S' and then 's'. A null string
     * stays null, which Arrays.hashCode counts as 0.
     */
    private static String foldCase(String s) {
        if (s == null) {
            return null;
        }
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = Character.toLowerCase(Character.toUpperCase(chars[i]));
        }
        return new String(chars);
    }

    /**
     * Reads the strings in writeToParcel's order. Changing one order without the other would swap
     * fields.
     */
    protected UacfLocation(Parcel in) {
        region = in.readString();
        postalCode = in.readString();
        country = in.readString();
    }

    @Override
    public int describeContents() {
        // Only strings are written, so no special content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(region);
        dest.writeString(postalCode);
        dest.writeString(country);
    }

    @SuppressWarnings("unused")
    public static final Creator<UacfLocation> CREATOR = new Creator<UacfLocation>() {
        @Override
        public UacfLocation createFromParcel(Parcel in) {
            return new UacfLocation(in);
        }

        @Override
        public UacfLocation[] newArray(int size) {
            // The new array holds only nulls.
            return new UacfLocation[size];
        }
    };
}
