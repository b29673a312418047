/*
 * Decides whether a connected shoe needs a firmware update and gathers the patch files that
 * perform it. Upgrade paths come from an authenticated JSON download, with the dev or release
 * address picked by app config, and setupAtlasUpgradePaths stores them as a path map. When that
 * map is absent, or a patch download fails, a JSON raw resource shipped with the app is parsed
 * lazily as a fallback map. getFirmwareUpdateState adds the device address to a shared static list
 * when only the fallback map offers an update, and fetchFirmwareData reads and clears that entry
 * to choose its map. Patches are read from bundled resources or downloaded into a cache, checked
 * by checksum, and grouped into firmware images at reset points, with each outcome sent as an
 * analytics event.
 */
package com.velvadex.android.device.atlas.firmware;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.device.fota.ShoeFirmwareUpdateData;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.core.fota.AtlasFotaUtil;
import com.ua.qualevel.core.fota.AtlasMockFotaManager;
import com.ua.belrefen.fota.AtlasV2Firmware;
import com.ua.belrefen.fota.Emp;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.feature.fota.Firmware;
import com.ua.zenvenix.UaException;

import io.uacf.rollouts.sdk.UacfVariantSdk;
import io.uacf.rollouts.sdk.model.UacfVariant;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Request;
import okhttp3.Response;

@Singleton
public class AtlasFirmwareUpdateManager implements AtlasFirmwareManager, AtlasMockFotaManager {
    private static final String TAG = AtlasFirmwareUpdateManager.class.getSimpleName();

    /**
     * getFileNameForPatch appends this when a URL's last segment lacks it, and every key in
     * bundledVersions ends with it, so bundled lookups and cache file names use the same form.
     */
    private static final String FILENAME_EXTENSION = ".emp";

    /**
     * getEnvironmentUrl picks this address or the release one from appConfig.isRelease(), and
     * getEnvironmentJson requests it.
     */
    private static final String DEV_ENVIRONMENT_URL =
            "https://mobile-config.fitness-app.example/fota/dev";
    private static final String RELEASE_ENVIRONMENT_URL =
            "https://mobile-config.fitness-app.example/fota/prod";

    /**
     * Keyed by the patch file name that getFileNameForPatch produces. isBundledPatch checks
     * membership, and getBundledEmp loads the raw resource in place of a download. The keys are
     * fixed when the class loads.
     */
    private static final Map<String, Integer> bundledVersions;
    /**
     * Static, so all instances share it. It holds the addresses of devices whose update state came
     * from the fallback map. fetchFirmwareData removes one matching entry per call, so an address
     * added twice needs two fetches to clear.
     */
    private static List<String> fallbackList = new ArrayList<String>();

    @Inject
    AppConfig appConfig;

    /**
     * Assigned only in the setupAtlasUpgradePaths callback and null until that fetch succeeds.
     * Every reader treats null as the signal to use the fallback map.
     */
    AtlasFirmwarePathMap firmwareUpdatePaths;
    /**
     * Filled on first use by getFallbackUpgradePaths and then reused.
     */
    AtlasFirmwarePathMap fallbackUpdatePaths;

    @Inject
    AtlasFileDownloadUtil fileDownloadUtil;

    @Inject
    FileDigestUtil fileDigestUtil;

    @Inject
    DispatcherProvider dispatcherProvider;

    @Inject
    Context appContext;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    UacfVariantSdk uacfVariantSdk;

    /**
     * Created on demand by getAtlasFirmwareParser unless setAtlasFirmwareParser supplied one
     * first.
     */
    AtlasFirmwareParser atlasFirmwareParser;

