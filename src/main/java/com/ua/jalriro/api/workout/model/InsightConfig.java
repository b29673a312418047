package com.ua.jalriro.api.workout.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The text the server gives for one coaching insight (by its interaction id): a headline and the
 * descriptions the coaching screens show, with an optional title over the last one.
 */
public class InsightConfig implements Serializable {

    @SerializedName("insight_detail")
    private InsightDetail insightDetail;

    public InsightDetail getInsightDetail() {
        return insightDetail;
    }

    public static class InsightDetail implements Serializable {

        @SerializedName("headline")
        private String headline;
        @SerializedName("descriptions")
        private List<String> descriptions;
        @SerializedName("description_title")
        private String descriptionTitle;

        public String getHeadline() {
            return headline;
        }

        public List<String> getDescriptions() {
            return descriptions;
        }

        public String getDescriptionTitle() {
            return descriptionTitle;
        }
    }
}
