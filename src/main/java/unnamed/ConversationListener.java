package unnamed;

/**
 * What the conversation list's rows and search row report to their screen.
 */
public interface ConversationListener {
    /** A row was swiped open. */
    void onItemSelected(int position);

    /** A row was swiped closed. */
    void onItemDeselected(int position);

    /** Delete was tapped on an open row. */
    void onDeleteClicked(int position);

    void onCallClicked(int position);

    void onConversationClicked(int position);

    void onSearchQueryChanged(String query);

    /** The search text was cleared. */
    void onRefresh();
}
