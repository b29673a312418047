package com.velvadex.android.dal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.SystemClock;
import android.util.SparseArray;

import androidx.annotation.VisibleForTesting;

import com.velvadex.android.common.MmfLogger;

import java.util.ArrayDeque;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An asynchronous operation background task for non-UI workloads that reports when its queue may become stalled and remains UI thread safe.
 *
 * @param <Params>   Any input data required for background execution (maybe null)
 * @param <Progress> Any progress data required to be published as intermediate result
 * @param <Result>   The finished datatype result of the entire operation
 */
public abstract class ExecutorTask<Params, Progress, Result> {

    private final static String TAG = ExecutorTask.class.getSimpleName();

    private static boolean sTestingModeEnabled;

    private static TestingModeExecutor sTestingModeExecutor;

    private static TestingModeInternalHandler sTestingModeHandler;

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * At least 16 threads, or four per CPU if that is more; for example 8 CPUs give 32.
     */
    private static final int CORE_POOL_SIZE = Math.max(16, CPU_COUNT * 4);

    /**
     * Two extra threads beyond core are only created once the 128-slot work queue is full.
     */
    private static final int MAXIMUM_POOL_SIZE = CORE_POOL_SIZE + 2;

    private static final int KEEP_ALIVE_SECONDS = 30;

    // Stalled threads will be reported if the queue does not make progress.
    //
    private static final long PROGRESS_WARNING_THRESHOLD = 2000L;

    private final AtomicBoolean mCancelled = new AtomicBoolean();

    private final AtomicBoolean mTaskInvoked = new AtomicBoolean();

    private volatile Status mStatus = Status.PENDING;

    /**
     * Forces the static blocks below to execute. Relying on this happening via special offset pre-initialization is not reliable and
     * introduces a race condition that in the ideal case, the InternalHandler and other threads are created on the main UI thread and not on
     * a background worker. We establish deterministic control here so we can control when these objects are created, ensuring that the main
     * UI thread handler is created first. Check {@link #getHandler()} for further details.
     */
    public static void init() {
        // Touching sHandler forces class initialization, so the handler is bound to the calling
        // thread's looper; call this from the main thread before any background use.
        sHandler.getLooper();
    }

    /**
     * Convenience method to emulate a background serial queue immediate execution so that the source caller can assume the pause
     * functionality will support full data integrity.
     */
    @SuppressWarnings("JavadocReference")
    @VisibleForTesting
    public static void pauseForTesting() {
        // Pausing twice would drop the first testing executor and any work queued on it.
        if (sTestingModeEnabled) {
            throw new RuntimeException("ExecutorTask.pauseForTesting() was already called or someone "
                    + "forgot to call ExecutorTask.resetForTesting(), this is probably a bug.");
        }

        synchronized (LOCK) {
            // Create the testing executor WITHOUT starting its thread, it is started when the work is processed
            sTestingModeExecutor = new TestingModeExecutor();
            sTestingModeHandler = new TestingModeInternalHandler();
            sTestingModeEnabled = true;
        }
    }

    /**
     * Complete all currently paused tasks and return to non-testing mode
     */
    @VisibleForTesting
    public static void resumeForTesting() {
        if (!sTestingModeEnabled) {
            throw new RuntimeException("ExecutorTask.pauseForTesting() was not invoked before, this is " + "probably a bug.");
        }

        // We may have tasks that spawn sub-tasks while in testing mode, infinite loop until all tasks are done.
        //
        while (sTestingModeExecutor.hasQueuedWork() || sTestingModeHandler.hasQueuedWork()) {
            // Execute all paused work on a separate thread and wait for it to finish
            //
            TestingModeExecutor finishExecutor = sTestingModeExecutor;
            // Replace the executor before draining so tasks queued while draining go to a new
            // queue rather than the one being consumed.
            sTestingModeExecutor = new TestingModeExecutor();
            // A timeout of 0 waits until the drain thread is done, with no time limit.
            finishExecutor.processAndWait(0);

            // Run all pending callbacks on the main looper and wait for them to finish
            //
            TestingModeInternalHandler finishHandler = sTestingModeHandler;
            // Replace the handler for the same reason; results posted during dispatch land on the
            // new one.
            sTestingModeHandler = new TestingModeInternalHandler();
            // Results are dispatched on the main looper, as they are outside testing mode; this
            // blocks until done, so it must not be called from the main thread.
            finishHandler.processAndWait(Looper.getMainLooper(), 0);
        }

        // Clears the now-empty testing objects and switches back to the real executors.
        resetForTesting();
    }

