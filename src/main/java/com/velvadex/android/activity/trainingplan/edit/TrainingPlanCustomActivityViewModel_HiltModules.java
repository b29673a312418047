package com.velvadex.android.activity.trainingplan.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TrainingPlanCustomActivityViewModel_HiltModules {
  private TrainingPlanCustomActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in the ViewModel map under a lazy class key, so lookup does not
     * load the class early.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TrainingPlanCustomActivityViewModel.class)
    public abstract ViewModel binds(TrainingPlanCustomActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks this view model as present in the key map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TrainingPlanCustomActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
