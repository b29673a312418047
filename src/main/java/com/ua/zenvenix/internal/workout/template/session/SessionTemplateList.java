package com.ua.zenvenix.internal.workout.template.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/** A page of session templates, under the "session_templates" key of the server's answer. */
public class SessionTemplateList extends AbstractEntityList<SessionTemplate, SessionTemplateListRef> {

    public SessionTemplateList() {
    }

    private SessionTemplateList(Parcel in) {
        super(in);
    }

    @Override
    public String getListKey() {
        return "session_templates";
    }

    @Override
    public SessionTemplateListRef createEntityListRef(String href) {
        return new SessionTemplateListRef(href);
    }

    public static final Parcelable.Creator<SessionTemplateList> CREATOR = new Parcelable.Creator<SessionTemplateList>() {
        @Override
        public SessionTemplateList createFromParcel(Parcel in) {
            return new SessionTemplateList(in);
        }

        @Override
        public SessionTemplateList[] newArray(int size) {
            return new SessionTemplateList[size];
        }
    };
}
