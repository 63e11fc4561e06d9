/*
 * Builds each like-message row from the holder_msg_like_tips layout. v0 inflates and binds it, and
 * the holder's l passes the MineListItem's post to likeTipsView.
 */
package com.ll.llgame.module.message.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ll.llgame.databinding.HolderMsgLikeTipsBinding;
import com.ll.llgame.module.main_mine.model.MineListItem;
import com.ll.llmj.R;

import f.g.a.a.a.f.c_2;

/** The rows of the like messages. */
public class MessageAdapter extends BaseQuickAdapter<c_2, BaseViewHolder<?>> {

    @Override
    protected BaseViewHolder<?> v0(ViewGroup parent, int viewType) {
        // The view is inflated against parent for its layout params but not attached. The
        // anonymous holder keeps this binding for every later bind.
        HolderMsgLikeTipsBinding binding = HolderMsgLikeTipsBinding.bind(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_msg_like_tips, parent, false));
        return new BaseViewHolder<MineListItem>(binding.getRoot()) {
            @Override
            public void l(MineListItem data) {
                super.l(data);
                binding.likeTipsView.setData(data.item.post());
            }
        };
    }
}