    static {
        // Double-brace initialization builds an anonymous HashMap subclass whose entries are put
        // in its instance initializer.
        bundledVersions =
                new HashMap<String, Integer>() {
                    {
                        put("otp-write-fix-OTP.emp", R.raw.uapod_otp_write_blocking_signed);
                        put("1.1.10-OTP.emp", R.raw.uapod_1_1_10_otp_signed);
                        put("1.2.4-p-OTP.emp", R.raw.uapod_1_2_4_p_otp_signed);
                        put("1.3.0-p-OTP.emp", R.raw.uapod_1_3_0_p_otp_signed);
                        put("invalidate-0.2.26-OTP.emp", R.raw.uapod_invalidate_0_2_26_otp);
                        put("2.0.0-f0-updated-OTP.emp", R.raw.uapod_2_0_0_f0_updated_otp);
                        put("2.1.0-f2-OTP.emp", R.raw.uapod_2_1_0_f2_otp);
                        put("2.2.0-a-f3-OTP.emp", R.raw.uapod_2_2_0_a_f3_otp);
                        put("2.2.0-b-f3-OTP.emp", R.raw.uapod_2_2_0_b_f3_otp);
                        put("iram-reset.emp", R.raw.iram_reset);
                    }
                };
    }

    /**
     * Fields are injected after this runs, so the constructor cannot use any of them.
     */
    @Inject
    public AtlasFirmwareUpdateManager() {

    }

    /**
     * Keeps PATCH actions in array order and drops actions of other types. It also drops patches
     * whose URL is null, because getFileNameForPatch returns null for them, so the name list can
     * be shorter than firmwareList. The firmware list and fallback flag pass through unchanged.
     */
    private ShoeFirmwareUpdateData convertPathAndFirmwareListToFirmwareData(final AtlasFirmwareUpdate updatePath,
                                                                            final List<Firmware<?>> firmwareList, final boolean isFallback) {

        // Collect the file names of all patch actions
        List<String> folderList = new ArrayList<>();
        for (AtlasFirmwareAction action : updatePath.getActions()) {
            if (action.getType() == AtlasFirmwareActionType.PATCH) {
                String folderName = getFileNameForPatch(action);
                if (folderName != null) {
                    folderList.add(folderName);
                }
            }
        }

        return new ShoeFirmwareUpdateData(folderList, firmwareList, isFallback);
    }

    private String getEnvironmentUrl() {
        if (appConfig.isRelease()) {
            return RELEASE_ENVIRONMENT_URL;
        } else {
            return DEV_ENVIRONMENT_URL;
        }
    }

    private void sendConfigCheckFailure() {
        // Sent with no data when a state check finds that the network upgrade paths were never
        // loaded.
        analyticsManager.trackGenericEvent("fota_config_check_failed", null);
    }

    private void sendConfigCheckFallbackSuccess(String fallbackVersion) {
        // The reported version is the last patch version, or the shoe's current firmware when the
        // update has no patch.
        Map<String, Object> analyticsData = new HashMap<>(1);
        analyticsData.put("firmware_fallback_version", fallbackVersion);
        analyticsManager.trackGenericEvent("fota_config_check_failed_success", analyticsData);
    }

    private void sendConfigCheckSuccess(String startFirmwareVersion, String variant,
                                        String finishFirmwareVersion) {
        Map<String, Object> analyticsData = new HashMap<>(3);
        analyticsData.put("firmware_start_version", startFirmwareVersion);
        analyticsData.put("variant_name", variant);
        analyticsData.put("firmware_finish_version", finishFirmwareVersion);
        analyticsManager.trackGenericEvent("fota_config_check", analyticsData);
    }

    private void sendConfigDownloadFailed(boolean forced) {
        Map<String, Object> analyticsData = new HashMap<>(1);
        analyticsData.put("force_fota", forced);
        analyticsManager.trackGenericEvent("fota_config_download_failed", analyticsData);
    }

    private void sendConfigDownloadFallbackFailed() {
        // Uses the overload without a data map, unlike the sibling events.
        analyticsManager.trackGenericEvent("fota_config_download_fallback_failure");
    }

