/*
 * Holds one fixed activity id string named REST_ID, plus a singleton INSTANCE.
 */
package io.uacf.fitnesssession.internal.constants;

public final class KnownActivities {
    private KnownActivities() {}
    public static final KnownActivities INSTANCE = new KnownActivities();

    public final static String REST_ID = "e3b7e8fd-af82-4b84-b7e8-fdaf82db8442";
}
