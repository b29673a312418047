package com.ua.zenvenix.internal.usergoal;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.Period;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.user.User;

import java.util.ArrayList;
import java.util.Date;

/**
 * Builds a new goal (its period, privacy, start, criteria and the user it belongs to), or the
 * change to an existing one (its end and state), which holds only what is set.
 */
public class UserGoalBuilder {

    private final UserGoalImpl goal = new UserGoalImpl();

    public UserGoalBuilder setPeriod(Period period) {
        goal.period = period;
        return this;
    }

    public UserGoalBuilder setPrivacy(Privacy privacy) {
        goal.privacy = privacy;
        return this;
    }

    public UserGoalBuilder setStartDate(Date startDate) {
        goal.startDate = startDate;
        return this;
    }

    public UserGoalBuilder setEndDate(Date endDate) {
        goal.endDate = endDate;
        return this;
    }

    public UserGoalBuilder setUserGoalState(UserGoalState state) {
        goal.state = state;
        return this;
    }

    public UserGoalBuilder addCriteria(UserGoalCriteria criteria) {
        if (goal.goalCriteria == null) {
            goal.goalCriteria = new ArrayList<>();
        }
        goal.goalCriteria.add((UserGoalCriteriaImpl) criteria);
        return this;
    }

    public UserGoalBuilder setUser(User user) {
        EntityRef<User> ref = user.getRef();
        goal.setLink("user", new Link(ref.getHref(), ref.getId()));
        return this;
    }

    public UserGoal build() {
        return goal;
    }
}
