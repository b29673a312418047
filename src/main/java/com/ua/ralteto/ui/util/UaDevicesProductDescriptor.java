package com.ua.ralteto.ui.util;

/**
 * Describes the product that the JBL screens are shown for.
 */
public interface UaDevicesProductDescriptor {

    String getProductName();
}
