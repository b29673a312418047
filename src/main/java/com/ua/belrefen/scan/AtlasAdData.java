/*
 * Holds the values decoded from a device's manufacturer-specific advertisement block as fixed
 * fields, set through the nested Builder and read back through getters. Any field never set on the
 * Builder stays zero.
 */
package com.ua.belrefen.scan;

/**
 * Represents the possible data found in the device advertisement.
 * Use AtlasAdDataUtil in order to parse this data out of the scan record.
 */
public class AtlasAdData {
    private int dataVersion;
    private int model;
    private int color;
    /**
     * A float because the Builder halves the raw size value on the way in.
     */
    private float size;
    private int testMode;
    private int companyCode;

    /**
     * Every Builder field is a primitive copied here, so changing the Builder afterwards doesn't
     * alter an instance already built.
     */
    private AtlasAdData(Builder builder) {
        this.companyCode = builder.companyCode;
        this.dataVersion = builder.dataVersion;
        this.model = builder.model;
        this.color = builder.color;
        this.size = builder.size;
        this.testMode = builder.testMode;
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

    public int getCompanyCode() {
        return companyCode;
    }

    public static class Builder {
        private int dataVersion;
        private int model;
        private int color;
        private float size;
        private int testMode;
        private int companyCode;

        public Builder setDataVersion(int dataVersion) {
            this.dataVersion = dataVersion;
            return this;
        }

        public Builder setModel(int model) {
            this.model = model;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setSize(int size) {
            // The raw value counts half units, so a raw 19 is stored as 9.5f and a raw 20 as
            // 10.0f.
            this.size = size / 2f;
            return this;
        }

        public Builder setTestMode(int testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setCompanyCode(int companyCode) {
            this.companyCode = companyCode;
            return this;
        }

        public AtlasAdData build() {
            return new AtlasAdData(this);
        }
    }
}
