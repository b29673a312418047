/*
 * Fluent builder for the Bundle that PremiumUpgradeFragment reads in onCreateSafe and writes back
 * in onSaveInstanceStateSafe. The public key constants are the contract between those two sides.
 * Each setter writes one key into a single Bundle and returns the builder, so calls chain.
 */
package com.velvadex.android.premium;

import android.os.Bundle;

import java.io.Serializable;

public class PremiumUpgradeArgBuilder {
    private Bundle bundle;

    public static final String IS_ROOT = "premiumUpgradeFragment_isRoot";
    public static final String IS_NAG = "premiumUpgradeFragment_isNag";
    public static final String INITIATE_PRODUCT_PURCHASE = "premiumUpgradeFragment_initiateProductPurchase";
    public static final String PRODUCT_ID = "premiumUpgradeFragment_productId";
    public static final String ENTRY_POINT = "premiumUpgradeFragment_entryPoint";

    private PremiumUpgradeArgBuilder(){
        bundle = new Bundle();
    }

    public static PremiumUpgradeArgBuilder getBuilder(){
        return new PremiumUpgradeArgBuilder();
    }

    /**
     * Returns the same Bundle the setters write into, so a setter called after build still changes
     * it.
     */
    public Bundle build(){
        return bundle;
    }

    public PremiumUpgradeArgBuilder setIsRoot(boolean isRoot){
        bundle.putBoolean(IS_ROOT, isRoot);
        return this;
    }

    public PremiumUpgradeArgBuilder setIsNag(boolean isNag){
        bundle.putBoolean(IS_NAG, isNag);
        return this;
    }

    /**
     * The fragment casts this value back to PremiumProductHelper.UpgradeTypes. A null value still
     * adds the key.
     */
    public PremiumUpgradeArgBuilder setIniateProductPurchase(Serializable initiateProductPurchase){
        bundle.putSerializable(INITIATE_PRODUCT_PURCHASE, initiateProductPurchase);
        return this;
    }

    public PremiumUpgradeArgBuilder setProductId(String productId){
        bundle.putString(PRODUCT_ID, productId);
        return this;
    }

    public PremiumUpgradeArgBuilder setEntryPoint(String entryPoint){
        bundle.putString(ENTRY_POINT, entryPoint);
        return this;
    }

}
