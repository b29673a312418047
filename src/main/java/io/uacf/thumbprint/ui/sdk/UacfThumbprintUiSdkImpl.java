package io.uacf.thumbprint.ui.sdk;

import io.uacf.thumbprint.ui.sdk.config.UacfPhotoResult;

/**
 * The thumbprint UI SDK: holds the result callbacks of the photo flows that are running, which
 * their screens hand the finished photo to.
 */
public class UacfThumbprintUiSdkImpl {

    private UacfPhotoResult photoFlowResult;
    private UacfPhotoResult displayPhotoFlowResult;

    /**
     * The callback of the running take/choose-and-crop photo flow, or null.
     */
    public UacfPhotoResult getPhotoFlowResult() {
        return photoFlowResult;
    }

    public void setPhotoFlowResult(UacfPhotoResult photoFlowResult) {
        this.photoFlowResult = photoFlowResult;
    }

    /**
     * The callback of the running display-profile-photo flow, or null.
     */
    public UacfPhotoResult getDisplayPhotoFlowResult() {
        return displayPhotoFlowResult;
    }

    public void setDisplayPhotoFlowResult(UacfPhotoResult displayPhotoFlowResult) {
        this.displayPhotoFlowResult = displayPhotoFlowResult;
    }
}
