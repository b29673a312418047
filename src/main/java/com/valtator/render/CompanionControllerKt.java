/*
 * Holds a single private string constant, nimbusInjectedCompanionId.
 */
package com.valtator.render;

public final class CompanionControllerKt {
    private static final String nimbusInjectedCompanionId = "nimbus-injected";
}
