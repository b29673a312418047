/*
 * Shuts an executor down and blocks the caller until it terminates, then restores the caller's
 * interrupt status if it was interrupted.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdown {
    public static void shutdownGracefully(ExecutorService service) {
        if (service == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = service.isTerminated();
        if (terminated) {
            return;
        }
        service.shutdown();
        boolean interrupted = false;
        while (!terminated) {
            try {
                // Waits up to one day at a time, and a false result simply loops again until
                // termination.
                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // Only the first interrupt calls shutdownNow; later interrupts are absorbed and
                // the wait continues.
                if (!interrupted) {
                    service.shutdownNow();
                    interrupted = true;
                }
            }
        }
        // Catching InterruptedException cleared the thread's flag, so it is set again here for
        // callers to see.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
