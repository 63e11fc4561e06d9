/*
 * Drives the "mine" tab page: it inflates the layout and wires up pull-to-refresh, app bar offset
 * listeners, a presenter and a three-page game tab pager. It then fills the quick entrances and
 * the advertising banner from lists held in InitManager. Refresh requests come from
 * pull-to-refresh, handleEvent, and the recharge and user-data EventBus events, and each calls
 * presenter.refresh, whose result comes back through showMineData. The app bar offset and the
 * pause state are kept in fields so that the one-time account guide appears only when the bar is
 * fully expanded, the page is resumed and the user is logged in.
 */
package com.ll.llgame.module.main.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.ll.llgame.databinding.FragmentMainMineBinding
import com.ll.llgame.databinding.WidgetBannerItemBinding
import com.ll.llgame.module.common.view.fragment.BasePageFragment
import com.ll.llmj.R
import com.app.listing.QuickEntrance
import com.app.listing.view.MineTab
import app.init.ActivityStack
import com.ll.llgame.core.manager.AppFlags
import app.init.InitManager
import app.init.PageJumper
import app.init.UserInfoManager
import common.util.AppContext
import app.util.common.DensityUtil
import com.base.utils.ViewUtil
import core.lib.image.loader.ImageOptions
import app.infra.stat.core.Statistics
import app.login.ActionListener
import app.login.LoginManager
import com.ll.llgame.module.common.model.RechargeSuccessEvent
import com.ll.llgame.module.common.model.RefreshRequestEvent
import com.ll.llgame.module.common.model.RefreshUserDataEvent
import com.ll.llgame.module.common.model.SimpleIndicatorTextData
import com.ll.llgame.module.common.model.TopBarUserEvent
import com.ll.llgame.module.main.contract.MinePageView
import com.ll.llgame.module.main.contract.MinePresenter
import com.ll.llgame.module.main.model.BannerData
import com.ll.llgame.module.main.model.MineData
import com.ll.llgame.module.main.presenter.MinePresenterImpl
import com.ll.llgame.router.EntranceRouter
import com.ll.llgame.ui.widget.guide.GuideHelper
import com.ll.llgame.ui.widget.guide.model.GuideCallback
import com.ll.llgame.ui.widget.guide.model.GuideOverlay
import com.ll.llgame.ui.widget.guide.model.GuideShapes
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主tab 我的fragment
 */
