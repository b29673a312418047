/*
 * A reference to a DataSeries query whose only state is its href, and that one string is what goes
 * into and comes out of a Parcel. The nested Builder puts the start date, end date and data types
 * into query parameters on the data series path. The two dates become parameters as soon as they
 * are set. The data types are collected and only joined into a parameter in build, which first
 * checks that all three were given.
 */
package com.ua.zenvenix.dataseries;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ua.oss.org.codehaus.jackson.map.util.Iso8601DateFormat;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.datapoint.DataSeries;
import com.ua.zenvenix.datapoint.DataType;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DataSeriesListRef implements EntityListRef<DataSeries> {

    /**
     * The full query location; writeToParcel and the Parcel constructor must handle this one
     * string the same way.
     */
    private final String href;

    private DataSeriesListRef(Parcel in) {
        this.href = in.readString();
    }

    private DataSeriesListRef(Builder init) {
        this.href = init.getHref();
    }

    public DataSeriesListRef(String href) {
        this.href = href;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    /**
     * Always null, because this reference names a query and not a single entity.
     */
    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.href);
    }

    public static Parcelable.Creator<DataSeriesListRef> CREATOR = new Parcelable.Creator<DataSeriesListRef>() {
        @Override
        public DataSeriesListRef createFromParcel(Parcel source) {
            return new DataSeriesListRef(source);
        }

        @Override
        public DataSeriesListRef[] newArray(int size) {
            return new DataSeriesListRef[size];
        }
    };

    /**
     * Date setters store the field and write the ISO 8601 parameter at once. Data types are kept
     * in a list until build.
     */
    public static class Builder extends BaseReferenceBuilder {

        private static final String START_DATE_KEY = "start_datetime";
        private static final String END_DATE_KEY = "end_datetime";
        private static final String DATA_TYPES_KEY = "data_types";

        List<String> dataTypes;
        Date startDate;
        Date endDate;

        public Builder() {
            super("/v7.2/data_series/");
        }

        public Builder setStartDate(Date startDate) {
            this.startDate = startDate;
            setParam(START_DATE_KEY, Iso8601DateFormat.format(startDate));
            return this;
        }

        public Builder setEndDate(Date endDate) {
            this.endDate = endDate;
            setParam(END_DATE_KEY, Iso8601DateFormat.format(endDate));
            return this;
        }

        /**
         * Each call appends the type's id and the list is created on first use. Duplicates are not
         * removed, so adding the same type twice puts its id in the parameter twice.
         */
        public Builder addDataType(DataType dataType) {
            if (dataTypes == null) {
                dataTypes = new ArrayList<String>();
            }
            dataTypes.add(dataType.getId());
            return this;
        }

        public DataSeriesListRef build() throws UaException {
            // All three must be set. If addDataType was never called, dataTypes is still null and
            // this check fails.
            Precondition.isNotNull(dataTypes, "dataTypes");
            Precondition.isNotNull(startDate, "startDate");
            Precondition.isNotNull(endDate, "endDate");

            // For example, types with ids x and y produce the parameter value "x,y".
            String params = TextUtils.join(",", dataTypes);
            setParam(DATA_TYPES_KEY, params);
            return new DataSeriesListRef(this);
        }

    }

}
