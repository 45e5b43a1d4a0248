/*
 * Shows chat messages in a RecyclerView. setChatModelList copies the given list, or clears it on
 * null, and redraws all rows. Each row shows the sender name, the text and a date-time built from
 * the message timestamp. The row is aligned to the end for the user's own messages and to the
 * start for everyone else's.
 */
package com.quanevan.trumobile.views.home.more.my_messages.chat;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.trumobile.R;
import com.quanevan.trumobile.databinding.ItemChatBinding;
import com.quanevan.trumobile.models.ModularChatMessage;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One row per chat message: sender, text and time; the user's own messages sit on the right.
 */
public class ChatHistoryAdapter extends RecyclerView.Adapter<ChatHistoryAdapter.ChatViewHolder> {

    /**
     * Owned copy, filled only by setChatModelList.
     */
    private final List<ModularChatMessage> messages = new ArrayList<>();

    public void setChatModelList(List<ModularChatMessage> chatModels) {
        messages.clear();
        if (chatModels != null) {
            messages.addAll(chatModels);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemChatBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_chat, parent, false);
        return new ChatViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        ModularChatMessage message = messages.get(position);
        holder.binding.senderTv.setText(message.getName());
        holder.binding.messageTv.setText(message.getMsg());
        // The timestamp is read as milliseconds since the epoch and formatted in the device's
        // default locale and time zone, for example 0 gives the start of 1970 in UTC shifted to
        // local time.
        holder.binding.messageDateTv.setText(DateFormat.getDateTimeInstance().format(new Date(message.getTimestamp())));
        // Alignment applies only when the row's root is a LinearLayout. Any other root keeps its
        // layout's own gravity.
        if (holder.binding.getRoot() instanceof LinearLayout) {
            ((LinearLayout) holder.binding.getRoot()).setGravity(message.isMe() ? Gravity.END : Gravity.START);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class ChatViewHolder extends RecyclerView.ViewHolder {
        final ItemChatBinding binding;

        ChatViewHolder(ItemChatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
