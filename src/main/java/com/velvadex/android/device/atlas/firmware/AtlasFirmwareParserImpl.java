package com.velvadex.android.device.atlas.firmware;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.dalnelia.DeviceLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads the upgrade paths document with Gson: a JSON array of paths, or an object that holds them
 * under "paths". An empty document has no paths.
 */
public class AtlasFirmwareParserImpl implements AtlasFirmwareParser {

    private static final String TAG = AtlasFirmwareParserImpl.class.getSimpleName();
    private static final String PATHS = "paths";

    private final Gson gson = new Gson();

    @Override
    public AtlasFirmwareUpgradePath[] parseJson(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        try (Reader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {
            JsonElement document = JsonParser.parseReader(reader);
            if (document.isJsonObject()) {
                document = document.getAsJsonObject().get(PATHS);
            }
            if (document == null || !document.isJsonArray()) {
                return new AtlasFirmwareUpgradePath[0];
            }
            return gson.fromJson(document, AtlasFirmwareUpgradePath[].class);
        } catch (IOException | JsonParseException | IllegalStateException e) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE), TAG, e, "Could not parse upgrade paths");
            return null;
        }
    }
}
