package com.ua.zenvenix.gear;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

/**
 * A product in the gear catalogue (a shoe model in one colourway and size), at
 * "/v7.1/gear/{id}/".
 */
public interface Gear extends Entity<EntityRef<Gear>> {

    String getBrand();

    String getModel();

    String getStyleNumber();

    String getStyleId();

    String getColor();

    String getSize();

    /** The colourway's gradient, as the shoe screens paint it. */
    String getGradient();

    String getTiltedPhotoUrl();

    /** The product's stock number, when the brand sells a replacement for it. */
    String getSku();

    String getPhotoUrl();

    /** The product's page in the brand's shop. */
    String getProductUrl();
}
