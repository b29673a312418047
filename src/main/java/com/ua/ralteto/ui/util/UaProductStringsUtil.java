package com.ua.ralteto.ui.util;

/**
 * The product name that the JBL screens' "no product" strings are filled with.
 */
public final class UaProductStringsUtil {

    private UaProductStringsUtil() {
    }

    /**
     * The product's name, or null for none: the screens then use their generic strings. No file
     * hands this library a product descriptor, so there is none.
     */
    public static String getProductName() {
        return null;
    }

    /** The string with the product name put in its place holder. */
    public static String getProductSpecificString(String productName, String string) {
        return String.format(string, productName);
    }
}
