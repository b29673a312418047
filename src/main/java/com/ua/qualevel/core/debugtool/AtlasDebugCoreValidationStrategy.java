/*
 * Checks whether a device, a filtered-device model or a raw string holds a valid Bluetooth
 * address. It first normalizes the identifier, then passes it to
 * BluetoothAdapter.checkBluetoothAddress. Each public check unwraps its input to a string, returns
 * false on null, and ends in isValidInternal.
 */
package com.ua.qualevel.core.debugtool;

import android.bluetooth.BluetoothAdapter;

import com.ua.dalnelia.Device;

import java.util.Locale;

public final class AtlasDebugCoreValidationStrategy implements AtlasDebugValidationStrategy {
    /**
     * Normalizing first lets a bare 12-digit form or a lowercase colon form pass, because
     * checkBluetoothAddress accepts only the uppercase, colon-separated, 17-character form.
     */
    private final boolean isValidInternal(String identifier) {
        return BluetoothAdapter.checkBluetoothAddress(augmentIdentifierIfNeeded(identifier));
    }

    @Override
    public boolean isValid(Device device) {
        boolean valid = false;
        // False when the device itself or its address is null; only a non-null address reaches the
        // check.
        if ((device != null ? device.getAddress() : null) != null) {
            String address = device.getAddress();
            if (address != null) {
                valid = isValidInternal(address);
            }

            return valid;
        } else {
            return false;
        }
    }

    @Override
    public boolean isValid(AtlasFilteredDeviceModel model) {
        boolean valid = false;
        if ((model != null ? model.getIdentifier() : null) != null) {
            String address = model.getIdentifier();
            if (address != null) {
                valid = isValidInternal(address);
            }

            return valid;
        } else {
            return false;
        }
    }

    @Override
    public boolean isValid(String identifier) {
        // Null is rejected here because augmentIdentifierIfNeeded reads the length without a null
        // check.
        return identifier != null ? isValidInternal(identifier) : false;
    }

    /**
     * Any length other than 12 or 17 is returned unchanged, so the address check then rejects it.
     */
    public final String augmentIdentifierIfNeeded(String identifier) {
        String formattedIdentifier = identifier;
        // a bare 12-digit address gets colons between each byte
        if (identifier.length() == 12) {
            // Example: "a1b2c3d4e5f6" becomes "a1:b2:c3:d4:e5:f6"; case is handled below.
            formattedIdentifier = new StringBuilder(identifier.substring(0, 2)).append(":")
                    .append(identifier.substring(2, 4)).append(":")
                    .append(identifier.substring(4, 6)).append(":")
                    .append(identifier.substring(6, 8)).append(":")
                    .append(identifier.substring(8, 10)).append(":")
                    .append(identifier.substring(10, 12)).toString();
        }

        // Tests the formatted length, so both 17-character input and a colon-inserted 12-digit form
        // are uppercased.
        if (formattedIdentifier.length() == 17) {
            formattedIdentifier = formattedIdentifier.toUpperCase(Locale.ROOT);
        }

        return formattedIdentifier;
    }
}
