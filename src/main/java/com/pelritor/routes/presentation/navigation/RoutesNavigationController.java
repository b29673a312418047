/*
 * Opens the routes screens. For each routes destination it builds the matching RoutesActivity
 * intent through the activity's companion and starts it from the caller's activity. canHandle only
 * delegates to the interface's default implementation. The controller holds no state and takes no
 * dependencies.
 */
package com.pelritor.routes.presentation.navigation;

import android.app.Activity;
import android.content.Intent;

import com.velvadex.core.navigation.FeatureNavigationController;
import com.velvadex.core.navigation.NavigationDestination;
import com.pelritor.routes.presentation.RoutesActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.UnreachableBranchGuard;

/**
 * Navigation controller for routes feature.
 * Handles navigation to routes screens using Android Intents.
 */
@Singleton
public final class RoutesNavigationController implements FeatureNavigationController<NavigationDestination.Routes> {
    public static final int $stable = 8;

    private final Class<NavigationDestination.Routes> handledDestinationClass = NavigationDestination.Routes.class;

    @Inject
    public RoutesNavigationController() {
    }

    @Override
    public boolean canHandle(NavigationDestination destination) {
        return FeatureNavigationController.super.canHandle(destination);
    }

    @Override
    public Class<NavigationDestination.Routes> getHandledDestinationClass() {
        return handledDestinationClass;
    }

    @Override
    public boolean handleNavigation(Activity activity, NavigationDestination.Routes destination) {
        // Main and Bookmarked need only the activity, while RouteDetail also passes its route id
        // into the intent.
        if (destination instanceof NavigationDestination.Routes.Main) {
            Intent intent = RoutesActivity.Companion.createIntent(activity);
            activity.startActivity(intent);
            // True tells the caller the destination was handled.
            return true;
        } else if (destination instanceof NavigationDestination.Routes.Bookmarked) {
            Intent intent = RoutesActivity.Companion.createBookmarkedIntent(activity);
            activity.startActivity(intent);
            return true;
        } else if (destination instanceof NavigationDestination.Routes.RouteDetail) {
            String routeId = ((NavigationDestination.Routes.RouteDetail) destination).getRouteId();
            Intent intent = RoutesActivity.Companion.createRouteDetailIntent(activity, routeId);
            activity.startActivity(intent);
            return true;
        }
        // No branch matched the destination
        UnreachableBranchGuard.fail();
        return false;
    }
}
