package com.ua.zenvenix.internal.usergoal;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class UserGoalJsonWriter extends AbstractGsonWriter<UserGoal> {

    public UserGoalJsonWriter() {
        super(GsonFactory.newInstance());
    }

    @Override
    public void write(UserGoal goal, Gson gson, OutputStreamWriter out) throws IOException {
        gson.toJson(goal, goal.getClass(), out);
    }
}
