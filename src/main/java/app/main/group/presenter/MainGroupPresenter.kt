/*
 * Loads the discover screen's game list and category list through NetRequests and turns each
 * successful response into items for the caller's load callback, while view updates go through
 * MainGroupViewProxy. attachView should come first, so requests carry the view's request handle
 * and results can reach the view. Each response ends in one onLoadSuccess or onLoadFail, and a
 * request that is refused fails at once. Category clicks post a TabSwitchEvent only when the
 * selection changes.
 */
package app.main.group.presenter

import android.view.View
import app.client.main.module.discover.model.CategoryItem
import app.client.main.module.game.model.SoftItemModel
import app.module.main.event.TabSwitchEvent
import app.main.group.contract.IMainGroupPresenter as GroupPresenter
import app.main.group.contract.MainGroupView as GroupView
import app.client.main.net.NetRequests
import app.listing.CategoryInfo
import app.proto.model.ExDataProto
import app.proto.model.XDataProto
import app.proto.model.net.ProtoRequest
import app.listing.net.ProtoResult
import core.common.model.page.PageProvider as RequestHandle
import app.listing.net.ResponseCallback
import common.util.AppContext
import app.util.common.DensityUtil
import app.util.log.Logger
import f.g.a.a.a.a_2 as LoadCallback
import com.ll.llgame.module.main.view.fragment.DiscoverFindGameFragment
import org.greenrobot.eventbus.EventBus

class MainGroupPresenter : GroupPresenter {

    /**
     * Replaced on every attachView and never set back to null. Callbacks read this field when they
     * run, so a response arriving after a new attachView updates the newly attached view.
     */
    private var viewProxy: MainGroupViewProxy? = null

    override fun detachView() {
        viewProxy?.detachView()
    }

    override fun attachView(view: GroupView) {
        viewProxy = MainGroupViewProxy()
        viewProxy?.attachView(view)
    }

    /**
     * Builds one SoftItemModel per game, in response order, each with 15 dp start and end margins.
     * showGames is called only for page 0, so later pages just reach the provider.
     */
    override fun loadGameList(sortType: Int, categoryId: Long, page: Int, num: Int, provider: LoadCallback<*>) {
        val requested = NetRequests.requestGames(categoryId, page, num, ProtoRequest(object : ResponseCallback {

            override fun onSuccess(result: ProtoResult) {
                val data = result.data
                // A missing body or a nonzero code both go to onFailure. This way each response ends
                // in exactly one of onLoadSuccess or onLoadFail on the provider.
                if (data == null) {
                    onFailure(result)
                    return
                }
                data as XDataProto
                if (data.code() != 0) {
                    onFailure(result)
                    return
                }
                val gameListData = data.gameList()
                val items = ArrayList<Any>()

                val iterator = gameListData.games().iterator()
                while (iterator.hasNext()) {
                    val softInfo = iterator.next()
                    val model = SoftItemModel(softInfo, 1)
                    model.marginStart = DensityUtil.dpToPx(AppContext.getContext(), 15f)
                    model.marginEnd = DensityUtil.dpToPx(AppContext.getContext(), 15f)
                    items.add(model)
                }
                provider.onLoadSuccess(items)
                if (page == 0) {
                    viewProxy?.showGames()
                }
            }

            override fun onProgress(current: Int, total: Int) {
            }

            override fun onFailure(result: ProtoResult) {
                Logger.e("MainGroupPresenter", "请求数据失败")
                provider.onLoadFail()
            }

        }, viewProxy?.requestHandle()))

        // False means the request was not sent, so the provider is failed here directly.
        if (!requested) {
            provider.onLoadFail()
        }
    }

    /**
     * The lock is on this presenter and covers only building and sending the request. The response
     * is handled by CategoryDataCallback.
     */
    @Synchronized
    override fun loadMore(provider: LoadCallback<*>) {
        val proto = ProtoRequest(CategoryDataCallback(provider), viewProxy?.requestHandle())
        val requested = NetRequests.requestCategories(proto)
        if (!requested) {
            provider.onLoadFail()
            // 3: 请求未发出
            viewProxy?.setState(3)
        }
    }

    /**
     * Every call forwards to mViews and does nothing while no view is attached. So responses that
     * arrive after detachView touch no view.
     */
    class MainGroupViewProxy : GroupView {

        private var mViews: GroupView? = null

        override fun requestHandle(): RequestHandle? {
            return mViews?.requestHandle()
        }

        override fun setState(state: Int) {
            mViews?.setState(state)
        }

        fun attachView(view: GroupView) {
            mViews = view
        }

        fun detachView() {
            if (mViews != null) {
                mViews = null
            }
        }

        override fun showGames() {
            mViews?.showGames()
        }

        override fun showCategories(categories: MutableList<CategoryInfo>) {
            mViews?.showCategories(categories)
        }

        override fun selectCategory(categoryId: Long) {
            mViews?.selectCategory(categoryId)
        }
    }

    inner class CategoryDataCallback(private val provider: LoadCallback<*>): ResponseCallback {

        override fun onSuccess(result: ProtoResult) {
            val data = result.data
            if (data == null) {
                onFailure(result)
                return
            }
            data as ExDataProto
            if (data.code() != 0) {
                onFailure(result)
                return
            }

            val categoryData = data.categoryData()
            val items = ArrayList<CategoryItem>()
            // index sets both the item's position and its listener's index, so the two stay equal.
            // For example, the third category gets 2 for both.
            var index = 0
            val iterator = categoryData.categories().iterator()
            while (iterator.hasNext()) {
                val category = iterator.next()
                val categoryItem = CategoryItem()
                categoryItem.position = index
                categoryItem.category = category
                categoryItem.clickListener = CategoryClickListener(categoryItem, index, category)
                items.add(categoryItem)
                index++
            }
            provider.onLoadSuccess(items)
            // The provider has already succeeded even for an empty list. The page then shows
            // status 2 rather than categories.
            if (data.categoryData().categoryCount() > 0) {
                viewProxy?.showCategories(categoryData.categories())
            } else {
                // 2: 无数据
                viewProxy?.setState(2)
            }
        }

        override fun onProgress(current: Int, total: Int) {

        }

        override fun onFailure(result: ProtoResult) {
            Logger.e("MainGroupPresenter", "请求数据失败")
            provider.onLoadFail()
            // 4: 请求失败
            viewProxy?.setState(4)
        }

        inner class CategoryClickListener(
            val item: CategoryItem,
            private val index: Int,
            private val category: CategoryInfo
        ): View.OnClickListener {

            override fun onClick(v: View?) {
                // getAndSet stores this item's position as selected and returns the previous
                // value. For example, with 2 selected, clicking item 2 does nothing, while
                // clicking item 5 stores 5, posts the event and selects that category's id.
                if (index != DiscoverFindGameFragment.selectedIndex().getAndSet(item.position)) {
                    val event = TabSwitchEvent()
                    event.categoryId = category.id.toLong()
                    EventBus.getDefault().post(event)
                    viewProxy?.selectCategory(category.id.toLong())
                }
            }

        }

    }

}
