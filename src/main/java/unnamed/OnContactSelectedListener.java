/*
 * Called with the contact of the tapped suggestion row.
 */
package unnamed;

public interface OnContactSelectedListener {
    void onContactSelected(Contact contact);
}