    private void sendConfigDownloadFallbackSuccess(String version) {
        Map<String, Object> analyticsData = new HashMap<>(1);
        analyticsData.put("firmware_version", version);
        analyticsManager.trackGenericEvent("fota_config_download_fallback_success", analyticsData);
    }

    private void sendConfigDownloadSuccess(boolean forced) {
        Map<String, Object> analyticsData = new HashMap<>(1);
        analyticsData.put("force_fota", forced);
        // The forced flag is built into the map, which is sent with the event.
        analyticsManager.trackGenericEvent("fota_config_download_success", analyticsData);
    }

    /**
     * Synchronized on this instance. The fallback map is used when the network map is missing or
     * the device was listed during the state check. Throws UaException when no update matches, or
     * when any patch cannot be loaded. Each success or failure sends an analytics event naming
     * which map was used.
     */
    @Override
    public synchronized ShoeFirmwareUpdateData fetchFirmwareData(AtlasShoeData shoeData) throws UaException {

        // Example: the network map is loaded and the address is listed, so the flag is true and
        // the bundled map is used.
        boolean shouldUseFallback = firmwareUpdatePaths == null || fallbackList.contains(shoeData.getDeviceAddress());
        AtlasFirmwarePathMap pathMap = shouldUseFallback ? getFallbackUpgradePaths() : firmwareUpdatePaths;
        if (shouldUseFallback) {
            // The entry is removed before loading patches, so a retry after a failure reads the
            // network map if it has loaded.
            fallbackList.remove(shoeData.getDeviceAddress());
        }

        String firmwareVersion = shoeData.getFirmwareVersion();
        // Versions are trimmed when present. A null version is logged and still passed on to the
        // lookup.
        if (firmwareVersion != null) {
            firmwareVersion = firmwareVersion.trim();
        } else {
            MmfLogger.error(AtlasFirmwareUpdateManager.class, "Firmware Version is null for FW fetch", LogTags.ATLAS, LogTags.FIRMWARE);
        }
        String hardwareVersion = shoeData.getHardwareVersion();
        if (hardwareVersion != null) {
            hardwareVersion = hardwareVersion.trim();
        } else {
            MmfLogger.error(AtlasFirmwareUpdateManager.class, "Hardware Version is null for FW Fetch", LogTags.ATLAS, LogTags.FIRMWARE);
        }

        // getVariantName queries the rollout SDK afresh on each call, here and again when building
        // the error message.
        AtlasFirmwareUpdate firmwareUpdate = pathMap.getUpdateForFirmware(firmwareVersion, getVariantName(), hardwareVersion, shoeData.getModel());

        if (firmwareUpdate == null) {
            final String message = "Update not found for FW: " + firmwareVersion + " Variant: " + getVariantName()
                    + " HW: " + hardwareVersion + " Model: " + shoeData.getModel();
            MmfLogger.error(AtlasFirmwareUpdateManager.class, message, LogTags.ATLAS, LogTags.FIRMWARE);
            throw new UaException("Shoe Model has no Corresponding update");
        }

        try {
            List<Firmware<?>> patches = getPatches(firmwareUpdate);

            if (shouldUseFallback) {
                // The reported version is null when the update contains no PATCH action.
                sendConfigDownloadFallbackSuccess(getLastPatchVersion(firmwareUpdate));
            } else {
                sendConfigDownloadSuccess(firmwareUpdate.getForced());
            }
            return convertPathAndFirmwareListToFirmwareData(firmwareUpdate, patches, shouldUseFallback);
        } catch (UaException e) {
            // The matching failure event is sent and the original exception is rethrown unchanged.
            if (shouldUseFallback) {
                sendConfigDownloadFallbackFailed();
            } else {
                sendConfigDownloadFailed(firmwareUpdate.getForced());
            }
            throw e;
        }
    }

