/*
 * Holds one fixed branded session template id string, named PLANS_BRANDED_TEMPLATE_ID, plus a
 * singleton.
 */
package io.uacf.fitnesssession.internal.constants;

public final class KnownIds {
    private KnownIds() {}
    public static final KnownIds INSTANCE = new KnownIds();

    public final static String PLANS_BRANDED_TEMPLATE_ID = "underarmour:branded-fitness-session-template:F4C60D04-3166-44D6-A630-18AA1515C8DF";
}
