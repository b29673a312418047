// Stands in for the AppsFlyer purchase connector (com.appsflyer:purchase-connector, not served): the app store whose
// purchases are observed.
package com.appsflyer.api;

public enum Store {
    GOOGLE
}
