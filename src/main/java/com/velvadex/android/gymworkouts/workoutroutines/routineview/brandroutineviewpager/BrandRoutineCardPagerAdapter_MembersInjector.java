package com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager;

import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.common.ImageCache;

/**
 * Sets the injected fields of BrandRoutineCardPagerAdapter (a collection's routine cards) on an existing instance.
 */
public final class BrandRoutineCardPagerAdapter_MembersInjector {

  private BrandRoutineCardPagerAdapter_MembersInjector() {
  }

  /**
   * Inject into member located at: 'durationFormat'.
   */
  public static void injectDurationFormat(BrandRoutineCardPagerAdapter instance, DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  /**
   * Inject into member located at: 'imageCache'.
   */
  public static void injectImageCache(BrandRoutineCardPagerAdapter instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }
}
