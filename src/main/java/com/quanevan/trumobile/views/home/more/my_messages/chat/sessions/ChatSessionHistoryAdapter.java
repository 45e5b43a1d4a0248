/*
 * Lists chat sessions in a RecyclerView, each row showing a preview and a formatted date. Tapping
 * a row passes that row's session to the SessionClickedListener given at construction. setSessions
 * copies the new list, or clears it on null, and redraws every row.
 */
package com.quanevan.trumobile.views.home.more.my_messages.chat.sessions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.trumobile.R;
import com.quanevan.trumobile.databinding.ItemSessionBinding;
import com.quanevan.trumobile.models.ModularChatSession;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One row per chat session: its preview and date. A tap hands the session to the listener.
 */
public class ChatSessionHistoryAdapter extends RecyclerView.Adapter<ChatSessionHistoryAdapter.SessionViewHolder> {

    /**
     * Implemented by the screen that opens a session's messages.
     */
    public interface SessionClickedListener {
        void onSessionClicked(ModularChatSession session);
    }

    private final SessionClickedListener listener;
    private final List<ModularChatSession> sessions = new ArrayList<>();

    public ChatSessionHistoryAdapter(SessionClickedListener listener) {
        this.listener = listener;
    }

    /**
     * Null empties the list, and the adapter then shows no rows.
     */
    public void setSessions(List<ModularChatSession> newSessions) {
        sessions.clear();
        if (newSessions != null) {
            sessions.addAll(newSessions);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SessionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSessionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_session, parent, false);
        return new SessionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SessionViewHolder holder, int position) {
        ModularChatSession session = sessions.get(position);
        holder.binding.sessionPreviewTv.setText(session.getPreview());
        // The timestamp is milliseconds since the epoch, shown in the device's default locale and
        // time zone.
        holder.binding.sessionDateTv.setText(DateFormat.getDateTimeInstance().format(new Date(session.getTimestamp())));
        // The click listener is set on every bind and captures that position's session, so a
        // recycled row reports the session it currently shows.
        holder.binding.getRoot().setOnClickListener(v -> listener.onSessionClicked(session));
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    static class SessionViewHolder extends RecyclerView.ViewHolder {
        final ItemSessionBinding binding;

        SessionViewHolder(ItemSessionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
