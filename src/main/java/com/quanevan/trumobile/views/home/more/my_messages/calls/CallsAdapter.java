/*
 * Shows call requests in a RecyclerView, one row each with title, creation date and status.
 * setCalls replaces the adapter's own list and redraws every row. onBindViewHolder reads from that
 * list.
 */
package com.quanevan.trumobile.views.home.more.my_messages.calls;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.trumobile.R;
import com.quanevan.trumobile.databinding.ItemCallBinding;
import com.quanevan.trumobile.models.ChangeRequestItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per call request: title, date and status.
 */
public class CallsAdapter extends RecyclerView.Adapter<CallsAdapter.CallViewHolder> {

    /**
     * The adapter keeps its own copy, so later changes to the caller's list do not reach it
     * without another setCalls.
     */
    private final List<ChangeRequestItem> calls = new ArrayList<>();

    /**
     * Null clears the list, leaving zero rows.
     */
    public void setCalls(List<ChangeRequestItem> newCalls) {
        calls.clear();
        if (newCalls != null) {
            calls.addAll(newCalls);
        }
        // The whole data set is reported changed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCallBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_call, parent, false);
        return new CallViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CallViewHolder holder, int position) {
        // Fields are shown as the model returns them, with no formatting here.
        ChangeRequestItem call = calls.get(position);
        holder.binding.callTitleTv.setText(call.getTitle());
        holder.binding.callDateTv.setText(call.getCreatedAt());
        holder.binding.callStatusTv.setText(call.getStatus());
    }

    @Override
    public int getItemCount() {
        return calls.size();
    }

    static class CallViewHolder extends RecyclerView.ViewHolder {
        final ItemCallBinding binding;

        CallViewHolder(ItemCallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
