/*
 * Supplies the ordered fota steps for this protocol version: a full list for a first attempt and a
 * shorter list for retries. Each call builds new step objects, so state held by a step, such as
 * TransmissionStep's upload index, is not shared between runs.
 */
package com.ua.belrefen.fota.version;

import com.ua.belrefen.fota.steps.CompletionStep;
import com.ua.belrefen.fota.steps.ConnectingStep;
import com.ua.belrefen.fota.steps.DisableFotaStep;
import com.ua.belrefen.fota.steps.EnableFotaStep;
import com.ua.belrefen.fota.steps.PreFotaStep;
import com.ua.belrefen.fota.steps.ResetUploadStep;
import com.ua.belrefen.fota.steps.TransmissionStep;
import com.ua.belrefen.fota.steps.ValidationStep;
import com.ua.dalnelia.ble.feature.fota.FotaStep;
import com.ua.dalnelia.ble.feature.fota.FotaVersion;

import java.util.ArrayList;
import java.util.List;

public class Version1 implements FotaVersion {

    @Override
    public List<? extends FotaStep> getSteps() {

        // Validation comes first so bad firmware fails before connecting; transmission sits
        // between resetting the upload and disabling fota.
        List<FotaStep> steps = new ArrayList<>();

        steps.add(new ValidationStep());
        steps.add(new ConnectingStep());
        steps.add(new PreFotaStep());
        steps.add(new EnableFotaStep());
        steps.add(new ResetUploadStep());
        steps.add(new TransmissionStep());
        steps.add(new DisableFotaStep());
        steps.add(new CompletionStep());

        return steps;
    }

    @Override
    public String getVersionString() {
        // Returns the class's simple name, here Version1; a subclass would report its own name.
        return getClass().getSimpleName();
    }


    /**
     * The same sequence as getSteps minus ValidationStep, so a retry starts again from connecting.
     */
    @Override
    public List<? extends FotaStep> getRetrySteps() {

        List<FotaStep> steps = new ArrayList<>();

        steps.add(new ConnectingStep());
        steps.add(new PreFotaStep());
        steps.add(new EnableFotaStep());
        steps.add(new ResetUploadStep());
        steps.add(new TransmissionStep());
        steps.add(new DisableFotaStep());
        steps.add(new CompletionStep());

        return steps;
    }
}
