/*
 * Copies the given items into its own list and shows each as one of two row layouts, picked by
 * outOfDate. The layout resource id doubles as the view type, so onCreateViewHolder inflates the
 * id it is given, and onBindViewHolder tells the two bindings apart by their class.
 */
package com.ll.llgame.module.gift.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ll.llgame.databinding.HolderMyGiftHasGotBinding;
import com.ll.llgame.databinding.HolderMyGiftOutOfDateBinding;
import com.ll.llmj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the user's gifts: a gift still valid shows its code, an expired one does not.
 */
public class MyGiftAdapter extends RecyclerView.Adapter<MyGiftAdapter.Holder> {

    /** One gift the user has got. */
    public static class Item {
        public final String title;
        public final String iconUrl;
        public final String getTime;
        public final String exchangeTime;
        public final String code;
        /**
         * Picks the row: true gives the expired layout, which has no code field.
         */
        public final boolean outOfDate;

        public Item(String title, String iconUrl, String getTime, String exchangeTime, String code, boolean outOfDate) {
            this.title = title;
            this.iconUrl = iconUrl;
            this.getTime = getTime;
            this.exchangeTime = exchangeTime;
            this.code = code;
            this.outOfDate = outOfDate;
        }
    }

    /**
     * Holds either binding as a plain ViewBinding; code that uses it must check which kind it is.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ViewBinding binding;

        Holder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final List<Item> mItems = new ArrayList<>();

    /**
     * The list is copied, so later changes to the caller's list show only after another setItems;
     * every row is redrawn.
     */
    public void setItems(List<Item> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, an item with outOfDate false yields holder_my_gift_has_got, and that id
        // comes back to onCreateViewHolder as viewType.
        return mItems.get(position).outOfDate ? R.layout.holder_my_gift_out_of_date : R.layout.holder_my_gift_has_got;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than the expired layout inflates the has-got layout.
        if (viewType == R.layout.holder_my_gift_out_of_date) {
            return new Holder(HolderMyGiftOutOfDateBinding.bind(inflater.inflate(viewType, parent, false)));
        }
        return new Holder(HolderMyGiftHasGotBinding.bind(inflater.inflate(viewType, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Item item = mItems.get(position);
        // A holder made from one layout is only ever bound to items whose view type matches it, so
        // the cast below holds.
        if (holder.binding instanceof HolderMyGiftHasGotBinding) {
            HolderMyGiftHasGotBinding binding = (HolderMyGiftHasGotBinding) holder.binding;
            binding.giftTitle.setText(item.title);
            binding.giftIcon.setImage(item.iconUrl, 0);
            binding.userGetTime.setText(item.getTime);
            binding.exchangeTime.setText(item.exchangeTime);
            // Only the has-got branch fills in the code.
            binding.giftCode.setText(item.code);
        } else {
            HolderMyGiftOutOfDateBinding binding = (HolderMyGiftOutOfDateBinding) holder.binding;
            binding.giftTitle.setText(item.title);
            binding.giftIcon.setImage(item.iconUrl, 0);
            binding.userGetTime.setText(item.getTime);
            binding.exchangeTime.setText(item.exchangeTime);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
