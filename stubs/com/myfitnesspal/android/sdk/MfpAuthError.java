// Part of the MyFitnessPal SDK stand-in (see MyFitnessPal): an authorization refused by MyFitnessPal.
package com.myfitnesspal.android.sdk;

public class MfpAuthError extends Exception {
    public MfpAuthError(String message) {
        super(message);
    }
}
