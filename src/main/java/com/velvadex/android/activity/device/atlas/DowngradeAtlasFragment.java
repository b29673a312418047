/*
 * Developer screen that pushes a chosen firmware version to the remembered Atlas device and shows
 * how the update goes. On view creation it looks up the connected Atlas and shows its cached
 * firmware. The check button asks DeviceFirmwareManager for versions matching the typed device id
 * and fills the spinner with them plus the bundled 1.3.10 entry. The download button hands
 * AtlasFirmwareUpdateManager either a bundled raw firmware copied into the cache or the server's
 * version entry, addressed to the device saved earlier. Progress arrives as event-bus events,
 * received only between onStart and onStop.
 */
package com.velvadex.android.activity.device.atlas;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.AtlasDeviceWrapper;
import com.velvadex.android.device.atlas.AtlasFirmwareUpdateManager;
import com.velvadex.android.sensor.events.AtlasFirmwareUpdateFinishedEvent;
import com.velvadex.android.sensor.events.AtlasFirmwareUpdatePercentageUploadedEvent;
import com.velvadex.android.sensor.events.AtlasFirmwareUpdateStepStartedEvent;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareManager;
import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareVersion;
import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareVersionList;
import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareVersionListRef;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment for Dev/Test Mode to test downgrade firmware and making sure firmware installation works properly on users Atlas.
 *
 */

public class DowngradeAtlasFragment extends BaseFragment {

    // Firmware versions of stored firmware
    private static final String FIRMWARE1_2_9 = "1.2.9";
    /**
     * Version labels compared with the spinner selection in DownloadFirmwareListener; a match
     * makes the download use the bundled raw firmware of that version instead of a server entry.
     */
    private static final String FIRMWARE1_3_10 = "1.3.10";

    // FirmwareVersions for listing
    private List<String> fwVersions;

    // Return list of Firmware Versions for upgrading
    private DeviceFirmwareVersionList returnedList;

    /**
     * These three services are set by DowngradeAtlasFragment$$InjectAdapter rather than a
     * constructor, so they stay null until that adapter's injectMembers has run.
     */
    @Inject
    DeviceFirmwareManager deviceFirmwareManager;
    @Inject
    DeviceManagerWrapper deviceManagerWrapper;
    @Inject
    AtlasFirmwareUpdateManager atlasFirmwareUpdateManager;

    // Device Wrapper used to fetch Atlas
    private AtlasDeviceWrapper deviceWrapper;

    // Designated firmware item selected
    private int selectedFirmwareItem;

    // Buttons
    private Button downloadBtn;

    // Editable text field
    private EditText deviceId;
    /**
     * Shows the cached firmware string of the remembered Atlas, filled once in populateFwVersion.
     */
    private TextView firmwareVersion;

    // Array Adapter for firmware version spinner
    private ArrayAdapter<String> spinnerAdapter;

    // Spinner of listed firmware versions
    private Spinner fwSpinner;

