/*
 * Fetches a device's firmware version list through the inherited manager and checks downloaded
 * firmware against a version's SHA-1 checksum. The two fetch overloads hand the reference to
 * AbstractManager's fetch, one blocking and one reporting to a callback and returning a Request.
 * verifyChecksum reads the whole stream into memory, hashes it, renders the digest as lowercase
 * hex and compares that text with the version's checksum.
 */
package com.ua.zenvenix.internal.devicefirmware;

import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.Precondition;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;

public class DeviceFirmwareManagerImpl extends AbstractManager<DeviceFirmwareVersionList> implements DeviceFirmwareManager {

    /**
     * Masking turns a signed byte into 0..255, so byte -1 becomes 255 ("ff") rather than -1, which
     * Integer.toHexString would render as "ffffffff".
     */
    private static final int BYTE_MASK = 0xff;
    private static final String LEADING_ZERO = "0";
    /**
     * Values below 0x10 produce a single hex digit, so they get a leading zero to keep every byte
     * at two characters.
     */
    private static final int SINGLE_CHAR_THRESHOLD = 0x10;

    public DeviceFirmwareManagerImpl(CacheSettings cacheSettings, Cache cacheManager, DiskCache<DeviceFirmwareVersionList> diskCache,
                                     final EntityService<DeviceFirmwareVersionList> service, ExecutorService executorService) {
        super(cacheSettings, cacheManager, diskCache, service,executorService);
    }

    @Override
    public DeviceFirmwareVersionList fetchDeviceFirmwareVersions(DeviceFirmwareVersionListRef ref) throws UaException {
        return fetch(ref);
    }

    @Override
    public Request fetchDeviceFirmwareVersions(DeviceFirmwareVersionListRef ref, FetchCallback<DeviceFirmwareVersionList> callback) {
        return fetch(ref, callback);
    }

    @Override
    public boolean verifyChecksum(InputStream rawData, DeviceFirmwareVersion version) throws UaException {
        Precondition.isNotNull(rawData);
        Precondition.isNotNull(version);

        byte[] data;

        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int sizeInBytes;
            // Reads until read returns -1 at end of stream; only the first sizeInBytes bytes of
            // the chunk are valid on each pass, so only those are written. The stream is not
            // closed here.
            while ((sizeInBytes = rawData.read(chunk, 0, chunk.length)) != -1) {
                buffer.write(chunk, 0, sizeInBytes);
            }
            data = buffer.toByteArray();
        } catch (FileNotFoundException e) {
            throw new UaException("File not found", e);
        } catch (IOException e) {
            throw new UaException("Error Reading File", e);
        }

        MessageDigest mDigest;
        try {
            mDigest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            throw new UaException("Invalid Algorithm", e);
        }

        mDigest.update(data);
        byte[] sha1hash = mDigest.digest();

        StringBuilder builder = new StringBuilder();
        int byteValue;
        for (byte b : sha1hash) {
            byteValue = b & BYTE_MASK;
            // Example: byte 0x0a gives 10, below 16, so "0" then "a" makes "0a"; byte 0xab gives
            // "ab". A 20-byte SHA-1 digest always yields 40 characters.
            if(byteValue < SINGLE_CHAR_THRESHOLD) {
                builder.append(LEADING_ZERO);
            }
            builder.append(Integer.toHexString(byteValue));
        }

        // The comparison is exact and case-sensitive; toHexString emits lowercase, so an uppercase
        // checksum never matches, and a null checksum gives false.
        return builder.toString().equals(version.getChecksum());
    }
}
