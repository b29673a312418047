/*
 * Keeps two in-memory lists, picked file URIs and attachments, in a ViewModel so they outlive
 * configuration changes. The getters return the lists themselves, so a caller's edits change this
 * state directly.
 */
package com.caldavan.sdk.presentation.viewmodel;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.caldavan.sdk.model.Attachment;

import java.util.ArrayList;
import java.util.List;

public final class FileAttachmentViewModel extends ViewModel {
    private List<Uri> uris = new ArrayList<>();
    private List<Attachment> attachments = new ArrayList<>();

    public List<Uri> getUris() {
        return uris;
    }

    public void addUri(Uri uri) {
        uris.add(uri);
    }

    public void addAttachment(Attachment attachment) {
        attachments.add(attachment);
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void removeUri(Uri uri) {
        // Removes only the first entry equal to uri; an absent uri leaves the list unchanged.
        uris.remove(uri);
    }

    /**
     * Has the same effect as addAttachment: both append at the end and keep duplicates.
     */
    public void appendAttachment(Attachment attachment) {
        attachments.add(attachment);
    }

}
