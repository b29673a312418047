/*
 * Sets PremiumRetriever's four injected fields: the application context, the app config, the
 * legacy API helper and the request provider. create stores the providers, and injectMembers
 * resolves the first three with get and assigns them. The fourth provider is assigned as it is,
 * without calling get. Each field has a static helper that the factory calls on its own after
 * constructing an instance.
 */
package com.velvadex.android.dal.user;

import android.content.Context;

import com.velvadex.android.common.LegacyApiHelper;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.api3.EmptyRequest31;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records the ApplicationContext qualifier, so the context provider must supply the
 * application-level Context.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumRetriever_MembersInjector implements MembersInjector<PremiumRetriever> {
  // Providers are held, not values; nothing is fetched until injectMembers runs.
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LegacyApiHelper> legacyApiHelperProvider;

  private final Provider<EmptyRequest31> emptyRequest31Provider;

  private PremiumRetriever_MembersInjector(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider, Provider<LegacyApiHelper> legacyApiHelperProvider,
      Provider<EmptyRequest31> emptyRequest31Provider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.legacyApiHelperProvider = legacyApiHelperProvider;
    this.emptyRequest31Provider = emptyRequest31Provider;
  }

  public static MembersInjector<PremiumRetriever> create(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider, Provider<LegacyApiHelper> legacyApiHelperProvider,
      Provider<EmptyRequest31> emptyRequest31Provider) {
    return new PremiumRetriever_MembersInjector(contextProvider, appConfigProvider, legacyApiHelperProvider, emptyRequest31Provider);
  }

  // Resolves three dependencies once per call; the request provider is passed on so each upload
  // can draw a new request.
  @Override
  public void injectMembers(PremiumRetriever instance) {
    injectContext(instance, contextProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectLegacyApiHelper(instance, legacyApiHelperProvider.get());
    injectEmptyRequest31Provider(instance, emptyRequest31Provider);
  }

  // Writes the context field directly; getParams reads the package name from it.
  @InjectedFieldSignature("com.velvadex.android.dal.user.PremiumRetriever.context")
  @ApplicationContext
  public static void injectContext(PremiumRetriever instance, Context context) {
    instance.context = context;
  }

  // Assigns appConfig, whose debug flag becomes the "sandbox" parameter.
  @InjectedFieldSignature("com.velvadex.android.dal.user.PremiumRetriever.appConfig")
  public static void injectAppConfig(PremiumRetriever instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  // Assigns the helper that retrieveData uses to compose the URL.
  @InjectedFieldSignature("com.velvadex.android.dal.user.PremiumRetriever.legacyApiHelper")
  public static void injectLegacyApiHelper(PremiumRetriever instance,
      LegacyApiHelper legacyApiHelper) {
    instance.legacyApiHelper = legacyApiHelper;
  }

  // Takes the field's own javax.inject.Provider type, so the factory's and this class's held
  // providers can be passed in directly.
  @InjectedFieldSignature("com.velvadex.android.dal.user.PremiumRetriever.emptyRequest31Provider")
  public static void injectEmptyRequest31Provider(PremiumRetriever instance,
      javax.inject.Provider<EmptyRequest31> emptyRequest31Provider) {
    instance.emptyRequest31Provider = emptyRequest31Provider;
  }
}
