/*
 * Keeps the latest value like its base class, and lets reset clear it back to null.
 */
package io.uacf.studio.logging;

public final class ResettingDataTableColumn extends DataTableColumn implements DataTableColumn.Resettable {
    public ResettingDataTableColumn(String component, String dataField) {
        super(component, dataField);
    }

    public void reset() {
        setLastValue(null);
    }
}
