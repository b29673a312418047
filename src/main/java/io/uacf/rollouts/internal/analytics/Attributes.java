/*
 * Carries the experiment and variant names for a start-experiment analytics event, with both
 * fields marked @Expose for Gson serialization.
 */
package io.uacf.rollouts.internal.analytics;

import com.google.gson.annotations.Expose;

public final class Attributes {
  public static final class StartExperiment {
    @Expose
    private final String experimentName;
    @Expose
    private final String variantName;

    /**
     * Stores both names unchanged, without checking for null or empty values.
     */
    public StartExperiment(final String experimentName, final String variantName) {
      this.experimentName = experimentName;
      this.variantName = variantName;
    }
  }
}
