package com.ua.dalnelia;

public class DeviceActionItemException extends Exception {
    public DeviceActionItemException(String message) {
        super(message);
    }
}
