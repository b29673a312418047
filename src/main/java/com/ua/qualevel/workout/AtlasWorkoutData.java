/*
 * Collects notification packets for a fixed number of workouts and turns them into AtlasWorkout
 * objects. processPacket reads each packet's 16-bit index; index 0 opens a workout and supplies
 * its packet count, and later packets are stored in rawData at five slots per workout, with their
 * payloads copied into workoutData at 80 bytes per workout. workoutsProcessed is the shared cursor
 * that picks the slot and offset, and it advances when a workout's packets run out or when the
 * workout is marked bad. Once it reaches the workout count, parseWorkouts builds objects for the
 * valid slots and isFinished turns true.
 */
package com.ua.qualevel.workout;

import com.ua.dalnelia.DeviceLog;

import java.util.ArrayList;
import java.util.List;

public class AtlasWorkoutData {
    private static final String TAG = AtlasWorkoutData.class.getSimpleName();
    private byte[][] rawData;
    private byte[] workoutData;
    private int numWorkouts;
    private AtlasWorkout[] workouts;
    private int workoutsProcessed;
    private boolean workoutsReady;
    private boolean[] workoutValidity;
    private boolean badWorkout = false;
    private int lastBadIndex;
    private int packetsRemaining;

    /**
     * The argument is a workout count; each workout gets five raw packet slots and an 80-byte
     * block, and a negative count becomes 0.
     */
    public AtlasWorkoutData(int packets) {
        if (packets < 0) {
            packets = 0;
        }
        rawData = new byte[packets * 5][];
        workoutData = new byte[packets * 80];
        numWorkouts = packets;
        workouts = new AtlasWorkout[numWorkouts];
        workoutsProcessed = 0;
        workoutsReady = false;
        workoutValidity = new boolean[packets];
    }

    public void processPacket(byte[] rawPacket) {
        int packetIndex = getIndex(rawPacket);

        if (packetIndex == 0) {
            // Header packet: an unreadable packet count fails the workout at once; otherwise the
            // current slot starts as valid and bad state left from the previous workout is
            // cleared.
            packetsRemaining = AtlasWorkoutFeatureUtil.getPacketsInWorkout(rawPacket);
            if (packetsRemaining == -1) {
                markBadWorkout(packetIndex);
                return;
            }
            workoutValidity[workoutsProcessed] = true;
            badWorkout = false;
            lastBadIndex = 0;
        }

        if (!badWorkout) {
            // A packet shorter than 20 bytes is accepted only while at most one packet remains in
            // the workout.
            if (packetsRemaining > 1 && rawPacket.length < 20) {
                markBadWorkout(packetIndex);
                packetsRemaining--;
            } else if (packetsRemaining == -1) {
                // the number of packets remaining could not be read
                markBadWorkout(packetIndex);
                packetsRemaining--;
            } else {
                // addRawPacket runs first and formatPacket is skipped if it fails; a failure in
                // either marks the workout bad.
                if (addRawPacket(packetIndex, rawPacket) && formatPacket(packetIndex, rawPacket)) {
                    packetsRemaining--;
                    // At zero the workout is complete and the cursor moves to the next slot; after
                    // the last workout the whole buffer is parsed.
                    if (packetsRemaining == 0) {
                        workoutsProcessed++;
                    }
                    if (numWorkouts == workoutsProcessed && packetsRemaining == 0) {
                        parseWorkouts();
                        workoutsReady = true;
                    }
                } else {
                    markBadWorkout(packetIndex);
                    packetsRemaining--;
                }
            }
        } else {
            // Packets of a bad workout are counted but not stored; one whose index is not above
            // the last bad index is taken as part of another workout, so the cursor advances.
            packetsRemaining--;
            if (packetIndex <= lastBadIndex) {
                workoutsProcessed++;
                lastBadIndex = packetIndex;
            }
        }
    }

    /**
     * Marks the current slot invalid and advances the cursor so that later packets land in the
     * next slot; if this was the last workout it parses and finishes, as a completed workout
     * would.
     */
    private void markBadWorkout(int packetIndex) {
        badWorkout = true;
        lastBadIndex = packetIndex;
        workoutValidity[workoutsProcessed] = false;
        workoutsProcessed++;
        if (numWorkouts == workoutsProcessed) {
            parseWorkouts();
            workoutsReady = true;
        }
    }

