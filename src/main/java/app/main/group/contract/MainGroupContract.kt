package app.main.group.contract

import app.listing.CategoryInfo
import core.common.model.page.PageProvider
import f.g.a.a.a.a_2 as LoadCallback

/**
 * The group tab's presenter, as MainGroupFragment calls it.
 */
interface IMainGroupPresenter {

    fun attachView(view: MainGroupView)

    fun detachView()

    /** Loads page [page] of [num] games of the category [categoryId], whose type is [sortType]. */
    fun loadGameList(sortType: Int, categoryId: Long, page: Int, num: Int, provider: LoadCallback<*>)

    /** Loads the categories. */
    fun loadMore(provider: LoadCallback<*>)
}

/**
 * The group tab's view, as MainGroupPresenter calls it.
 */
interface MainGroupView {

    /** The page the requests are made for. */
    fun requestHandle(): PageProvider?

    /** 2 no data, 3 request not sent, 4 request failed. */
    fun setState(state: Int)

    fun showCategories(categories: MutableList<CategoryInfo>)

    fun selectCategory(categoryId: Long)

    /** The first page of games arrived; the game list shows it by itself. */
    fun showGames() {
    }
}
