/*
 * Builds an ActivityStory on the device from a CreatePostData and the current user, so a new
 * status post with its photos can be shown before any server copy exists. The public constructor
 * turns each photo URI into a PHOTO attachment, wraps the post text and privacy in a status
 * object, and copies the current user's name, photo and id into a user actor. Most other
 * ActivityStory methods return null, zero or false. The story and its nested actor and object
 * types travel through Parcels; in each type, writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package com.velvadex.android.activity.feed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.Source;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryActor;
import com.ua.zenvenix.activitystory.ActivityStoryHighlight;
import com.ua.zenvenix.activitystory.ActivityStoryListRef;
import com.ua.zenvenix.activitystory.ActivityStoryObject;
import com.ua.zenvenix.activitystory.ActivityStoryReplySummary;
import com.ua.zenvenix.activitystory.ActivityStoryStatusObject;
import com.ua.zenvenix.activitystory.ActivityStoryTemplate;
import com.ua.zenvenix.activitystory.ActivityStoryUserActor;
import com.ua.zenvenix.activitystory.ActivityStoryVerb;
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject;
import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.activitystory.Attachments;
import com.ua.zenvenix.activitystory.SocialSettings;
import com.ua.zenvenix.activitystory.fitnesssession.FitnessSession;
import com.ua.zenvenix.activitystory.object.ActivityStoryHighlightImpl;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.autocomplete.Mention;
import com.ua.zenvenix.friendship.FriendshipStatus;
import com.ua.zenvenix.location.Location;
import com.ua.zenvenix.place.Place;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.privacy.PrivacyHelper;
import com.ua.zenvenix.user.Gender;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserManager;
import com.ua.zenvenix.workout.WorkoutAttributionRef;
import com.ua.zenvenix.workout.WorkoutRef;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Locally built activity story holding a status post, its photo attachments
 * and the current user as actor.
 */

public class TemporaryActivityStory implements ActivityStory {

    /**
     * Set by setUserActor in the CreatePostData constructor, or read back from a Parcel.
     */
    private ActivityStoryActor storyActor;
    private ActivityStoryObject storyObject;

    /**
     * Holds the photo attachments; getAttachmentCount and getAttachment read straight from it, so
     * it must be set by one of the two non-empty constructors before they are called.
     */
    private Attachments attachments;
    /**
     * Only the Parcel round trip touches this field; no constructor shown gives it a value other
     * than null.
     */
    private Date publishedTime;

    /**
     * Leaves every field null, so the attachment methods would dereference a null Attachments.
     */
    public TemporaryActivityStory() {

    }

    @Override
    public ActivityStoryActor getActor() {
        return storyActor;
    }

