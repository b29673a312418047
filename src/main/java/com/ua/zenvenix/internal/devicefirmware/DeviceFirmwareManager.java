package com.ua.zenvenix.internal.devicefirmware;

public interface DeviceFirmwareManager {
}