class MainMineFragment : BasePageFragment(), MinePageView, ActionListener,
    AppBarLayout.OnOffsetChangedListener {
    private lateinit var binding: FragmentMainMineBinding

    private lateinit var presenter: MinePresenter

    private var guideShown = false // 引导页是否已经展示
    /**
     * 1 means paused and 0 means resumed; starting at 1 keeps the guide hidden until onResume has
     * run.
     */
    private var pauseState = 1
    /**
     * Last app bar offset seen; starting at 1 rather than 0 means the first onResume returns early
     * from the guide check until an offset callback reports a real 0.
     */
    private var verticalOffset = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMainMineBinding.inflate(inflater, container, false)
        this.binding = binding

        // These registrations last until onDestroyView, so a view made again registers once.
        LoginManager.getInstance().addListener(this)
        EventBus.getDefault().register(this)

        return binding.root
    }

    override fun onEmptyCallback() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRefreshLayout()
        addAppBarListener()
        // presenter is lateinit, so any path that calls presenter.refresh, including the refresh
        // listener set just above, depends on this assignment having run first.
        initPresenter()

        initMineGameTabIndicator()

        refreshMineBanners()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Pull-to-refresh is enabled only when the app bar is fully expanded at offset 0; any
        // other offset, such as -40 after a partial collapse, disables it.
        binding.mineRefresh.isEnabled = (verticalOffset == 0)
    }

    override fun getMineView(): MineTab {
        return this
    }

    override fun onPause() {
        super.onPause()
        pauseState = 1
    }

    override fun onResume() {
        super.onResume()
        pauseState = 0
        // Rechecks the guide on resume, because the bar may already sit at offset 0 with no new
        // offset callback on the way.
        showUserInfoGuide(verticalOffset, pauseState)
    }

    override fun onInvisible() {
        super.onInvisible()
        // Only this fragment's onOffsetChanged listener is detached while hidden; the guide
        // listener added in initMineGameTabIndicator stays attached.
        binding.appBarLayout.removeOnOffsetChangedListener(this)
    }

    override fun onVisible() {
        super.onVisible()
        addAppBarListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LoginManager.getInstance().removeListener(this)
        EventBus.getDefault().unregister(this)
    }

    override fun handleEvent(type: Int) {
        // Only event type 1 triggers a refresh; any other type is ignored.
        if (type == 1) {
            presenter.refresh()
        }
    }

    /**
     * 充值成功后刷新数据
     *
     * @param event 充值成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRechargeSuccess(event: RechargeSuccessEvent?) {
        presenter.refresh()
    }

    /**
     * 收到刷新用户数据事件
     * @param event 刷新用户数据事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserData(event: RefreshUserDataEvent?) {
        presenter.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowTopBarUserView(event: TopBarUserEvent?) {
        // A null event is skipped by the safe call; otherwise the event updates the top bar
        // itself.
        event?.refreshTopBar()
    }

    /**
     * 添加appbar监听器
     */
    private fun addAppBarListener() {
        binding.appBarLayout.addOnOffsetChangedListener(this)
    }

    fun addQuickEntrance(entrance: QuickEntrance?, trackId: Int) {
        val bannerView = WidgetBannerItemBinding.inflate(LayoutInflater.from(context))
        // Each entrance gets zero width and weight 1, so with weightSum set to the entrance count
        // they share the row equally; for example, three entrances each take a third.
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
        params.weight = 1f
        binding.mineTabEntranceContainer.addView(bannerView.root, params)

        // 快捷入口加边距
        params.marginStart = DensityUtil.dpToPx(context, 5f)
        params.marginEnd = DensityUtil.dpToPx(context, 5f)
        bannerView.bannerImage.let {
            it.scaleType = ImageView.ScaleType.CENTER_CROP
            it.setOverrideScaleType(false)
            it.setCornerRadius(DensityUtil.dpToPx(context, 10f).toFloat())
            // Throws if entrance is null.
            it.loadImage(entrance!!.imageUrl, ImageOptions.defaultOptions())
        }

        // 点击快捷入口跳转，并上报统计
        bannerView.bannerImage.setOnClickListener(View.OnClickListener {
            // The handler captures entrance and trackId; a trackId of zero or below opens the
            // entrance without reporting a statistic.
            EntranceRouter.openEntrance(context, entrance)
            if (trackId > 0) {
                Statistics.getInstance().newEvent().report(trackId)
            }
        })
    }

    fun refreshMineBanners() {
        // When this flag is set, the method returns before touching either container, leaving both
        // as the layout defines them.
        if (AppFlags.isMineHidden) {
            return
        }

        if (InitManager.sMineTabQuickEntrance == null || InitManager.sMineTabQuickEntrance.isEmpty()) {
            binding.mineTabEntranceContainer.visibility = View.GONE
        } else {
            binding.mineTabEntranceContainer.visibility = View.VISIBLE
            // Entrance views are built only while the container is empty, so later calls keep the
            // first set of views even if sMineTabQuickEntrance changes.
            if (binding.mineTabEntranceContainer.getChildCount() == 0) {
                binding.mineTabEntranceContainer.weightSum = InitManager
                    .sMineTabQuickEntrance.size.toFloat()
                var i = 0
                for (entrance in InitManager.sMineTabQuickEntrance) {
                    // Only the first two entrances carry statistic ids; every later one gets -1,
                    // which addQuickEntrance treats as "do not report".
                    when (i) {
                        0 -> addQuickEntrance(entrance, 402158)
                        1 -> addQuickEntrance(entrance, 402159)
                        else -> addQuickEntrance(entrance, -1)
                    }
                    i++
                }

            }
        }

        // 刷新广告条
        if (InitManager.sMineTabBanner == null || InitManager.sMineTabBanner.isEmpty()) {
            binding.mineAdvertiseBanner.visibility = View.GONE
        } else {
            binding.mineAdvertiseBanner.visibility = View.VISIBLE
            // The banner receives new data on each call, with common_padding applied on both
            // sides.
            binding.mineAdvertiseBanner.setData(
                BannerData()
                    .setPaddingStart(
                        AppContext.getContext().resources
                            .getDimensionPixelSize(R.dimen.common_padding)
                    )
                    .setPaddingEnd(
                        AppContext.getContext().resources
                            .getDimensionPixelSize(R.dimen.common_padding)
                    )
                    .setBanners(InitManager.sMineTabBanner)
            )
        }
    }

    fun initMineGameTabIndicator() {
        val titles = ArrayList<SimpleIndicatorTextData>()
        run {
            // The order of these pages fixes both the pager positions and the index that
            // onPageSelected uses below.
            val data = SimpleIndicatorTextData(MinePlayingGameFragment())
            data.title = "正在玩"
            data.setSelectedTextSize(7f)
            data.setUnselectedTextSize(12f)
            titles.add(data)
        }
        run {
            val data = SimpleIndicatorTextData(MineReservationGameFragment())
            data.title = "已预约"
            data.setSelectedTextSize(7f)
            data.setUnselectedTextSize(12f)
            titles.add(data)
        }
        run {
            val data = SimpleIndicatorTextData(MineFavoriteGameFragment())
            data.title = "已关注"
            data.setSelectedTextSize(7f)
            data.setUnselectedTextSize(12f)
            titles.add(data)
        }
        // With three pages, a limit of 2 keeps every page alive whichever one is selected.
        binding.mineTabViewPager.offscreenPageLimit = 2
        binding.gameTabIndicator.setChildSpacing(30f)
        binding.gameTabIndicator.setup(titles, binding.mineTabViewPager, fragmentManager)
        binding.mineTabViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // position indexes titles directly, so the statistic id comes from the selected
                // page's title; an unmatched title leaves -1 and nothing is reported.
                val data = titles[position]
                var trackId = -1
                when (data.title) {
                    "正在玩" -> trackId = 402160
                    "已预约" -> trackId = 402222
                    "已关注" -> trackId = 402226
                    else -> {
                    }
                }
                if (trackId > 0) {
                    Statistics.getInstance().newEvent().report(trackId)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // This second offset listener records each offset and retries the guide on every change;
        // unlike onOffsetChanged, it is not removed in onInvisible.
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                this.verticalOffset = verticalOffset
                showUserInfoGuide(this.verticalOffset, pauseState)
            }
        )
    }

    /**
     * 初始化presenter
     */
    fun initPresenter() {
        presenter = MinePresenterImpl()
        presenter.attachView(this)
    }

    /**
     * 初始化下拉刷新layout
     */
    fun initRefreshLayout() {
        ViewUtil.adjustStatusBar(binding.topBar)
        binding.mineRefresh.setColorSchemeResources(R.color.primary_color)
        binding.mineRefresh.setOnRefreshListener {
            // The spinner is cleared at once rather than when data arrives.
            binding.mineRefresh.isRefreshing = false

            val info = UserInfoManager.getUserInfo()
            // Only a logged-in user triggers presenter.refresh, but RefreshRequestEvent is posted
            // in every case so that other subscribers can reload.
            if (info.isLogined()) {
                presenter.refresh()
            }
            EventBus.getDefault().post(RefreshRequestEvent())
        }
    }

    /**
     * 账号引导页
     *
     * @param verticalOffset appbar偏移量
     * @param pauseState 页面暂停状态
     */
    fun showUserInfoGuide(verticalOffset: Int, pauseState: Int) {
        // Both conditions must hold: offset 0 (app bar fully expanded) and pauseState 0 (resumed);
        // for example, a call with offset -12 from a partial scroll returns here.
        if (verticalOffset != 0 || pauseState != 0) {
            return
        }

        val info = UserInfoManager.getUserInfo()
        if (!info.isLogined()) {
            return
        }

        if (guideShown) {
            return
        }

        // The flag is set before the guide is built, so each fragment instance makes at most one
        // attempt, even if building it fails.
        guideShown = true

        val callback = GuideCallback()
        // 点击引导跳转到我的信息页
        callback.clickListener = View.OnClickListener {
            PageJumper.openMyInfo()
        }

        // The current activity is force-unwrapped here and throws when absent, whereas the anchor
        // on the next line uses safe calls.
        val builder = GuideHelper.create(ActivityStack.getCurrent().activity!!)
        builder.setTag("user_info_view_guide")
        builder.setAnchor(ActivityStack.getCurrent().activity?.window?.decorView)

        val overlay: GuideOverlay = GuideOverlay.create()
        // Highlights the user info block inside the top layout as a rounded rectangle with a 15dp
        // radius; tapping it runs the callback that opens the info page.
        overlay.highlight(
            binding.topLayout.findViewById(R.id.layout_mine_user_info_root),
            GuideShapes.Type.ROUND_RECTANGLE,
            DensityUtil.dpToPx(AppContext.getContext(), 15f),
            0,
            callback
        )
        // The overlay cannot be cancelled and takes main_mine_tab_guide as its layout.
        overlay.setCancelable(false)
        overlay.setLayout(R.layout.main_mine_tab_guide)
        builder.addGuide(overlay)
        builder.show()
    }

    override fun showMineData(data: MineData) {
        // Data pushed by the presenter is handed whole to the top layout for display.
        binding.topLayout.setData(data)
    }
}
