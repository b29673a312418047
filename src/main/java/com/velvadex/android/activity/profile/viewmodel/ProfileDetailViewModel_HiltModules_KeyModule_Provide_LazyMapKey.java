package com.velvadex.android.activity.profile.viewmodel;

public final class ProfileDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static ProfileDetailViewModel keepFieldType = null;

  /**
   * Matches the binds key name for the same class.
   */
  public static String lazyClassKeyName = "com.velvadex.android.activity.profile.viewmodel.ProfileDetailViewModel";
}
