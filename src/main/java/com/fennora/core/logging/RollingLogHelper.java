package com.fennora.core.logging;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Keeps log lines in files under the app's log directory: lines go to the current file, which is
 * rolled over to a numbered backup once it reaches the size limit, keeping a fixed number of
 * backups. The files can be zipped, with the files of another directory, for a report.
 */
public class RollingLogHelper {

    static final String LOG_DIRECTORY = "logs";
    static final String LOG_FILE = "log.txt";

    public interface RollingLogCallback {
        void actionComplete(File outputFile);
    }

    private final File directory;
    private final long maxFileSize;
    private final int maxBackups;

    public RollingLogHelper(File directory, long maxFileSize, int maxBackups) {
        this.directory = directory;
        this.maxFileSize = maxFileSize;
        this.maxBackups = maxBackups;
    }

    /**
     * A helper writing to the app's log directory: 512 KB a file, 3 backups.
     */
    public static RollingLogHelper createRollingLogHelperInstanceForFS(Context context) {
        return new RollingLogHelper(new File(getLogDirectory(context)), 512 * 1024, 3);
    }

    public static String getLogDirectory(Context context) {
        return new File(context.getFilesDir(), LOG_DIRECTORY).getAbsolutePath();
    }

    public File getCurrentFile() {
        return new File(directory, LOG_FILE);
    }

    /**
     * Appends one line; a write failure drops the line (logging must not break the caller).
     */
    public synchronized void log(String level, String tag, String message) {
        if (!directory.exists() && !directory.mkdirs()) {
            return;
        }
        File current = getCurrentFile();
        if (current.length() >= maxFileSize) {
            roll();
        }
        String stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try (Writer writer = new FileWriter(current, true)) {
            writer.write(stamp + " " + level + "/" + tag + ": " + message + "\n");
        } catch (IOException ignored) {
            // the line is lost
        }
    }

    private void roll() {
        File oldest = new File(directory, LOG_FILE + "." + maxBackups);
        if (oldest.exists()) {
            oldest.delete();
        }
        for (int i = maxBackups - 1; i >= 1; i--) {
            File file = new File(directory, LOG_FILE + "." + i);
            if (file.exists()) {
                file.renameTo(new File(directory, LOG_FILE + "." + (i + 1)));
            }
        }
        if (maxBackups > 0) {
            getCurrentFile().renameTo(new File(directory, LOG_FILE + ".1"));
        } else {
            getCurrentFile().delete();
        }
    }

    /**
     * Zips the log files and the files of dirPath (when given) on a background thread, then hands
     * the zip (or null on failure) to the callback on the main thread.
     */
    public static void compressLogs(Context context, String zipFilePath, String dirPath, RollingLogCallback callback) {
        new CompressLogsTask(context, zipFilePath, dirPath, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Writes the files directly inside logDirectory and dirPath into one zip at zipFilePath.
     * Returns the zip, or null when it could not be written.
     */
    public static File compressLogs(String zipFilePath, String logDirectory, String dirPath) {
        File zipFile = new File(zipFilePath);
        File parent = zipFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile))) {
            addFiles(zip, logDirectory, zipFile);
            addFiles(zip, dirPath, zipFile);
            return zipFile;
        } catch (IOException e) {
            zipFile.delete();
            return null;
        }
    }

    private static void addFiles(ZipOutputStream zip, String dirPath, File exclude) throws IOException {
        if (dirPath == null) {
            return;
        }
        File[] files = new File(dirPath).listFiles();
        if (files == null) {
            return;
        }
        byte[] buffer = new byte[8192];
        for (File file : files) {
            if (!file.isFile() || file.equals(exclude)) {
                continue;
            }
            zip.putNextEntry(new ZipEntry(file.getName()));
            try (InputStream in = new FileInputStream(file)) {
                int read;
                while ((read = in.read(buffer)) > 0) {
                    zip.write(buffer, 0, read);
                }
            }
            zip.closeEntry();
        }
    }
}
