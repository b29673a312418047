package io.uacf.fitnesssession.sdk.builders.template;

import java.util.Collections;

import io.uacf.core.api.UacfApiException;
import io.uacf.fitnesssession.internal.constants.PURIBuilder;
import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy;
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate;
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup;

/**
 * Builds a {@link UacfFitnessSessionTemplate} (a routine) from an existing template or from
 * scratch. A builder initialised with {@code allowEditOwner} keeps the template's id, so saving it
 * updates the owner's template; without it the built template is a new one (a new id on build),
 * with the source template kept as its original.
 */
public class UacfFitnessSessionTemplateBuilder {

    private String id = "";
    private String ownerId;
    private String createdDate;
    private String updatedDate;
    private String originalTemplateId;
    private String lastTouchedDate;
    private UacfFitnessSessionPrivacyPolicy privacyLevel = UacfFitnessSessionPrivacyPolicy.FRIENDS;
    private UacfTemplateSegmentGroup segmentTree;

    public UacfFitnessSessionTemplateBuilder init(UacfFitnessSessionTemplate template) {
        return init(template, false);
    }

    public UacfFitnessSessionTemplateBuilder init(UacfFitnessSessionTemplate template, boolean allowEditOwner) {
        if (allowEditOwner) {
            this.id = template.getId();
            this.originalTemplateId = template.getOriginalTemplateId();
            this.createdDate = template.getCreatedDate();
            this.updatedDate = template.getUpdatedDate();
        } else {
            this.id = "";
            this.originalTemplateId = template.getId();
        }
        this.ownerId = template.getOwnerId();
        this.lastTouchedDate = template.getLastTouchedDate();
        this.privacyLevel = UacfFitnessSessionPrivacyPolicy.valueOf(template.getPrivacyLevel());
        this.segmentTree = template.getSegmentTree();
        return this;
    }

    public String getId() {
        return id;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getLastTouchedDate() {
        return lastTouchedDate;
    }

    public void setLastTouchedDate(String lastTouchedDate) {
        this.lastTouchedDate = lastTouchedDate;
    }

    public UacfFitnessSessionPrivacyPolicy getPrivacyLevel() {
        return privacyLevel;
    }

    public void setPrivacyLevel(UacfFitnessSessionPrivacyPolicy privacyLevel) {
        this.privacyLevel = privacyLevel;
    }

    /**
     * A blank id gets a new one, kept on the builder so a second build gives the same template.
     * A template needs an owner; a builder with no segment tree builds an empty one.
     */
    public UacfFitnessSessionTemplate build() throws UacfApiException {
        if (id == null || id.trim().isEmpty()) {
            id = PURIBuilder.Companion.buildId(UacfFitnessSessionTemplate.Companion);
        }
        if (ownerId == null) {
            throw new UacfApiException("UacfFitnessSessionTemplate owner ID cannot be empty");
        }
        if (segmentTree == null) {
            segmentTree = new UacfTemplateSegmentGroup(
                    PURIBuilder.Companion.buildId(UacfTemplateSegmentGroup.Companion),
                    null, null, null, Collections.emptyList());
        }
        return new UacfFitnessSessionTemplate(id, createdDate, updatedDate, originalTemplateId,
                lastTouchedDate, ownerId, privacyLevel.name(), segmentTree);
    }
}
