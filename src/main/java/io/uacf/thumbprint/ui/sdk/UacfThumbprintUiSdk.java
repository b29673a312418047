package io.uacf.thumbprint.ui.sdk;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import io.uacf.thumbprint.ui.config.screen.UacfChangeEmailConfig;
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider;
import io.uacf.thumbprint.ui.sdk.config.UacfPhotoResult;
import io.uacf.thumbprint.ui.sdk.config.screen.UacfDisplayProfilePhotoFlowConfig;
import io.uacf.thumbprint.ui.sdk.config.screen.UacfPhotoFlowConfig;

/**
 * The flows the Thumbprint UI SDK shows for the signed-in user of the identity SDK it was
 * initialised with (UacfThumbprintUiSdkManager#getInstance).
 */
public interface UacfThumbprintUiSdk {

    /**
     * Shows the email verification screen; the change email screen it may lead to takes its
     * config and style from the maps too.
     */
    void showEmailVerificationFlow(Context context,
                                   Map<UacfThumbprintUiSdkImpl.Screen, Object> requiredConfigs,
                                   Map<UacfThumbprintUiSdkImpl.Screen, UacfStyleProvider> styles);

    /**
     * Shows the change email screen; {@code styleProvider} may be null for the default style.
     */
    void showChangeEmailFlow(Context context, UacfStyleProvider styleProvider, UacfChangeEmailConfig config);

    /**
     * Shows the change password screen in the default style.
     */
    void showChangePasswordFlow(Activity activity);

    /**
     * Lets the user choose where a new profile photo comes from (camera or library), then take or
     * crop it; {@code result} receives the cropped JPEG file.
     */
    void showPhotoPickerFlow(Activity activity, UacfPhotoFlowConfig config, UacfPhotoResult result);

    /**
     * Shows the profile photo full screen; for the user's own profile it can be edited through the
     * photo picker flow, and {@code result} receives the new photo's file.
     */
    void showDisplayProfilePhotoFlow(Activity activity, UacfDisplayProfilePhotoFlowConfig config, UacfPhotoResult result);
}
