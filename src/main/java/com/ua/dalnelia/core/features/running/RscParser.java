package com.ua.dalnelia.core.features.running;

/** Parses the bytes of an RSC measurement characteristic. */
public interface RscParser<T> {
    T parse(byte[] data);
}
