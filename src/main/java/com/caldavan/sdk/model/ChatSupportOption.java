/*
 * A support option whose type is always CHAT.
 */
package com.caldavan.sdk.model;

public class ChatSupportOption extends SupportOption {

    @Override
    public ContactType getType() {
        return ContactType.CHAT;
    }
}
