package com.ua.zenvenix.activitystory;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class ActivityStoryJsonWriter extends AbstractGsonWriter<ActivityStory> {

    public ActivityStoryJsonWriter() {
        super(GsonFactory.newActivityStoryInstance());
    }

    @Override
    protected void write(ActivityStory entity, Gson gson, OutputStreamWriter writer) throws IOException {
        if (entity instanceof ActivityStoryImpl && ((ActivityStoryImpl) entity).onlySendAttachments) {
            JsonObject patch = new JsonObject();
            patch.add("attachments", gson.toJsonTree(((ActivityStoryImpl) entity).attachments));
            gson.toJson(patch, writer);
            return;
        }
        gson.toJson(entity, entity.getClass(), writer);
    }
}
