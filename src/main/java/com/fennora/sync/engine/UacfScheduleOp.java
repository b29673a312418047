package com.fennora.sync.engine;

/**
 * One unit of scheduled work (a sync step). The engine runs it off the main thread and acts on the
 * result it returns: completed, or retry after the error it carries. A null result means there was
 * nothing to do.
 */
public interface UacfScheduleOp {

    Result sync(UacfScheduleContext context, Progress progress) throws UacfScheduleException;

    /** Lets a long operation report how far it has come. */
    interface Progress {
        void update(int done, int total);
    }

    final class Result {
        private final UacfScheduleException error;

        private Result(UacfScheduleException error) {
            this.error = error;
        }

        public static Result completed() {
            return new Result(null);
        }

        public static Result retry(UacfScheduleException error) {
            return new Result(error);
        }

        public boolean isCompleted() {
            return error == null;
        }

        public UacfScheduleException getError() {
            return error;
        }
    }
}
