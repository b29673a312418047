package com.pelritor.routes.presentation.util;

/**
 * Routes-feature-local view of the user's display unit system.
 */
public interface UnitSystemProvider {
    /** True when the current user's measurement system should render as imperial. */
    boolean isImperial();
}
