// Part of the MyFitnessPal SDK stand-in (see MyFitnessPal): the authorize flow's callbacks.
package com.myfitnesspal.android.sdk;

import android.os.Bundle;

public interface MfpAuthListener {
    void onComplete(Bundle values);

    void onCancel(Bundle values);

    void onError(MfpWebError error);

    void onMfpError(MfpAuthError error);
}
