/*
 * Resolves a NavType from an argument type name. Names starting with "java" are first tried with
 * that prefix replaced by "j$", so "java.time.Instant" becomes "j$.time.Instant". A null name goes
 * straight to fromArgType.
 */
package unnamed;

import androidx.navigation.NavType;

public final class NavTypeResolver {
   public static NavType resolveNavType(NavType.Companion companion, String type, String packageName) {
      NavType result;
      if(type != null && type.startsWith("java")) {
         try {
            result = companion.fromArgType("j$" + type.substring(4), packageName);
         } catch (RuntimeException e) {
            // Only a failure caused by ClassNotFoundException falls back to the unchanged name;
            // any other runtime failure propagates.
            if(!(e.getCause() instanceof ClassNotFoundException)) {
               throw e;
            }
            result = companion.fromArgType(type, packageName);
         }
      } else {
         result = companion.fromArgType(type, packageName);
      }

      return result;
   }
}
