package com.ua.dalnelia.mock;

import android.content.Context;

import com.ua.dalnelia.DeviceScanner;
import com.ua.dalnelia.Provider;

/**
 * The provider the DeviceManager switches to when device mocking is on: no radio is reached, so
 * its scanner finds only the mock devices it is given.
 */
public class MockProvider extends Provider {

    private final MockDeviceScanner scanner = new MockDeviceScanner();
    private final MockManager mockManager = new MockManager();

    public MockProvider(Context context) {
        super(context);
    }

    @Override
    public DeviceScanner getBleScanner() {
        return scanner;
    }

    public MockDeviceScanner getMockScanner() {
        return scanner;
    }

    /**
     * The manager that applies mocked devices' environment configurations.
     */
    public MockManager getMockManager() {
        return mockManager;
    }
}
