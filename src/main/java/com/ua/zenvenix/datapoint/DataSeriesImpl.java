/*
 * Concrete data series that Gson fills from the data_points, data_type_id and data_path_id JSON
 * fields, and that can also be sent through an Android Parcel. Links to the data type, data source
 * and user are stored with ApiTransferObject's setLink under fixed keys. The ref getters build
 * EntityRef objects from these links on first use and cache them in transient fields, which Gson
 * skips and Parcel does not write. Once a ref is cached, it is returned even if its link is set
 * again later.
 */
package com.ua.zenvenix.datapoint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.actigraphy.datasource.DataSource;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.user.User;

import java.util.ArrayList;
import java.util.List;

public class DataSeriesImpl extends ApiTransferObject implements DataSeries {

    // Link Keys
    private static final String LINK_DATA_TYPE = "data_type";
    /**
     * The data_source link also supplies the fallback for getDataPathId, and the data_type link
     * the fallback for getDataTypeId.
     */
    private static final String LINK_DATA_SOURCE = "data_source";
    private static final String LINK_USER = "user";

    /**
     * Null until JSON or a Parcel supplies it, or until the first addDataPoint.
     */
    @SerializedName("data_points")
    List<DataPoint> dataPoints;

    @SerializedName("data_type_id")
    String dataTypeId;
    @SerializedName("data_path_id")
    String dataPathId;

    public DataSeriesImpl() {
    }

    private transient EntityRef<DataType> dataTypeRef;
    private transient EntityRef<DataSource> dataSourceRef;

    @Override
    public Reference getRef() {
        // Always null; the series exposes no reference of its own.
        return null;
    }

    @Override
    public DataPoint getDataPoint(int index) {
        // Returns null when there is no list; with a list, an out-of-range index throws
        // IndexOutOfBoundsException.
        return dataPoints != null ? dataPoints.get(index) : null;
    }

    @Override
    public int getDataPointsCount() {
        return dataPoints != null ? dataPoints.size() : 0;
    }

    @Override
    public void addDataPoint(DataPoint dataPoint) {
        // Null points are ignored; the list is created on the first non-null point, with initial
        // capacity 10.
        if (dataPoint != null) {
            if (dataPoints == null)  {
                dataPoints = new ArrayList<DataPoint>(10);
            }
            dataPoints.add(dataPoint);
        }
    }

    @Override
    public void setDataType(DataType dataType) {
        // Does nothing when the data type or its ref is null, so any existing link stays.
        if (dataType != null && dataType.getRef() != null) {
            this.setLink(LINK_DATA_TYPE, new Link(dataType.getRef().getHref(), dataType.getRef().getId()));
        }
    }

    public EntityRef<DataType> getDataTypeRef() {
        // If there is no data_type link yet, this returns null and tries again on the next call
        // instead of caching null.
        if (dataTypeRef == null) {
            Link dataTypeLink = getLink(LINK_DATA_TYPE);
            if (dataTypeLink != null) {
                dataTypeRef = new LinkEntityRef<DataType>(dataTypeLink.getId(), dataTypeLink.getHref());
            }
        }

        return dataTypeRef;
    }

    public EntityRef<DataSource> getDataSourceRef() {
        if (dataSourceRef == null) {
            Link dataSourceLink = getLink(LINK_DATA_SOURCE);
            if (dataSourceLink != null) {
                dataSourceRef = new LinkEntityRef<DataSource>(dataSourceLink.getId(), dataSourceLink.getHref());
            }
        }

        return dataSourceRef;
    }

    public void setDataSource(DataSource dataSource) {
        // Same guard as setDataType: a null source or ref leaves the links as they are.
        if (dataSource != null && dataSource.getRef() != null) {
            this.setLink(LINK_DATA_SOURCE, new Link(dataSource.getRef().getHref(), dataSource.getRef().getId()));
        }
    }

    @Override
    public void setUserRef(EntityRef<User> ref) {
        if (ref != null) {
            this.setLink(LINK_USER, new Link(ref.getHref(), ref.getId()));
        }
    }

    public String getDataTypeId() {
        // An empty id counts as missing, so the link's id is used and stored, and later calls
        // return it without reading the link.
        if (dataTypeId == null || dataTypeId.isEmpty()) {
            Link dataTypeLink = getLink(LINK_DATA_TYPE);
            if (dataTypeLink != null) {
                dataTypeId = dataTypeLink.getId();
            }
        }
        return dataTypeId;
    }

    public void setDataTypeId(String dataTypeId) {
        this.dataTypeId = dataTypeId;
    }

    public String getDataPathId() {
        // Same fallback as getDataTypeId, but it takes the data_source link's id.
        if (dataPathId == null || dataPathId.isEmpty()) {
            Link dataSourceLink = getLink(LINK_DATA_SOURCE);
            if (dataSourceLink != null) {
                dataPathId = dataSourceLink.getId();
            }
        }
        return dataPathId;
    }

    public void setDataPathId(String dataPathId) {
        this.dataPathId = dataPathId;
    }

    /**
     * Reads in exactly the order writeToParcel writes: superclass state, points, type id, path id;
     * changing one order without the other breaks the round trip.
     */
    private DataSeriesImpl(Parcel in) {
        super(in);
        // The list is rebuilt with DataPoint's class loader and comes back null if a null list was
        // written.
        this.dataPoints = in.readArrayList(DataPoint.class.getClassLoader());
        this.dataTypeId = in.readString();
        this.dataPathId = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(this.dataPoints);
        dest.writeString(this.dataTypeId);
        dest.writeString(this.dataPathId);
    }

    /**
     * Android requires this static CREATOR to rebuild instances through the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<DataSeriesImpl> CREATOR = new Parcelable.Creator<DataSeriesImpl>() {
        public DataSeriesImpl createFromParcel(Parcel source) {
            return new DataSeriesImpl(source);
        }

        public DataSeriesImpl[] newArray(int size) {
            return new DataSeriesImpl[size];
        }
    };
}
