package com.ua.zenvenix.internal.usergoal;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.Period;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.user.User;

import java.util.ArrayList;
import java.util.Date;

/** Builds a new goal: its period, privacy, start, criteria and the user it belongs to. */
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

    public UserGoalBuilder addCriteria(UserGoalCriteria criteria) {
        if (goal.criteria == null) {
            goal.criteria = new ArrayList<>();
        }
        goal.criteria.add((UserGoalCriteriaImpl) criteria);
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
