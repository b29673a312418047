package com.pelritor.privacy.presentation.didomi;

/**
 * Provides Didomi user authentication context.
 */
public interface DidomiAuthProvider {

    /**
     * Fetch current user authentication context.
     */
    public abstract DidomiUserAuth fetchUserAuth();
}
