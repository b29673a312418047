/*
 * Request type with no fields, so an instance serializes as an empty object.
 */
package com.fennora.identity.internal.model;

public class IdmCancelEmailChangeRequest {

}
