/*
 * Fieldless event whose type is its only information, since it carries no data.
 */
package com.velvadex.android.premium;

public class PremiumStatusChangedEvent {
    public PremiumStatusChangedEvent() {
    }
}
