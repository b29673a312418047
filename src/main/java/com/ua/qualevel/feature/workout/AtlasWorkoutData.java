package com.ua.qualevel.feature.workout;

import com.ua.dalnelia.DeviceLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Helps with parsing the multiple notifications received for the workouts.
 */
public class AtlasWorkoutData {

    // The debug TAG of this class.
    private static final String TAG = AtlasWorkoutData.class.getSimpleName();

    // The maximum number of packets that we expect to support per workout.
    private static final int MAX_PACKETS = 5;

    // The maximum number of bytes that we expect to support per packet.
    private static final int PACKET_SIZE = 20;

    // The count of workouts that are being stored.
    private int numWorkouts = 0;

    // The rawData of the workouts.
    private byte[][] rawData;

    // The raw bytes of the workout rawData.
    private byte[] workoutData;

    // The array in memory of the workouts.
    private AtlasWorkout[] workouts;

    // The current count of workouts parsed.
    private int workoutsProcessed;

    // The flag set for when the workouts are prepared to be returned.
    private boolean workoutsReady;

    // A flag for whether this workout is corrupt.
    private boolean badWorkout = false;

    // A counter for the index of the last workout packet received.
    private int lastBadIndex;

    // The count of packets in the current workout.
    private int packetsRemaining;

    // The array of flags that determine if a workout is corrupt or not.
    private boolean[] workoutValidity;

    /**
     * Creates a new AtlasWorkoutData object. AtlasWorkoutData is used to help parse workout data
     * from Atlas as they are received over the air.
     */
    public AtlasWorkoutData(final int workoutCount){
        // A negative count is clamped to 0, which gives empty buffers, and then every header
        // packet is ignored.
        this.numWorkouts = workoutCount < 0 ? 0 : workoutCount;
        this.rawData = new byte[this.numWorkouts * MAX_PACKETS][];
        // Each workout gets a fixed 100-byte slot, indexed by workoutsProcessed.
        this.workoutData = new byte[this.numWorkouts * (MAX_PACKETS * PACKET_SIZE)];
        this.workouts = new AtlasWorkout[this.numWorkouts];
        this.workoutsProcessed = 0;
        this.workoutsReady = false;
        this.workoutValidity = new boolean[this.numWorkouts];
    }

    /**
     * Utility method that processes the given packet, marking the workout as 'bad' and ignoring it if
     * it is found to be corrupt or otherwise bad workout packet.
     */
    public void processPacket(final byte[] packet){
        int index = getIndex(packet);
        // Index 0 is a header packet. It resets the per-workout state and sets how many packets to
        // expect for this workout.
        if (index == 0){
            if (this.workoutsProcessed >= this.workoutValidity.length){
                DeviceLog.error("%s Received more workouts than expected, ignoring packet.", TAG);
                return;
            }
            this.packetsRemaining = AtlasV1WorkoutUtil.getPacketsInWorkout(packet);
            if (this.packetsRemaining == -1){
                markBadWorkout(index);
                return;
            }
            this.workoutValidity[this.workoutsProcessed] = true;
            this.badWorkout = false;
            this.lastBadIndex = 0;
        }

        if (this.badWorkout){
            // Ignore all other packets until a new header packet is received.
            this.packetsRemaining--;

            // A non-increasing index while in bad mode is taken as a sign that a later workout's
            // packets have begun, so the count moves on.
            if (index <= this.lastBadIndex){
                this.workoutsProcessed++;
                this.lastBadIndex = index;
            }
        }else if (this.packetsRemaining > 1 && packet.length < PACKET_SIZE){
            // A short packet that isn't the last one of the workout marks the workout bad.
            markBadWorkout(index);
            this.packetsRemaining--;
        } else if (this.packetsRemaining == -1
                || !addRawPacket(index, packet)
                || !formatPacket(index, packet)){
            markBadWorkout(index);
            this.packetsRemaining--;
        }else{
            this.packetsRemaining--;
            if (this.packetsRemaining == 0){
                this.workoutsProcessed++;
            }
            // Parsing happens here when the final packet of the last expected workout arrives
            // whole; a bad last workout triggers it from markBadWorkout instead.
            if (this.numWorkouts == this.workoutsProcessed &&
                    this.packetsRemaining == 0){
                parseWorkouts();
                this.workoutsReady = true;
            }
        }
    }

    /**
     * Helper method that marks the status of workout as 'bad' and triggers the next
     * workout to be processed.
     */
    private void markBadWorkout(final int lastBadIndex){
        this.badWorkout = true;
        this.lastBadIndex = lastBadIndex;
        // markBadWorkout can be reached after every slot is used, so the bounds check guards the
        // validity array while the counter still goes up.
        if (this.workoutsProcessed < this.workoutValidity.length){
            this.workoutValidity[this.workoutsProcessed] = false;
        }
        this.workoutsProcessed++;
        if (this.workoutsProcessed == this.numWorkouts){
            parseWorkouts();
            this.workoutsReady = true;
        }
    }

