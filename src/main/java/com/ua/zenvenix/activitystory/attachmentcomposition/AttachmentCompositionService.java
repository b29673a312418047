/*
 * Supports only creating compositions over HTTP; every other URL getter throws
 * UnsupportedOperationException. getCreateUrl takes no argument, so create records the resource in
 * a field before delegating to the superclass, and getCreateUrl builds the URL from that
 * resource's reference. The reference id has the form "workout:<id>:photo:<index>", with href
 * "/composition/" plus that id. Calling getCreateUrl before any create finds the field null.
 */
package com.ua.zenvenix.activitystory.attachmentcomposition;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.JsonWriter;
import com.ua.zenvenix.internal.net.UrlBuilder;

import java.net.URL;

import okhttp3.OkHttpClient;

public class AttachmentCompositionService extends AbstractResourceService<AttachmentComposition> {
    /**
     * Holds the argument of the most recent create call; it is null until the first one.
     */
    private AttachmentComposition resource;

    public AttachmentCompositionService(OkHttpClient httpClient, AuthenticationManager authenticationManager,
                                        UrlBuilder urlBuilder, JsonParser<AttachmentComposition> jsonParser,
                                        JsonWriter<AttachmentComposition> jsonWriter,
                                        JsonParser<? extends EntityList<AttachmentComposition>> objectFromJsonParserList) {
        super(httpClient, authenticationManager, urlBuilder, jsonParser, jsonWriter, objectFromJsonParserList);
    }

    @Override
    public URL getSaveUrl(AttachmentComposition resource) {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getFetchPageUrl(EntityListRef<AttachmentComposition> entityListRef) {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getFetchUrl(Reference ref) {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getCreateUrl() {
        // The reference is built from the composition's workout id and index, as in
        // AttachmentComposition.getRef.
        return urlBuilder.buildCreateCompositionUrl(resource.getRef());
    }

    @Override
    public AttachmentComposition create(AttachmentComposition resource) throws UaException {
        // Must be assigned before super.create so that getCreateUrl sees this composition rather
        // than an earlier one.
        this.resource = resource;
        return super.create(resource);
    }
}
