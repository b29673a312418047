/*
 * Turns a sync read's data table into DataPoints and converts single values between text and
 * DataValue. convertToDataPointFromSync walks the read's write, its address and its data table,
 * then hands each row to parseTableRow. parseTableRow pairs row strings with table columns by
 * index and parses each one through parseDataValue, after which DataPoint aligns the results with
 * the type's fields. parseStringValueFromDataValue produces text that parseDataValue reads back
 * for the four supported field types.
 */
package io.uacf.datapoint.base;

import com.fennora.core.util.CollectionUtils;
import com.fennora.core.util.Ln;

import io.uacf.dataseries.internal.SyncReadDataTable;
import io.uacf.dataseries.internal.model.DataTableField;
import io.uacf.dataseries.internal.model.SyncRead;
import io.uacf.dataseries.internal.model.SyncReadDataTableRow;
import io.uacf.dataseries.internal.model.SyncReadWrite;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.dataseries.sdk.model.dataseries.Address;

import java.util.ArrayList;
import java.util.List;

public class DataPointConversionUtil {

    /**
     * Returns null when syncRead is null or when its fields, rows or data type id are missing.
     * Otherwise it returns a list and stops at the first row that parseTableRow rejects: points
     * from earlier rows are kept, and that row and all later ones are dropped.
     */
    public static List<DataPoint> convertToDataPointFromSync(SyncRead syncRead) {
        List<DataPoint> dataPoints = null;
        if (syncRead != null) {
            DataTableField[] fields = getFields(syncRead);
            SyncReadDataTableRow[] rows = getRows(syncRead);
            String dataTypeIdString = getDataTypeId(syncRead);
            if (fields != null && rows != null && dataTypeIdString != null) {
                DataType dataType = DataType.get(dataTypeIdString);
                dataPoints = new ArrayList<>();
                for (SyncReadDataTableRow row : rows) {
                    DataPoint dataPoint = parseTableRow(row, fields, dataType);
                    if (dataPoint == null) {
                        return dataPoints;
                    }
                    dataPoints.add(dataPoint);
                }
            }
        }

        return dataPoints;
    }

    /**
     * A row with more strings than fields is rejected with null, and an empty row gives a point
     * with every value at its default. Otherwise column x uses fields[x], and values that
     * parseDataValue returns as null are left out, so DataPoint supplies defaults for them.
     * Because DataPoint matches values by field id, table columns need not follow the type's field
     * order.
     */
    public static DataPoint parseTableRow(SyncReadDataTableRow row, DataTableField[] fields, DataType dataType) {
        int fieldSize = fields.length;
        int valuesSize = CollectionUtils.size(row.values);

        DataPoint dataPoint;

        if (valuesSize > fieldSize) {
            Ln.e("Row size (%d) is greater than the length of fields (%d)", valuesSize, fieldSize);
            dataPoint = null;
        } else if (valuesSize == 0) {
            dataPoint = new DataPoint(row.start, row.end, dataType);
        } else {
            List<DataValue> dataValues = new ArrayList<>();
            // values missing at the end of a short row are filled in by DataPoint
            for (int x = 0; x < valuesSize; x++) {
                String stringValue = row.values.get(x);
                Field field = Field.get(fields[x].dataTypeField);
                DataValue dataValue = parseDataValue(stringValue, field);
                if (dataValue != null) {
                    dataValues.add(dataValue);
                }
            }

            dataPoint = new DataPoint(row.start, row.end, dataType, dataValues);
        }

        return dataPoint;
    }

    private static String getDataTypeId(SyncRead syncRead) {
        SyncReadWrite syncReadWrite = syncRead.getWrite();
        if (syncReadWrite != null) {
            Address address = syncReadWrite.getAddress();
            if (address != null) {
                return address.getDataTypeId();
            }
        }

        return null;
    }

    /**
     * A null string returns a DataValue left at its defaults rather than null; only unsupported
     * field types return null. BOOL accepts exactly "true" or "false" and stays false otherwise. A
     * number that fails to parse is logged and left at 0, so "12a" for an INT32 field yields 0.
     */
    static DataValue parseDataValue(String stringValue, Field field) {
        DataValue dataValue = new DataValue(field);
        if (stringValue != null) {
            switch (dataValue.getField().getType()) {
                case BOOL:
                    if (stringValue.equals("true")) {
                        dataValue.setBooleanValue(true);
                    } else if (stringValue.equals("false")) {
                        dataValue.setBooleanValue(false);
                    }
                    break;

                case INT32:
                    try {
                        int intValue = Integer.parseInt(stringValue);
                        dataValue.setIntValue(intValue);
                    } catch (NumberFormatException e) {
                        Ln.e(e);
                    }
                    break;

                case FLOAT32:
                    try {
                        float floatValue = Float.parseFloat(stringValue);
                        dataValue.setFloatValue(floatValue);
                    } catch (NumberFormatException e) {
                        Ln.e(e);
                    }
                    break;

                case STRING:
                    dataValue.setStringValue(stringValue);
                    break;

                default:
                    dataValue = null;
                    break;
            }
        }

        return dataValue;
    }

    /**
     * Returns an empty string for a null value, for a value with no field type, or for any type
     * other than the four handled; a STRING value may come back null. The output matches what
     * parseDataValue reads, so a BOOL false gives "false" and a FLOAT32 1.5 gives "1.5".
     */
    public static String parseStringValueFromDataValue(DataValue dataValue) {
        String stringValue = "";
        if (dataValue != null && dataValue.getFieldType() != null) {
            switch (dataValue.getFieldType()) {
                case BOOL:
                    stringValue = String.valueOf(dataValue.getBooleanValue());
                    break;

                case INT32:
                    stringValue = String.valueOf(dataValue.getIntValue());
                    break;

                case FLOAT32:
                    stringValue = String.valueOf(dataValue.getFloatValue());
                    break;

                case STRING:
                    stringValue = dataValue.getStringValue();
                    break;
            }
        }

        return stringValue;
    }

    /**
     * getFields and getRows follow the same path and return null when the write or its data table
     * is missing.
     */
    protected static DataTableField[] getFields(SyncRead syncRead) {
        SyncReadWrite syncReadWrite = syncRead.getWrite();
        if (syncReadWrite != null) {
            SyncReadDataTable syncReadDataTable = syncReadWrite.getDataTable();
            if (syncReadDataTable != null) {
                return syncReadDataTable.getFields();
            }
        }

        return null;
    }

    protected static SyncReadDataTableRow[] getRows(SyncRead syncRead) {
        SyncReadWrite syncReadWrite = syncRead.getWrite();
        if (syncReadWrite != null) {
            SyncReadDataTable syncReadDataTable = syncReadWrite.getDataTable();
            if (syncReadDataTable != null) {
                return syncReadDataTable.getRows();
            }
        }

        return null;
    }
}
