package com.velvadex.android2;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
