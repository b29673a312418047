/*
 * Declares one contract: implementers expose their entity id as a string.
 */
package io.uacf.fitnesssession.internal.constants;

public interface PURIRepresentable {
    String getEntityId();
}
