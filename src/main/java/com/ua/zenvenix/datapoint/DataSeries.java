/*
 * Resource that holds data points addressed by index, plus references and ids that link it to a
 * data source, a data type and a user.
 */
package com.ua.zenvenix.datapoint;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Resource;
import com.ua.zenvenix.actigraphy.datasource.DataSource;
import com.ua.zenvenix.user.User;

public interface DataSeries extends Resource {
    EntityRef<DataSource> getDataSourceRef();
    EntityRef<DataType> getDataTypeRef();
    int getDataPointsCount();
    DataPoint getDataPoint(int index);
    String getDataPathId();
    String getDataTypeId();

    void setDataType(DataType dataType);
    void setUserRef(EntityRef<User> user);

    void addDataPoint(DataPoint mDataPoint);
}
