/*
 * Reports whether a network connection is available, which decides the offline cache rule.
 */
package com.ua.jalriro.api;

public interface NetworkConnectionStatusProvider {

    boolean isConnected();

}
