package com.ua.dalnelia.mock;

import android.content.Context;

import com.ua.dalnelia.DeviceScanner;
import com.ua.dalnelia.Provider;
import com.ua.dalnelia.ble.BleDevice;
import com.ua.dalnelia.ble.GattWrapper;
import com.ua.dalnelia.ble.mock.MockBleScanner;
import com.ua.dalnelia.ble.mock.MockGattWrapper;

/**
 * The provider while device mocking is on: scans go to the mock scanner, which finds the mocked
 * devices that scanning configurations registered, and each device's GATT is a
 * {@link MockGattWrapper} that is added to the mock manager's communication layers, so the
 * configurations waiting for that device's address answer on it.
 */
public class MockProvider extends Provider {

    private final MockDeviceScanner scanner = new MockDeviceScanner();
    private final MockManager mockManager = new MockManager();
    private MockBleScanner bleScanner;

    public MockProvider(Context context) {
        super(context);
    }

    @Override
    public synchronized DeviceScanner getBleScanner() {
        if (bleScanner == null) {
            bleScanner = new MockBleScanner(context);
            mockManager.getScanningLayerQueue().setScanningLayer(bleScanner, mockManager.getCommunicationLayerMap());
        }
        return bleScanner;
    }

    /**
     * The scanner that reports devices handed to it directly, without a scanning configuration.
     */
    public MockDeviceScanner getMockScanner() {
        return scanner;
    }

    public MockManager getMockManager() {
        return mockManager;
    }

    @Override
    public GattWrapper createGattWrapper(BleDevice device, Context context) {
        String address = device.getAddress();
        CommunicationLayer existing = mockManager.getCommunicationLayerMap().getCommunicationLayer(address);
        if (existing instanceof MockGattWrapper) {
            return (MockGattWrapper) existing;
        }
        MockGattWrapper wrapper = new MockGattWrapper(address);
        mockManager.getCommunicationLayerMap().addCommunicationLayer(address, wrapper, mockManager.getScanningLayerQueue());
        return wrapper;
    }
}
