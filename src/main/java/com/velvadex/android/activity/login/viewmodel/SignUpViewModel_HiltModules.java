/*
 * Puts SignUpViewModel into two map multibindings under the same lazy class key: BindsModule maps
 * it to the view model instance as a ViewModel, and KeyModule maps it to true.
 */
package com.velvadex.android.activity.login.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignUpViewModel_HiltModules {

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @LazyClassKey(SignUpViewModel.class)
        @Binds
        @IntoMap
        public abstract ViewModel binds(SignUpViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @LazyClassKey(SignUpViewModel.class)
        @Provides
        @IntoMap
        public static boolean provide() {
            // A constant value, so this entry carries nothing beyond the presence of the key.
            return true;
        }
    }

    private SignUpViewModel_HiltModules() {
    }
}
