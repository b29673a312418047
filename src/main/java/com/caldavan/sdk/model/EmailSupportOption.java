/*
 * A support option whose type is always EMAIL; it carries an email address.
 */
package com.caldavan.sdk.model;

public class EmailSupportOption extends SupportOption {
    private String email;

    public String getEmail() {
        return email;
    }

    @Override
    public ContactType getType() {
        return ContactType.EMAIL;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
