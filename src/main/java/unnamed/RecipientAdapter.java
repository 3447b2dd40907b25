/*
 * Item ids are simply positions. Each row shows the contact's name and number from recipient_item
 * and reuses convertView when one is passed in. The list is shared by reference with the screen,
 * and the Filter neither copies nor narrows it. Filtering only reports the current size and
 * refreshes, so the dropdown shows whatever the screen has already put into the list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import braberex.imessangerstyleapplemessanger.R;

import java.util.List;

/**
 * The recipients field's suggestions. The screen filters the list itself, so the filter keeps
 * whatever the list holds. Choosing a row reports its contact.
 */
public class RecipientAdapter extends BaseAdapter implements Filterable {
    private final Context context;
    private final OnContactSelectedListener listener;
    private final List<Contact> items;

    public RecipientAdapter(Context context, OnContactSelectedListener listener, List<Contact> items) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Contact getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions stand in for ids, so an id does not follow a contact when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is passed in, and inflates a new one only otherwise.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.recipient_item, parent, false);
        final Contact contact = items.get(position);
        ((TextView) view.findViewById(R.id.tvName)).setText(contact.getName());
        ((TextView) view.findViewById(R.id.tvNumber)).setText(contact.getNumber());
        // The listener is set again on every bind, so a recycled row reports the contact it now
        // shows and not the one it showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onContactSelected(contact);
            }
        });
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // The count is the list's current size, and nothing is removed for the constraint;
                // an empty list yields 0.
                results.count = items.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Redraws from the shared list as the screen left it, whatever the constraint was.
                notifyDataSetChanged();
            }
        };
    }
}
