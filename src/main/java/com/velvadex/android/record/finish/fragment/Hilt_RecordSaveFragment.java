package com.velvadex.android.record.finish.fragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Sets up Hilt injection for the save screen. Its base, RecordSaveBaseFragment, is an entry point
 * itself and holds the component context; this class only swaps in the save screen's injection,
 * which runs once and covers the base's members too.
 */
public abstract class Hilt_RecordSaveFragment extends RecordSaveBaseFragment {
  private boolean injected = false;

  Hilt_RecordSaveFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RecordSaveFragment_GeneratedInjector) this.generatedComponent()).injectRecordSaveFragment(UnsafeCasts.<RecordSaveFragment>unsafeCast(this));
    }
  }
}
