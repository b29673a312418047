/*
 * Exposes two characteristics of the device's custom BLE service: an audio-prompt on/off flag and
 * a one-byte HR prompt interval. Each public method checks its callback and builds a one-byte
 * BleWriteOperation or a BleReadOperation for the characteristic. It then queues the operation on
 * the shared BleConnection. When the onWrite or onRead answer arrives, it is checked for GATT
 * success and for the characteristic UUID, and the client callback is then posted to
 * callbackExecutor. On failure the client hears nothing; only an error is logged.
 */
package com.ua.ralteto.ble.feature;

import android.bluetooth.BluetoothGatt;

import com.ua.dalnelia.BleDeviceFeature;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;
import com.ua.dalnelia.ui.common.util.ValidationUtils;
import com.ua.ralteto.ble.spec.JblCharacteristicSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

public class JblCustomFeature implements BleDeviceFeature
{
    private static final String TAG = "JblCustomFeature";

    private BleConnection connection;
    private Executor callbackExecutor;

    /**
     * This single byte is written to and read from the audio-prompt characteristic; reads treat
     * any value other than 0x01 as disabled.
     */
    private static final byte AUDIO_PROMPTS_ENABLED = (byte) 0x01;
    private static final byte AUDIO_PROMPTS_DISABLED = (byte) 0x00;

    /**
     * Built once when the class loads, and returned as the same list instance by every
     * getRequiredCharacteristicUuids call.
     */
    private static final List<UUID> REQUIRED_UUIDS = getRequiredUuids();

    /**
     * The connection queues every operation; the executor runs each client callback, so client
     * code runs there instead of inside the BLE callback.
     */
    public JblCustomFeature(BleConnection connection, Executor callbackExecutor)
    {
        this.connection = connection;
        this.callbackExecutor = callbackExecutor;
    }

    public void enableAudioPrompts(final JblAudioPromptCallback callback)
    {
        setAudioPrompt(true, callback);
    }

    public void disableAudioPrompts(final JblAudioPromptCallback callback)
    {
        setAudioPrompt(false, callback);
    }

