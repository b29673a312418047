/*
 * Turns raw characteristic bytes from an Atlas V1 into typed objects: setup bytes become an
 * AtlasSetupData, and eight bytes of lifetime counters become an AtlasLifeStats. Each reader
 * returns null instead of throwing when its input is null or does not fit. verifyTestDataResponse
 * checks an echoed test payload byte for byte.
 */
package com.ua.qualevel.deviceinfo;

import com.ua.qualevel.core.deviceinfo.AtlasDeviceInfoUtil;
import com.ua.qualevel.core.deviceinfo.AtlasLifeStats;
import com.ua.qualevel.spec.AtlasCharacteristicSpec;
import com.ua.dalnelia.DeviceLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

/**
 * Helpers for reading device info data of the Atlas V1.
 */

public class AtlasV1DeviceInfoUtil extends AtlasDeviceInfoUtil {

    private static final String TAG = AtlasV1DeviceInfoUtil.class.getSimpleName();

    public static AtlasSetupData readSetupDataFromData( UUID gattCharUUID, byte[] value ) {
        AtlasSetupData setupData = null;
        if( value != null ) {
            // Returns null when the UUID does not match ATLAS_SETUP. The array is stored by
            // reference, so later setter calls on the returned object also change the caller's
            // array.
            if( AtlasBleUtil.isMatchingCharSpec(AtlasCharacteristicSpec.ATLAS_SETUP, gattCharUUID) ) {
                setupData = new AtlasSetupData(value);
            }
        }
        return setupData;
    }

    public static boolean verifyTestDataResponse( byte[] testData, byte[] responseData ) {
        boolean result = true;
        // Arrays of different length fail at once. Equal lengths are scanned to the end without
        // stopping early, so two empty arrays pass.
        if( responseData.length == testData.length ) {
            for( int x = 0; x < testData.length; x++ ) {
                if( responseData[x] != testData[x] ) {
                    result = false;
                }
            }
        } else {
            result = false;
        }
        return result;
    }


    public static AtlasLifeStats readLifeStatsFromData( byte[] data ) {
        AtlasLifeStats lifeStats = null;

        if( data == null ) {
            DeviceLog.error("Life Stats data is null");
        } else if( data.length < 8 ) {
            DeviceLog.error("Insufficient Life Stats Data");
        } else {
            ByteBuffer lifeStatsBuffer = ByteBuffer.wrap(data);
            lifeStatsBuffer.order(ByteOrder.LITTLE_ENDIAN);
            // The layout is little-endian: a 4-byte step count that is doubled (raw 1000 gives
            // 2000), then two 2-byte times masked to unsigned, so bytes FF FF read as 65535 rather
            // than -1. Any bytes past the eighth are ignored.
            int lifetimeSteps       = lifeStatsBuffer.getInt() * 2;
            int lifetimeActiveTime  = ((int) lifeStatsBuffer.getShort()) & 0xFFFF;
            int lifetimeWorkoutTime = ((int) lifeStatsBuffer.getShort()) & 0xFFFF;
            lifeStats = new AtlasLifeStats.Builder().setLifetimeSteps(lifetimeSteps)
                                                    .setLifetimeActiveTime(lifetimeActiveTime)
                                                    .setLifetimeWorkoutTime(lifetimeWorkoutTime)
                                                    .setRawData(data)
                                                    .build();
        }

        return lifeStats;
    }
}
