// Plain until the message pages' developer fills it in; written so that MyLikeMsgActivity (and PageJumper) compile.
package com.ll.llgame.module.message.view.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import f.g.a.a.a.f.c_2;

/**
 * The rows of the user's messages.
 */
public class MessageAdapter extends BaseQuickAdapter<c_2, BaseViewHolder<?>> {
    @Override
    public BaseViewHolder<?> v0(ViewGroup parent, int viewType) {
        throw new IllegalArgumentException("no message row of type " + viewType);
    }
}
