package com.ua.zenvenix.group.objective;

import android.os.Parcelable;

import java.util.Date;

/**
 * What a group's members aim for, and from when to when.
 */
public interface GroupObjective extends Parcelable {

    Date getStartDate();

    Date getEndDate();
}
