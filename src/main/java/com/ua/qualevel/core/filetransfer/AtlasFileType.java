package com.ua.qualevel.core.filetransfer;

/**
 * File types that de Atlas Device can sink to the client, using the {@link AtlasFileTransferInterface}
 */
public enum AtlasFileType {

    /**
     * Shoe info.
     */
    SHOE_INFO(0),

    /**
     * Workout Summary files.
     */
    WORKOUT_SUMMARY(1),

    /**
     * Workout files.
     */
    WORKOUT(2),

    /**
     * Device logs.
     */
    LOGS(3),

    /**
     * Activity.
     */
    ACTIVITY(4),

    /**
     * The workout that is being recorded right now.
     */
    WORKOUT_IN_PROGRESS(5)
    ;

    /**
     * Integer value to send to device to set file type for transfer.
     */
    int value;

    /**
     * Constructor for file type to asisgn the value of the file type.
     * @param value Value of the enum.
     */
    AtlasFileType(int value) {
        // Each value is the number sent to the device to pick a transfer type. The values 0 to 4
        // must stay in step with what the device expects, whatever the declaration order.
        this.value = value;
    }

    /**
     * Gets the value for the internal {@code value} for the file type.
     * @return Integer value of the file type.
     */
    public int getValue() {
        return value;
    }
}
