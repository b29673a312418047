/*
 * Contract for reading achievement collections by id, by slug, or as a full list, where
 * forceRefresh bypasses any local cache and API errors surface as UacfApiException.
 */
package com.fennora.achievements.internal.service.collection;

import com.fennora.achievements.internal.model.Collection;
import com.fennora.achievements.sdk.constants.CollectionSlug;

import io.uacf.core.api.UacfApiException;

import java.util.List;

public interface CollectionService {

    Collection getCollection(String id) throws UacfApiException;

    Collection getCollectionBySlug(CollectionSlug slug, boolean forceRefresh) throws UacfApiException;

    List<Collection> getCollections(boolean forceRefresh) throws UacfApiException;
}