    /**
     * Adds a raw packet to the single dimension array of 'rawData' arrays.
     * @return True: Added Packet, False: Error Adding Packet
     */
    public boolean addRawPacket(final int index, final byte[] packet){
        if (packet == null){
            DeviceLog.error("%s Byte array is null, not adding.", TAG);
            return false;
        }
        if (index < 0){
            DeviceLog.error("%s Index in array[%d] is negative, not adding.", TAG, index);
            return false;
        }
        if (index >= this.rawData.length){
            DeviceLog.error("%S  Index in array[%d] is greater than length of rawData " +
                    "array [%d], not adding", TAG, index, this.rawData.length);
            return false;
        }
        // Each workout owns MAX_PACKETS slots, so a packet index of 5 or more would spill into the
        // next workout's slots.
        int position = (this.workoutsProcessed * MAX_PACKETS) + index;
        if (position >= this.rawData.length){
            DeviceLog.error("%S  Position in array[%d] is greater than length of rawData " +
                    "array [%d], not adding", TAG, position, this.rawData.length);
            return false;
        }
        this.rawData[position] = packet;
        return true;
    }

    /**
     * Adds and formats the data of the given packet and inserts it into the array that
     * holds the data of the packets.
     * @return True: Added the information,False: Issue updating the array, not added.
     */
    public boolean formatPacket(final int index, final byte[] packet){
        if (packet == null){
            DeviceLog.error("%S Byte array is null, cannot process.", TAG);
            return false;
        }
        if (index == 0 && packet.length < 10){
            DeviceLog.error("%s Header Packet too small, invalid workout.", TAG);
            return false;
        }
        if (index < 0 || packet.length < 2){
            DeviceLog.error("%s Invalid packet index, cannot process.", TAG);
            return false;
        }

        // Each packet adds 18 bytes after its 2-byte index, so packet n lands at n*18 within the
        // workout's 100-byte slot.
        int offset = (this.workoutsProcessed * (MAX_PACKETS * PACKET_SIZE)) +
                (index * (PACKET_SIZE - 2));
        int count = packet.length - 2; //Ignoring Packet index bytes.

        if (offset + count > this.workoutData.length){
            DeviceLog.error("%S Offset %d is greater than length of workoutData array [%d], " +
                            "not processing.", TAG, offset, this.workoutData.length);
            return false;
        }

        for(int i = 0; i < count; i++){
            this.workoutData[offset + i] = packet[i + 2];
        }
        return true;
    }

    /**
     * Flag to determine if the array of workout objects is ready to be accessed.
     */
    public boolean isFinished(){
        return this.workoutsReady;
    }

    /**
     * Gets the index value of the packet. Packet index is in the first two bytes of every
     * packet.
     */
    public int getIndex(final byte[] packet){
        int index = -1;

        if (packet == null){
            return index;
        }
        if (packet.length < 2){
            return index;
        }
        // Little-endian, matching AtlasV1WorkoutUtil.getPacketIndex; a null or short packet gives
        // -1.
        index = (packet[1] & 0xFF) << 8;
        index |= (packet[0] & 0xFF);

        return index;
    }

    /**
     * Parses the workout data into workout objects.
     * @return The number of workouts that were processed.
     */
    public int parseWorkouts(){
        // Checking if there is proper data to parse.
        if (this.workoutData == null){
           DeviceLog.error("%s No Workout data to parse.", TAG);
            return -1;
        }
        int offset = 0;
        // workoutsProcessed can exceed the array sizes when extra or bad packets arrive, so the
        // smaller value is used.
        int count = Math.min(this.workoutsProcessed,
                Math.min(this.workoutValidity.length, this.workouts.length));
        for (int i = 0; i < count; i++){
            // Ignore Corrupt Workouts.
            if (this.workoutValidity[i]){
                // The offset advances even for invalid workouts, which keeps each later workout
                // aligned with its own slot.
                this.workouts[i] = new AtlasWorkout(this.workoutData, offset);
            }

            // Setting offset for next workout.
            offset += (MAX_PACKETS * PACKET_SIZE);
        }
        return this.workoutsProcessed;
    }

    /**
     * Returns the valid parsed workouts from the Atlas device whose timestamp is on or after
     * the provided date.
     * @param date Timestamp cutoff
     * @return The workouts with a timestamp on or after the given date.
     */
    public AtlasWorkout[] getWorkoutsFromDate(int date){
        if (this.workouts == null){
            return new AtlasWorkout[0];
        }
        List<AtlasWorkout> workoutList = new ArrayList<>();
        for (AtlasWorkout w : this.workouts){
            if (w == null){
                continue;
            }
            int unixTimestamp = w.getTimestamp();

            // A zero or negative timestamp (for example -1 from a failed parse) is skipped without
            // logging.
            if (unixTimestamp <= 0){
                continue;
            }
            if (w.isValid() && unixTimestamp >= date){
                workoutList.add(w);
            }
            else if(w.isValid()){
                DeviceLog.info("Workout rejected. Reason: Workout was after read date\n" +
                        "Workout: " + w.toString());
            }
        }
        return workoutList.toArray(new AtlasWorkout[workoutList.size()]);
    }

    /**
     * Gets the raw rawData that is received from the device as notification
     * from the device.
     */
    public byte[][] getRawData(){
        return this.rawData;
    }

    /**
     * Gets the byte array for the workout notifications, (not workout packet index).
     */
    public byte[] getWorkoutData(){
        return this.workoutData;
    }

    /**
     * Gets the currently stored/parsed workouts.
     */
    public AtlasWorkout[] getWorkouts(){
        return this.workouts;
    }
}
