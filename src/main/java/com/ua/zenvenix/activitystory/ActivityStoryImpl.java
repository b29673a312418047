package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.Source;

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
    ActivityStoryReplySummaryImpl likes;

    @SerializedName("comments")
    ActivityStoryReplySummaryImpl comments;

    @SerializedName("repost")
    ActivityStoryReplySummaryImpl reposts;

    @SerializedName("attachments")
    ActivityStoryAttachmentsImpl attachments;

    @SerializedName("source")
    Source source;

    @SerializedName("template")
    String template;

    /** For a like or comment: the story it replies to. */
    @SerializedName("target")
    Target target;

    /** The story a reply is made on: {"type": "activity_story", "id": ...}. */
    static class Target {
        static final String TYPE_ACTIVITY_STORY = "activity_story";

        @SerializedName("type")
        String type;

        @SerializedName("id")
        String id;

        Target(String type, String id) {
            this.type = type;
            this.id = id;
        }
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

    public void setActor(ActivityStoryActor actor) {
        this.actor = actor;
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
        return likes == null ? 0 : likes.totalCount;
    }

    @Override
    public boolean isLikedByCurrentUser() {
        return likes != null && likes.replied;
    }

    @Override
    public int getCommentCount() {
        return comments == null ? 0 : comments.totalCount;
    }

    @Override
    public int getRepostCount() {
        return reposts == null ? 0 : reposts.totalCount;
    }

    @Override
    public ActivityStoryReplySummary getLikesSummary() {
        return likes;
    }

    @Override
    public ActivityStoryReplySummary getCommentsSummary() {
        return comments;
    }

    /** For a like or comment, the reference of the story it replies to; else null. */
    public EntityRef<ActivityStory> getTargetRef() {
        return target == null || target.id == null ? null : ActivityStoryRef.getBuilder().setId(target.id).build();
    }

    @Override
    public int getAttachmentCount() {
        return attachments == null ? 0 : attachments.getCount();
    }

    @Override
    public Source getSource() {
        return source;
    }

    @Override
    public String getTemplate() {
        return template;
    }

    @Override
    public void removeAttachment(int index) throws IndexOutOfBoundsException {
        if (attachments == null) {
            throw new IndexOutOfBoundsException("story has no attachments, index " + index);
        }
        attachments.remove(index);
    }

    @Override
    public Attachment getAttachment(int index) throws IndexOutOfBoundsException {
        if (attachments == null) {
            throw new IndexOutOfBoundsException("story has no attachments, index " + index);
        }
        return attachments.getItems().get(index);
    }

    /** Set on a copy to be patched: only its attachments are written to the server. */
    transient boolean onlySendAttachments;

    public void setOnlySendAttachments(boolean onlySendAttachments) {
        this.onlySendAttachments = onlySendAttachments;
    }

    /** Moves the attachment at from to the position to; the others keep their order. */
    public void moveAttachment(int from, int to) throws IndexOutOfBoundsException {
        if (attachments == null) {
            throw new IndexOutOfBoundsException("story has no attachments, index " + from);
        }
        attachments.getItems().add(to, attachments.getItems().remove(from));
    }

    /** A copy of the story that shares no state with it (through its parcel form). */
    public ActivityStoryImpl deepCopy() {
        Parcel parcel = Parcel.obtain();
        try {
            writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return new ActivityStoryImpl(parcel);
        } finally {
            parcel.recycle();
        }
    }

    protected ActivityStoryImpl(Parcel in) {
        super(in);
        id = in.readString();
        actor = in.readParcelable(getClass().getClassLoader());
        verb = (ActivityStoryVerb) in.readSerializable();
        object = in.readParcelable(getClass().getClassLoader());
        published = (Date) in.readSerializable();
        likes = ActivityStoryReplySummaryImpl.readFromParcel(in);
        comments = ActivityStoryReplySummaryImpl.readFromParcel(in);
        reposts = ActivityStoryReplySummaryImpl.readFromParcel(in);
        attachments = in.readParcelable(ActivityStoryAttachmentsImpl.class.getClassLoader());
        if (in.readInt() != 0) {
            target = new Target(in.readString(), in.readString());
        }
        source = in.readParcelable(Source.class.getClassLoader());
        template = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeParcelable(actor, flags);
        dest.writeSerializable(verb);
        dest.writeParcelable(object, flags);
        dest.writeSerializable(published);
        ActivityStoryReplySummaryImpl.writeToParcel(dest, likes, flags);
        ActivityStoryReplySummaryImpl.writeToParcel(dest, comments, flags);
        ActivityStoryReplySummaryImpl.writeToParcel(dest, reposts, flags);
        dest.writeParcelable(attachments, flags);
        dest.writeInt(target == null ? 0 : 1);
        if (target != null) {
            dest.writeString(target.type);
            dest.writeString(target.id);
        }
        dest.writeParcelable(source, flags);
        dest.writeString(template);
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
