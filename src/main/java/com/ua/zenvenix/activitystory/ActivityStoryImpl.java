package com.ua.zenvenix.activitystory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;

import java.util.Date;

/**
 * The server's form of a story, at "/v7.0/activity_story/{id}/": actor, verb and object, when it
 * was published, and the counts of its likes, comments and reposts.
 */
public class ActivityStoryImpl extends ApiTransferObject implements ActivityStory, Parcelable {

    private static final String LINK_SELF = "self";

    @SerializedName("id")
    String id;

    @SerializedName("actor")
    ActivityStoryActor actor;

    @SerializedName("verb")
    ActivityStoryVerb verb;

    @SerializedName("object")
    ActivityStoryObject object;

    @SerializedName("published")
    Date published;

    @SerializedName("likes")
    Summary likes;

    @SerializedName("comments")
    Summary comments;

    @SerializedName("repost")
    Summary reposts;

    @SerializedName("attachments")
    Summary attachments;

    /** The count of the likes, comments, reposts or attachments of a story, and whether the user is among them. */
    static class Summary {
        @SerializedName("count")
        int count;

        @SerializedName("is_liked")
        boolean liked;
    }

    public ActivityStoryImpl() {
    }

    @Override
    public String getId() {
        if (id == null) {
            Link self = getLink(LINK_SELF);
            return self == null ? null : self.getId();
        }
        return id;
    }

    @Override
    public EntityRef<ActivityStory> getRef() {
        String storyId = getId();
        return storyId == null ? null : ActivityStoryRef.getBuilder().setId(storyId).build();
    }

    @Override
    public ActivityStoryActor getActor() {
        return actor;
    }

    @Override
    public ActivityStoryVerb getVerb() {
        return verb;
    }

    @Override
    public ActivityStoryObject getObject() {
        return object;
    }

    @Override
    public Date getPublished() {
        return published;
    }

    @Override
    public int getLikeCount() {
        return likes == null ? 0 : likes.count;
    }

    @Override
    public boolean isLikedByCurrentUser() {
        return likes != null && likes.liked;
    }

    @Override
    public int getCommentCount() {
        return comments == null ? 0 : comments.count;
    }

    @Override
    public int getRepostCount() {
        return reposts == null ? 0 : reposts.count;
    }

    @Override
    public int getAttachmentCount() {
        return attachments == null ? 0 : attachments.count;
    }

    protected ActivityStoryImpl(Parcel in) {
        super(in);
        id = in.readString();
        actor = in.readParcelable(getClass().getClassLoader());
        verb = (ActivityStoryVerb) in.readSerializable();
        object = in.readParcelable(getClass().getClassLoader());
        published = (Date) in.readSerializable();
        likes = readSummary(in);
        comments = readSummary(in);
        reposts = readSummary(in);
        attachments = readSummary(in);
    }

    private static Summary readSummary(Parcel in) {
        if (in.readInt() == 0) {
            return null;
        }
        Summary summary = new Summary();
        summary.count = in.readInt();
        summary.liked = in.readInt() != 0;
        return summary;
    }

    private static void writeSummary(Parcel dest, Summary summary) {
        dest.writeInt(summary == null ? 0 : 1);
        if (summary != null) {
            dest.writeInt(summary.count);
            dest.writeInt(summary.liked ? 1 : 0);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeParcelable(actor, flags);
        dest.writeSerializable(verb);
        dest.writeParcelable(object, flags);
        dest.writeSerializable(published);
        writeSummary(dest, likes);
        writeSummary(dest, comments);
        writeSummary(dest, reposts);
        writeSummary(dest, attachments);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ActivityStoryImpl> CREATOR = new Parcelable.Creator<ActivityStoryImpl>() {
        @Override
        public ActivityStoryImpl createFromParcel(Parcel source) {
            return new ActivityStoryImpl(source);
        }

        @Override
        public ActivityStoryImpl[] newArray(int size) {
            return new ActivityStoryImpl[size];
        }
    };
}
