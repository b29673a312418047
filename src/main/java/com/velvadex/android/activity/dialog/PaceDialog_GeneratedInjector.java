package com.velvadex.android.activity.dialog;

/**
 * Declares the hook used to inject a PaceDialog instance.
 */
public interface PaceDialog_GeneratedInjector {
  void injectPaceDialog(PaceDialog paceDialog);
}
