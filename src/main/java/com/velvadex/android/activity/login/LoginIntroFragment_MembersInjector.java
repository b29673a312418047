package com.velvadex.android.activity.login;

import com.velvadex.android.common.KeyboardLayoutAdjustment;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.device.DeviceManagerWrapper;

/**
 * Static setters for LoginIntroFragment's own injected properties; BaseFragment's are set first
 * through BaseFragment_MembersInjector.
 */
public final class LoginIntroFragment_MembersInjector {
  private LoginIntroFragment_MembersInjector() {
  }

  public static void injectConfig(LoginIntroFragment instance, AppConfig config) {
    instance.config = config;
  }

  public static void injectKeyboardLayoutAdjustment(LoginIntroFragment instance,
      KeyboardLayoutAdjustment keyboardLayoutAdjustment) {
    instance.keyboardLayoutAdjustment = keyboardLayoutAdjustment;
  }

  public static void injectDeviceManagerWrapper(LoginIntroFragment instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }
}
