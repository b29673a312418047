/*
 * The five contact channels a support option can report through getType.
 */
package com.caldavan.sdk.model;

public enum ContactType {

    CHAT,
    PHONE,
    COMMUNITY,
    EMAIL,
    CUSTOM,

}
