/*
 * Appends analytics log text to a file in the app's external cache directory, opening its
 * LogWriter lazily on the first log call. The file name starts with a millisecond timestamp that
 * is taken once and kept for the life of the instance, so reopening after close reuses the same
 * name. filePath reports that file only while a writer is open, and returns null otherwise.
 */
package com.velvadex.android.analytics;

import android.content.Context;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.core.logging.LogWriter;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton public class AnalyticsLogHarness {





  @Inject  MmfSystemTime mmfSystemTime;
  @Inject  Context context;
  private String localId;
  private LogWriter logger;


    /**
     * Creates the writer on first use and caches it in logger until close clears it.
     */
    private LogWriter  analytics() {
        LogWriter result = logger;
        if (result != null ) return result;
        return logger = new LogWriter(
                new File(context.getExternalCacheDir(), localId() + "amplitudeLogs.txt"));

    }

    private String localId() {

            String result = localId;
            if (result != null) return result;
            return localId = String.valueOf(mmfSystemTime.currentTimeMillis());
    }

    private void write(String logs) {

            analytics().write(logs);
    }

    public void close() {
        LogWriter result = logger;
        if (result != null) {
          result.close();
            logger = null;
        }
    }

    public String filePath() {
        LogWriter result = logger;
        if (result != null && result.getFile() != null) {
            return result.getFile().getAbsolutePath();
        }
        return null;
    }

    public AnalyticsLogHarness log( String logs) {

        write(logs);
        return this;
    }


  @Inject public AnalyticsLogHarness() {}
}
