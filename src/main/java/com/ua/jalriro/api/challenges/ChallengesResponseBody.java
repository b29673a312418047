/*
 * Immutable holder for a challenges response: Gson fills the list of challenges from the "data"
 * key and the paging information from the "meta" key.
 */
package com.ua.jalriro.api.challenges;

import com.google.gson.annotations.SerializedName;
import com.ua.jalriro.api.challenges.model.Challenge;
import com.ua.jalriro.api.common.Pagination;

import java.util.List;

public final class ChallengesResponseBody {

    @SerializedName(value = "data")
    private final List<Challenge> challenges;

    @SerializedName(value = "meta")
    private final Pagination pagination;

    public ChallengesResponseBody(List<Challenge> challenges, Pagination pagination) {
        // These checks run only on direct construction; Gson, without an instance creator for the
        // class, builds it without calling this constructor.
        if (challenges == null) throw new NullPointerException("challenges are marked non-null but is null");
        if (pagination == null) throw new NullPointerException("pagination are marked non-null but is null");

        this.challenges = challenges;
        this.pagination = pagination;
    }

    public final List<Challenge> getChallenges() {
        return this.challenges;
    }

    public final Pagination getPagination() {
        return this.pagination;
    }
}
