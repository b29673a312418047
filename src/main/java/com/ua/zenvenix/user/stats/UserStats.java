package com.ua.zenvenix.user.stats;

import android.os.Parcelable;

import java.util.List;

/** A user's stats: one entry for each period asked for, and the summaries when asked for. */
public interface UserStats extends Parcelable {

    List<Stats> getStats();

    boolean hasSummaryStats();

    List<Stats> getSummaryStats();
}
