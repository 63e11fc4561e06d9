package com.ll.llgame.module.main.view.widget.holder

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import app.client.main.module.discover.model.CategoryItem
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderFindGameCategoryItemBinding
import com.ll.llgame.module.main.view.fragment.DiscoverFindGameFragment
import com.ll.llmj.R

/**
 * A row of the group tab's category list: the category's name, marked when it is the selected
 * one; a tap goes to the row's click listener.
 */
class HolderFindGameCategory(itemView: View) : BaseViewHolder<CategoryItem>(itemView) {

    private val binding = HolderFindGameCategoryItemBinding.bind(itemView)

    override fun l(data: CategoryItem) {
        super.l(data)
        val selected = DiscoverFindGameFragment.selectedIndex().get() == data.position
        binding.findGameCategoryName.text = data.category?.name
        binding.findGameCategoryName.isSelected = selected
        binding.findGameCategoryName.setTextColor(ContextCompat.getColor(mContext,
            if (selected) R.color.primary_color else R.color.group_text_secondary))
        binding.findGameCategoryName.setBackgroundColor(if (selected)
            ContextCompat.getColor(mContext, R.color.group_category_selected_background) else Color.TRANSPARENT)
        binding.root.setOnClickListener(data.clickListener)
    }
}
