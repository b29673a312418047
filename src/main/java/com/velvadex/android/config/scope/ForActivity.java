/*
 * Declares a javax.inject scope annotation, kept at runtime so reflection can read it.
 */
package com.velvadex.android.config.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ForActivity {
}
