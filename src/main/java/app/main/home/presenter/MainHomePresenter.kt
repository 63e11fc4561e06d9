/*
 * Builds the home feed in two steps. loadInitData fetches the init config and copies its present
 * parts into InitManager's static fields, then calls loadHomeData, which fetches the community
 * list and turns it into adapter items. On page 0 a banner row built from
 * InitManager.sMainHomeBanner and a header come before the posts, so banners depend on an earlier
 * config load. Results go to the caller's load callback first and then to the view through
 * MainHomeViewProxy, which drops calls while no view is attached.
 */
package app.main.home.presenter

import android.view.View
import app.infra.stat.core.Statistics
import app.init.InitManager
import app.client.main.module.api.HomeApi
import app.client.core.module.home.adapter.data.MjPostActivityItem
import app.client.core.module.home.adapter.data.MjPostNormalItem
import app.game.core.module.home.data.GameData
import app.game.main.module.community.home.data.PostSearchData
import app.game.main.module.community.home.data.VipPriceData
import app.game.main.module.community.home.data.WelfareData
import lib.app.base.module.home.post.data.PostQaItem
import lib.app.base.module.home.post.data.PostRebateItem
import app.client.main.module.discover.model.BannerListItem
import app.client.main.module.discover.model.HeaderItem
import app.client.main.module.discover.request.InitConfigRequest
import core.app.game.module.home.contract.MainHomeContract
import core.app.game.module.home.contract.MainHomeView
import app.game.main.stat.event.StatEventName
import app.proto.model.CommunityDataProto
import app.proto.model.ExDataProto
import app.proto.model.net.ProtoRequest
import app.listing.net.ProtoResult
import core.common.model.page.PageProvider
import app.listing.net.ResponseCallback
import common.util.AppContext
import app.util.common.DensityUtil
import f.g.a.a.a.a_2 as LoadCallback
import f.g.a.a.a.f.c_2 as AdapterItem

class MainHomePresenter: MainHomeContract {

    /**
     * Set by attachView. release only detaches the view from the proxy, so callbacks that run
     * afterwards reach a proxy that forwards nothing.
     */
    private var viewProxy: MainHomeViewProxy? = null

    override fun release() {
        viewProxy?.detachView()
    }

    /**
     * The lock on this presenter covers sending the config request. The home request is started
     * later, from the config callback.
     */
    @Synchronized override fun loadInitData(page: Int, pageSize: Int, provider: LoadCallback<*>) {
        val requested = InitConfigRequest().requestConfig(object : ResponseCallback {

            override fun onSuccess(result: ProtoResult) {
                val data = result.data
                if (data == null) {
                    onFailure(result)
                    return
                }
                data as ExDataProto
                // Only a zero code copies config into InitManager. Any other code skips the
                // copying but still goes on to loadHomeData, so a config error still loads the
                // feed with whatever InitManager held before.
                if (data.code() == 0) {
                    // The return inside run leaves onSuccess entirely, so a missing homeConfig
                    // fails the load and skips loadHomeData.
                    val homeConfigData = data.homeConfig() ?: run {
                        onFailure(result)
                        return
                    }
                    // Each field is overwritten only when the config carries it or its list is
                    // non-empty. An absent or empty entry keeps the value from an earlier load
                    // instead of clearing it.
                    if (homeConfigData.bannerCount() > 0) {
                        InitManager.sMainHomeBanner = homeConfigData.bannerList()
                    }
                    if (homeConfigData.hasCurrentSoft()) {
                        InitManager.sCurrentSoft = homeConfigData.currentSoft()
                    }
                    if (homeConfigData.hasCustomerService()) {
                        InitManager.sCustomerServiceUrl = homeConfigData.customerServiceUrl()
                    }
                    if (homeConfigData.categoryCount() > 0) {
                        InitManager.sCategoryList = homeConfigData.categoryList()
                    }
                    if (homeConfigData.hasSearchDefaultKey()) {
                        InitManager.sSearchDefaultKey = homeConfigData.searchDefaultKey()
                    }
                    if (homeConfigData.mineTabQuickEntranceCount() > 0) {
                        InitManager.sMineTabQuickEntrance = homeConfigData.mineTabQuickEntranceList()
                    }
                    if (homeConfigData.mineTabBannerCount() > 0) {
                        InitManager.sMineTabBanner = homeConfigData.mineTabBannerList()
                    }
                }
                // Passes on the same page, pageSize and provider, so the home request's outcome is
                // what settles the caller's load.
                loadHomeData(page, pageSize, provider)
            }

            // Failure here ends the chain: no home request is made and the provider and page both
            // learn of the failure.
            override fun onFailure(result: ProtoResult) {
                provider.onLoadFail()
                // 4: 请求失败
                viewProxy?.setPageStatus(4)
            }

            override fun onProgress(current: Int, total: Int) {
            }

        })
        if (!requested) {
            provider.onLoadFail()
            // 3: 请求未发出
            viewProxy?.setPageStatus(3)
        }
    }

