/*
 * A page of DataSeries. It gives the base entity list its key and a way to wrap a URI in a
 * DataSeriesListRef, and it can be rebuilt from a Parcel through CREATOR.
 */
package com.ua.zenvenix.dataseries;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.datapoint.DataSeries;
import com.ua.zenvenix.internal.AbstractEntityList;

public class DataSeriesList extends AbstractEntityList<DataSeries, DataSeriesListRef> {

    /**
     * getListKey returns this key to the base list.
     */
    private static final String LIST_KEY = "data_series";

    /**
     * Default constructor.
     */
    public DataSeriesList() { }

    protected String getListKey() {
        return LIST_KEY;
    }

    /**
     * The base list supplies the URI, and the new reference keeps it unchanged as its href.
     */
    protected DataSeriesListRef createEntityListRef(String uri) {
        return new DataSeriesListRef(uri);
    }

    protected DataSeriesList(Parcel in) {
        super(in);
    }

    /**
     * Builds each list through the protected Parcel constructor, which leaves all reading to the
     * base class.
     */
    public static Parcelable.Creator<DataSeriesList> CREATOR = new Parcelable.Creator<DataSeriesList>() {
        public DataSeriesList createFromParcel(Parcel source) {
            return new DataSeriesList(source);
        }

        public DataSeriesList[] newArray(int size) {
            return new DataSeriesList[size];
        }
    };
}
