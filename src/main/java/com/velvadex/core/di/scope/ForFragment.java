package com.velvadex.core.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Marks what belongs to the fragment's lifetime; RUNTIME retention keeps it visible to the
 * injector.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ForFragment {
}
