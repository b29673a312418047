/*
 * Releases a resource of unknown type with the cleanup that matches its runtime type. Any failure,
 * checked or unchecked, escapes without being wrapped.
 */
package unnamed;

import android.content.res.TypedArray;

import java.util.concurrent.ExecutorService;

public final class ResourceCloser {
    public static void close2(Object resource) {
        try {
            // The tests run in order and the first match wins. A null resource matches none of
            // them and reaches the last branch.
            if (resource instanceof AutoCloseable) {
                ((AutoCloseable) resource).close();
            } else if (resource instanceof ExecutorService) {
                ExecutorShutdown.shutdownGracefully((ExecutorService) resource);
            } else if (resource instanceof TypedArray) {
                ((TypedArray) resource).recycle();
            } else {
                OtherResourceCloser.close(resource);
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws on its own, so this outer throw only tells the compiler that the
            // block cannot complete.
            throw sneakyThrow(thrown);
        }
    }

    // close() may throw checked exceptions; they are rethrown without wrapping
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original Throwable propagates with
        // its own type.
        throw (T) thrown;
    }
}
