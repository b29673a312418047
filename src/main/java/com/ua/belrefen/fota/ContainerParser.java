package com.ua.belrefen.fota;

import androidx.annotation.Nullable;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.dalnelia.DeviceLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads an EMP file: a sequence of containers, each starting with its {@link ContainerHeader}.
 * The signature container (120 bytes: header, key checksum (4), digest (2 x 16) and signature
 * (4 x 16)) comes first, the patch containers follow.
 */
public final class ContainerParser {

    private static final String TAG = ContainerParser.class.getSimpleName();
    private static final List<LogTags> LOG_TAGS = Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE);

    static final int SIGNATURE_CONTAINER_SIZE = 120;
    private static final int KEY_CHECKSUM_SIZE = 4;
    private static final int SEGMENT_SIZE = 16;

    private ContainerParser() {
    }

    /**
     * @return the image, or null when the file is not a well formed EMP (a container running past
     * the end, a missing or second signature container)
     */
    @Nullable
    public static Emp parseEmpInputStream(InputStream inputStream, String filename) throws IOException {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final byte[] chunk = new byte[4096];
        int read;
        while ((read = inputStream.read(chunk)) != -1) {
            bytes.write(chunk, 0, read);
        }
        return parseEmp(bytes.toByteArray(), filename);
    }

    @Nullable
    public static Emp parseEmp(byte[] file, String filename) {
        SignatureContainer signature = null;
        final List<Container> containers = new ArrayList<>();
        int offset = 0;
        while (offset < file.length) {
            final ContainerHeader header = ContainerHeader.parse(file, offset);
            if (header == null || header.getContainerSize() < ContainerHeader.SIZE
                    || header.getContainerSize() > file.length - offset) {
                DeviceLog.error(LOG_TAGS, TAG, "Malformed container at offset %s in %s", offset, filename);
                return null;
            }
            final byte[] data = Arrays.copyOfRange(file, offset, offset + header.getContainerSize());
            if (header.getType() == ContainerHeader.TYPE_SIGNATURE) {
                if (signature != null) {
                    DeviceLog.error(LOG_TAGS, TAG, "Second signature container in %s", filename);
                    return null;
                }
                signature = parseSignature(header, data);
                if (signature == null) {
                    return null;
                }
            } else {
                containers.add(new PatchContainer(header, data));
            }
            offset += header.getContainerSize();
        }
        if (signature == null) {
            DeviceLog.error(LOG_TAGS, TAG, "No signature container in %s", filename);
            return null;
        }
        return new Emp(filename, signature, containers.toArray(new Container[0]));
    }

    @Nullable
    private static SignatureContainer parseSignature(ContainerHeader header, byte[] data) {
        if (data.length != SIGNATURE_CONTAINER_SIZE) {
            DeviceLog.error(LOG_TAGS, TAG, "Signature container has %s bytes", data.length);
            return null;
        }
        int position = ContainerHeader.SIZE;
        final byte[] keyChecksum = Arrays.copyOfRange(data, position, position += KEY_CHECKSUM_SIZE);
        final byte[][] segments = new byte[6][];
        for (int i = 0; i < segments.length; i++) {
            segments[i] = Arrays.copyOfRange(data, position, position += SEGMENT_SIZE);
        }
        return new SignatureContainer.Builder()
                .setHeader(header)
                .setData(data)
                .setKeyChecksum(keyChecksum)
                .setDigest0(segments[0])
                .setDigest1(segments[1])
                .setSignature0(segments[2])
                .setSignature1(segments[3])
                .setSignature2(segments[4])
                .setSignature3(segments[5])
                .build();
    }
}
