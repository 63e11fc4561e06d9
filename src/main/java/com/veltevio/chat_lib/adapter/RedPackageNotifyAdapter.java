/*
 * Shows the game states that were visible when the adapter was built, one row each, and counts
 * down each row's seconds in its time text. Later changes to isVisible are not seen, because the
 * list is filtered only in the constructor. When a row's countdown ends, its state's sequence
 * number is set to 0 and its model, if there is one, is told to finish.
 */
package com.veltevio.chat_lib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ll.llmj.R;

import app.chat.message.RedPacketViewState;
import app.chat.ui.countdown.CountdownTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * The notify bar of the group's games: one entry per visible game, counting down its time; an
 * entry runs its click when tapped and tells its finish listener when the time is up.
 */
public class RedPackageNotifyAdapter extends RecyclerView.Adapter<RedPackageNotifyAdapter.Holder> {
    private final List<RedPacketViewState> items = new ArrayList<>();

    public RedPackageNotifyAdapter(List<RedPacketViewState> list) {
        for (RedPacketViewState state : list) {
            if (state.isVisible()) {
                items.add(state);
            }
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_chat_notify_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RedPacketViewState state = items.get(position);
        holder.itemView.setOnClickListener(state.getClickListener());
        // A recycled holder still carries the timer of the row it showed before. Without
        // cancelling it, that timer would keep writing into this row's time text and would later
        // run the old state's finish.
        if (holder.timer != null) {
            holder.timer.cancel();
        }
        holder.timer = new CountdownTimer(state.getCountdownSec(), 1000);
        holder.timer.setPrimaryText(holder.time);
        holder.timer.setFinishListener(() -> {
            state.setSequenceNo(0);
            if (state.getModel() != null) {
                state.getModel().finish();
            }
        });
        holder.timer.start();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView time;
        CountdownTimer timer;

        Holder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.chat_notify_time);
        }
    }
}
