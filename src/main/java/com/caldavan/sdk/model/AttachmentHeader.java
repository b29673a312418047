/*
 * A widget model that marks itself as the attachment header when it is built.
 */
package com.caldavan.sdk.model;

public class AttachmentHeader extends UiWidgetModel {

    public AttachmentHeader() {
        setWidgetType(WidgetType.ATTACHMENT_HEADER);
    }

}
