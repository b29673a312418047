package com.velvadex.android.device.atlas.firmware;

import android.content.Context;

import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.belrefen.fota.ContainerParser;
import com.ua.belrefen.fota.Emp;
import com.ua.dalnelia.DeviceLog;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.authentication.AuthenticationType;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads firmware patches (.emp files) for the firmware update manager: bundled in the app's raw
 * resources, or downloaded with the app's HTTP client and cached under the app's files.
 */
@Singleton
public class AtlasFileDownloadUtil {

    private static final String TAG = AtlasFileDownloadUtil.class.getSimpleName();
    private static final String CACHE_DIRECTORY = "atlas_firmware";

    private final OkHttpClient okHttpClient;
    private final AuthenticationManager authenticationManager;

    @Inject
    public AtlasFileDownloadUtil(OkHttpClient okHttpClient, AuthenticationManager authenticationManager) {
        this.okHttpClient = okHttpClient;
        this.authenticationManager = authenticationManager;
    }

    /** The bundled patch, buffered so a checksum read can reset it for the parser. */
    public InputStream getBundledEmp(Context context, int resourceId) {
        return new BufferedInputStream(context.getResources().openRawResource(resourceId));
    }

    /** The patch read from the stream, which is closed; null when it cannot be read. */
    public Emp getEmpFromInputStream(InputStream inputStream, String fileName) {
        try (InputStream in = inputStream) {
            return ContainerParser.parseEmpInputStream(in, fileName);
        } catch (IOException e) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE), TAG, e, "Cannot read emp %s", fileName);
            return null;
        }
    }

    public Emp getEmpFromFile(File file) throws UaException {
        try {
            return getEmpFromInputStream(new FileInputStream(file), file.getName());
        } catch (IOException e) {
            throw new UaException("Cannot open emp file " + file.getName(), e);
        }
    }

    /** A GET of the url signed with the user's token; null when there is no token to sign with. */
    public Request buildAuthenticatedRequest(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        try {
            authenticationManager.addAuthentication(builder, AuthenticationType.USER);
        } catch (UaException e) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.NETWORK), TAG, e,
                    "Cannot authenticate request for %s", url);
            return null;
        }
        return builder.build();
    }

    public Response callRequest(Request request) throws IOException {
        return okHttpClient.newCall(request).execute();
    }

    /** Where the patch of that name is cached. */
    public File getCachedFile(Context context, String fileName) {
        File directory = new File(context.getFilesDir(), CACHE_DIRECTORY);
        directory.mkdirs();
        return new File(directory, fileName);
    }

    /** Downloads the request's body into the file (replacing it) and returns the file. */
    public File writeRequestStreamToFile(Request request, File file) throws IOException {
        try (Response response = callRequest(request)) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Download of " + request.url() + " failed: " + response.code());
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        }
        return file;
    }
}
