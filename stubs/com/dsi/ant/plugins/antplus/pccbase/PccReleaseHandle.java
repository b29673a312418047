// Stands in for the ANT+ plugin library (com.dsi.ant, not served): the handle that ends an
// access request or connection.
package com.dsi.ant.plugins.antplus.pccbase;

public class PccReleaseHandle<T> {
    private boolean closed;

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }
}
