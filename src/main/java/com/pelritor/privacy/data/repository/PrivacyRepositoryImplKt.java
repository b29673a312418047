/*
 * Holds only a private constant log tag for the privacy repository.
 */
package com.pelritor.privacy.data.repository;

public final class PrivacyRepositoryImplKt {
   private static final String TAG = "PrivacyRepository";
}
