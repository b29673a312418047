package com.velvadex.core.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Marks what belongs to the application's lifetime; RUNTIME retention keeps it visible to the
 * injector.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ForApplication {
}
