/*
 * Keeps a running numeric total: each numeric update is added to the stored sum, and reset clears
 * it so the next value starts a fresh total.
 */
package io.uacf.studio.logging;

import io.uacf.studio.util.StudioLogger;

import kotlin.jvm.internal.Reflection;

public final class IncrementalDataColumn extends DataTableColumn implements DataTableColumn.Resettable {
    public IncrementalDataColumn(String component, String dataField) {
         super(component, dataField);
    }

    public void reset() {
        setLastValue(null);
    }

    public void updateValue(String newValue) {
        try {
            double newDouble = Double.parseDouble(newValue);
            String lastValue = getLastValue();
            // Null means nothing has been added since creation or reset, so the first value is
            // stored as given; for example, 2 then 3.5 stores 5.5.
            if (lastValue != null) {
                setLastValue(String.valueOf(newDouble + Double.parseDouble(lastValue)));
            } else {
                setLastValue(newValue);
            }
        } catch (NumberFormatException e) {
            StudioLogger.INSTANCE.e(Reflection.getOrCreateKotlinClass(IncrementalDataColumn.class),
                    "Value is not numeric", e);
        }
    }
}