    public boolean addRawPacket(int index, byte[] packet) {
        boolean success = false;
        if (packet == null) {
            DeviceLog.error("%s Byte array is null, not adding.", TAG);
        } else if (index < 0) {
            DeviceLog.error("%s Index in array[%d] is negative, not adding", TAG, index);
        } else if (index >= rawData.length) {
            DeviceLog.error("%S  Index in array[%d] is greater than length of rawData array [%d], not adding", TAG, index, rawData.length);
        } else {
            // The slot is the workout cursor times five plus the packet index: packet 3 of workout
            // 2 goes to slot 13.
            int offset = (workoutsProcessed * 5);
            if (offset + index >= rawData.length) {
                DeviceLog.error("%S  Index in array[%d] is greater than length of rawData array [%d], not adding", TAG, offset + index, rawData.length);
            } else {
                rawData[offset + index] = packet;
                success = true;
            }
        }

        return success;
    }

    public boolean formatPacket(int index, byte[] packet) {
        boolean success = false;
        if (packet == null) {
            DeviceLog.error("%S Byte array is null, cannot process.", TAG);
        } else if (packet.length < 10 && index == 0) {
            DeviceLog.error("%s Header Packet too small, invalid workout.", TAG);
        } else if (index < 0) {
            DeviceLog.error("%s Packet index %d is negative, cannot process.", TAG, index);
        } else {
            // Drops the 2-byte index and places the rest at 18 bytes per packet index within the
            // workout's 80-byte block, so 20-byte packets lie end to end: packet 2 of workout 1
            // starts at 80 + 36 = 116.
            int offset = workoutsProcessed * 80 + index * 18;
            int indices = packet.length - 2;

            if (offset + indices > workoutData.length) {
                DeviceLog.error("%S Offset %d is greater than length of workoutData array [%d], not processing.", TAG, offset, workoutData.length);
            } else {
                for (int i = 0; i < indices; i++) {
                    workoutData[offset + i] = packet[i + 2];
                }
                success = true;
            }
        }

        return success;
    }

    public boolean isFinished() {
        return workoutsReady;
    }

    public int getIndex(byte[] packet) {
        int index = -1;

        if (packet != null && packet.length >= 2) {
            // Little-endian, so bytes 02 00 give index 2; a null packet or one under two bytes
            // gives -1.
            index = ((packet[1] & 0xFF) << 8 | (packet[0] & 0xFF));
        }

        return index;
    }

    public int parseWorkouts() {
        int workoutsParsed = -1;

        if (workoutData == null) {
            DeviceLog.error("%s No Workout data to parse.", TAG);
        } else {
            int offset = 0;
            int len = workoutsProcessed;
            // Visits only processed slots, stepping 80 bytes each time; invalid slots stay null in
            // workouts.
            for (int i = 0; i < len; i++) {
                if (workoutValidity[i]) {
                    workouts[i] = new AtlasWorkout(workoutData, offset);
                }
                offset += (5 * 16);
            }
            workoutsParsed = workoutsProcessed;
        }

        return workoutsParsed;
    }

    /**
     * Returns a new array, never null, holding valid workouts whose timestamp is positive and at
     * or after timeStamp, in slot order; valid workouts with an earlier timestamp are only logged.
     */
    public AtlasWorkout[] getWorkoutsFromDate(int timeStamp) {
        AtlasWorkout[] returnArray;
        if (workouts == null) {
            returnArray = new AtlasWorkout[0];
        } else {
            List<AtlasWorkout> workoutList = new ArrayList<>();

            for (AtlasWorkout workout : workouts) {
                //Ensure the workout exists
                if (workout != null) {
                    int workoutDate = workout.getTimestamp();

                    //skip workouts without a positive timestamp
                    if (workoutDate > 0) {
                        if (workout.isValid() && workoutDate >= timeStamp) {
                            workoutList.add(workout);

                        } else if (workout.isValid()) {
                            DeviceLog.info("Workout rejected. Reason: Workout was after read date\nWorkout: " + workout.toString());
                        }
                    }
                }
            }

            returnArray = workoutList.toArray(new AtlasWorkout[workoutList.size()]);
        }

        return returnArray;
    }

    /**
     * These getters return the internal arrays themselves, so changes made by a caller alter this
     * object.
     */
    public byte[][] getRawData() {
        return rawData;
    }

    public byte[] getWorkoutData() {
        return workoutData;
    }

    public AtlasWorkout[] getWorkouts() {
        return workouts;
    }

}
