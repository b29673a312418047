package com.ua.qualevel.core.debugtool;

import java.util.List;

/**
 * Provides validator/builder pattern for
 * the creation of validation strategies. This
 * class provides ability to aggregate and sum multiple
 * validation stratgies together for a single interface usage
 */
public class AtlasDebugValidator {

    public AtlasDebugValidator(AtlasDebugValidator validator) {

    }

    /**
     * Every constructor body is empty, so none of the validators or strategies passed in are
     * stored.
     */
    public AtlasDebugValidator(List<AtlasDebugValidationStrategy> strategies){}

    public AtlasDebugValidator(AtlasDebugValidator...validators) {}
}
