package io.uacf.core.app;

/**
 * A social network an account can be created with or connected to.
 */
public enum UacfSocialNetworkProvider {
    FACEBOOK,
    GOOGLE,
    TWITTER,
    APPLE
}
