// Stand-in for the ads SDK's background task: runs doInBackground on a worker thread.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public abstract class AsyncBackgroundTask implements CancellableTask {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "AdBackgroundTask");
        thread.setDaemon(true);
        return thread;
    });

    private final boolean interruptOnCancel;
    private Future<?> future;

    protected AsyncBackgroundTask() {
        this(false);
    }

    protected AsyncBackgroundTask(boolean interruptOnCancel) {
        this.interruptOnCancel = interruptOnCancel;
    }

    public abstract void doInBackground();

    /** Runs on the caller's thread before the background work is submitted. */
    public void onPreExecute() {
    }

    /** Runs when the task is cancelled. */
    public void onStop() {
    }

    @Override
    public final Object start() {
        onPreExecute();
        future = EXECUTOR.submit(this::doInBackground);
        return future;
    }

    @Override
    public final void cancel() {
        onStop();
        if (future != null) {
            future.cancel(interruptOnCancel);
        }
    }
}
