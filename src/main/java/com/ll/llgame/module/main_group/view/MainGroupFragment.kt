/*
 * Shows the group screen: a category tab list, a game list for the selected category, a status
 * view and a search bar. Android lifecycle drives it: onCreateView inflates the binding,
 * onViewCreated attaches a MainGroupPresenter, builds the tab adapter and registers on EventBus,
 * and onDestroyView undoes both. The presenter calls back through the MainGroupView methods:
 * setState forwards status codes, showCategories builds the game list, and selectCategory switches
 * it. TabSwitchEvent and FavoriteChangeEvent arrive on the main thread and refresh the same
 * adapters. mCategoryList is the shared state that maps a category id to a tab index.
 */
package com.ll.llgame.module.main_group.view

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.init.InitManager
import app.init.PageJumper
import app.listing.CategoryInfo
import core.common.model.page.PageProvider
import com.ll.llgame.databinding.FragmentMainGameGroupBinding
import com.ll.llgame.module.common.view.fragment.BasePageFragment
import com.ll.llgame.module.main.view.fragment.DiscoverFindGameFragment
import com.ll.llgame.module.main_group.adapter.MainGroupGameCategoryAdapter
import com.ll.llgame.module.main_group.adapter.MainGroupGameListAdapter
import com.ll.llmj.R
import app.util.common.DensityUtil
import f.g.a.a.a.a_2 as LoadMoreCallback
import f.g.a.a.a.b as RequestLoadMoreListener
import f.g.a.a.a.f.c_2 as ListItem
import f.g.a.a.a.g.b as LoadingView
import app.infra.stat.core.Statistics
import app.main.game.event.FavoriteChangeEvent
import app.module.main.event.TabSwitchEvent
import app.main.group.contract.IMainGroupPresenter
import app.main.group.contract.MainGroupView
import app.game.main.stat.event.StatEventName
import app.main.group.presenter.MainGroupPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainGroupFragment : BasePageFragment(), MainGroupView, View.OnClickListener {

    /**
     * Assigned in onCreateView, so nothing may touch it before the view is created.
     */
    private lateinit var binding: FragmentMainGameGroupBinding
    private var presenter: IMainGroupPresenter? = null

    /**
     * Stays null until showCategories runs; the id lookups in this class return early while it is
     * null or empty.
     */
    private var mCategoryList: ArrayList<CategoryInfo>? = null
    private var categoryAdapter: MainGroupGameCategoryAdapter? = null
    private var gameListAdapter: MainGroupGameListAdapter? = null
    /**
     * Holds the last callback handed to the tab adapter's load-more listener, so a status-view
     * click can retry with it.
     */
    private var loadMoreCallback: LoadMoreCallback<ListItem>? = null

    private val loadingView = LoadingView()

    /**
     * Only codes 2, 3 and 4 reach the loading view; any other code is ignored.
     */
    override fun setState(status: Int) {
        when (status) {
            2 -> {
                loadingView.setStatus(2)
            }
            3 -> {
                loadingView.setStatus(3)
            }
            4 -> {
                loadingView.setStatus(4)
            }
        }
    }

    override fun showCategories(categories: MutableList<CategoryInfo>) {
        // The same list instance is cleared and refilled, so later id lookups see the latest
        // categories.
        if (mCategoryList == null) {
            mCategoryList = ArrayList()
        }
        mCategoryList!!.clear()
        mCategoryList!!.addAll(categories)

        val listLoadingView = LoadingView()
        listLoadingView.init(context)
        gameListAdapter = MainGroupGameListAdapter()
        gameListAdapter?.V0(listLoadingView)
        // This first loader always requests pages for the first category in the list passed to
        // this call.
        gameListAdapter?.T0(object : RequestLoadMoreListener<ListItem> {
            override fun onLoadMore(pageIndex: Int, pageSize: Int, onLoadDataCompleteCallback: LoadMoreCallback<ListItem>) {
                presenter?.loadGameList(
                    categories[0].type, categories[0].id,
                    pageIndex, pageSize, onLoadDataCompleteCallback
                )
            }

        })
        binding.fragmentMainGameGroupListPage.adapter = gameListAdapter
        binding.fragmentMainGameGroupListPage.layoutManager = LinearLayoutManager(context)
        // Gives the first item a top offset of 0 dp and every item a bottom gap of 10 dp,
        // converted to pixels for the screen density.
        binding.fragmentMainGameGroupListPage.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val itemPosition = parent.getChildAdapterPosition(view)

                    if (itemPosition == 0) {
                        outRect.top = DensityUtil.dpToPx(context, 0f)
                    }

                    //itemView边距(不算padding)
                    outRect.bottom = DensityUtil.dpToPx(context, 10f)
                }
            }
        )
        // Hides the page-level status container once categories exist, leaving the list adapter's
        // own loading view in charge.
        binding.mainGameGroupStatusView.visibility = View.GONE
    }

    /**
     * The fragment itself serves as the page provider.
     */
    override fun requestHandle(): PageProvider {
        return this
    }

    /**
     * The only id handled is the search bar, which opens search and reports a statistics event
     * tagged with the page name.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.main_game_group_top_bar_search -> {
                PageJumper.openSearch(context)
                val event = Statistics.getInstance().newEvent()
                event.put("page", "圈子")
                event.report(401200)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainGameGroupBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Detaches the presenter and unregisters from EventBus, pairing the attach and register done
     * in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (presenter != null) {
            presenter!!.detachView()
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * 喜欢游戏/取消喜欢某游戏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteChangeEvent(event: FavoriteChangeEvent?) {
        // Only acts when both the event and the list adapter exist; before showCategories there is
        // no adapter to refresh.
        if (event != null) {
            if (gameListAdapter != null) {
                gameListAdapter!!.W0()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJumpToMainDiscoverFindGameTab(event: TabSwitchEvent) {

        val selectedTabCategoryId = event.categoryId()

        if (mCategoryList == null || mCategoryList!!.isEmpty()) {
            return
        }

        // Falls back to index 0 when no id matches. For example, with ids [5, 9, 12], id 9 gives
        // index 1 and id 7 gives 0.
        var findIndex = 0
        for (index in mCategoryList!!.indices) {
            if (selectedTabCategoryId == mCategoryList!![index].id) {
                findIndex = index
                break
            }
        }
        val statsEvent = Statistics.getInstance().newEvent()
        statsEvent.put("categoryName", mCategoryList!![findIndex].name)
        statsEvent.report(StatEventName.CATEGORY_SWITCH)

        //更新 选中项
        DiscoverFindGameFragment.selectedIndex().getAndSet(findIndex)
        // Stores the index in the shared selectedIndex holder before the redraw, so the tab
        // adapter can read it.
        categoryAdapter?.notifyDataSetChanged()

        if (event.shouldScroll()) {
            // Scrolls the tab list so the chosen tab sits at the top with offset 0.
            val layoutManager = binding.fragmentMainGameGroupTab.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(findIndex, 0)
        }

        // Rebinds paging to the chosen category. mCategoryList is read when a page is requested,
        // so the captured index applies to whatever the list holds at that time.
        gameListAdapter?.T0(object : RequestLoadMoreListener<ListItem> {
            override fun onLoadMore(pageIndex: Int, pageSize: Int, onLoadDataCompleteCallback: LoadMoreCallback<ListItem>) {
                presenter?.loadGameList(
                    mCategoryList!![findIndex].type, mCategoryList!![findIndex].id,
                    pageIndex, pageSize, onLoadDataCompleteCallback
                )
            }
        })
        gameListAdapter?.W0()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is attached before any loading starts, so its callbacks can reach this
        // view.
        presenter = MainGroupPresenter()
        presenter!!.attachView(this)

        loadingView.init(context)
        // Statuses 3 and 4 retry through the stored callback; before the first load-more request
        // there is nothing to retry, and the click does nothing.
        loadingView.setOnStatusClickListener { status ->
            if (status == 4 || status == 3) {
                if (loadMoreCallback != null) {
                    presenter?.loadMore(loadMoreCallback!!)
                }
            }
        }
        binding.mainGameGroupStatusView.addView(loadingView.view)
        // Starts the status view at code 1 until the presenter reports otherwise.
        loadingView.setStatus(1)

        categoryAdapter = MainGroupGameCategoryAdapter()
        categoryAdapter!!.I0(false)
        categoryAdapter!!.F0(false)
        // Each tab page request saves its callback first, so a later retry reuses the same one.
        categoryAdapter?.T0(object : RequestLoadMoreListener<ListItem> {
            override fun onLoadMore(pageIndex: Int, pageSize: Int, onLoadDataCompleteCallback: LoadMoreCallback<ListItem>) {
                loadMoreCallback = onLoadDataCompleteCallback
                presenter?.loadMore(onLoadDataCompleteCallback)
            }
        })
        binding.fragmentMainGameGroupTab.adapter = categoryAdapter
        binding.fragmentMainGameGroupTab.layoutManager = LinearLayoutManager(context)

        //搜索栏
        binding.mainGameGroupTopBarSearch.setOnClickListener(this)
        // A keyword is preferred over a hint. If the key exists but has neither, the text keeps
        // the layout's value; if the key is null, a fixed prompt is shown.
        val searchDefaultKey = InitManager.sSearchDefaultKey
        if (searchDefaultKey != null) {
            if (searchDefaultKey.hasKeyword()) {
                binding.mainGameGroupTopBarSearch.text = searchDefaultKey.keyword
            } else {
                if (searchDefaultKey.hasHint()) {
                    binding.mainGameGroupTopBarSearch.text = searchDefaultKey.hint
                }
            }
        } else {
            binding.mainGameGroupTopBarSearch.text = "请输入想要搜索的圈子"
        }
        // Registered last, so events can only arrive once the adapters and presenter exist.
        EventBus.getDefault().register(this)
    }

    /**
     * 展示指定圈子
     */
    override fun selectCategory(categoryId: Long) {
        if (mCategoryList == null || mCategoryList!!.isEmpty()) {
            return
        }
        // Same id lookup and fallback to 0 as the tab-switch handler.
        var findIndex = 0
        for (index in mCategoryList!!.indices) {
            if (categoryId == mCategoryList!![index].id) {
                findIndex = index
                break
            }
        }
        // Unlike the tab-switch handler, this path calls D on the list adapter before rebinding,
        // and it reports no statistics and does no scrolling.
        gameListAdapter?.D()
        gameListAdapter?.T0(object : RequestLoadMoreListener<ListItem> {
            override fun onLoadMore(pageIndex: Int, pageSize: Int, onLoadDataCompleteCallback: LoadMoreCallback<ListItem>) {
                presenter?.loadGameList(
                    mCategoryList!![findIndex].type, mCategoryList!![findIndex].id,
                    pageIndex, pageSize, onLoadDataCompleteCallback
                )
            }
        })
        gameListAdapter?.W0()
    }
}
