/*
 * Receives the adapter position of a long-pressed message bubble.
 */
package unnamed;

public interface OnItemLongClickListener {
    void onItemLongClick(int position);
}
