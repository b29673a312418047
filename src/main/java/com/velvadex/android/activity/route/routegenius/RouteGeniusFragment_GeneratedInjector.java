package com.velvadex.android.activity.route.routegenius;

/**
 * Declares the hook used to inject a RouteGeniusFragment instance.
 */
public interface RouteGeniusFragment_GeneratedInjector {
  void injectRouteGeniusFragment(RouteGeniusFragment routeGeniusFragment);
}
