package com.velvadex.android.common.poi;

import android.content.Context;

import com.velvadex.android.R;
import com.ua.jalriro.api.poi.model.Poi;

/**
 * The type of a point of interest, as the server names it on the POI itself: its feature class
 * (fclass, the prefix) and feature code (fcode). No catalogue of types is held: a type is what the
 * POIs the server sends carry, shown under its code with one marker and selector art for all.
 */
public class PoiType {

    private final String prefix;
    private final String code;

    PoiType(String prefix, String code) {
        this.prefix = prefix;
        this.code = code;
    }

    /**
     * The POI's type, or null when the POI carries no class or code.
     */
    public static PoiType getType(Poi poi, Context context) {
        if (poi.getfClass() == null || poi.getfCode() == null) {
            return null;
        }
        return new PoiType(poi.getfClass(), poi.getfCode());
    }

    public String getName(Context context) {
        return code;
    }

    public String getPrefix(Context context) {
        return prefix;
    }

    public String getCode(Context context) {
        return code;
    }

    public int getMarkerResourceId() {
        return R.drawable.poi_marker;
    }

    public int getSelectorResourceId() {
        return R.drawable.poi_marker;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PoiType)) {
            return false;
        }
        PoiType other = (PoiType) o;
        return prefix.equals(other.prefix) && code.equals(other.code);
    }

    @Override
    public int hashCode() {
        return prefix.hashCode() * 31 + code.hashCode();
    }
}
