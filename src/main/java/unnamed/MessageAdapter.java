/*
 * The message list is held by reference rather than copied, so a caller's changes appear once the
 * adapter is notified. Each message's box type is its view type and picks the layout to inflate. A
 * single regular typeface is built in the constructor and shared by every holder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import braberex.imessangerstyleapplemessanger.R;

import java.util.List;

/**
 * Shows a conversation's messages as bubbles: type 1 (incoming) on the left, every other type
 * (outgoing) on the right. A long press reports the message's position.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
    private final List<Message> items;
    private final OnItemLongClickListener listener;
    private final Typeface typeface;

    public MessageAdapter(Context context, OnItemLongClickListener listener, List<Message> items) {
        this.items = items;
        this.listener = listener;
        this.typeface = FontUtils.getRegularTypeface(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Because the view type equals the message's box, holders are recycled only between
        // messages that use the same bubble layout.
        return items.get(position).getType();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 1 gets the incoming layout; every other value, including ones other than 2,
        // gets the outgoing layout.
        int layout = viewType == 1 ? R.layout.item_message_in : R.layout.item_message_out;
        return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final MessageViewHolder holder, int position) {
        holder.msgText.setText(items.get(position).getBody());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        final TextView msgText;

        MessageViewHolder(View view) {
            super(view);
            msgText = (TextView) view.findViewById(R.id.tvMsg);
            // The font never changes per message, so it is set once when the holder is created
            // rather than on every bind.
            msgText.setTypeface(typeface);
            msgText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The position is read at press time, so it follows later inserts and
                    // removals. While an adapter update is pending it can be
                    // RecyclerView.NO_POSITION, and that value is passed on as it is.
                    listener.onItemLongClick(getAdapterPosition());
                    // Consuming the long press keeps a click from following it.
                    return true;
                }
            });
        }
    }
}
