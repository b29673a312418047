/*
 * Pages challenges through MyChallengesPagingSource with a ChallengeView.Invited(false) view. It
 * forwards each count passed to didUpdateTotalChallengeCount to a callback that the caller
 * supplies.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import com.velvadex.android.activity.challenge.challengehome.viewmodel.MyChallengesPagingSource;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.challenges.ChallengeView;
import com.ua.jalriro.api.challenges.ChallengesManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FriendChallengesPagingSource extends MyChallengesPagingSource {
    public static final int $stable = 8;

    private final Function1<Integer, Unit> challengesTotalUpdateCallback;

    public FriendChallengesPagingSource(final ChallengesManager challengesManager, final UserManager userManager, final Function1<? super Integer, Unit> challengesTotalUpdateCallback) {
        super(challengesManager, userManager, new ChallengeView.Invited(false));
        // The cast narrows the wildcard. Any function that accepts a supertype of Integer also
        // accepts an Integer, so invoking it with the count works.
        this.challengesTotalUpdateCallback = (Function1<Integer, Unit>) challengesTotalUpdateCallback;
    }

    @Override
    public void didUpdateTotalChallengeCount(int challengeCount) {
        // The callback is invoked unconditionally, so it must be non-null.
        this.challengesTotalUpdateCallback.invoke(challengeCount);
    }
}
