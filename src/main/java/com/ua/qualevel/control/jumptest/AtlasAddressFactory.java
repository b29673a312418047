/*
 * Builds dataseries Address objects tagged with the user id and a data path id; self-assessment
 * addresses also carry a pre-jump-test context tag.
 */
package com.ua.qualevel.control.jumptest;

import io.uacf.datapoint.base.generated.DataType;
import io.uacf.dataseries.sdk.model.dataseries.Address;
import io.uacf.dataseries.sdk.model.dataseries.Tag;

import java.util.ArrayList;
import java.util.List;

public class AtlasAddressFactory {

    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * setUserId must run first; otherwise createTags puts a null user id into the tag.
     */
    public boolean hasUserId() {
        return userId != null;
    }

    public Address makeAddress(DataType dataType, String dataPathId) {
        List<Tag> tags = createTags(dataPathId);
        return new Address(tags, dataType);
    }

    /**
     * Unlike makeAddress, the data type is fixed to SELF_ASSESSMENT and a third tag is appended to
     * the list.
     */
    public Address makeAddressForSelfAssessment(String dataPathId) {
        List<Tag> tags = createTags(dataPathId);
        Tag jumpTestContextTag = new Tag("context", "pre_jump_test");
        tags.add(jumpTestContextTag);
        return new Address(tags, DataType.SELF_ASSESSMENT);
    }

    private List<Tag> createTags(String dataPathId) {
        List<Tag> tags = new ArrayList<>();
        Tag userIdTag = new Tag("mmf_user_id", userId);
        tags.add(userIdTag);

        Tag dataPathIdTag = new Tag("data_path_id", dataPathId);
        tags.add(dataPathIdTag);

        return tags;
    }
}
