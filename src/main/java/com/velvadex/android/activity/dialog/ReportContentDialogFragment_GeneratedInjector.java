package com.velvadex.android.activity.dialog;

/**
 * Declares the hook used to inject a ReportContentDialogFragment instance.
 */
public interface ReportContentDialogFragment_GeneratedInjector {
  void injectReportContentDialogFragment(ReportContentDialogFragment reportContentDialogFragment);
}
