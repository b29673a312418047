package com.ua.zenvenix.activitytype;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;

/**
 * The server's form of an activity type; its references come from its self, parent and root
 * links.
 */
public class ActivityTypeImpl extends ApiTransferObject implements ActivityType {

    private static final String LINK_SELF = "self";
    private static final String LINK_PARENT = "parent";
    private static final String LINK_ROOT = "root";

    @SerializedName("name")
    private String name;

    @SerializedName("short_name")
    private String shortName;

    @SerializedName("has_children")
    private Boolean hasChildren;

    @SerializedName("import_only")
    private Boolean importOnly;

    @SerializedName("location_aware")
    private Boolean locationAware;

    @SerializedName("has_steps")
    private Boolean hasSteps;

    @SerializedName("mets")
    private Double mets;

    @SerializedName("template")
    private ActivityTypeTemplate template;

    public ActivityTypeImpl() {
    }

    private ActivityTypeRef refOf(String key) {
        Link link = getLink(key);
        return link == null ? null : new ActivityTypeRef(link.getId(), link.getHref());
    }

    @Override
    public ActivityTypeRef getRef() {
        return refOf(LINK_SELF);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getShortName() {
        return shortName;
    }

    @Override
    public ActivityTypeRef getParentRef() {
        return refOf(LINK_PARENT);
    }

    /** The root of the branch; a type without a root link is a root itself. */
    @Override
    public ActivityTypeRef getRootRef() {
        ActivityTypeRef root = refOf(LINK_ROOT);
        return root != null ? root : getRef();
    }

    @Override
    public boolean isRoot() {
        return getParentRef() == null;
    }

    @Override
    public boolean hasChildren() {
        return Boolean.TRUE.equals(hasChildren);
    }

    @Override
    public boolean isImportOnly() {
        return Boolean.TRUE.equals(importOnly);
    }

    @Override
    public boolean isLocationAware() {
        return Boolean.TRUE.equals(locationAware);
    }

    @Override
    public boolean hasSteps() {
        return Boolean.TRUE.equals(hasSteps);
    }

    @Override
    public Double getMets() {
        return mets;
    }

    @Override
    public ActivityTypeTemplate getTemplate() {
        return template;
    }

    private ActivityTypeImpl(Parcel in) {
        super(in);
        name = in.readString();
        shortName = in.readString();
        hasChildren = (Boolean) in.readValue(Boolean.class.getClassLoader());
        importOnly = (Boolean) in.readValue(Boolean.class.getClassLoader());
        locationAware = (Boolean) in.readValue(Boolean.class.getClassLoader());
        hasSteps = (Boolean) in.readValue(Boolean.class.getClassLoader());
        mets = (Double) in.readValue(Double.class.getClassLoader());
        template = in.readParcelable(ActivityTypeTemplate.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(shortName);
        dest.writeValue(hasChildren);
        dest.writeValue(importOnly);
        dest.writeValue(locationAware);
        dest.writeValue(hasSteps);
        dest.writeValue(mets);
        dest.writeParcelable(template, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ActivityTypeImpl> CREATOR = new Creator<ActivityTypeImpl>() {
        @Override
        public ActivityTypeImpl createFromParcel(Parcel source) {
            return new ActivityTypeImpl(source);
        }

        @Override
        public ActivityTypeImpl[] newArray(int size) {
            return new ActivityTypeImpl[size];
        }
    };
}
