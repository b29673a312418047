/*
 * Integer status codes: zero for success, negative one when the protocol is disabled.
 */
package com.ua.dalnelia;

public interface DeviceStatus {

    int SUCCESS = 0;

    int PROTOCOL_DISABLED = -1;
}
