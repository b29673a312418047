package com.ua.belrefen.fota;

import androidx.annotation.NonNull;

import com.ua.dalnelia.ble.feature.fota.Firmware;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The images of one Atlas V2 firmware update, sent to the pod in this order.
 */
public class AtlasV2Firmware implements Firmware<List<Emp>> {

    private final List<Emp> emps;

    public AtlasV2Firmware(@NonNull List<Emp> emps) {
        this.emps = Collections.unmodifiableList(new ArrayList<>(emps));
    }

    @Override
    public List<Emp> getFirmware() {
        return emps;
    }

    /**
     * @return the file name of the last image, which the pod runs once the update is done ("" when
     * there is none)
     */
    @Override
    public String getVersion() {
        return emps.isEmpty() ? "" : emps.get(emps.size() - 1).getFilename();
    }
}
