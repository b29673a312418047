// Stands in for com.firebase:firebase-jobdispatcher (not served): a job built by Job.Builder.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public final class Job implements JobParameters {
    private final String service;
    private final String tag;
    private final Trigger trigger;
    private final int lifetime;
    private final boolean recurring;
    private final int[] constraints;
    private final RetryStrategy retryStrategy;
    private final boolean replaceCurrent;
    private final Bundle extras;

    private Job(Builder b) {
        service = b.service;
        tag = b.tag;
        trigger = b.trigger;
        lifetime = b.lifetime;
        recurring = b.recurring;
        constraints = b.constraints;
        retryStrategy = b.retryStrategy;
        replaceCurrent = b.replaceCurrent;
        extras = b.extras;
    }

    @Override public String getService() { return service; }
    @Override public String getTag() { return tag; }
    @Override public Trigger getTrigger() { return trigger; }
    @Override public int getLifetime() { return lifetime; }
    @Override public boolean isRecurring() { return recurring; }
    @Override public int[] getConstraints() { return constraints; }
    @Override public RetryStrategy getRetryStrategy() { return retryStrategy; }
    @Override public boolean shouldReplaceCurrent() { return replaceCurrent; }
    @Override public Bundle getExtras() { return extras; }

    public static final class Builder {
        private String service;
        private String tag;
        private Trigger trigger = Trigger.NOW;
        private int lifetime = Lifetime.UNTIL_NEXT_BOOT;
        private boolean recurring;
        private int[] constraints = new int[0];
        private RetryStrategy retryStrategy = RetryStrategy.DEFAULT_EXPONENTIAL;
        private boolean replaceCurrent;
        private Bundle extras;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> serviceClass) {
            service = serviceClass == null ? null : serviceClass.getName();
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setTrigger(Trigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setConstraints(int... constraints) {
            this.constraints = constraints == null ? new int[0] : constraints;
            return this;
        }

        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            this.retryStrategy = retryStrategy;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        /** Throws IllegalArgumentException when the service or tag is missing. */
        public Job build() {
            if (service == null) {
                throw new IllegalArgumentException("Job has no service");
            }
            if (tag == null || tag.isEmpty()) {
                throw new IllegalArgumentException("Job has no tag");
            }
            return new Job(this);
        }
    }
}
