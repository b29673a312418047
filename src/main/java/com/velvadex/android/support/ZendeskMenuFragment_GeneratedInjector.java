/*
 * Declares the single injection method through which a ZendeskMenuFragment receives its
 * dependencies.
 */
package com.velvadex.android.support;

public interface ZendeskMenuFragment_GeneratedInjector {
  void injectZendeskMenuFragment(ZendeskMenuFragment zendeskMenuFragment);
}
