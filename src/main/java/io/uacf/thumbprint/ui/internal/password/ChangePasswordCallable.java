/*
 * Wraps one password change on the identity SDK as a Callable so an executor can run it off the
 * calling thread.
 */
package io.uacf.thumbprint.ui.internal.password;

import io.uacf.identity.sdk.UacfPasswordIdentitySdk;

import java.util.concurrent.Callable;

class ChangePasswordCallable implements Callable<Boolean> {
  private UacfPasswordIdentitySdk passwordIdentitySdk;
  private String newPassword;

  public ChangePasswordCallable(UacfPasswordIdentitySdk passwordIdentitySdk, String newPassword) {
    this.passwordIdentitySdk = passwordIdentitySdk;
    this.newPassword = newPassword;
  }

  @Override
  public Boolean call() throws Exception {
    passwordIdentitySdk.changePassword(newPassword);
    // True is returned only when changePassword returns; if it throws, call propagates the
    // exception and returns nothing.
    return true;
  }
}
