package app.client.main.module.discover.model

import android.view.View
import app.listing.CategoryInfo
import f.g.a.a.a.f.c_2

/**
 * A row of the group tab's category list: the category, its position in the list and what a tap
 * on it does.
 */
class CategoryItem : c_2() {
    var position = 0
    var category: CategoryInfo? = null
    var clickListener: View.OnClickListener? = null

    override fun d(): Int = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 2000
    }
}
