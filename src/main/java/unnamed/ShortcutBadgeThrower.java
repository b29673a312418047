/*
 * Throws ShortcutBadgeException whose message names the intent; a null intent instead throws
 * NullPointerException from the toString call.
 */
package unnamed;

import android.content.Intent;

import com.onesignal.notifications.internal.badges.impl.shortcutbadger.ShortcutBadgeException;

public final class ShortcutBadgeThrower {
   public static void throwUnresolvedIntent(Intent intent) throws ShortcutBadgeException {
      throw new ShortcutBadgeException("unable to resolve intent: " + intent.toString());
   }
}
