package com.ua.zenvenix.internal.trainingplan.dynamic.program;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.JsonWriter;
import com.ua.zenvenix.internal.net.UrlBuilder;

import java.net.URL;

import okhttp3.OkHttpClient;

/** Programs are only read, one by its href or a page by the list's href. */
public class TrainingPlanProgramService extends AbstractResourceService<TrainingPlanProgram> {

    public TrainingPlanProgramService(OkHttpClient client, AuthenticationManager authenticationMgr, UrlBuilder urlBuilder,
                                      JsonParser<TrainingPlanProgram> jsonParser, JsonWriter<TrainingPlanProgram> jsonWriter,
                                      JsonParser<? extends EntityList<TrainingPlanProgram>> listParser) {
        super(client, authenticationMgr, urlBuilder, jsonParser, jsonWriter, listParser);
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<TrainingPlanProgram> ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getCreateUrl() {
        throw new UnsupportedOperationException("Create TrainingPlanProgram is unsupported.");
    }

    @Override
    protected URL getSaveUrl(TrainingPlanProgram entity) {
        throw new UnsupportedOperationException("Save TrainingPlanProgram is unsupported.");
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException("Patch TrainingPlanProgram is unsupported.");
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException("Delete TrainingPlanProgram is unsupported.");
    }
}
