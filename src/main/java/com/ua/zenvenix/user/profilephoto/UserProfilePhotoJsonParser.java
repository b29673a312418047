package com.ua.zenvenix.user.profilephoto;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class UserProfilePhotoJsonParser extends AbstractGsonParser<UserProfilePhoto> {

    public UserProfilePhotoJsonParser() {
        super(GsonFactory.newInstance());
    }

    @Override
    public UserProfilePhoto read(Gson gson, JsonReader in) throws IOException {
        return gson.fromJson(in, UserProfilePhotoImpl.class);
    }
}
