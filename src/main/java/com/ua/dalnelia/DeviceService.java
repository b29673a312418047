package com.ua.dalnelia;

/**
 * A service a remembered device offers, as stored with the device.
 */
public class DeviceService {
    private final String deviceAddress;
    private final String serviceName;
    private final String manufacturerId;
    private final String serviceUuid;
    private final String overflowServiceId;
    private final String solicitedServiceUuid;

    public DeviceService(String deviceAddress, String serviceName, String manufacturerId, String serviceUuid,
                         String overflowServiceId, String solicitedServiceUuid) {
        this.deviceAddress = deviceAddress;
        this.serviceName = serviceName;
        this.manufacturerId = manufacturerId;
        this.serviceUuid = serviceUuid;
        this.overflowServiceId = overflowServiceId;
        this.solicitedServiceUuid = solicitedServiceUuid;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    public String getOverflowServiceId() {
        return overflowServiceId;
    }

    public String getSolicitedServiceUuid() {
        return solicitedServiceUuid;
    }
}
