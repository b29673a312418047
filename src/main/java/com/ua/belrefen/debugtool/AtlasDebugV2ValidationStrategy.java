package com.ua.belrefen.debugtool;

import com.ua.qualevel.core.debugtool.AtlasDebugValidationStrategy;
import com.ua.qualevel.core.debugtool.AtlasFilteredDeviceModel;
import com.ua.dalnelia.Device;

/**
 * Accepts an identifier in one of two shapes: a bare 6-character hex short name, or "UA Footpod "
 * followed by those 6 characters (17 characters in all).
 */
public class AtlasDebugV2ValidationStrategy implements AtlasDebugValidationStrategy {

    /** The expected length of a valid footpod "short-name". */
    public static final int SHORT_NAME_LENGTH = 6;


    /**
     * Determine if the array of characters contains an invalid footpod short-name character.
     *
     * @param chars An array of characters.
     * @param start The index to start checking from.
     * @return true if the array contains a character not in the set { 0 - 9, A - F }.
     */
    private boolean containsInvalidCharacter(char[] chars, int start) {
        // Only uppercase hex passes, so a lowercase 'a'-'f' or any other character makes the
        // identifier invalid.
        for (int i = start; i < chars.length; i++) {
            char c = chars[i];
            if ((c < '0' || c > '9') && (c < 'A' || c > 'F')) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks to see if the provided address or name matches the V2 filter.
     * Must be either the 6 character short name or 17 characters in length
     * following the pattern: UA Footpod xxxxxx
     */
    private boolean isValidV2Identifier(String identifier) {

        if (identifier == null) {
            return false;
        }

        char[] id = identifier.toCharArray();

        // Anything shorter than the short name cannot match either form, so it is rejected before
        // indexing.
        if (identifier.length() < SHORT_NAME_LENGTH) {
            return false;
        }

        boolean shouldDrop;
        int index = 0;
        if (identifier.length() == SHORT_NAME_LENGTH) {
            // Just the name
            shouldDrop = containsInvalidCharacter(id, index);
        } else {
            // Check Name Pattern.
            boolean patternMatch = matchesV2NamingPattern(identifier);

            // Does pattern match? If not drop.
            if (!patternMatch) {
                return false;
            }

            // Index 11 is where the short name starts, just past the 11-character "UA Footpod "
            // prefix; with the length fixed at 17, exactly 6 characters are checked.
            shouldDrop = containsInvalidCharacter(id, 11);
        }
        // Is this a device we are interested in?
        return !shouldDrop;
    }

    private static boolean matchesV2NamingPattern(String identifier) {
        // The charAt(10) test repeats the trailing space already required by startsWith, so in
        // practice the length check is what does the work.
        return identifier.startsWith("UA Footpod ") && identifier.length() == 17 && identifier.charAt(10) == ' ';
    }

    @Override
    public boolean isValid(AtlasFilteredDeviceModel device) {
        return isValidV2Identifier(device.getIdentifier());
    }

    @Override
    public boolean isValid(Device device) {
        // A Device is matched on its address, not its name, so its address must have one of the
        // two accepted shapes.
        return isValidV2Identifier(device.getAddress());
    }

    @Override
    public boolean isValid(String name) {
        return isValidV2Identifier(name);
    }
}
