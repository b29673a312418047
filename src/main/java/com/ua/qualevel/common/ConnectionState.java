/*
 * Names the four phases a connection moves through, from disconnected to connected.
 */
package com.ua.qualevel.common;

public enum ConnectionState {
    DISCONNECTED,
    DISCONNECTING,
    CONNECTING,
    CONNECTED
}
