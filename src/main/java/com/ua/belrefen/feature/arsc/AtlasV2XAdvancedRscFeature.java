/*
 * Provides running speed and cadence measurements from the advanced Atlas V2.5 characteristic.
 * create() builds the feature only when all three required characteristics were discovered.
 * setEnableRscMeasurementNotifications() subscribes or unsubscribes through the connection. Each
 * notification on that characteristic is parsed with AdvancedRscParser and handed to
 * notifyCallbacks(). Subscription state is kept in rscNotificationsEnabled, so repeated calls with
 * the same value send nothing.
 */
package com.ua.belrefen.feature.arsc;

import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.feature.arsc.AdvancedRscParser;
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.action.BleNotificationOperation;
import com.ua.dalnelia.ble.feature.running.BleRunningSpeedCadenceFeature;
import com.ua.dalnelia.ble.feature.running.model.RscMeasurement;
import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.dalnelia.core.features.running.RscParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * This feature for Atlas V2 devices encapsulates the advanced measurement of the Running Speed Cadence
 * service.
 */
public class AtlasV2XAdvancedRscFeature extends BleRunningSpeedCadenceFeature {


    // Private Statics

    private static final String TAG = AtlasV2XAdvancedRscFeature.class.getSimpleName();

    /**
     * Built once at class load. The standard RSC measurement, the SC control point and the
     * advanced measurement must all be present for create() to succeed.
     */
    private static final List<UUID> REQUIRED_UUIDS = getRequiredUuids();

    // Private Members

    private boolean rscNotificationsEnabled;

    private RscParser<RscMeasurement> rscParser = new AdvancedRscParser();

    /**
     * Passed to the notification operation. Notifications whose UUID is not the advanced
     * measurement are dropped by the check in onChanged.
     */
    private BleConnectionCallback rscNotificationCallback = new BleConnectionCallback() {

        @Override
        public void onChanged(UUID characteristicUuid, byte[] value) {
            if (AtlasV2CharacteristicSpec.ATLAS_V2_5_ADVANCED_RSC_MEASUREMENT.uuid.equals(characteristicUuid)) {
                RscMeasurement rscMeasurement = rscParser.parse(value);
                notifyCallbacks(rscMeasurement);
            }
        }

        @Override
        public void onWrite(UUID characteristicUuid, byte[] value, int status) {
            // Not Applicable
        }
    };

    private AtlasConnection connection;

    // Constructor

    public AtlasV2XAdvancedRscFeature(AtlasConnection connection, Executor executor) {
        super(connection, executor);
        this.connection = connection;
    }

    // Feature Initialization

    public static AtlasV2XAdvancedRscFeature create(AtlasConnection connection, Executor executor, Set<UUID> discoveredUuids) {
        // Returns null rather than throwing when any required UUID is missing, so callers must
        // null-check the result.
        if (discoveredUuids.containsAll(REQUIRED_UUIDS)) {
            return new AtlasV2XAdvancedRscFeature(connection, executor);
        } else {
            return null;
        }
    }

    private static List<UUID> getRequiredUuids() {
        List<UUID> requiredUuids = new ArrayList<>();
        requiredUuids.add(CharacteristicSpec.RSC_MEASUREMENT.uuid);
        requiredUuids.add(CharacteristicSpec.SC_CONTROL_POINT.uuid);
        requiredUuids.add(AtlasV2CharacteristicSpec.ATLAS_V2_5_ADVANCED_RSC_MEASUREMENT.uuid);
        return requiredUuids;
    }

    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        // The same list instance built in the static initializer is returned to every caller.
        return REQUIRED_UUIDS;
    }

    /**
     * Set this to true if you wish to recieve notifications for when RSC Measurement data has changed.
     *
     * @param enable Set to true if you want to register for RSC's Measurement Changed callbacks. Set to false to unregister.
     */
    @Override
    public void setEnableRscMeasurementNotifications(boolean enable) {
        // Skipping unchanged states avoids sending a duplicate subscribe or unsubscribe. The flag
        // is updated before the action is sent, so it reflects the last request rather than a
        // confirmed device state.
        if (rscNotificationsEnabled != enable) {
            rscNotificationsEnabled = enable;
            BleNotificationOperation operation = BleNotificationOperation.createAction(
                    AtlasV2CharacteristicSpec.ATLAS_V2_5_ADVANCED_RSC_MEASUREMENT.uuid,
                    enable,
                    rscNotificationCallback);
            connection.sendBleAction(operation);
        }
    }
}
