package io.uacf.identity.sdk.model;

import io.uacf.identity.internal.model.UserPhone;

/**
 * Immutable copy of an internal phone entry. Either field may be null.
 */
public final class UacfUserPhone {

    private final String type;
    private final String number;

    public UacfUserPhone(UserPhone phone) {
        this.number = phone.getNumber();
        this.type = phone.getType();
    }

    /**
     * @return the phone number
     */
    public String getNumber() {
        return number;
    }

    /**
     * Returns the phone type ie 'home', 'office' etc...
     */
    public String getType() {
        return type;
    }
}