    /**
     * Shared by enableAudioPrompts and disableAudioPrompts; a null callback is rejected before
     * anything is queued.
     */
    private void setAudioPrompt(boolean enable, final JblAudioPromptCallback callback)
    {
        ValidationUtils.notNull(callback, "Callback");

        byte[] data = new byte[1];
        data[0] = enable ? AUDIO_PROMPTS_ENABLED : AUDIO_PROMPTS_DISABLED;

        BleConnectionCallback bleConnectionCallback = new BleConnectionCallback()
        {
            @Override
            public void onWrite(UUID charUuid, byte[] data, int status)
            {
                super.onWrite(charUuid, data, status);

                // A failed write is only logged, so the client callback never fires and the caller
                // gets no answer.
                if (status != BluetoothGatt.GATT_SUCCESS)
                {
                    DeviceLog.error("%s Action Not Successful status: %i", TAG, status);
                    return;
                }

                // Answers for other characteristics are ignored, so only writes to the prompt flag
                // reach the client.
                if (JblCharacteristicSpec.JBL_AUDIO_PROMPT_ENABLE.uuid.equals(charUuid))
                {
                    // Here data is the array reported by onWrite, which hides the local one. 0x01
                    // means enabled, and any other byte, including 0x00, is reported as disabled.
                    if (data[0] == AUDIO_PROMPTS_ENABLED)
                    {
                        callbackExecutor.execute(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                callback.onAudioPromptEnabled();
                            }
                        });
                    }
                    else
                    {
                        callbackExecutor.execute(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                callback.onAudioPromptDisabled();
                            }
                        });
                    }
                }
            }
        };

        // The write is only queued here; the method returns before the answer arrives, and the
        // anonymous callback handles it later.
        BleWriteOperation operation = BleWriteOperation.createAction(JblCharacteristicSpec.JBL_AUDIO_PROMPT_ENABLE.uuid,
                data, bleConnectionCallback);
        connection.sendBleAction(operation);
    }

    /**
     * Reads the flag and reports true only when the first byte is 0x01; for example, 0x00 and 0x02
     * both give false.
     */
    public void readAudioPromptState(final JblAudioPromptCallback callback)
    {
        ValidationUtils.notNull(callback, "Callback");

        BleConnectionCallback bleConnectionCallback = new BleConnectionCallback()
        {
            @Override
            public void onRead(UUID charUuid, byte[] data, int status)
            {
                if (status != BluetoothGatt.GATT_SUCCESS)
                {
                    DeviceLog.error("%s Action Not Successful status: %i", TAG, status);
                    return;
                }

                if (JblCharacteristicSpec.JBL_AUDIO_PROMPT_ENABLE.uuid.equals(charUuid))
                {
                    // A successful read with no payload is logged and dropped without calling the
                    // client.
                    if (data == null)
                    {
                        DeviceLog.error("%s Null Data returned.", TAG);
                        return;
                    }

                    // The state is worked out before posting, so the runnable only carries the
                    // boolean.
                    final boolean state = data[0] == AUDIO_PROMPTS_ENABLED;
                    callbackExecutor.execute(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            callback.onReadAudioPromptState(state);
                        }
                    });
                }
            }
        };
        BleReadOperation operation = BleReadOperation.createAction(JblCharacteristicSpec.JBL_AUDIO_PROMPT_ENABLE.uuid,
                bleConnectionCallback);
        connection.sendBleAction(operation);
    }

    /**
     * Writes interval unchanged as a single byte; no range check is applied here, so any byte from
     * -128 to 127 is sent.
     */
    public void setHrPromptInterval(final byte interval, final JblHrPromptIntervalSetCallback callback)
    {
        ValidationUtils.notNull(callback, "Callback");

        final byte[] intervalData = { interval };
        BleConnectionCallback bleConnectionCallback = new BleConnectionCallback()
        {
            @Override
            public void onWrite(UUID uuid, byte[] data, int status)
            {
                super.onWrite(uuid, data, status);
                if (status != BluetoothGatt.GATT_SUCCESS)
                {
                    DeviceLog.error("%s Action Not Successful status: %i", TAG, status);
                    return;
                }

                if (JblCharacteristicSpec.JBL_AUDIO_PROMPT_INTERVAL.uuid.equals(uuid))
                {
                    callbackExecutor.execute(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            callback.onHrPromptIntervalSet();
                        }
                    });
                }
            }
        };

        BleWriteOperation operation = BleWriteOperation.createAction(JblCharacteristicSpec.JBL_AUDIO_PROMPT_INTERVAL.uuid,
                intervalData, bleConnectionCallback);
        connection.sendBleAction(operation);
    }

    /**
     * Reuses the set-callback interface and answers through onHrPromptIntervalRead with the first
     * byte of the read value.
     */
    public void readHrPromptInterval(final JblHrPromptIntervalSetCallback callback)
    {
        ValidationUtils.notNull(callback, "Callback");

        BleConnectionCallback bleConnectionCallback = new BleConnectionCallback()
        {
            @Override
            public void onRead(UUID uuid, final byte[] data, int status)
            {
                if (status != BluetoothGatt.GATT_SUCCESS)
                {
                    DeviceLog.error("%s Action Not Successful status: %i", TAG, status);
                    return;
                }

                if (JblCharacteristicSpec.JBL_AUDIO_PROMPT_INTERVAL.uuid.equals(uuid))
                {
                    if (data == null)
                    {
                        DeviceLog.error("%s Null Data returned.", TAG);
                        return;
                    }

                    callbackExecutor.execute(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // data is declared final in onRead so that this runnable can read it
                            // later on the executor.
                            callback.onHrPromptIntervalRead(data[0]);
                        }
                    });
                }
            }
        };
        BleReadOperation operation = BleReadOperation.createAction(JblCharacteristicSpec.JBL_AUDIO_PROMPT_INTERVAL.uuid,
                bleConnectionCallback);
        connection.sendBleAction(operation);
    }

    /**
     * Collects the UUIDs of both characteristics that this feature reads or writes.
     */
    private static List<UUID> getRequiredUuids()
    {
        List<UUID> uuids = new ArrayList<>();
        uuids.add(JblCharacteristicSpec.JBL_AUDIO_PROMPT_ENABLE.uuid);
        uuids.add(JblCharacteristicSpec.JBL_AUDIO_PROMPT_INTERVAL.uuid);
        return uuids;
    }

    @Override
    public List<UUID> getRequiredCharacteristicUuids()
    {
        return REQUIRED_UUIDS;
    }
}
