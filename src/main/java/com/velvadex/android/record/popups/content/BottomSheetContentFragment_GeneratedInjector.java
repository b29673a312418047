package com.velvadex.android.record.popups.content;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; the component calls this to fill the
 * fragment's injected fields.
 */
@OriginatingElement(
    topLevelClass = BottomSheetContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetContentFragment_GeneratedInjector {
  void injectBottomSheetContentFragment(BottomSheetContentFragment bottomSheetContentFragment);
}
