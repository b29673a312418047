package com.velvadex.android.device.atlas.firmware;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.dalnelia.DeviceLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Locale;

/**
 * Checks a firmware file against the checksum its upgrade path gives: a hex digest, MD5 when it has
 * 32 digits and SHA-256 when it has 64.
 */
public class FileDigestUtil {

    private static final String TAG = FileDigestUtil.class.getSimpleName();
    private static final int MARK_LIMIT = 16 * 1024 * 1024;

    public boolean isValidChecksum(File file, String checksum) {
        if (file == null || !file.exists()) {
            return false;
        }
        try (InputStream in = new FileInputStream(file)) {
            return checksum != null && checksum.equalsIgnoreCase(digest(in, checksum));
        } catch (IOException | NoSuchAlgorithmException e) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE), TAG, e, "Could not digest %s", file.getName());
            return false;
        }
    }

    /**
     * Reads the stream to its end and, when it supports mark, resets it so the caller can read it
     * again.
     */
    public boolean isValidChecksum(InputStream in, String checksum) {
        if (in == null || checksum == null) {
            return false;
        }
        try {
            boolean resettable = in.markSupported();
            if (resettable) {
                in.mark(MARK_LIMIT);
            }
            String actual = digest(in, checksum);
            if (resettable) {
                in.reset();
            }
            return checksum.equalsIgnoreCase(actual);
        } catch (IOException | NoSuchAlgorithmException e) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE), TAG, e, "Could not digest stream");
            return false;
        }
    }

    private static String digest(InputStream in, String checksum) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance(checksum.length() == 32 ? "MD5" : "SHA-256");
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            digest.update(buffer, 0, n);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format(Locale.US, "%02x", b));
        }
        return hex.toString();
    }
}
