/*
 * A support option whose type is always PHONE; it carries the number to dial.
 */
package com.caldavan.sdk.model;

public class PhoneSupportOption extends SupportOption {

    /**
     * Used to build a tel: URI in the SDK callback's default call handler, and skipped when empty.
     */
    private String phoneNo;

    public String getPhoneNo() {
        return phoneNo;
    }

    @Override
    public ContactType getType() {
        return ContactType.PHONE;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
