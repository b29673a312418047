package com.ua.zenvenix.group.objective;

/** The conditions of a group's objective, each known by its name. */
public interface Criteria {

    /** The condition of that name, or null when the criteria hold none. */
    CriteriaItem<?> getCriteriaItem(String name);
}
