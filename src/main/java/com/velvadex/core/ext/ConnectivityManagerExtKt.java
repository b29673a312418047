/*
 * Reports whether the device's active network offers Wi-Fi or cellular transport.
 */
package com.velvadex.core.ext;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Extension functions for ConnectivityManager.
 */
public final class ConnectivityManagerExtKt {
   public static final boolean isConnectedToNetwork(ConnectivityManager manager) {
      // If capabilities is null, both branches below return false.
      NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
      if(capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
         return true;
      } else {
         // Only Wi-Fi or cellular counts, so a network with just other transports, such as
         // Ethernet, reports false.
         return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
      }
   }
}
