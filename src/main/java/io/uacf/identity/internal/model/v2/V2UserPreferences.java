/*
 * Holds three lists of preference strings for a V2 profile, each starting empty so a fresh object
 * has no null lists. Getters return the live lists, so changes made through them alter this
 * object, while setters swap in a new list and accept null.
 */
package io.uacf.identity.internal.model.v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class V2UserPreferences {
    @Expose
    @SerializedName("genders")
    private ArrayList<String> genders = new ArrayList<>();

    @Expose
    @SerializedName("athletes")
    private ArrayList<String> athletes = new ArrayList<>();

    @Expose
    @SerializedName("activities")
    private ArrayList<String> activities = new ArrayList<>();

    public final ArrayList<String> getActivities() {
        return this.activities;
    }

    public final ArrayList<String> getAthletes() {
        return this.athletes;
    }

    public final ArrayList<String> getGenders() {
        return this.genders;
    }

    public final void setActivities(ArrayList<String> activities) {
        this.activities = activities;
    }

    public final void setAthletes(ArrayList<String> athletes) {
        this.athletes = athletes;
    }

    public final void setGenders(ArrayList<String> genders) {
        this.genders = genders;
    }

}