    @VisibleForTesting
    public static void resetForTesting() {
        // Safe to call when not paused; it then does nothing.
        synchronized (LOCK) {
            if (sTestingModeEnabled) {
                sTestingModeExecutor.cancel();
                sTestingModeHandler.cancel();

                sTestingModeEnabled = false;
                sTestingModeExecutor = null;
                sTestingModeHandler = null;
            }
        }
    }

    private static final int MESSAGE_POST_RESULT = 0x1;

    private static final int MESSAGE_POST_PROGRESS = 0x2;

    private static final Object LOCK = new Object();

    /**
     * Bounded at 128; once it and all MAXIMUM_POOL_SIZE threads are full, execute throws
     * RejectedExecutionException, which executeOnExecutor reports through onException.
     */
    private static final BlockingQueue<Runnable> sPoolWorkQueue = new LinkedBlockingQueue<>(128);

    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "ExecutorTask #" + mCount.getAndIncrement());
        }
    };

    private long mStartTime;

    private Executor mAssignedExecutor;

    public static final ThreadPoolExecutor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS, sPoolWorkQueue, sThreadFactory);

    static {
        // Lets even core threads exit after KEEP_ALIVE_SECONDS idle, so a large core pool costs
        // nothing while idle.
        THREAD_POOL_EXECUTOR.allowCoreThreadTimeOut(true);
    }

    /**
     * Runs one task at a time, in submission order, on THREAD_POOL_EXECUTOR.
     */
    public static final Executor SERIAL_EXECUTOR = new SerialExecutor();

    public static Executor getParallelExecutor() {
        // LOCK keeps the testing flag and executor reads consistent with each other.
        synchronized (LOCK) {
            return sTestingModeEnabled ? sTestingModeExecutor : THREAD_POOL_EXECUTOR;
        }
    }

    public static Executor getSerialExecutor() {
        synchronized (LOCK) {
            return sTestingModeEnabled ? sTestingModeExecutor : SERIAL_EXECUTOR;
        }
    }

    /**
     * Handlers are tied to the thread that creates them. Do not create a Handler on a background thread that could influence background
     * workloads to schedule handlers indefinitely due to the Queue/Looper system. In this internal handler example it is assumed that the
     * object that uses ExecutorTask does so from a non-background creation method that guarantees the inner handler is created on the main
     * UI thread.
     */
    private static class InternalHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            ExecutorTaskResult result = (ExecutorTaskResult) msg.obj;
            result.mTask.processResult(result);
        }
    }

    /**
     * Created during class initialization, so it binds to the looper of whichever thread first
     * loads this class; see init().
     */
    private static final InternalHandler sHandler = new InternalHandler();

    /**
     * In testing mode results are held back instead of posted, until resumeForTesting.
     */
    private static Handler getHandler() {
        synchronized (LOCK) {
            return sTestingModeEnabled ? sTestingModeHandler : sHandler;
        }
    }

    private final WorkerRunnable<Params, Result> mWorker = new WorkerRunnable<Params, Result>() {
        @Override
        public Result call() {
            // Marks that the worker ran, so done() will not post a second result.
            mTaskInvoked.set(true);
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            Result result = null;
            Exception exception = null;
            try {
                // Exceptions from onExecute are sent as part of the result rather than thrown, so
                // the future completes normally.
                result = onExecute(mParams);
            } catch (Exception ex) {
                exception = ex;
            }
            return postResult(result, exception);
        }
    };

    /**
     * Posts only when the worker never ran, such as a cancellation before start; the exception
     * argument is not forwarded, so such results reach finish() and then onCancelled.
     */
    private void postResultIfNotInvoked(Result result, Exception exception) {
        final boolean wasTaskInvoked = mTaskInvoked.get();
        if (!wasTaskInvoked) {
            postResult(result, null);
        }
    }

    private Result postResult(Result result, Exception exception) {
        // Message.what is 0 for every message; the actual kind is carried in
        // ExecutorTaskResult.mType.
        @SuppressWarnings("unchecked") Message message = getHandler().obtainMessage(0, new ExecutorTaskResult<>(
                MESSAGE_POST_RESULT, this, exception, result));

        if (message != null) {
            message.sendToTarget();
        }
        return result;
    }

    /**
     * done() runs on every completion, including cancellation, so a task cancelled before it ran
     * still reaches onCancelled and onFinally.
     */
    private final FutureTask<Result> mFuture = new FutureTask<Result>(mWorker) {
        @Override
        protected void done() {
            try {
                postResultIfNotInvoked(get(), null);
            } catch (InterruptedException e) {
                postResultIfNotInvoked(null, e);
            } catch (ExecutionException e) {
                RuntimeException exception = new RuntimeException("An error occurred while executing onExecute()", e.getCause());
                postResultIfNotInvoked(null, exception);
            } catch (CancellationException e) {
                postResultIfNotInvoked(null, e);
            } catch (Exception e) {
                postResultIfNotInvoked(null, e);
            }
        }
    };

    /**
     * Indicates the current status of the task. Each status will be set only once during the lifetime of a task.
     */
    public enum Status {
        /**
         * Indicates that the task has not been executed yet.
         */
        PENDING,
        /**
         * Indicates that the task is running.
         */
        RUNNING,
        /**
         * Indicates that {@link ExecutorTask#onPostExecute(Object)} has finished.
         */
        FINISHED,
    }

    /**
     * Returns the current status of this task.
     *
     * @return The current status.
     */
    public final Status getStatus() {
        return mStatus;
    }

    /**
     * Convenience wrapper to report back the running or finished state.
     */
    public final boolean isRunning() {
        // Also true while PENDING, before execute is called.
        return mStatus != Status.FINISHED;
    }

    /**
     * Override this method to perform a computation on a background thread.
     *
     * @param params The parameters of the task.
     * @return A result, defined by the subclass of this task.
     */
    protected abstract Result onExecute(Params... params);

    protected void onProgressUpdate(Progress... values) {
    }

    protected void onCancelled(Result result) {
        onCancelled();
    }

    protected void onCancelled() {
    }

    public final boolean isCancelled() {
        return mCancelled.get();
    }

    protected void onException(Exception exception) {
        MmfLogger.reportError(ExecutorTask.class, "Caught unhandled ExecutorTask exception", exception);
    }

    private void onExceptionInternal(Exception exception) {
        try {
            onException(exception);
        } catch (Exception e) {
            MmfLogger.error("Exception while dispatching onException.", e);
        }
    }

    protected void onFinally() {
    }

    private void onFinallyInternal() {
        try {
            onFinally();
        } catch (Exception e) {
            MmfLogger.error("Exception while dispatching onFinally.", e);
        }
    }

    /**
     * The flag is set before cancelling the future so finish() sees it and calls onCancelled
     * instead of onPostExecute.
     */
    public final boolean cancel(boolean mayInterruptIfRunning) {
        mCancelled.set(true);
        return mFuture.cancel(mayInterruptIfRunning);
    }

    public final boolean cancel() {
        return this.cancel(true);
    }

    public final Result get() throws InterruptedException, ExecutionException {
        return mFuture.get();
    }

    public final Result get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return mFuture.get(timeout, unit);
    }

    public ExecutorTask<Params, Progress, Result> execute(Params... params) {
        //noinspection unchecked
        mAssignedExecutor = getParallelExecutor();
        return executeOnExecutor(mAssignedExecutor, params);
    }

    public ExecutorTask<Params, Progress, Result> executeSerial(Params... params) {
        //noinspection unchecked
        mAssignedExecutor = getSerialExecutor();
        return executeOnExecutor(mAssignedExecutor, params);
    }

    private ExecutorTask<Params, Progress, Result> executeOnExecutor(Executor executor, Params... params) {
        // A task can run only once; executing it again throws from here.
        if (mStatus != Status.PENDING) {
            switch (mStatus) {
                case RUNNING:
                    throw new IllegalStateException(
                            "Cannot execute task: the task " + "is already running.");
                case FINISHED:
                    throw new IllegalStateException(
                            "Cannot execute task: the task " + "has already been executed " + "(a task can be executed only once)");
                default:
                    break;
            }
        }

        // Start time is recorded before queuing so the stall report includes the time spent
        // waiting.
        mStartTime = SystemClock.elapsedRealtime();
        mStatus = Status.RUNNING;

        try {
            // Also registers this task in sTasks; processResult removes it.
            checkQueueProgress();
            onPreExecute();
            // Parameters must be set before the future is handed over, because a pool thread may
            // call the worker right away.
            mWorker.mParams = params;
            executor.execute(mFuture);
        } catch (Exception e) {
            // If queuing or onPreExecute throws, the task is marked finished and no result will
            // follow, so onFinally is not called and the sTasks entry stays.
            mStatus = Status.FINISHED;
            onExceptionInternal(e);
        }
        return this;
    }

    protected void onPreExecute() {
    }

    protected void onPostExecute(Result result) {
    }

    protected final void publishProgress(Progress... values) {
        // Progress published after cancel is dropped.
        if (!isCancelled()) {
            getHandler().obtainMessage(0, new ExecutorTaskResult<>(MESSAGE_POST_PROGRESS, this, null, values)).sendToTarget();
        }
    }

    private void finish(Result result) {
        if (isCancelled()) {
            onCancelled(result);
        } else {
            onPostExecute(result);
        }
        // FINISHED is set only after the callback, matching the Status contract.
        mStatus = Status.FINISHED;
    }

    /**
     * Keyed by hashCode, so two live tasks with the same hash overwrite each other's entry.
     */
    private static final SparseArray<ExecutorTask> sTasks = new SparseArray<>();

    /**
     * Reset whenever any result or progress message is processed; the initial value is class load
     * time.
     */
    private static long sCompletionTimestamp = SystemClock.elapsedRealtime();

    private void checkQueueProgress() {
        synchronized (sTasks) {
            sTasks.put(hashCode(), this);
            int activeCount = THREAD_POOL_EXECUTOR.getActiveCount();
            long progressStalled = SystemClock.elapsedRealtime() - sCompletionTimestamp;

            // Indicate that the queue may have stalled
            if (activeCount >= CORE_POOL_SIZE && progressStalled >= PROGRESS_WARNING_THRESHOLD) {
                // Seconds are truncated, so 2999 ms shows as 2.
                MmfLogger.warn(getClass().getSimpleName() + " may become stalled. The ExecutorTask queue has not made progress for " + progressStalled / 1000 + " seconds with " + activeCount + " of " + CORE_POOL_SIZE + " tasks." + getDebugTaskList());
            }
        }
    }

    /**
     * Only used for reporting and debugging
     */
    private String getDebugTaskList() {
        long now = SystemClock.elapsedRealtime();
        StringBuilder taskList = new StringBuilder();
        for (int i = 0; i < sTasks.size(); i++) {
            ExecutorTask task = sTasks.valueAt(i);
            taskList.append("\n    ").append(task.getClass().getSimpleName()).append(" - ").append(now - task.mStartTime).append(
                    "ms ").append((task.mTaskInvoked.get() ? "Invoked" : "Waiting")).append(" ").append(
                    task.mAssignedExecutor.getClass().getSimpleName());
        }
        return taskList.toString();
    }

    /**
     * Progress messages also reach here, so they remove the entry and count as progress.
     */
    private void processResult(ExecutorTaskResult result) {
        synchronized (sTasks) {
            sTasks.remove(hashCode());
            sCompletionTimestamp = SystemClock.elapsedRealtime();
        }

        // An exception from the worker skips finish(); onPostExecute and onCancelled are not
        // called and status is set to FINISHED after onException.
        if (result.mException != null) {
            result.mTask.onExceptionInternal(result.mException);
            result.mTask.mStatus = Status.FINISHED;
            result.mTask.onFinallyInternal();
        } else {
            switch (result.mType) {

                case MESSAGE_POST_RESULT:
                    try {
                        //noinspection unchecked
                        result.mTask.finish(result.mData[0]);
                    } catch (Exception e) {
                        result.mTask.onExceptionInternal(e);
                    } finally {
                        // onFinally runs even if the result callback throws.
                        result.mTask.onFinallyInternal();
                    }
                    break;

                case MESSAGE_POST_PROGRESS:
                    try {
                        //noinspection unchecked
                        result.mTask.onProgressUpdate(result.mData);
                    } catch (Exception e) {
                        result.mTask.onExceptionInternal(e);
                    }
                    break;
            }
        }
    }

    private static class SerialExecutor implements Executor {

        final ArrayDeque<Runnable> mTasks = new ArrayDeque<>();

        Runnable mActive;

        @Override
        public synchronized void execute(final Runnable r) {
            // Each task is wrapped so the next one is scheduled even if it throws.
            mTasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        r.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            // Starts a chain only when none is running; otherwise the running wrapper picks this
            // one up when it ends.
            if (mActive == null) {
                scheduleNext();
            }
        }

        protected synchronized void scheduleNext() {
            // mActive is set to null once the queue is empty, so the next execute starts a new
            // chain.
            if ((mActive = mTasks.poll()) != null) {
                try {
                    THREAD_POOL_EXECUTOR.execute(mActive);
                } catch (RejectedExecutionException e) {
                    // Keep the task at the head so the next execute restarts the chain with it.
                    mTasks.offerFirst(mActive);
                    mActive = null;
                    MmfLogger.warn("ExecutorTask serial queue could not schedule its next task, the pool is full.");
                }
            }
        }
    }

    private static class ExecutorTaskResult<Data> {

        final int mType;

        final ExecutorTask mTask;

        final Data[] mData;

        final Exception mException;

        ExecutorTaskResult(final int type, final ExecutorTask task, Exception e, final Data... data) {
            mType = type;
            mTask = task;
            mData = data;
            mException = e;
        }
    }

    private static abstract class WorkerRunnable<Params, Result> implements Callable<Result> {
        Params[] mParams;
    }

    /**
     * TESTING MODE USAGE ONLY - Basic executor that executes tasks when the pool is paused
     */
    private static class TestingModeExecutor extends Thread implements Executor {

        private boolean mDone;

        private Queue<Runnable> mTasks = new LinkedList<>();

        @Override
        public void execute(Runnable r) {
            // Only queues work; nothing runs until processAndWait starts the thread.
            mTasks.add(r);
        }

        @Override
        public void run() {
            try {
                Runnable task = mTasks.poll();
                while (task != null) {
                    // Cancelled futures are still run so their done() result is delivered; run
                    // does nothing for them.
                    if (task instanceof FutureTask) {
                        if (((FutureTask) task).isCancelled()) {
                            MmfLogger.warn("ExecutorTask is cancelled. " + task.toString());
                        }
                    }
                    task.run();
                    task = mTasks.poll();
                }
            } finally {
                synchronized (this) {
                    mDone = true;
                    notifyAll();
                }
            }
        }

        public boolean hasQueuedWork() {
            return !mTasks.isEmpty();
        }

        /**
         * Only the queue is cleared if the thread was never started; interrupt has no effect
         * there.
         */
        public void cancel() {
            if (!mDone) {
                mTasks.clear();
                interrupt();
            }
        }

        /**
         * A timeout of 0 or less waits with no limit; mDone is set in a finally block, so waiters
         * are woken even if a task throws.
         */
        public void processAndWait(long timeout) {
            start();
            synchronized (this) {
                if (timeout > 0) {
                    long deadline = SystemClock.uptimeMillis() + timeout;
                    while (!mDone) {
                        long delay = deadline - SystemClock.uptimeMillis();
                        if (delay <= 0) {
                            break;
                        } else {
                            try {
                                this.wait(delay);
                            } catch (InterruptedException e) {
                                // Race condition exists between queued work and test body, just handle interrupted case and return to test
                            }
                        }
                    }
                } else {
                    while (!mDone) {
                        try {
                            this.wait();
                        } catch (InterruptedException e) {
                            // Race condition exists between queued work and test body, just handle interrupted case and return to test
                        }
                    }
                }
            }
        }
    }

    /**
     * TESTING MODE USAGE ONLY - Basic Handler that will store tasks to be processed when the Handler is paused
     */
    private static class TestingModeInternalHandler extends InternalHandler implements Runnable {

        private Handler mHandler;

        private boolean mDone;

        private Queue<ExecutorTaskResult> mResults = new LinkedList<>();

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            ExecutorTaskResult result = (ExecutorTaskResult) msg.obj;
            mResults.add(result);
            msg.recycle();
            return true;
        }

        @Override
        public void run() {
            try {
                ExecutorTaskResult result = mResults.poll();
                while (result != null) {
                    if (result.mTask.isCancelled()) {
                        MmfLogger.warn("ExecutorTask is cancelled. " + result.mTask.toString());
                    }
                    result.mTask.processResult(result);
                    result = mResults.poll();
                }
            } finally {
                synchronized (this) {
                    mDone = true;
                    notifyAll();
                }
            }
        }

        public boolean hasQueuedWork() {
            return !mResults.isEmpty();
        }

        public void cancel() {
            if (!mDone) {
                mResults.clear();
                if (mHandler != null) {
                    mHandler.removeCallbacks(this);
                }
            }
        }

        /**
         * If posting fails, for example because the looper has quit, this returns at once without
         * running the queued results.
         */
        public void processAndWait(Looper looper, long timeout) {
            mHandler = new Handler(looper);
            if (!mHandler.post(this)) {
                return;
            }
            synchronized (this) {
                if (timeout > 0) {
                    long deadline = SystemClock.uptimeMillis() + timeout;
                    while (!mDone) {
                        long delay = deadline - SystemClock.uptimeMillis();
                        if (delay <= 0) {
                            break;
                        } else {
                            try {
                                this.wait(delay);
                            } catch (InterruptedException e) {
                                // Race condition exists between queued work and test body, just handle interrupted case and return to test
                            }
                        }
                    }
                } else {
                    while (!mDone) {
                        try {
                            this.wait();
                        } catch (InterruptedException e) {
                            // Race condition exists between queued work and test body, just handle interrupted case and return to test
                        }
                    }
                }
            }
        }
    }
}