    // Show post install firmware Response
    private TextView downgradeResult;

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.downgrade_atlas_fragment, container, false);

        deviceId = (EditText) v.findViewById(R.id.dev_fw_dev_id);
        firmwareVersion  = (TextView) v.findViewById(R.id.dev_fw_fw_ver);

        Button checkUpdateBtn = (Button) v.findViewById(R.id.dev_fw_ver_check_btn);
        checkUpdateBtn.setOnClickListener(new CheckUpdateListener());

        fwVersions = new ArrayList<>();
        fwSpinner = (Spinner) v.findViewById(R.id.dev_fw_spinner);
        // The adapter is backed by fwVersions itself, so FetchFirmwareCallback edits that list in
        // place and calls notifyDataSetChanged instead of building a new adapter.
        spinnerAdapter = new ArrayAdapter<String>(v.getContext(), android.R.layout.simple_spinner_dropdown_item, fwVersions);
        fwSpinner.setAdapter(spinnerAdapter);
        fwSpinner.setOnItemSelectedListener(new ItemSelectedCallback());

        downloadBtn = (Button) v.findViewById(R.id.dev_fw_download_btn);
        downloadBtn.setOnClickListener(new DownloadFirmwareListener());

        downgradeResult = (TextView) v.findViewById(R.id.dev_install_response);

        // The spinner and download button start disabled and are enabled only by
        // FetchFirmwareCallback after a version check.
        setDownloadUi(false);

        populateFwVersion();

        return v;
    }

    @Override
    public void onStartSafe() {
        // Because registration lasts from onStart to onStop, update events posted while the
        // fragment is stopped are not shown in downgradeResult.
        eventBus.register(this);
    }

    @Override
    public void onStopSafe() {
        eventBus.unregister(this);
    }

    @Override
    public String getAnalyticsKey() {
        return null;
    }

    /**
     * Used to populate text TextBox with current firmware version
     */
    private void populateFwVersion() {
        // deviceWrapper is taken from the remembered device at the connected Atlas's address; with
        // no connected Atlas it keeps its prior value, null on first creation, and the version
        // text is left unchanged.
        if (deviceManagerWrapper.getConnectedAtlas() != null) {
            deviceWrapper = deviceManagerWrapper.getRememberedAtlasDevice(deviceManagerWrapper.getConnectedAtlas().getAddress());
        }

        if (deviceWrapper != null) {
            firmwareVersion.setText(deviceWrapper.getFirmwareCache());
        }
    }

    private void setDownloadUi(boolean enable) {
        fwSpinner.setEnabled(enable);
        downloadBtn.setEnabled(enable);
    }

    private class CheckUpdateListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Queries the firmware service with the device id exactly as typed and the default
            // version string from resources; the reply arrives in FetchFirmwareCallback.
            DeviceFirmwareVersionListRef deviceFirmwareRef = new DeviceFirmwareVersionListRef.Builder().setId(deviceId.getText().toString()).setVersion(getString(R.string.dev_fw_default_ver)).build();
            deviceFirmwareManager.fetchDeviceFirmwareVersions(deviceFirmwareRef, new FetchFirmwareCallback());
        }
    }

    private class FetchFirmwareCallback implements FetchCallback<DeviceFirmwareVersionList> {
        @Override
        public void onFetched(DeviceFirmwareVersionList result, UaException exception) {
            // The list is cleared and rebuilt on every reply; on a null result returnedList
            // becomes null and the bundled version is the single spinner entry.
            returnedList = result;
            fwVersions.clear();

            if (result != null) {
                for (DeviceFirmwareVersion ver : result.getAll()) {
                    fwVersions.add(ver.getFwVersion());
                }
            }

            // The bundled 1.3.10 resource is opened just to confirm it exists and closed at once,
            // and its label goes last: a reply listing 2.0 and 2.1 gives spinner entries 2.0, 2.1,
            // 1.3.10.
            InputStream bundledFirmware = getResources().openRawResource(R.raw.ua_footpod1310);
            if (bundledFirmware != null) {
                fwVersions.add(FIRMWARE1_3_10);
                try {
                    bundledFirmware.close();
                } catch (IOException e) {
                    MmfLogger.error("Error closing bundled firmware stream", e);
                }
            }

            // Download is enabled when populateFwVersion found a remembered Atlas, whatever the
            // fetch returned, since the update needs that device's address.
            setDownloadUi(deviceWrapper != null);
            spinnerAdapter.notifyDataSetChanged();
        }
    }

    private class ItemSelectedCallback implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
            // This position is used both as the spinnerAdapter index and, for server versions, as
            // the returnedList index in DownloadFirmwareListener.
            selectedFirmwareItem = position;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            selectedFirmwareItem = -1;
        }
    }

    private class DownloadFirmwareListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The label at the chosen position decides the source: a bundled version label selects
            // a raw resource, and any other label is looked up by the same position in
            // returnedList.
            String selectedFirmwareVersionNumber = spinnerAdapter.getItem(selectedFirmwareItem);
            boolean useLocalFirmware = false;
            InputStream localFirmwareInputStream = null;

            if (selectedFirmwareVersionNumber.equals(FIRMWARE1_2_9) || selectedFirmwareVersionNumber.equals(FIRMWARE1_3_10)) {
                useLocalFirmware = true;

                // Check match with local firmware
                if (selectedFirmwareVersionNumber.equals(FIRMWARE1_2_9)) {
                    localFirmwareInputStream = getResources().openRawResource(R.raw.ua_footpod129);
                } else {
                    localFirmwareInputStream = getResources().openRawResource(R.raw.ua_footpod1310);
                }
            }

            if (useLocalFirmware && localFirmwareInputStream != null) {
                // Create file for local firmware
                File file = null;
                try {
                    // The raw stream is copied to a cache file; if copying throws, the error is
                    // reported and file stays null when passed to the update manager.
                    file = createFile(localFirmwareInputStream);
                } catch (IOException e) {
                    MmfLogger.reportError("Ran into issue creating firmware file",e);
                }

                atlasFirmwareUpdateManager.updateFirmware(deviceWrapper.getDeviceAddress(), file);
            } else {
                // Server versions are passed as the DeviceFirmwareVersion object at the spinner
                // position, leaving the download itself to the update manager.
                atlasFirmwareUpdateManager.updateFirmware(deviceWrapper.getDeviceAddress(), returnedList.get(selectedFirmwareItem));
            }
        }

        /**
         * Create file from raw resource file into a file in the internal storage of the application.
         *
         * @param input: raw resource file from local firmware file
         * @return file created
         * @throws IOException
         */
        private File createFile(InputStream input) throws IOException {
            OutputStream output;
            File fileToCreate = null;

            try {
                // Every copy writes to the same cache file name, so a later bundled download
                // overwrites the previous firmware file.
                fileToCreate = new File(appContext.getCacheDir(), "cachedFirmware.bin");
                output = new FileOutputStream(fileToCreate);
                try {
                    // The copy runs in 4096-byte chunks and writes only the bytes read each time:
                    // a 10000-byte firmware is written as 4096, 4096 and 1808 bytes, then read
                    // returns -1.
                    byte[] buffer = new byte[4 * 1024]; // or other buffer size
                    int read;

                    while ((read = input.read(buffer)) != -1) {
                        output.write(buffer, 0, read);
                    }

                    output.flush();
                } finally {
                    try {
                        output.close();
                    } catch (Exception e) {
                        MmfLogger.error("Error trying to create file", e);
                    }
                }

            } catch (FileNotFoundException e) {
                MmfLogger.error("File not found while creating file", e);
            } finally {
                // The input stream is closed on every path; on FileNotFoundException the File
                // object is still returned though nothing was written to it.
                input.close();
            }

            return fileToCreate;
        }
    }

    /***********************************************************************************************
     *                                 Firmware Update Events
     **********************************************************************************************/
    @Subscribe
    public void onFirmwareUpdateStepStarted(AtlasFirmwareUpdateStepStartedEvent event) {
        // Each event replaces the previous text, so downgradeResult shows only the latest step,
        // percentage or final result.
        downgradeResult.setText("Step " + event.getStepName() + " started");
    }

    @Subscribe
    public void onFirmwareUpdatePercentUploaded(AtlasFirmwareUpdatePercentageUploadedEvent event) {
        downgradeResult.setText(event.getPercentUploaded() + "% uploaded");
    }

    @Subscribe
    public void onFirmwareUpdateFinished(AtlasFirmwareUpdateFinishedEvent event) {
        // The finish event overwrites any progress text with a success or failure message.
        if (event.isSuccessful()) {
            downgradeResult.setText("Firmware updated");
        } else {
            downgradeResult.setText("Firmware Failed!!");
        }

    }
}
