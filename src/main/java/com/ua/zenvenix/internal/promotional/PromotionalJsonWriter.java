package com.ua.zenvenix.internal.promotional;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class PromotionalJsonWriter extends AbstractGsonWriter<Promotional> {

    public PromotionalJsonWriter() {
        super(GsonFactory.newInstance());
    }

    @Override
    public void write(Promotional promotional, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(promotional, promotional.getClass(), writer);
    }
}
