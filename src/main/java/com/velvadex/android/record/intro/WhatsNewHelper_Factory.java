package com.velvadex.android.record.intro;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WhatsNewHelper_Factory implements Factory<WhatsNewHelper> {
  private final Provider<Context> contextProvider;

  private WhatsNewHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WhatsNewHelper get() {
    return newInstance(contextProvider.get());
  }

  public static WhatsNewHelper_Factory create(Provider<Context> contextProvider) {
    return new WhatsNewHelper_Factory(contextProvider);
  }

  public static WhatsNewHelper newInstance(Context context) {
    return new WhatsNewHelper(context);
  }
}
