package com.ua.zenvenix.activitystory;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;

/**
 * A page of a feed, by its href: built from the feed's type and id (a user's, a workout's, the
 * explore feed), a view and a flavour, or as the server links the next and previous pages.
 */
public class ActivityStoryListRef implements EntityListRef<ActivityStory> {

    private final String href;

    public ActivityStoryListRef(String href) {
        this.href = href;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ActivityStoryListRef> CREATOR = new Parcelable.Creator<ActivityStoryListRef>() {
        @Override
        public ActivityStoryListRef createFromParcel(Parcel source) {
            return new ActivityStoryListRef(source.readString());
        }

        @Override
        public ActivityStoryListRef[] newArray(int size) {
            return new ActivityStoryListRef[size];
        }
    };

    public static class Builder extends BaseReferenceBuilder {

        private ActivityStoryType type;
        private String id;

        private Builder() {
            super("/v7.0/activity_story/");
        }

        public Builder setActivityStoryType(ActivityStoryType type) {
            this.type = type;
            setParam("feed_type", type == null ? null : type.param);
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            setParam("feed_id", id);
            return this;
        }

        public Builder setActivityStoryView(ActivityStoryView view) {
            setParam("view", view == null ? null : view.param);
            return this;
        }

        public Builder setFlavor(String flavor) {
            setParam("flavor", flavor);
            return this;
        }

        public ActivityStoryListRef build() {
            if (type == null || id == null) {
                throw new IllegalArgumentException("A feed needs its type and id");
            }
            return new ActivityStoryListRef(getHref());
        }
    }
}
