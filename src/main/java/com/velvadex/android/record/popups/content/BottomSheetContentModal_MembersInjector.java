package com.velvadex.android.record.popups.content;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomSheetContentModal_MembersInjector implements MembersInjector<BottomSheetContentModal> {
  private final Provider<BottomSheetContentFinisher> finisherProvider;

  private BottomSheetContentModal_MembersInjector(
      Provider<BottomSheetContentFinisher> finisherProvider) {
    this.finisherProvider = finisherProvider;
  }

  public static MembersInjector<BottomSheetContentModal> create(
      Provider<BottomSheetContentFinisher> finisherProvider) {
    return new BottomSheetContentModal_MembersInjector(finisherProvider);
  }

  @Override
  public void injectMembers(BottomSheetContentModal instance) {
    injectFinisher(instance, finisherProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.content.BottomSheetContentModal.finisher")
  public static void injectFinisher(BottomSheetContentModal instance,
      BottomSheetContentFinisher finisher) {
    instance.finisher = finisher;
  }
}