    override fun attachView(view: MainHomeView) {
        viewProxy = MainHomeViewProxy()
        viewProxy?.attachView(view)
    }

    /**
     * Can be called without the config step. Banners then come from whatever an earlier config
     * load stored in InitManager.sMainHomeBanner.
     */
    override fun loadHomeData(page: Int, pageSize: Int, provider: LoadCallback<*>) {
        val requested = HomeApi.requestHome(page, pageSize, ProtoRequest(object : ResponseCallback {

            override fun onSuccess(result: ProtoResult) {
                val data = result.data
                if (data == null) {
                    onFailure(result)
                    return
                }
                data as CommunityDataProto
                if (data.code() != 0) {
                    onFailure(result)
                    return
                }

                val list = data.communityList()
                val itemList = ArrayList<AdapterItem>()

                // 添加 banner 那一栏
                if (InitManager.sMainHomeBanner?.isNotEmpty() == true && page == 0) {
                    // The stored banners are added into the row's own items list. The row gets 15
                    // dp start, end and bottom margins, and the shared TagClickListener for click
                    // reporting.
                    val banners = BannerListItem()
                    banners.items.addAll(InitManager.sMainHomeBanner)
                    banners.marginStart = DensityUtil.dpToPx(AppContext.getContext(), 15f)
                    banners.marginEnd = DensityUtil.dpToPx(AppContext.getContext(), 15f)
                    banners.marginBottom = DensityUtil.dpToPx(AppContext.getContext(), 15f)
                    banners.setOnClickListener(TagClickListener)
                    itemList.add(banners)
                }

                // With no posts, the else branch clears the list, which also removes a banner row
                // added above. So an empty first page ends in status 2 even when banners exist.
                if (list.itemCount() > 0) {
                    if (page == 0) {
                        // 添加 header
                        val headerItem = HeaderItem()
                        // Added only on page 0 with at least one post, so it sits between the
                        // banner row and the first post.
                        headerItem.setTitle("最新动态")
                        headerItem.marginTop = DensityUtil.dpToPx(AppContext.getContext(), 0f)
                        headerItem.marginStart = DensityUtil.dpToPx(AppContext.getContext(), 2f)
                        headerItem.marginEnd = DensityUtil.dpToPx(AppContext.getContext(), 15f)
                        headerItem.setTextSize(20)
                        itemList.add(headerItem)
                    }

                    for (itemProto in list.itemList()) {
                        // Each type from 0 to 6 maps to one item class that takes the post, id,
                        // view type and jump URL. Type 7 takes a game with banner and video URLs
                        // instead. A type outside 0 to 7 matches no branch and is skipped, so
                        // fewer items than list.itemCount() can result.
                        when (itemProto.type()) {
                            0 -> {
                                val item = MjPostNormalItem()
                                item.marginStart = DensityUtil.dpToPx(AppContext.getContext(), 15f)
                                item.marginEnd = DensityUtil.dpToPx(AppContext.getContext(), 15f)
                                item.setPost(itemProto.post())
                                item.setItemId(itemProto.id())
                                item.setViewType(item.viewType)
                                item.setJumpUrl(itemProto.jumpUrl())
                                itemList.add(item)
                            }
                            1 -> {
                                val item = PostRebateItem()
                                item.setPost(itemProto.post())
                                item.setItemId(itemProto.id())
                                item.setViewType(item.viewType)
                                item.setJumpUrl(itemProto.jumpUrl())
                                item.marginStart = DensityUtil.dpToPx(AppContext.getContext(), 15f)
                                item.marginEnd = DensityUtil.dpToPx(AppContext.getContext(), 15f)
                                itemList.add(item)
                            }
                            2 -> {
                                val item = VipPriceData()
                                item.setPost(itemProto.post())
                                item.setItemId(itemProto.id())
                                item.setViewType(item.viewType)
                                item.setJumpUrl(itemProto.jumpUrl())
                                item.marginStart = DensityUtil.dpToPx(AppContext.getContext(), 15f)
                                item.marginEnd = DensityUtil.dpToPx(AppContext.getContext(), 15f)
                                itemList.add(item)
                            }
                            3 -> {
                                val item = WelfareData()
                                item.setPost(itemProto.post())
                                item.setItemId(itemProto.id())
                                item.setViewType(item.viewType)
                                item.setJumpUrl(itemProto.jumpUrl())
                                item.marginStart = DensityUtil.dpToPx(AppContext.getContext(), 15f)
                                item.marginEnd = DensityUtil.dpToPx(AppContext.getContext(), 15f)
                                itemList.add(item)
                            }
                            4 -> {
                                val item = PostSearchData()
                                item.setPost(itemProto.post())
                                item.setItemId(itemProto.id())
                                item.setViewType(item.viewType)
                                item.setJumpUrl(itemProto.jumpUrl())
                                item.marginStart = DensityUtil.dpToPx(AppContext.getContext(), 15f)
                                item.marginEnd = DensityUtil.dpToPx(AppContext.getContext(), 15f)
                                itemList.add(item)
                            }
                            5 -> {
                                val item = MjPostActivityItem()
                                item.setPost(itemProto.post())
                                item.setItemId(itemProto.id())
                                item.setViewType(item.viewType)
                                item.setJumpUrl(itemProto.jumpUrl())
                                item.marginStart = DensityUtil.dpToPx(AppContext.getContext(), 15f)
                                item.marginEnd = DensityUtil.dpToPx(AppContext.getContext(), 15f)
                                itemList.add(item)
                            }
                            6 -> {
                                val item = PostQaItem()
                                item.setPost(itemProto.post())
                                item.setItemId(itemProto.id())
                                item.setViewType(item.viewType)
                                item.setJumpUrl(itemProto.jumpUrl())
                                item.marginStart = DensityUtil.dpToPx(AppContext.getContext(), 15f)
                                item.marginEnd = DensityUtil.dpToPx(AppContext.getContext(), 15f)
                                itemList.add(item)
                            }
                            7 -> {
                                val item = GameData()
                                item.setGame(itemProto.game())
                                item.setBannerUrl(itemProto.imageUrl())
                                item.setVideoUrl(itemProto.playUrl())
                                item.setItemId(itemProto.id())
                                item.setViewType(item.viewType)
                                item.setJumpUrl(itemProto.jumpUrl())
                                item.marginStart = DensityUtil.dpToPx(AppContext.getContext(), 15f)
                                item.marginEnd = DensityUtil.dpToPx(AppContext.getContext(), 15f)
                                itemList.add(item)
                            }
                        }
                    }

                } else {
                    itemList.clear()
                }

                // The provider always gets the list, even when empty. The view then receives the
                // same list, or status 2 when it is empty.
                provider.onLoadSuccess(itemList)
                if (itemList.size > 0) {
                    viewProxy?.onLoadMainHomeDataSuccess(itemList)
                } else {
                    // 2: 无数据
                    viewProxy?.setPageStatus(2)
                }
            }

            override fun onProgress(current: Int, total: Int) {

            }

            // Unlike the config failure path, no page status is set here; only the provider is
            // failed.
            override fun onFailure(result: ProtoResult) {
                provider.onLoadFail()
            }

        }, viewProxy?.page()))

        // False means the request was not sent, so the provider is failed here and the page gets
        // status 3.
        if (!requested) {
            provider.onLoadFail()
            // 3: 请求未发出
            viewProxy?.setPageStatus(3)
        }
    }

