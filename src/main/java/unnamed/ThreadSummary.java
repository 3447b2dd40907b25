package unnamed;

import java.io.Serializable;

/**
 * A row of the provider's conversations table: the thread, its message count and its snippet.
 */
public class ThreadSummary implements Serializable {
    private final int threadId;
    private final int count;
    private final String snippet;

    public ThreadSummary(int threadId, int count, String snippet) {
        this.threadId = threadId;
        this.count = count;
        this.snippet = snippet;
    }

    public int getThreadId() {
        return threadId;
    }
}
