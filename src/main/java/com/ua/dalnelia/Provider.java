package com.ua.dalnelia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ua.dalnelia.ble.AndroidGattWrapper;
import com.ua.dalnelia.ble.BleDevice;
import com.ua.dalnelia.ble.BleUtil;
import com.ua.dalnelia.ble.GattWrapper;
import com.ua.dalnelia.ble.scan.JellyBeanMR2BleScan;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Gives the DeviceManager its radios: the BLE scanner, the GATT wrapper a connection talks through
 * and the executor scan timeouts run on. The real provider reaches Android's Bluetooth APIs.
 */
public class Provider {

    protected final Context context;
    private DeviceScanner bleScanner;
    private ScheduledExecutorService scanTimeoutExecutor;

    public Provider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The BLE scanner, or null when the device has no BLE support. */
    public DeviceScanner getBleScanner() {
        if (bleScanner == null && BleUtil.isBleSupported(context)) {
            bleScanner = new JellyBeanMR2BleScan(context);
        }
        return bleScanner;
    }

    /** Classic Bluetooth discovery is not offered. */
    public DeviceScanner getBtScanner() {
        return null;
    }

    public ScheduledExecutorService getScanTimeoutExecutor() {
        if (scanTimeoutExecutor == null) {
            scanTimeoutExecutor = new ScheduledThreadPoolExecutor(1);
        }
        return scanTimeoutExecutor;
    }

    public GattWrapper createGattWrapper(BleDevice device, Context context) {
        return new AndroidGattWrapper(device, context);
    }

    /**
     * Runs callbacks on the main thread.
     */
    public static class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