    /**
     * A single instance shared by every banner row. A click is reported under TAG_CLICK only when
     * the clicked view's tag is a Map. Its index, title and type entries are sent as strings, and
     * a missing key gives null.
     */
    object TagClickListener: View.OnClickListener {

        override fun onClick(v: View?) {
            if (v?.tag != null && v.tag is Map<*, *>) {
                val map = v.tag as Map<*, *>
                val event = Statistics.getInstance().newEvent()
                event.put("index", map["index"] as String?)
                event.put("title", map["title"] as String?)
                event.put("type", map["type"] as String?)
                event.report(StatEventName.TAG_CLICK)
            }
        }

    }

    /**
     * Forwards each view call to mViews, or does nothing while detached. This lets callbacks that
     * outlive the screen call it without a null view.
     */
    class MainHomeViewProxy: MainHomeView {

        private var mViews: MainHomeView? = null

        /**
         * Returns null while detached, so a home request started then is built without a page.
         */
        override fun page(): PageProvider? {
            return mViews?.page()
        }

        fun attachView(view: MainHomeView) {
            mViews = view
        }

        fun detachView() {
            if (mViews != null) {
                mViews = null
            }
        }

        override fun setPageStatus(state: Int) {
            mViews?.setPageStatus(state)
        }

        override fun onLoadMainHomeDataSuccess(data: List<AdapterItem>) {
            mViews?.onLoadMainHomeDataSuccess(data)
        }

    }

}
