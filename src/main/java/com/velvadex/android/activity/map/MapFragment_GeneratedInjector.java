/*
 * Single-method injection interface that fills a MapFragment's injected fields.
 */
package com.velvadex.android.activity.map;

public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}
