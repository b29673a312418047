/*
 * Opens the goal creation screen pre-filled from a deep link with location code 37. The loader
 * reads the tags, data type and threshold parameters, copies whatever it can parse into a new goal
 * model, applies a default start date, then passes the model to the screen. A link with none of
 * these parameters still opens the screen with a model holding only the default start date.
 */
package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.activity.goals.create.CreateGoalFragment;
import com.velvadex.android.activity.goals.model.GoalActivityType;
import com.velvadex.android.activity.goals.model.GoalModel;
import com.velvadex.android.activity.goals.model.GoalType;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkParam;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;
import com.ua.zenvenix.datapoint.BaseDataTypes;

import javax.inject.Inject;

public class PersonalGoalsCreateRouter extends DeepLinkRouter {

    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    public PersonalGoalsCreateRouter() {

    }

    private void loadPersonalGoalsCreate(DeepLink deepLink) {
        String activityType = deepLink.getQueryParam(DeepLinkParam.TAGS);
        String dataType = deepLink.getQueryParam(DeepLinkParam.DATA_TYPE_FIELD);
        String threshold = deepLink.getQueryParam(DeepLinkParam.THRESHOLD_VALUE);

        GoalModel goalModel = new GoalModel();

        if (activityType != null) {
            // Only the first comma-separated tag is used, so "x,y" looks up the activity type for
            // tag "x".
            goalModel.setGoalActivityType(GoalActivityType.getByTag(activityType.split(",")[0]));
        }
        if (dataType != null) {
            // The split is on literal dots and the second segment names the data field, so "a.b"
            // and "a.b.c" both look up field "b"; a value without a dot leaves the goal type
            // unset.
            String[] dataTypeSplit = dataType.split("\\.");
            if (dataTypeSplit.length > 1) {
                goalModel.setGoalType(GoalType.getByDataField(BaseDataTypes.findDataField(dataTypeSplit[1])));
            }
        }
        if (threshold != null) {
            try {
                goalModel.setGoalTarget(Double.parseDouble(threshold));
            } catch (NumberFormatException e) {
                // leave the goal target unset when the value is not a number
            }
        }


        goalModel.applyDefaultStartDate();

        singleIntent(CreateGoalFragment.class, CreateGoalFragment.createArgs(goalModel));
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        loadPersonalGoalsCreate(deepLink);
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == 37;
    }

    @Override
    public boolean isEnabledInsideApp() {
        return activeInsideApp;
    }

    @Override
    public boolean isEnabledOutsideApp() {
        return activeOutsideApp;
    }
}
