package com.velvadex.android.common;

/**
 * Contract for a logger that takes data items, where each log call returns a harness for further
 * calls, and that is closed when done.
 */
public interface LogHarness<T> {
    LogHarness log(T data);
    void close();}
