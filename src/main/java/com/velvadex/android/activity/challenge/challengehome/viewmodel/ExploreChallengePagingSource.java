/*
 * Pages through active challenges for the explore list and turns each fetched Challenge into a
 * ChallengeModel. This subclass supplies only the Active view, the app's challenge flavor and the
 * model conversion to its base class.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

import com.velvadex.android.activity.challenge.model.ChallengeModel;
import com.velvadex.android.config.AppFlavorProvider;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.challenges.ChallengeView;
import com.ua.jalriro.api.challenges.ChallengesManager;
import com.ua.jalriro.api.challenges.model.Challenge;

import java.util.ArrayList;
import java.util.List;

public final class ExploreChallengePagingSource extends ChallengesPagingSource<ChallengeModel> {
    private final String challengeFlavor;

    public ExploreChallengePagingSource(
            ChallengesManager challengesManager,
            UserManager userManager,
            AppFlavorProvider appFlavorProvider
    ) {
        super(
                challengesManager,
                userManager,
                new ChallengeView.Active()
        );
        // The flavor is read once here, and every later getChallengeFlavor() call returns that
        // same value.
        challengeFlavor = appFlavorProvider.getChallengeListFlavor();
    }

    @Override
    public String getChallengeFlavor() {
        return challengeFlavor;
    }

    @Override
    public List<ChallengeModel> makeModels(List<Challenge> items) {
        // The list is presized to the input and holds one model per challenge, in the same order;
        // an empty input gives an empty list.
        ArrayList<ChallengeModel> results = new ArrayList<>(items.size());

        for (Challenge item : items) {
            results.add(new ChallengeModel(item));
        }

        return results;
    }
}