    @Override
    public void fetchFirmwareData(AtlasShoeData shoeData, final AtlasFetchFirmwarePatchesCallback callback) {
        // Passes the shoe, callback, this manager and the dispatcher provider to
        // AtlasFetchFirmwarePatchesTask and starts it.
        new AtlasFetchFirmwarePatchesTask(shoeData, callback, this, dispatcherProvider).execute();
    }

    public void fetchFirmwareUpgradePaths(AtlasFetchFirmwareUpgradePathsCallback callback) {
        new AtlasFetchFirmwareUpgradePathsTask(this, callback, dispatcherProvider).execute();
    }

    /**
     * Blocking call. Returns null when no response stream is available; otherwise returns whatever
     * the parser yields from the JSON body.
     */
    public AtlasFirmwareUpgradePath[] fetchFirmwareUpgradePaths() {

        InputStream inputStream = getEnvironmentJson();
        if (inputStream == null) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.NETWORK),
                    TAG,
                    "Could not fetch Upgrade Paths");
            return null;
        }

        AtlasFirmwareParser parser = getAtlasFirmwareParser();
        AtlasFirmwareUpgradePath[] firmwareUpgradePaths = parser.parseJson(inputStream);
        return firmwareUpgradePaths;
    }

    /**
     * Lists the version of every action, not only patches, and reads only the network map. The
     * callback receives null when that map is missing or no update matches, and an empty list when
     * the update has no actions.
     */
    @Override
    public void fetchMockFotaVersionList(final String currentFirmwareVersion, final String hardwareVersion,
                                         final int model, final FetchMockFotaVersionListCallback callback) {
        final String variantName = getVariantName();
        AtlasFirmwareUpdate firmwareUpdate =
                firmwareUpdatePaths != null
                        ? firmwareUpdatePaths.getUpdateForFirmware(
                        currentFirmwareVersion, variantName, hardwareVersion, model)
                        : null;

        ArrayList<String> versionList = null;
        if (firmwareUpdate != null) {
            versionList = new ArrayList<>();

            if (firmwareUpdate.getActions() != null) {
                AtlasFirmwareAction[] actions = firmwareUpdate.getActions();
                for (AtlasFirmwareAction action : actions) {
                    versionList.add(action.getVersion());
                }
            }
        }

        callback.onCompletion(versionList);
    }

    /**
     * Creates AtlasFirmwareParserImpl on first call and caches it in the field.
     */
    public AtlasFirmwareParser getAtlasFirmwareParser() {
        AtlasFirmwareParser pathFactory = atlasFirmwareParser;
        if (pathFactory == null) {
            pathFactory = new AtlasFirmwareParserImpl();
            this.atlasFirmwareParser = pathFactory;
        }
        return pathFactory;
    }

    /**
     * Returns null for a null action, for a file name with no bundled resource, or when the
     * checksum check fails. Otherwise it parses the same stream that was checksummed, under the
     * patch's file name.
     */
    public Emp getBundledEmp(final AtlasFirmwareAction action) {
        if (action == null) {
            return null;
        }

        Integer resourceId = bundledVersions.get(getFileNameForPatch(action));
        if (resourceId == null) {
            return null;
        }

        InputStream is = fileDownloadUtil.getBundledEmp(appContext, resourceId);
        if (fileDigestUtil.isValidChecksum(is, action.getChecksum())) {
            return fileDownloadUtil.getEmpFromInputStream(is, getFileNameForPatch(action));
        } else {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE),
                    TAG,
                    "Checksum invalid for %s",
                    action.getUrl());
            return null;
        }
    }

    /**
     * Returns the raw body stream of the authenticated request, for the caller to read. Returns
     * null when the request cannot be built, the response or body is null, or the call throws
     * IOException.
     */
    public InputStream getEnvironmentJson() {
        final String url = getEnvironmentUrl();
        Request request = fileDownloadUtil.buildAuthenticatedRequest(url);
        if (request == null) {
            return null;
        }
        try {
            Response response = fileDownloadUtil.callRequest(request);
            if (response == null || response.body() == null) {
                DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.NETWORK),
                        TAG,
                        "Response returned null");
                return null;
            }

            return response.body().byteStream();
        } catch (IOException e) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.NETWORK),
                    TAG,
                    e,
                    "Exception when retrieving upgrade paths");
            return null;
        }
    }

    /**
     * Reads the bundled map whether or not the network map is loaded, and passes the shoe's
     * versions untrimmed. The fallback success event is sent even when no update matches. A null
     * shoe yields NONE.
     */
    public AtlasFirmwareUpdateState getFallbackUpdateState(AtlasShoeData shoeData) {
        if (shoeData == null) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE),
                    TAG,
                    "Null shoes have no update");
            return AtlasFirmwareUpdateState.NONE;
        }

        AtlasFirmwarePathMap pathMap = getFallbackUpgradePaths();
        final String variantName = getVariantName();
        AtlasFirmwareUpdate firmwareUpdate =
                pathMap.getUpdateForFirmware(
                        shoeData.getFirmwareVersion(),
                        variantName,
                        shoeData.getHardwareVersion(),
                        shoeData.getModel());
        String finalVersion = getLastPatchVersion(firmwareUpdate);
        finalVersion = finalVersion == null ? shoeData.getFirmwareVersion() : finalVersion;
        sendConfigCheckFallbackSuccess(finalVersion);
        // This fixed string is the current app version that MIN_APP_VERSION actions are compared
        // against. getFirmwareUpdateState passes the same string.
        return getUpdateState(firmwareUpdate, "26.9.0");
    }

    public InputStream getFallbackUpgradeFilePath() {
        final Resources resources = appContext.getResources();
        return resources.openRawResource(R.raw.fallback_fw_upgrade_paths);
    }

    /**
     * Parses the bundled JSON only on the first call, then returns the cached map.
     */
    public AtlasFirmwarePathMap getFallbackUpgradePaths() {
        AtlasFirmwarePathMap fallback = fallbackUpdatePaths;
        if (fallback == null) {
            InputStream inputStream = getFallbackUpgradeFilePath();
            AtlasFirmwareUpgradePath[] firmwareUpgradePaths =
                    getAtlasFirmwareParser().parseJson(inputStream);
            fallback = new AtlasFirmwarePathMap(firmwareUpgradePaths);
            fallbackUpdatePaths = fallback;
        }
        return fallback;
    }

    /**
     * Takes the text after the last slash and appends the extension if it is missing. Example: a
     * URL ending in "/2.1.0-f2-OTP" gives "2.1.0-f2-OTP.emp". A URL ending in a slash gives an
     * empty name that stays empty, and getValidPatch rejects it. The check is contains, not
     * endsWith, so a name with the extension anywhere inside is left as is.
     */
    public String getFileNameForPatch(final AtlasFirmwareAction action) {
        String url = action.getUrl();
        if (url == null) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE),
                    TAG,
                    "Cannot parse filename from null url");
            return null;
        }

        String filename = url.substring(url.lastIndexOf("/") + 1);

        if (!filename.isEmpty() && !filename.contains(FILENAME_EXTENSION)) {
            // If Filename doesn't contain file extension, attempt to add it
            filename = filename.concat(FILENAME_EXTENSION);
        }
        return filename;
    }

    /**
     * Validates in order, throwing for a null shoe, then an invalid firmware revision, then a
     * missing hardware version. With no network map, it answers from the fallback map. When the
     * network map offers an update, it loads every patch now; if that fails, it answers from the
     * fallback map. In both fallback cases an offered update lists the device so fetchFirmwareData
     * uses the same map.
     */
    @Override
    public AtlasFirmwareUpdateState getFirmwareUpdateState(AtlasShoeData currentAtlas)
            throws UaException {

        if (currentAtlas == null) {
            throw new UaException("Cannot fetch state for null shoe");
        }

        final String firmwareVersion = currentAtlas.getFirmwareVersion();

        if (firmwareVersion == null || !AtlasFotaUtil.isValidFirmwareRevision(firmwareVersion)) {
            throw new UaException(
                    "Atlas shoe must have valid FW version. Invalid version: " + firmwareVersion);
        }

        final String installedFirmwareVersion = firmwareVersion.trim();
        final String hardwareVersion = currentAtlas.getHardwareVersion();

        if (hardwareVersion == null) {
            throw new UaException("Atlas Shoe must have HW version.");
        }

        final String installedHardwareVersion = hardwareVersion.trim();
        if (firmwareUpdatePaths == null) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE),
                    TAG,
                    "Firmware Upgrade paths not downloaded using fallback");

            sendConfigCheckFailure();
            AtlasFirmwareUpdateState fallbackState = getFallbackUpdateState(currentAtlas);
            if (hasUpdate(fallbackState)) {
                fallbackList.add(currentAtlas.getDeviceAddress());
            }
            return fallbackState;
        }
        final String variantName = getVariantName();
        AtlasFirmwareUpdate firmwareUpdate =
                firmwareUpdatePaths.getUpdateForFirmware(
                        installedFirmwareVersion,
                        variantName,
                        installedHardwareVersion,
                        currentAtlas.getModel());
        // Computed before the state so the check event can report the target version.
        String finalVersion = getLastPatchVersion(firmwareUpdate);
        AtlasFirmwareUpdateState state =
                getUpdateState(firmwareUpdate, "26.9.0");

        // NONE and APP_VERSION_NOT_SUPPORTED return here, with no analytics event and no
        // downloads.
        if (!hasUpdate(state)) {
            return state;
        }

        sendConfigCheckSuccess(
                installedFirmwareVersion,
                variantName,
                finalVersion == null ? installedFirmwareVersion : finalVersion);
        try {
            // The result is discarded. This call fetches and verifies every patch, so downloaded
            // files are already cached when fetchFirmwareData runs.
            getPatches(firmwareUpdate);
        } catch (UaException e) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.NETWORK),
                    TAG,
                    e,
                    "Could not fetch Firmware patches.");

            sendConfigDownloadFailed(firmwareUpdate.getForced());
            AtlasFirmwareUpdateState fallbackState = getFallbackUpdateState(currentAtlas);
            if (hasUpdate(fallbackState)) {
                fallbackList.add(currentAtlas.getDeviceAddress());
            }
            return fallbackState;
        }

        return state;
    }

    @Override
    public void getFirmwareUpdateState(
            AtlasShoeData currentAtlas, final AtlasFirmwareUpdateStateCallback listener) {
        if (listener == null) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE),
                    TAG,
                    "Cannot fetch update State with null callback");
            return;
        }

        // A null listener is logged and ignored; otherwise AtlasGetFirmwareUpdateStateTask runs
        // with the dispatcher provider.
        new AtlasGetFirmwareUpdateStateTask(this, currentAtlas, listener, dispatcherProvider).execute();
    }

    /**
     * Returns the version of the last PATCH action in array order, or null when there is none.
     * Example: PATCH 2.1.0, then MIN_APP_VERSION, then PATCH 2.2.0 gives "2.2.0".
     */
    public String getLastPatchVersion(AtlasFirmwareUpdate firmwareUpdate) {
        if (firmwareUpdate == null) {
            return null;
        }
        String patchVersion = null;

        for (AtlasFirmwareAction action : firmwareUpdate.getActions()) {
            if (action.getType() == AtlasFirmwareActionType.PATCH) {
                patchVersion = action.getVersion();
            }
        }
        return patchVersion;
    }

    /**
     * Groups consecutive patches into one AtlasV2Firmware, closing each group at a patch whose
     * reset_after flag is set. Example: A (no reset), B (reset), C (no reset) gives two images,
     * [A, B] and [C]. A null or action-less update yields an empty list. One unloadable patch
     * discards everything loaded so far and throws.
     */
    public List<Firmware<?>> getPatches(AtlasFirmwareUpdate firmwareUpdate) throws UaException {
        if (firmwareUpdate == null || firmwareUpdate.getActions() == null) {
            return Collections.emptyList();
        }

        List<Firmware<?>> firmwares = new ArrayList<>();

        List<Emp> v2Emps = new ArrayList<>();
        for (AtlasFirmwareAction action : firmwareUpdate.getActions()) {
            if (action.getType() == AtlasFirmwareActionType.PATCH) {
                Emp emp = isBundledPatch(action) ? getBundledEmp(action) : getUnbundledEmp(action);

                if (emp == null) {
                    throw new UaException("Could not parse firmware file: Null Emp");
                }

                v2Emps.add(emp);

                if (action.getReset_after()) {
                    firmwares.add(new AtlasV2Firmware(v2Emps));
                    // A fresh list is started so later patches do not join the image just built.
                    v2Emps = new ArrayList<>();
                }
            }
        }

        // Patches after the last reset point still form a final image.
        if (!v2Emps.isEmpty()) {
            firmwares.add(new AtlasV2Firmware(v2Emps));
        }

        return firmwares;
    }

    /**
     * Turns every UaException from getValidPatch into a logged null, which getPatches then reports
     * as an exception.
     */
    public Emp getUnbundledEmp(final AtlasFirmwareAction action) {
        if (action == null) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE),
                    TAG,
                    "Cannot get emp from null Action");
            return null;
        }
        try {
            File file = getValidPatch(action);
            return fileDownloadUtil.getEmpFromFile(file);
        } catch (UaException e) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE),
                    TAG,
                    e,
                    "Error Retrieving patch");
            return null;
        }
    }

    /**
     * Returns APP_VERSION_NOT_SUPPORTED at the first MIN_APP_VERSION action whose Android version
     * compares higher than currentAppVersion. Otherwise it returns REQUIRED or AVAILABLE from the
     * forced flag, and NONE for a null update.
     */
    public AtlasFirmwareUpdateState getUpdateState(
            final AtlasFirmwareUpdate firmwareUpdate, final String currentAppVersion) {

        if (firmwareUpdate == null) {
            return AtlasFirmwareUpdateState.NONE;
        }

        for (final AtlasFirmwareAction action : firmwareUpdate.getActions()) {
            boolean shouldCheckAppVersion =
                    action.getType() == AtlasFirmwareActionType.MIN_APP_VERSION;

            // Starts as true, so a MIN_APP_VERSION action whose version makes compareVersions
            // throw IllegalArgumentException counts as too new. The comparison also runs for other
            // action types, but its result is ignored there.
            boolean isAppVersionTooNew = true;
            try {
                isAppVersionTooNew =
                        AtlasFotaUtil.compareVersions(action.getAndroid(), currentAppVersion) > 0;
            } catch (IllegalArgumentException e) {
                DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.VERSIONING),
                        TAG,
                        "getUpdateState: version not supported ",
                        e);
            }
            if (shouldCheckAppVersion && isAppVersionTooNew) {
                return AtlasFirmwareUpdateState.APP_VERSION_NOT_SUPPORTED;
            }
        }

        return firmwareUpdate.getForced()
                ? AtlasFirmwareUpdateState.REQUIRED
                : AtlasFirmwareUpdateState.AVAILABLE;
    }

    /**
     * Falls back to the bundled map when the network map is missing, without listing the device.
     */
    @Override
    public List<String> getUpdatesForFirmware(
            String installedFirmwareVersion, String hardwareVersion, int model) {
        final AtlasFirmwarePathMap pathMap;
        if (firmwareUpdatePaths == null) {
            pathMap = getFallbackUpgradePaths();
        } else {
            pathMap = firmwareUpdatePaths;
        }
        final String variantName = getVariantName();
        AtlasFirmwareUpdate firmwareUpdate =
                pathMap.getUpdateForFirmware(
                        installedFirmwareVersion.trim(),
                        variantName,
                        hardwareVersion,
                        model);
        // If no update exists for this firmware and hardware, the result is an empty list.
        if (firmwareUpdate == null) {
            return Collections.emptyList();
        }
        return firmwareUpdate.getVersionLevelStrings(installedFirmwareVersion.trim());
    }

    /**
     * Reuses the cached file when it exists and matches the action's checksum. Otherwise it
     * downloads into that same file and verifies it again. Throws UaException for an empty or null
     * name, a failed checksum, or an IOException, which it wraps.
     */
    public File getValidPatch(final AtlasFirmwareAction action) throws UaException {
        String fileName = getFileNameForPatch(action);

        if (fileName == null || fileName.isEmpty()) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE),
                    TAG,
                    "Cannot open file for Null or empty filename");
            throw new UaException("Cannot open file for Null or empty filename");
        }

        File empFile = fileDownloadUtil.getCachedFile(appContext, fileName);

        // A stale or partly written cached file fails the checksum and is downloaded again.
        if (empFile.exists() && fileDigestUtil.isValidChecksum(empFile, action.getChecksum())) {
            return empFile;
        }

        // Built directly with no authentication, unlike the upgrade-path request built by
        // fileDownloadUtil.
        Request request = new Request.Builder().url(action.getUrl()).build();

        try {
            File file = fileDownloadUtil.writeRequestStreamToFile(request, empFile);
            if (!fileDigestUtil.isValidChecksum(file, action.getChecksum())) {
                DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.NETWORK),
                        TAG,
                        "Downloaded file failed checksum");
                throw new UaException("Downloaded file failed checksum");
            }

            return file;
        } catch (IOException e) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.NETWORK),
                    TAG,
                    e,
                    "Exception downloading patch file");
            throw new UaException("Exception downloading patch file", e);
        }
    }

    /**
     * Returns null when the rollout SDK has no variant for this key. The null is passed into path
     * lookups as the variant name.
     */
    public String getVariantName() {
        UacfVariant rebacfEnabled = uacfVariantSdk.getVariant("mmf-and-fota-server");
        return rebacfEnabled != null ? rebacfEnabled.getVariantName() : null;
    }

    /**
     * Only AVAILABLE and REQUIRED count. NONE and APP_VERSION_NOT_SUPPORTED do not.
     */
    public boolean hasUpdate(AtlasFirmwareUpdateState updateState) {
        return updateState == AtlasFirmwareUpdateState.AVAILABLE
                || updateState == AtlasFirmwareUpdateState.REQUIRED;
    }

    /**
     * False for a null action or URL; otherwise true when the derived file name is a
     * bundledVersions key.
     */
    public boolean isBundledPatch(final AtlasFirmwareAction action) {
        if (action == null || action.getUrl() == null) {
            return false;
        }

        String filename = getFileNameForPatch(action);
        return bundledVersions.containsKey(filename);
    }

    /**
     * Replaces the cached parser, so every later parse, fallback and network alike, uses the
     * supplied one. A fallback map parsed earlier stays as it is.
     */
    public void setAtlasFirmwareParser(AtlasFirmwareParser factory) {
        this.atlasFirmwareParser = factory;
    }

    @Override
    public void setupAtlasUpgradePaths() {
        fetchFirmwareUpgradePaths(
                new AtlasFetchFirmwareUpgradePathsCallback() {
                    @Override
                    public void onFetchFirmwareUpgradePaths(
                            AtlasFirmwareUpgradePath[] firmwareUpgradePaths, Exception e) {
                        // On an error or null result, the previous map, possibly null, is kept, so
                        // callers continue using the fallback.
                        if (e == null && firmwareUpgradePaths != null) {
                            firmwareUpdatePaths = new AtlasFirmwarePathMap(firmwareUpgradePaths);
                        }
                    }
                });
    }
}
