/*
 * Throws KotlinReflectionInternalError whose message is prefix followed by first, second and
 * third, with nothing between them.
 */
package unnamed;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class ThrowReflectionInternalError {

    public static void fail(java.lang.String prefix, java.lang.Object first, java.lang.Object second, java.lang.Object third) {
        String msg =  (new StringBuilder(prefix)).append(first).append(second).append(third).toString();
        throw new KotlinReflectionInternalError(msg);
    }
}
