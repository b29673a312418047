/*
 * Turns lists of Challenge records into MyChallengeModel items. The constructor hands the
 * challenges manager, user manager and challenge view straight to the ChallengesPagingSource base.
 * makeModels overrides the base method that maps each loaded list.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

import com.velvadex.android.activity.challenge.model.MyChallengeModel;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.challenges.ChallengeView;
import com.ua.jalriro.api.challenges.ChallengesManager;
import com.ua.jalriro.api.challenges.model.Challenge;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class MyChallengesPagingSource extends ChallengesPagingSource<MyChallengeModel> {

    public static final int $stable = 8;

    public MyChallengesPagingSource(ChallengesManager challengesManager, UserManager userManager, ChallengeView challengeView) {
        super(challengesManager, userManager, challengeView);
    }

    @Override
    public List<MyChallengeModel> makeModels(List<Challenge> list) {
        // collectionSizeOrDefault gives the list's own size here because a List is a Collection,
        // so the capacity fits exactly; an empty input yields an empty result.
        ArrayList<MyChallengeModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Challenge challenge : list) {
            // Order is kept one to one with the input; the start and end times are the
            // challenge's own (the model's defaults).
            arrayList.add(new MyChallengeModel(challenge));
        }
        // Returns a new list on each call and leaves the input list unchanged.
        return arrayList;
    }
}
