/*
 * An attachment for the UI widget list that holds a file's name, MIME type and Base64 content,
 * with value equality over those three fields.
 */
package com.caldavan.sdk.model;

import java.util.Objects;

public class Attachment extends UiWidgetModel {
    private String contentBase64;

    private String contentType;

    private String filename;

    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }

        // Because of the getClass check, an instance of a subclass is never equal to a plain
        // Attachment.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        Attachment that = (Attachment) object;
        return Objects.equals(filename, that.filename) &&
               Objects.equals(contentType, that.contentType) &&
               Objects.equals(contentBase64, that.contentBase64);
    }

    public String getContentBase64() {
        return contentBase64;
    }

    public String getContentType() {
        return contentType;
    }

    public String getFilename() {
        return filename;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal attachments give equal hash
        // codes.
        return Objects.hash(filename, contentType, contentBase64);
    }

    public void setContentBase64(String contentBase64) {
        this.contentBase64 = contentBase64;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
