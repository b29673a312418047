/*
 * Defines a javax.inject scope annotation whose runtime retention lets reflection-based injectors
 * see it.
 */
package com.velvadex.android.config.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@SuppressWarnings("unused")
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ForApplication {
}
