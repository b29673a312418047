/*
 * Base type for table columns keyed by a component and a data field, each holding the most recent
 * value as a string; subclasses override updateValue or dataColumnIdentifier to change how values
 * are combined or how columns are named.
 */
package io.uacf.studio.logging;

public abstract class DataTableColumn {
    private String component;
    private String dataField;
    private String lastValue;

    public DataTableColumn(String component, String dataField) {
        this.component = component;
        this.dataField = dataField;
    }

    /**
     * Replaces the stored value outright, including with null.
     */
    public void updateValue(String newValue) {
        lastValue = newValue;
    }

    public String dataColumnIdentifier() {
        // With component gps and field speed this yields gps.speed.
        return component + "." + dataField;
    }

    public final String getComponent() {
        return component;
    }

    public final String getDataField() {
        return dataField;
    }

    public final String getLastValue() {
        return lastValue;
    }

    public final void setComponent(String component) {
        this.component = component;
    }

    public final void setDataField(String dataField) {
        this.dataField = dataField;
    }

    public final void setLastValue(String lastValue) {
        this.lastValue = lastValue;
    }

    public interface Resettable {
        void reset();
    }
}
