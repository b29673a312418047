/*
 * Supplies SubmitGoogleSubscriptionReceiptUseCase to Dagger. create wraps a provider of
 * SubscriptionReceiptRepository, and each get asks that provider for a repository and hands it to
 * newInstance, which calls the use case constructor.
 */
package com.pelritor.premium.domain.usecase;

import com.pelritor.premium.domain.repository.SubscriptionReceiptRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubmitGoogleSubscriptionReceiptUseCase_Factory implements Factory<SubmitGoogleSubscriptionReceiptUseCase> {
  private final Provider<SubscriptionReceiptRepository> repositoryProvider;

  private SubmitGoogleSubscriptionReceiptUseCase_Factory(
      Provider<SubscriptionReceiptRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitGoogleSubscriptionReceiptUseCase get() {
    // A new use case object is built on every get, and it receives whatever repository the
    // provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static SubmitGoogleSubscriptionReceiptUseCase_Factory create(
      Provider<SubscriptionReceiptRepository> repositoryProvider) {
    return new SubmitGoogleSubscriptionReceiptUseCase_Factory(repositoryProvider);
  }

  public static SubmitGoogleSubscriptionReceiptUseCase newInstance(
      SubscriptionReceiptRepository repository) {
    return new SubmitGoogleSubscriptionReceiptUseCase(repository);
  }
}
