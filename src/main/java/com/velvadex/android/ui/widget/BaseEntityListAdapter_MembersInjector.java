package com.velvadex.android.ui.widget;

import com.velvadex.android.common.UaExceptionHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the adapter's errorHandler field from a provider; subclasses' injectors call
 * {@link #injectErrorHandler} for the field they inherit.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseEntityListAdapter_MembersInjector<VH extends androidx.recyclerview.widget.RecyclerView.ViewHolder> implements MembersInjector<BaseEntityListAdapter<VH>> {
  private final Provider<UaExceptionHandler> errorHandlerProvider;

  public BaseEntityListAdapter_MembersInjector(Provider<UaExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static <VH extends androidx.recyclerview.widget.RecyclerView.ViewHolder> MembersInjector<BaseEntityListAdapter<VH>> create(
      Provider<UaExceptionHandler> errorHandlerProvider) {
    return new BaseEntityListAdapter_MembersInjector<VH>(errorHandlerProvider);
  }

  @Override
  public void injectMembers(BaseEntityListAdapter<VH> instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.ui.widget.BaseEntityListAdapter.errorHandler")
  public static void injectErrorHandler(Object instance, UaExceptionHandler errorHandler) {
    ((BaseEntityListAdapter) instance).errorHandler = errorHandler;
  }
}
