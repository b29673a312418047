/*
 * Exposes one public string constant, nimbusPolicy, holding a privacy-policy address.
 */
package com.valtator.render;

public final class VastAdControllerKt {
    @SuppressWarnings("SpellCheckingInspection")
    public static final String nimbusPolicy = "https://www.valtator.com/privacy-policy";
}
