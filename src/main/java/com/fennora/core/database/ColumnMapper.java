package com.fennora.core.database;

import java.util.HashMap;
import java.util.Map;

/**
 * Sometimes SQL queries may select columns that may be defined in a super-class somewhere. Other times,
 * database columns may have static or constant names already reserved by a class. To avoid conflict when
 * overwriting or duplicating columns in sub-classes when both are needed, use a ColumnMapper.
 */
public abstract class ColumnMapper<T extends ColumnMapper<?>> {    
    /**
     * Per-class maps from expected to actual column name; classes with no entry leave every name
     * unchanged.
     */
    private final Map<Class<?>, Map<String, String>> columnMap = new HashMap<Class<?>, Map<String, String>>();
    
    /**
     * Creates the per-class map on first use, so later lookups for that class find a non-null map.
     */
    private Map<String, String> ensureColumnNameMapForClass(Class<?> clazz) {
        Map<String, String> colMap = columnMap.get(clazz);
        if (colMap == null) {
            colMap = new HashMap<String, String>();
            columnMap.put(clazz, colMap);
        }
        
        return colMap;
    }

    /**
     * A null class, an unmapped class or an unmapped name all fall through to the expected name.
     */
    public String getActualColumnName(Class<?> clazzContext, String expectedColumnName) {
        if (clazzContext != null) {
            // If a class-specific column mapping was defined, use it
            Map<String, String> colMap = columnMap.get(clazzContext);
            if (colMap != null) {
                String mappedColumnName = colMap.get(expectedColumnName); 
                if (mappedColumnName != null) {
                    return mappedColumnName;
                }
            }
        }

        // otherwise, use the expected column name unchanged
        return expectedColumnName;
    }

    public String getActualColumnName(String expectedColumnName) {
        return getActualColumnName(null, expectedColumnName);
    }
}
