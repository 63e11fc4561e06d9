/*
 * Binds a SoftItemModel into a row and opens the game's simple detail page on a tap; the click
 * handler reads the item back from g rather than keeping its own copy.
 */
package com.ll.llgame.module.common.view.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.client.main.module.game.model.SoftItemModel
import app.init.PageJumper
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderMjCommonItemBinding

/**
 * A game row: the game's name and package name, inside the margins its item gives; a tap opens
 * the game's detail page.
 */
class HolderMJCommonItem(itemView: View) : BaseViewHolder<SoftItemModel>(itemView), View.OnClickListener {

    private val binding = HolderMjCommonItemBinding.bind(itemView)

    init {
        binding.mjCommonItemRoot.setOnClickListener(this)
    }

    override fun l(data: SoftItemModel) {
        super.l(data)
        val base = data.softInfo.base
        binding.mjCommonItemName.text = base?.appName
        binding.mjCommonItemPkgName.text = base?.pkgName
        // The cast holds only while this root is the view the RecyclerView lays out directly; the
        // item's margins replace any from the layout file.
        val layoutParams = binding.mjCommonItemRoot.layoutParams as RecyclerView.LayoutParams
        layoutParams.marginStart = data.marginStart
        layoutParams.marginEnd = data.marginEnd
    }

    override fun onClick(v: View?) {
        // Nothing opens while g or its softInfo is null.
        val game = g?.softInfo ?: return
        PageJumper.openGameDetailSimple(mContext, game.base?.appName, game.base?.pkgName, game.id)
    }
}
