/*
 * Adds SettingsNavigationController to the singleton component's set of
 * FeatureNavigationController<?> values, alongside the record controller from
 * RecordNavigationModule.
 */
package com.velvadex.android.navigation;

import com.velvadex.core.navigation.FeatureNavigationController;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public abstract class SettingsNavigationModule {
  @Binds
  @IntoSet
  @Singleton
  public abstract FeatureNavigationController<?> bindSettingsNavigationController(
      SettingsNavigationController settingsNavigationController);
}
