/*
 * Adds RecordNavigationController to the singleton component's set of
 * FeatureNavigationController<?> values through @Binds @IntoSet, with no extra object created.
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
public abstract class RecordNavigationModule {
  @Binds
  @IntoSet
  @Singleton
  public abstract FeatureNavigationController<?> bindRecordNavigationController(
      RecordNavigationController recordNavigationController);
}
