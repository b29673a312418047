/*
 * Decodes pod payloads: it maps a one-byte file transfer indication status to a readable message,
 * and parses the lifetime stats characteristic into an AtlasLifeStats from five packed three-byte
 * fields. readShoeLifeStats in the device info feature calls the parser on each read.
 */
package com.ua.belrefen.deviceinfo;

import com.ua.qualevel.core.deviceinfo.AtlasDeviceInfoUtil;
import com.ua.qualevel.core.deviceinfo.AtlasLifeStats;
import com.ua.dalnelia.DeviceLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AtlasV2DeviceInfoUtil extends AtlasDeviceInfoUtil {
			
    public static String getIndicationStatusMessage(byte status) {

    	String statusMsg;
    	// Codes 0 through 5 have fixed messages. Any other byte, including the negative values of
    	// bytes above 0x7F, falls through to the unknown-status message.
    	switch(status) {
    		case (byte)0:
    			statusMsg = "Success";
    			break;
    		case (byte)0x01:
    			statusMsg = "Failed: File not found / No data available";
    			break; 
    		case (byte)0x02:
    			statusMsg = "Failed: File type not supported";
    			break;
    		case (byte)0x03:
    			statusMsg = "Failed: File Notify not enabled";
    			break;
    		case (byte)0x04:
    			statusMsg = "Failed: Transfer Already in Progress";
    			break;
    		case (byte)0x05:
    			statusMsg =  "Failed: Workout in Progress";
    			break;
			default:
				statusMsg = "Failed: Unknown status";
				break;
    	} 
    	return statusMsg;
    }

    public static AtlasLifeStats readLifeStatsFromData(byte[] data) {
        if (data == null) {
            DeviceLog.error("LifeStats data is null");
            return null;
        }
        
        // Five three-byte fields need 15 bytes. Longer payloads are accepted; the extra bytes are
        // not parsed but stay in the raw data.
        if (data.length < 15) {
        	DeviceLog.error("Insufficient LifeStats data");
            return null;
        }
        
        AtlasLifeStats atlasLifeStats = null;
        
        // The buffer's byte order has no effect on the bulk gets into temp, since byte order comes
        // from toBigEndian. Each get advances the position by three bytes.
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        byte[] temp = new byte[3];
        
        buffer.get(temp);                                               // steps (doubled)
        // The raw value is doubled: bytes 88 13 00 decode to 5000, stored as 10000 lifetime steps.
        int lifetimeSteps = toBigEndian(temp) * 2;

        buffer.get(temp);                                               // active time
        int lifetimeActiveTime = toBigEndian(temp); 

        buffer.get(temp);                                               // lifetime workout time
        int lifetimeWorkoutTime = toBigEndian(temp); 

        buffer.get(temp);                                               // workout steps (doubled)
        int workoutSteps = toBigEndian(temp) * 2;
        
        buffer.get(temp);                                               // distance
        int workoutDistance = toBigEndian(temp);
        
        atlasLifeStats = new AtlasLifeStats.Builder()
                    .setLifetimeSteps(lifetimeSteps)
                    .setLifetimeActiveTime(lifetimeActiveTime)
                    .setLifetimeWorkoutTime(lifetimeWorkoutTime)
                    .setWorkoutSteps(workoutSteps)
                    .setWorkoutDistance(workoutDistance)
                    .setRawData(data)
                    .build();
        return atlasLifeStats;
    }

    // Assembles an unsigned 24-bit value from three bytes, least significant byte first.
    public static int toBigEndian(byte[] data) {
        // Masking with 0xff keeps each byte unsigned. For example, bytes 10 27 00 give 0x10 |
        // 0x2700 | 0 = 10000, and the largest possible result is 16777215.
        int result = data[0] & 0xff;
        result |= (data[1] & 0xff) << 8;
        return result | (data[2] & 0xff) << 16;
    }

}
