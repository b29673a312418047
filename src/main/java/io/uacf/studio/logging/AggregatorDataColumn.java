/*
 * Builds a column identifier from component, data field and aggregator function, so the same field
 * under different functions gets distinct identifiers.
 */
package io.uacf.studio.logging;

public final class AggregatorDataColumn extends DataTableColumn {
    private final String aggregatorFunction;

    public AggregatorDataColumn(String component, String dataField, String aggregatorFunction) {
        super(component, dataField);
        this.aggregatorFunction = aggregatorFunction;
    }

    @Override
    public String dataColumnIdentifier() {
        // Example: component hr, field bpm and function avg give hr.bpm.avg.
        return getComponent() + "." + getDataField() + "." + aggregatorFunction;
    }
}
