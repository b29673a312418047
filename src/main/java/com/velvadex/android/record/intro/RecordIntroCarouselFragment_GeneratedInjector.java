package com.velvadex.android.record.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; the component calls this to fill the
 * fragment's injected fields.
 */
@OriginatingElement(
    topLevelClass = RecordIntroCarouselFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecordIntroCarouselFragment_GeneratedInjector {
  void injectRecordIntroCarouselFragment(RecordIntroCarouselFragment recordIntroCarouselFragment);
}
