// Part of the MyFitnessPal SDK stand-in (see MyFitnessPal): the access an authorize request asks for.
package com.myfitnesspal.android.sdk;

public enum Scope {
    Diary
}
