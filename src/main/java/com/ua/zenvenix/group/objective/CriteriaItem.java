package com.ua.zenvenix.group.objective;

/**
 * One condition of a group objective's criteria (which activity types count, how the leaderboard
 * sorts): a name the server knows it by and its value.
 */
public abstract class CriteriaItem<T> {

    private final String name;
    private T value;

    protected CriteriaItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
