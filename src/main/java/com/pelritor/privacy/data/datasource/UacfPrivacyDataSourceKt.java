/*
 * Holds only a private constant log tag for the privacy data source.
 */
package com.pelritor.privacy.data.datasource;

public final class UacfPrivacyDataSourceKt {
   private static final String TAG = "UacfPrivacyDataSource";
}
