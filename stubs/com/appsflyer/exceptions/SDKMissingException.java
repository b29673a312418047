// Stands in for the AppsFlyer purchase connector (com.appsflyer:purchase-connector, not served): thrown when the AppsFlyer
// SDK the connector needs is missing.
package com.appsflyer.exceptions;

public class SDKMissingException extends RuntimeException {
    public SDKMissingException(String message) {
        super(message);
    }
}
