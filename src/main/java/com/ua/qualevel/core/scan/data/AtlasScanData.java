package com.ua.qualevel.core.scan.data;

/**
 * What a shoe tells about itself in its advertisement: the model (style number) and colour code
 * that identify the gear, its size, the advertisement data version, its test mode, and whether a
 * user has already set it up (auto detect only offers shoes that are not user configured).
 */
public class AtlasScanData {

    private final int dataVersion;
    private final int model;
    private final int color;
    private final float size;
    private final int testMode;
    private final boolean userConfigured;

    public AtlasScanData(int dataVersion, int model, int color, float size, int testMode,
                         boolean userConfigured) {
        this.dataVersion = dataVersion;
        this.model = model;
        this.color = color;
        this.size = size;
        this.testMode = testMode;
        this.userConfigured = userConfigured;
    }

    public int getDataVersion() {
        return dataVersion;
    }

    public int getModel() {
        return model;
    }

    public int getColor() {
        return color;
    }

    public float getSize() {
        return size;
    }

    public int getTestMode() {
        return testMode;
    }

    public boolean isUserConfigured() {
        return userConfigured;
    }

    @Override
    public String toString() {
        return "AtlasScanData{model=" + model + ", color=" + color + ", size=" + size
                + ", dataVersion=" + dataVersion + ", testMode=" + testMode
                + ", userConfigured=" + userConfigured + '}';
    }
}
