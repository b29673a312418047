package com.velvadex.android.record;

import dagger.internal.Factory;

public final class RecordStatsManager_Factory implements Factory<RecordStatsManager> {

    private static final RecordStatsManager_Factory INSTANCE = new RecordStatsManager_Factory();

    @Override
    public RecordStatsManager get() {
        return new RecordStatsManager();
    }

    public static RecordStatsManager_Factory create() {
        return INSTANCE;
    }

    public static RecordStatsManager newRecordStatsManager() {
        return new RecordStatsManager();
    }
}
