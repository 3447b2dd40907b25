// Stand-in for the ads SDK's task interface: a task that can be started and cancelled.
package unnamed;

public interface CancellableTask {
    /** Starts the task; returns its Future when it runs in the background, else null. */
    Object start();

    void cancel();
}
