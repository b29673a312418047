// Part of the MyFitnessPal SDK stand-in (see MyFitnessPal): what an authorize request answers with.
package com.myfitnesspal.android.sdk;

public enum ResponseType {
    Token
}
