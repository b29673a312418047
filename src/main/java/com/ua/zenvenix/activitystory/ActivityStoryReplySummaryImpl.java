package com.ua.zenvenix.activitystory;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's "likes" or "comments" of a story: {"count", "replied" (or "is_liked"), "items"}.
 */
public class ActivityStoryReplySummaryImpl implements ActivityStoryReplySummary {

    @SerializedName("count")
    int totalCount;

    @SerializedName(value = "replied", alternate = {"is_liked"})
    boolean replied;

    @SerializedName("items")
    List<ActivityStory> items;

    public ActivityStoryReplySummaryImpl() {
    }

    @Override
    public int getTotalCount() {
        return totalCount;
    }

    @Override
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public boolean isReplied() {
        return replied;
    }

    public void setReplied(boolean replied) {
        this.replied = replied;
    }

    @Override
    public List<ActivityStory> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    @Override
    public void addStory(ActivityStory story) {
        getItems().add(story);
    }

    @Override
    public void removeStory(ActivityStory story) {
        String id = story.getId();
        List<ActivityStory> list = getItems();
        for (int i = 0; i < list.size(); i++) {
            ActivityStory item = list.get(i);
            if (item == story || (id != null && id.equals(item.getId()))) {
                list.remove(i);
                return;
            }
        }
    }

    static ActivityStoryReplySummaryImpl readFromParcel(Parcel in) {
        if (in.readInt() == 0) {
            return null;
        }
        ActivityStoryReplySummaryImpl summary = new ActivityStoryReplySummaryImpl();
        summary.totalCount = in.readInt();
        summary.replied = in.readInt() != 0;
        int size = in.readInt();
        if (size >= 0) {
            summary.items = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                summary.items.add(in.readParcelable(ActivityStoryReplySummaryImpl.class.getClassLoader()));
            }
        }
        return summary;
    }

    static void writeToParcel(Parcel dest, ActivityStoryReplySummaryImpl summary, int flags) {
        dest.writeInt(summary == null ? 0 : 1);
        if (summary == null) {
            return;
        }
        dest.writeInt(summary.totalCount);
        dest.writeInt(summary.replied ? 1 : 0);
        dest.writeInt(summary.items == null ? -1 : summary.items.size());
        if (summary.items != null) {
            for (ActivityStory item : summary.items) {
                dest.writeParcelable((android.os.Parcelable) item, flags);
            }
        }
    }
}
