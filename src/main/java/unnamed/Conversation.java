package unnamed;

/**
 * A thread as the list shows it, filled from its newest message. The type is the list's view
 * type: 0 is a conversation row and 1 the search row.
 */
public class Conversation extends Message {
    private String relativeTime;
    private ThreadSummary thread;
    private String contactName;
    private boolean selected;

    public Conversation(int type) {
        super(type);
    }

    public String getRelativeTime() {
        return relativeTime;
    }

    public void setRelativeTime(String relativeTime) {
        this.relativeTime = relativeTime;
    }

    public ThreadSummary getThread() {
        return thread;
    }

    public void setThread(ThreadSummary thread) {
        this.thread = thread;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The contact's name, or the address when the number has no contact.
     */
    public String getDisplayName() {
        return contactName == null || contactName.isEmpty() ? getAddress() : contactName;
    }
}
