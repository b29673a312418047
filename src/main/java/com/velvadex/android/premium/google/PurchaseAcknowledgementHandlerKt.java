/*
 * Private constants: two analytics string keys for acknowledgement errors and a 2000 millisecond
 * retry delay.
 */
package com.velvadex.android.premium.google;

public final class PurchaseAcknowledgementHandlerKt {
    private static final String PURCHASE_ACKNOWLEDGEMENT_ERROR = "purchase_acknowledgement_error";
    private static final String PURCHASE_ACKNOWLEDGEMENT_ERROR_TYPE = "error_type";
    private static final long RETRY_DELAY_MS = 2000;
}
