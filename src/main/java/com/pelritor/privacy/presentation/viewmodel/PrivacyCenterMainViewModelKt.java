/*
 * Holds a single private constant, a log tag string.
 */
package com.pelritor.privacy.presentation.viewmodel;

public final class PrivacyCenterMainViewModelKt {
  private static final String TAG = "PrivacyCenterMainVM";
}
