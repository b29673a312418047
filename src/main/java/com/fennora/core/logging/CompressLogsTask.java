package com.fennora.core.logging;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * This class compresses log and report files on a background thread. Files paths can be set that contain additional
 * files that should be included in the compressed output file.
 */
class CompressLogsTask extends AsyncTask<Void , Void, File> {

    /**
     * Held weakly so a pending task does not keep the callback's owner alive; if it has been
     * collected, the result is dropped.
     */
    private WeakReference<RollingLogHelper.RollingLogCallback> callback;
    private String dirPath;
    private String logDirectory;
    private String zipFilePath;

    CompressLogsTask(Context context, String filePath, String dirPath, RollingLogHelper.RollingLogCallback callback) {
        this.zipFilePath = filePath;
        this.callback = new WeakReference<>(callback);
        // Resolved on the calling thread at construction so the background step never touches the
        // context.
        this.logDirectory = RollingLogHelper.getLogDirectory(context);
        this.dirPath = dirPath;
    }

    @Override
    protected File doInBackground(Void... voids) {
        return RollingLogHelper.compressLogs(zipFilePath, logDirectory, dirPath);
    }

    @Override
    protected void onPostExecute(File outputFile) {
        super.onPostExecute(outputFile);
        // The referent is read once, so it cannot be collected between the check and the call.
        RollingLogHelper.RollingLogCallback target = callback != null ? callback.get() : null;
        if (target != null) {
            target.actionComplete(outputFile);
        }
    }
}
