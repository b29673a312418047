package com.velvadex.android.config.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the binding of the application object itself, typed as the app's BaseApplication.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface BaseApplicationQualifier {
}
