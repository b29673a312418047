package com.velvadex.android.activity.profile.viewmodel;

public final class ProfileDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static ProfileDetailViewModel keepFieldType = null;

  /**
   * Needs to match the fully qualified class name exactly.
   */
  public static String lazyClassKeyName = "com.velvadex.android.activity.profile.viewmodel.ProfileDetailViewModel";
}
