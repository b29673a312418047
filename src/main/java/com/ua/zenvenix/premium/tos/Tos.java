package com.ua.zenvenix.premium.tos;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.Reference;

/**
 * One version of the terms of service, with where its pages are: the terms themselves and the
 * privacy policy, each as an HTML page.
 */
public interface Tos extends Entity<TosRef> {

    /**
     * The terms of service page; null when the version has none.
     */
    Reference getTosHtmlRef();

    /**
     * The privacy policy page; null when the version has none.
     */
    Reference getPrivacyPolicyHtmlRef();
}
