/*
 * Hilt entry point installed in the fragment component; calling injectFitFragment fills a
 * FitFragment's injected fields.
 */
package com.velvadex.android.dal.settings.fit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FitFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FitFragment_GeneratedInjector {
  void injectFitFragment(FitFragment fitFragment);
}
