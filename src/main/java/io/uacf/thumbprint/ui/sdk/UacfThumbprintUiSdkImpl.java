package io.uacf.thumbprint.ui.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.util.Map;

import io.uacf.thumbprint.ui.config.screen.UacfChangeEmailConfig;
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider;
import io.uacf.thumbprint.ui.internal.photo.DisplayProfilePhotoFlowNavigatorActivity;
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceChooserActivity;
import io.uacf.thumbprint.ui.sdk.config.UacfPhotoResult;
import io.uacf.thumbprint.ui.sdk.config.screen.UacfDisplayProfilePhotoFlowConfig;
import io.uacf.thumbprint.ui.sdk.config.screen.UacfPhotoFlowConfig;

/**
 * Starts each flow's screen with its config and style in the intent extras; a screen given no
 * style gets the default style provider of the init params.
 */
public final class UacfThumbprintUiSdkImpl implements UacfThumbprintUiSdk {

    /**
     * The screens a flow is made of, each with the activity that shows it.
     */
    public enum Screen {
        VERIFY_EMAIL("io.uacf.thumbprint.ui.internal.email.EmailVerificationActivity"),
        CHANGE_EMAIL("io.uacf.thumbprint.ui.internal.email.ChangeEmailActivity"),
        CHANGE_PASSWORD("io.uacf.thumbprint.ui.internal.password.ChangePasswordActivity");

        private final String activityClassName;

        Screen(String activityClassName) {
            this.activityClassName = activityClassName;
        }

        public String getActivityClassName() {
            return activityClassName;
        }

        /** Extra key of this screen's config. */
        public String configKey() {
            return name() + "ConfigKey";
        }

        /** Extra key of this screen's style provider. */
        public String styleKey() {
            return name() + "StyleProviderKey";
        }
    }

    private final UacfThumbprintUiSdkInitParamsForNewIdentity initParams;
    private UacfPhotoResult photoFlowResult;
    private UacfPhotoResult displayPhotoFlowResult;

    UacfThumbprintUiSdkImpl(UacfThumbprintUiSdkInitParamsForNewIdentity initParams) {
        this.initParams = initParams;
    }

    public UacfThumbprintUiSdkInitParamsForNewIdentity getInitParams() {
        return initParams;
    }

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

    @Override
    public void showEmailVerificationFlow(Context context, Map<Screen, Object> requiredConfigs,
                                          Map<Screen, UacfStyleProvider> styles) {
        Intent intent = intentFor(context, Screen.VERIFY_EMAIL);
        for (Screen screen : new Screen[]{Screen.VERIFY_EMAIL, Screen.CHANGE_EMAIL}) {
            Object config = requiredConfigs.get(screen);
            if (config instanceof Parcelable) {
                intent.putExtra(screen.configKey(), (Parcelable) config);
            }
            putStyle(intent, screen, styles.get(screen));
        }
        context.startActivity(intent);
    }

    @Override
    public void showChangeEmailFlow(Context context, UacfStyleProvider styleProvider, UacfChangeEmailConfig config) {
        Intent intent = intentFor(context, Screen.CHANGE_EMAIL);
        intent.putExtra(Screen.CHANGE_EMAIL.configKey(), config);
        putStyle(intent, Screen.CHANGE_EMAIL, styleProvider);
        context.startActivity(intent);
    }

    @Override
    public void showChangePasswordFlow(Activity activity) {
        Intent intent = intentFor(activity, Screen.CHANGE_PASSWORD);
        putStyle(intent, Screen.CHANGE_PASSWORD, null);
        activity.startActivity(intent);
    }

    @Override
    public void showPhotoPickerFlow(Activity activity, UacfPhotoFlowConfig config, UacfPhotoResult result) {
        photoFlowResult = result;
        PhotoSourceChooserActivity.show(activity, config);
    }

    @Override
    public void showDisplayProfilePhotoFlow(Activity activity, UacfDisplayProfilePhotoFlowConfig config,
                                            UacfPhotoResult result) {
        displayPhotoFlowResult = result;
        DisplayProfilePhotoFlowNavigatorActivity.show(activity, config);
    }

    private static Intent intentFor(Context context, Screen screen) {
        Intent intent = new Intent().setClassName(context, screen.getActivityClassName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private void putStyle(Intent intent, Screen screen, UacfStyleProvider styleProvider) {
        UacfStyleProvider style = styleProvider != null ? styleProvider : initParams.getDefaultStyleProvider();
        if (style != null) {
            intent.putExtra(screen.styleKey(), style);
        }
    }
}