    @Override
    public EntityRef<ActivityStory> getRef() {
        return null;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public Date getPublished() {
        return null;
    }

    @Override
    public int getCommentCount() {
        return 0;
    }

    @Override
    public int getRepostCount() {
        return 0;
    }

    @Override
    public int getLikeCount() {
        return 0;
    }

    @Override
    public ActivityStoryObject getObject() {
        return storyObject;
    }

    @Override
    public ActivityStoryTemplate getTemplate() {
        return null;
    }

    @Override
    public Place getPlace() {
        return null;
    }

    @Override
    public ActivityStoryVerb getVerb() {
        return null;
    }

    @Override
    public Source getSource() {
        return null;
    }

    @Override
    public ActivityStoryReplySummary getLikesSummary() {
        return null;
    }

    @Override
    public ActivityStoryReplySummary getCommentsSummary() {
        return null;
    }

    @Override
    public SocialSettings getSocialSettings() {
        return null;
    }

    @Override
    public boolean isOnlySendAttachments() {
        return false;
    }

    @Override
    public void setOnlySendAttachments(boolean onlySendAttachments) {

    }

    @Override
    public boolean isLikedByCurrentUser() {
        return false;
    }

    @Override
    public boolean isRepostedByCurrentUser() {
        return false;
    }

    @Override
    public ActivityStoryListRef getCommmentsRef() {
        return null;
    }

    @Override
    public ActivityStoryListRef getLikesRef() {
        return null;
    }

    @Override
    public ActivityStoryListRef getRepostsRef() {
        return null;
    }

    @Override
    public EntityRef<ActivityStory> getTargetRef() {
        return null;
    }

    @Override
    public int getAttachmentCount() {
        // Delegates to Attachments; with the CreatePostData constructor, the count equals the
        // number of photo URIs, e.g. three URIs give 3.
        return attachments.getCount();
    }

    @Override
    public Attachment getAttachment(int index) throws IndexOutOfBoundsException {
        // Index is passed straight to Attachments, which decides the bounds check; attachments are
        // in the order the URIs were added.
        return attachments.getAttachment(index);
    }


    /**
     * Copies the current user's fields into a new TemporaryActivityStoryUserActor.
     * getCurrentUser() is called once per field, so a current user must exist. The title joins
     * first and last name with one space, e.g. "Ana" and "Lee" give "Ana Lee". Java string
     * concatenation writes a null name as the text "null".
     */
    private void setUserActor(UserManager userManager) {
        TemporaryActivityStoryUserActor temporaryActivityStoryUserActor = new TemporaryActivityStoryUserActor();
        temporaryActivityStoryUserActor.setFirstName(userManager.getCurrentUser().getFirstName());
        temporaryActivityStoryUserActor.setLastName(userManager.getCurrentUser().getLastName());
        temporaryActivityStoryUserActor.setTitle(userManager.getCurrentUser().getFirstName() + " " + userManager.getCurrentUser().getLastName());
        temporaryActivityStoryUserActor.setProfilePhoto(userManager.getCurrentUser().getUserProfilePhoto());
        temporaryActivityStoryUserActor.setId(userManager.getCurrentUser().getId());
        storyActor = temporaryActivityStoryUserActor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Field order here must match the Parcel constructor: actor, object, publish time,
        // attachments. Actor and object are written with flags 0, and only attachments receive the
        // caller's flags.
        parcel.writeParcelable(storyActor, 0);
        parcel.writeParcelable(storyObject, 0);
        // A null date is written as the sentinel -1 because a long cannot hold null; e.g. a Date
        // of 5000 ms is written as 5000. A Date at exactly -1 ms would come back as null.
        parcel.writeLong(publishedTime != null ? publishedTime.getTime() : -1);
        parcel.writeParcelable(attachments, i);
    }


    /**
     * Android's Parcelable machinery looks up this public static field by name to rebuild the
     * story.
     */
    public static Parcelable.Creator<TemporaryActivityStory> CREATOR = new Parcelable.Creator<TemporaryActivityStory>() {
        @Override
        public TemporaryActivityStory createFromParcel(Parcel parcel) {
            return new TemporaryActivityStory(parcel);
        }

        @Override
        public TemporaryActivityStory[] newArray(int i) {
            return new TemporaryActivityStory[i];
        }
    };


    private TemporaryActivityStory(Parcel parcel) {
        // The interface's class loader is passed so readParcelable can resolve the concrete actor
        // class that was written, such as the nested user actor.
        storyActor = parcel.readParcelable(ActivityStoryActor.class.getClassLoader());
        storyObject = parcel.readParcelable(ActivityStoryObject.class.getClassLoader());

        // Undoes the -1 sentinel from writeToParcel: -1 becomes null, and any other value becomes
        // a Date with those epoch milliseconds.
        long publishedTime = parcel.readLong();
        if (publishedTime == -1) {
            this.publishedTime = null;
        } else {
            this.publishedTime = new Date(publishedTime);
        }

        // Attachments are read last because writeToParcel wrote them last.
        attachments = parcel.readParcelable(Attachments.class.getClassLoader());
    }

    /**
     * Every URI in createPostData.photoUris is added as a PHOTO attachment in list order, so an
     * empty list gives zero attachments. The status object and actor are built after that, and the
     * actor needs userManager to have a current user.
     */
    public TemporaryActivityStory(CreatePostData createPostData, UserManager userManager){
        attachments = new Attachments();
        for (Uri uri : createPostData.photoUris) {
            attachments.addAttachment(Attachment.Type.PHOTO, uri);
        }

        // privacyLevel is boxed through Long.valueOf and later narrowed to int in the status
        // object, e.g. 3 becomes Long 3 and then int 3 for the PrivacyHelper lookup.
        storyObject = new TemporaryActivityStoryObject(createPostData.post, Long.valueOf(createPostData.privacyLevel));
        setUserActor(userManager);

    }

    /**
     * Status-type story object with post text and a Privacy; it has no mentions and reports
     * Type.STATUS.
     */
    private static class TemporaryActivityStoryObject implements ActivityStoryStatusObject {
        private String text;
        private Privacy privacy;

        TemporaryActivityStoryObject(String text, Long privacyId) {
            this.text = text;
            // Long.intValue keeps only the low 32 bits, so the id must fit in an int to look up
            // the intended privacy.
            privacy = PrivacyHelper.getPrivacyFromId(privacyId.intValue());
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public List<Mention> getMentions() {
            // Returns null rather than an empty list, so callers must check for null before
            // iterating.
            return null;
        }

        @Override
        public Privacy getPrivacy() {
            return privacy;
        }

        @Override
        public Type getType() {
            return Type.STATUS;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Text is written before privacy, the same order the Parcel constructor reads them.
            parcel.writeString(text);
            parcel.writeParcelable(privacy, i);
        }


        TemporaryActivityStoryObject(Parcel parcel) {
            this.text = parcel.readString();
            // Privacy is rebuilt from the Parcel rather than looked up again through
            // PrivacyHelper.
            privacy = parcel.readParcelable(Privacy.class.getClassLoader());
        }

        public static Parcelable.Creator<TemporaryActivityStoryObject> CREATOR = new Parcelable.Creator<TemporaryActivityStoryObject>() {
            @Override
            public TemporaryActivityStoryObject createFromParcel(Parcel parcel) {
                return new TemporaryActivityStoryObject(parcel);
            }

            @Override
            public TemporaryActivityStoryObject[] newArray(int i) {
                return new TemporaryActivityStoryObject[i];
            }
        };
    }

    /**
     * Workout-type story object whose fields are set one by one through setters or read from a
     * Parcel; it reports Type.WORKOUT.
     */
    private static class TemporaryActivityStoryWorkoutObject implements ActivityStoryWorkoutObject {

        private Double distance;
        private Double averagePace;
        private String title;
        private List<ActivityStoryHighlight> highlights;
        private String notes;
        private Privacy privacy;
        private Integer steps;
        private Double averageSpeed;
        private Long duration;
        private Integer energyBurned;
        private Double avgCadence;
        private Location location;
        /**
         * Starts as an empty list rather than null so the Parcel constructor can append into it
         * with readList.
         */
        private List<Mention> mentions = new ArrayList<Mention>(5);
        private WorkoutRef workoutRef;
        private String name;
        private Boolean isDefaultName;
        private FitnessSession fitnessSession;

        public TemporaryActivityStoryWorkoutObject()
        {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. name, isDefaultName and
         * fitnessSession are not in the Parcel, so they come back null after a round trip.
         */
        protected TemporaryActivityStoryWorkoutObject(Parcel in) {
            location = in.readParcelable(Location.class.getClassLoader());
            // readValue returns the boxed value or null, so a missing distance stays null after
            // the cast.
            distance = (Double)in.readValue(Double.class.getClassLoader());
            averagePace = (Double)in.readValue(Double.class.getClassLoader());
            title = in.readString();
            notes = in.readString();
            privacy = in.readParcelable(Privacy.class.getClassLoader());
            steps = (Integer)in.readValue(Integer.class.getClassLoader());
            averageSpeed = (Double)in.readValue(Double.class.getClassLoader());
            energyBurned = (Integer)in.readValue(Integer.class.getClassLoader());
            avgCadence = (Double)in.readValue(Double.class.getClassLoader());
            duration = (Long)in.readValue(Long.class.getClassLoader());
            highlights = new ArrayList<ActivityStoryHighlight>();
            in.readList(highlights, ActivityStoryHighlightImpl.class.getClassLoader());
            // An empty highlights list is stored as null, so after a round trip getHighlights
            // returns either a non-empty list or null, never an empty one.
            if(highlights.isEmpty()) {
                highlights = null;
            }
            // Appends into the list the field initializer already created, so mentions is never
            // null after reading.
            in.readList(mentions, Mention.class.getClassLoader());
            workoutRef = in.readParcelable(WorkoutRef.class.getClassLoader());
        }

        @Override
        public EntityRef<ActivityType> getActivityTypeRef() {
            // Do Nothing
            return null;
        }

        @Override
        public Double getDistance() {
            return distance;
        }

        @Override
        public Double getAveragePace() {
            return averagePace;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public List<ActivityStoryHighlight> getHighlights() {
            return highlights;
        }

        @Override
        public String getNotes() {
            return notes;
        }

        @Override
        public Privacy getPrivacy() {
            return privacy;
        }

        @Override
        public Integer getSteps() {
            return steps;
        }

        @Override
        public Double getAvgCadence() {
            return avgCadence;
        }

        @Override
        public Double getAverageSpeed() {
            return averageSpeed;
        }

        /**
         * Unboxes the Long field into a primitive, so duration must have been set by setDuration
         * or the Parcel, or a NullPointerException is thrown.
         */
        @Override
        public long getDuration() {
            return duration;
        }

        @Override
        public Integer getEnergyBurned() {
            return energyBurned;
        }

        @Override
        public List<Mention> getMentions() {
            return mentions;
        }

        @Override
        public Location getLocation() {
            return location;
        }

        @Override
        public ActivityStoryObject.Type getType() {
            return ActivityStoryObject.Type.WORKOUT;
        }

        @Override
        public WorkoutRef getWorkoutRef() {
            return workoutRef;
        }

        @Override
        public List<WorkoutAttributionRef> getWorkoutAttributionRefList() {
            return null;
        }

        @Override
        public Boolean getIsDefaultName() {
            return isDefaultName;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public FitnessSession getFitnessSession() {
            return fitnessSession;
        }

        public void setDistance(Double distance) {
            this.distance = distance;
        }

        public void setAveragePace(Double averagePace) {
            this.averagePace = averagePace;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public void setPrivacy(Privacy privacy) {
            this.privacy = privacy;
        }

        public void setSteps(Integer steps) {
            this.steps = steps;
        }

        public void setAverageSpeed(Double averageSpeed) {
            this.averageSpeed = averageSpeed;
        }

        public void setDuration(Long duration) {
            this.duration = duration;
        }

        public void setEnergyBurned(Integer energyBurned) {
            this.energyBurned = energyBurned;
        }

        public void setAvgCadence(Double avgCadence) {
            this.avgCadence = avgCadence;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setWorkoutRef(WorkoutRef workoutRef) {
            this.workoutRef = workoutRef;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Location is written with flags 0 while privacy and workoutRef receive the caller's
            // flags.
            parcel.writeParcelable(location, 0);
            // writeValue records a type tag with each boxed number, which lets null values pass
            // through and be returned by readValue.
            parcel.writeValue(distance);
            parcel.writeValue(averagePace);
            parcel.writeString(title);
            parcel.writeString(notes);
            parcel.writeParcelable(privacy, i);
            parcel.writeValue(steps);
            parcel.writeValue(averageSpeed);
            parcel.writeValue(energyBurned);
            parcel.writeValue(avgCadence);
            // Duration is written after avgCadence, matching the read order in the Parcel
            // constructor.
            parcel.writeValue(duration);
            // Highlight elements must themselves be values writeList can handle; they are read
            // back with the ActivityStoryHighlightImpl class loader.
            parcel.writeList(highlights);
            parcel.writeList(mentions);
            parcel.writeParcelable(workoutRef, i);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static Parcelable.Creator<TemporaryActivityStoryWorkoutObject> CREATOR = new Parcelable.Creator<TemporaryActivityStoryWorkoutObject>() {
            @Override
            public TemporaryActivityStoryWorkoutObject createFromParcel(Parcel in) {
                return new TemporaryActivityStoryWorkoutObject(in);
            }

            @Override
            public TemporaryActivityStoryWorkoutObject[] newArray(int size) {
                return new TemporaryActivityStoryWorkoutObject[size];
            }
        };
    }

    /**
     * Minimal USER actor carrying name, title, photo and id; setUserActor fills it with setters,
     * and friendship status, gender, MVP flag and user ref all return null.
     */
    private static class TemporaryActivityStoryUserActor implements ActivityStoryUserActor {

        private String firstName;
        private String lastName;
        private String title;
        private ImageUrl profilePhoto;
        private String id;

        public TemporaryActivityStoryUserActor() {
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setProfilePhoto(ImageUrl profilePhoto) {
            this.profilePhoto = profilePhoto;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String getFirstName() {
            return firstName;
        }

        @Override
        public String getLastName() {
            return lastName;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public ImageUrl getProfilePhoto() {
            return profilePhoto;
        }

        @Override
        public FriendshipStatus getFriendshipStatus() {
            return null;
        }

        @Override
        public Type getType() {
            return Type.USER;
        }

        @Override
        public Gender getGender() {
            return null;
        }

        @Override
        public Boolean isMvp() {
            return null;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public EntityRef<User> getUserRef() {
            return null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Order is id, first name, last name, title, photo, and the private Parcel constructor
            // reads them in the same order.
            parcel.writeString(id);
            parcel.writeString(firstName);
            parcel.writeString(lastName);
            parcel.writeString(title);
            parcel.writeParcelable(profilePhoto, i);
        }

        private TemporaryActivityStoryUserActor(Parcel parcel) {
            // Reading id first matches writeToParcel; swapping any two reads would put one string
            // in another's field without any error.
            id = parcel.readString();
            firstName = parcel.readString();
            lastName = parcel.readString();
            title = parcel.readString();
            // Photo is read last with ImageUrl's class loader, as written last by writeToParcel.
            profilePhoto = parcel.readParcelable(ImageUrl.class.getClassLoader());
        }

        /**
         * Android's Parcelable machinery finds this public static field by name when the outer
         * story reads its actor back.
         */
        public static Parcelable.Creator<TemporaryActivityStoryUserActor> CREATOR = new Parcelable.Creator<TemporaryActivityStoryUserActor>() {
            @Override
            public TemporaryActivityStoryUserActor createFromParcel(Parcel parcel) {
                return new TemporaryActivityStoryUserActor(parcel);
            }

            @Override
            public TemporaryActivityStoryUserActor[] newArray(int i) {
                return new TemporaryActivityStoryUserActor[i];
            }
        };

    }
}
