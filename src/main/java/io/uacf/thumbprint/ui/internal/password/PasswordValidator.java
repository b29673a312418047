/*
 * Checks whether a password is non-empty and at least six characters long.
 */
package io.uacf.thumbprint.ui.internal.password;

import android.text.TextUtils;

final class PasswordValidator {
  private static final int PASSWORD_LENGTH = 6;

  public static boolean isValidPassword(String password) {
    return !TextUtils.isEmpty(password) && meetsLengthRequirement(password);
  }

  public static boolean meetsLengthRequirement(String password) {
    // A null password returns false rather than throwing, so five characters fails and six passes.
    return password != null && password.length() >= PASSWORD_LENGTH;
  }

  public PasswordValidator() {
  }

}
