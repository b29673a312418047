// Part of the MyFitnessPal SDK stand-in (see MyFitnessPal): a failure of the authorize web page.
package com.myfitnesspal.android.sdk;

public class MfpWebError extends Exception {
    public MfpWebError(String message) {
        super(message);
    }
}
