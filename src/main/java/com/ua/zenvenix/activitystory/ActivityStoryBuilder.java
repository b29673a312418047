package com.ua.zenvenix.activitystory;

import android.net.Uri;

import com.google.gson.JsonObject;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.net.json.GsonFactory;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.privacy.PrivacyHelper;
import com.ua.zenvenix.user.User;

import java.util.ArrayList;
import java.util.List;

/**
 * A new status story (verb post, a status object with its text and privacy) as a user, with the
 * photos picked for it; the photos are uploaded onto the story once the server made it.
 */
public class ActivityStoryBuilder {

    private String text;
    private Privacy.Level privacyLevel;
    private SocialSettings socialSettings;
    private EntityRef<User> actor;
    private final List<Uri> images = new ArrayList<>();

    public ActivityStoryBuilder setStatus(String text, Privacy.Level privacyLevel, SocialSettings socialSettings) {
        this.text = text;
        this.privacyLevel = privacyLevel;
        this.socialSettings = socialSettings;
        return this;
    }

    public ActivityStoryBuilder setActor(EntityRef<User> actor) {
        this.actor = actor;
        return this;
    }

    public ActivityStoryBuilder addImageAttachment(Uri image) {
        images.add(image);
        return this;
    }

    public List<Uri> getImages() {
        return images;
    }

    /** The story to create, as the server takes it. */
    ActivityStoryImpl build() {
        JsonObject object = new JsonObject();
        object.addProperty("type", "status");
        object.addProperty("text", text);
        JsonObject json = new JsonObject();
        json.addProperty("verb", "post");
        json.add("object", object);
        ActivityStoryImpl story = GsonFactory.newActivityStoryInstance().fromJson(json, ActivityStoryImpl.class);
        if (privacyLevel != null && story.object instanceof ActivityStoryObjectImpl) {
            ((ActivityStoryObjectImpl) story.object).setPrivacy(PrivacyHelper.getPrivacy(privacyLevel));
        }
        if (actor != null) {
            ActivityStoryActorImpl storyActor = new ActivityStoryActorImpl();
            storyActor.type = "user";
            storyActor.id = actor.getId();
            story.actor = storyActor;
        }
        return story;
    }
}
