/*
 * Feeds a RecyclerView list of conversations that can also hold a search row, with
 * Conversation.getType() choosing the layout for each item. Type 0 rows show a name or address,
 * the message body, a relative time and an unread dot inside a SwipeRevealLayout. Their swipes and
 * taps go to a ConversationListener as adapter positions. Any other type becomes a search field
 * whose edits and clear button also report to that listener. Fonts are loaded once in the
 * constructor and applied by each view holder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import braberex.imessangerstyleapplemessanger.R;
import braberex.imessangerstyleapplemessanger.swipereveallayout.SwipeRevealLayout;

import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter {
    /**
     * Shared by all rows. bindItem hands it each row's swipe layout together with that
     * conversation's id.
     */
    public final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
    private Context context;
    /**
     * Kept as passed, not copied. The positions reported to the listener index into this list.
     */
    private List<Conversation> items;
    private Typeface typefaceRegular, typefaceLight, typefaceMedium;
    private ConversationListener listener;

    public ConversationListAdapter(Context mContext, ConversationListener interfaceListener, List<Conversation> itemList) {
        this.context = mContext;
        this.items = itemList;
        typefaceRegular = FontUtils.getRegularTypeface(mContext);
        typefaceLight = FontUtils.getLightTypeface(mContext);
        typefaceMedium = FontUtils.getMediumTypeface(mContext);
        this.listener = interfaceListener;
        viewBinderHelper.setOpenOnlyOne(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ListItemViewHolder) holder, position);
    }

    public ListItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Type 0 inflates a conversation row and any other value inflates the search layout. The
        // holder's constructor tests the same value to pick which views to look up.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_list_item, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_search, parent, false);
        }
        return new ListItemViewHolder(view, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type serves as the view type. RecyclerView then reuses a holder only for
        // rows of the same kind, so its fields match the branch bindItem takes.
        return items.get(position).getType();
    }

    public void bindItem(final ListItemViewHolder holder, final int position) {
        final Conversation item = items.get(position);
        if (item.getType() == 0) {
            // A read value of 0 shows the unread dot. INVISIBLE rather than GONE keeps the dot's
            // space in the row's layout.
            if (item.getRead() == 0) {
                holder.indicator.setVisibility(View.VISIBLE);
            } else {
                holder.indicator.setVisibility(View.INVISIBLE);
            }
            // An empty contact name falls back to the raw address.
            if (item.getContactName().equals("")) {
                holder.nameText.setText(item.getAddress());
            } else {
                holder.nameText.setText(item.getContactName());
            }
            holder.msgText.setText(item.getBody());
            holder.dateText.setText(item.getRelativeTime());
            // Every bind installs fresh listeners that capture the position passed to this call,
            // not one read when the event fires.
            holder.swipeLayout.setSwipeListener(new SwipeRevealLayout.SimpleSwipeListener() {
                @Override
                public void onOpened(SwipeRevealLayout view) {
                    super.onOpened(view);
                    // Opening a row's swipe reports it as selected, and closing it reports it as
                    // deselected.
                    listener.onItemSelected(position);
                }

                @Override
                public void onClosed(SwipeRevealLayout view) {
                    super.onClosed(view);
                    listener.onItemDeselected(position);
                }
            });
            holder.deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDeleteClicked(position);
                }
            });
            holder.callText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCallClicked(position);
                }
            });
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onConversationClicked(position);
                }
            });
            // Called after the swipe listener is set, passing the conversation id for this row's
            // swipe layout.
            viewBinderHelper.bind(holder.swipeLayout, item.getId());
        } else {
            // A rebind replaces the holder's watcher, so each edit is reported once.
            holder.searchEdit.removeTextChangedListener(holder.searchWatcher);
            // The new watcher is stored on the holder, so the next bind of this holder can remove
            // it before adding its own.
            holder.searchWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Fires for every edit, including the clear button's setText(""), so listeners
                    // get an empty search text before onRefresh.
                    listener.onSearchQueryChanged(s.toString());
                }
            };
            // The watcher is added only after the old one has been removed, so a recycled search
            // row never has two watchers.
            holder.searchEdit.addTextChangedListener(holder.searchWatcher);
            holder.clearTextLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing an already empty field does nothing and sends no onRefresh.
                    if (holder.searchEdit.getText().toString().length() > 0) {
                        holder.searchEdit.setText("");
                        listener.onRefresh();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry in the list, including search rows.
        return items.size();
    }

    /**
     * An inner, non-static class, so its constructor can read the adapter's typeface fields.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        FrameLayout contentLayout;
        LinearLayout msgLayout;
        SwipeRevealLayout swipeLayout;
        RelativeLayout msgThreadBack;
        ImageView indicator;
        TextView deleteText, callText, nameText, dateText, msgText;
        EditText searchEdit;
        /**
         * The watcher most recently added by bindItem. It is null until the first bind.
         */
        TextWatcher searchWatcher;
        LinearLayout clearTextLayout;

        public ListItemViewHolder(View view, int type) {
            super(view);
            // Type 0 fills only the conversation-row fields, and other types fill only searchEdit
            // and clearTextLayout. The other set stays null.
            if (type == 0) {
                contentLayout = (FrameLayout) view.findViewById(R.id.content_layout);
                msgLayout = (LinearLayout) view.findViewById(R.id.msgLayout);
                swipeLayout = (SwipeRevealLayout) view.findViewById(R.id.swipe_layout);
                msgThreadBack = (RelativeLayout) view.findViewById(R.id.msg_thread_back);
                indicator = (ImageView) view.findViewById(R.id.ivIndicator);
                this.deleteText = (TextView) view.findViewById(R.id.tvDelete);
                callText = (TextView) view.findViewById(R.id.tvCall);
                nameText = (TextView) view.findViewById(R.id.tvName);
                dateText = (TextView) view.findViewById(R.id.tvDateTitle);
                msgText = (TextView) view.findViewById(R.id.tvMsg);
                // The fonts loaded once by the adapter are applied here at holder creation, not
                // again on every bind.
                deleteText.setTypeface(typefaceRegular);
                callText.setTypeface(typefaceRegular);
                nameText.setTypeface(typefaceMedium);
                msgText.setTypeface(typefaceLight);
                dateText.setTypeface(typefaceLight);
            } else {
                searchEdit = (EditText) view.findViewById(R.id.etSearch);
                searchEdit.setTypeface(typefaceRegular);
                clearTextLayout = (LinearLayout) view.findViewById(R.id.clearTxt);
            }
        }
    }
}
