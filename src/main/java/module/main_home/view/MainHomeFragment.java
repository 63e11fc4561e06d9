/*
 * Shows the main home page: a paged list loaded through a presenter, a status overlay that covers
 * it, and a search bar at the top. onCreateView inflates the binding, and onViewCreated then
 * creates and attaches the presenter and wires the status helper, the adapter, the list and the
 * search bar. The adapter's load-more requests go to the presenter, which is asked for init data
 * at offset 0 and for home data after that. A successful load hides the overlay and refreshes the
 * search text from InitManager.sSearchDefaultKey. onDestroyView releases the presenter and
 * unregisters the fragment from EventBus, undoing the last steps of onViewCreated.
 */
package module.main_home.view;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ll.llgame.databinding.FragmentMainHomeBinding;
import com.ll.llgame.module.common.view.fragment.BasePageFragment;
import com.ll.llgame.module.main_home.adapter.MainHomePageAdapter;
import com.ll.llmj.R;

import app.listing.SearchKeyInfo;
import core.common.model.page.PageProvider;
import app.util.common.DensityUtil;
import f.g.a.a.a.f.c_2;
import app.infra.stat.core.Statistics;
import app.init.InitManager;
import app.init.PageJumper;
import core.app.game.module.common.event.MainHomeRefreshEvent;
import core.app.game.module.home.contract.MainHomeContract;
import core.app.game.module.home.contract.MainHomeView;
import app.main.home.presenter.MainHomePresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MainHomeFragment extends BasePageFragment implements MainHomeView, View.OnClickListener {
    /**
     * Set in onCreateView. Every later read checks it for null and throws through Intrinsics if
     * the view has not been inflated yet.
     */
    public FragmentMainHomeBinding binding;
    /**
     * Holds the most recent callback that the adapter passed to onLoadMore. The status click
     * listener reuses it to retry, so a retry before the first load request does nothing.
     */
    public f.g.a.a.a.a_2<c_2> loadDataCallback;
    public MainHomePageAdapter pageAdapter;
    /**
     * Created and attached in onViewCreated and released in onDestroyView. The listeners check it
     * for null before each call.
     */
    public MainHomeContract presenter;
    /**
     * Created together with the fragment. Its view is added to the overlay only in onViewCreated.
     */
    public f.g.a.a.a.g.b pageStatusHelper = new f.g.a.a.a.g.b();

    @Override
    public void setPageStatus(int status) {
        // Only statuses 2, 3 and 4 are forwarded to the helper, each unchanged, so
        // setPageStatus(3) calls setStatus(3). Any other value, such as 1, is ignored here.
        if (status != 2) {
            if (status != 3) {
                if (status == 4) {
                    this.pageStatusHelper.setStatus(4);
                }
            } else {
                this.pageStatusHelper.setStatus(3);
            }
        } else {
            this.pageStatusHelper.setStatus(2);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Throws if the click arrives with a null view, before the id check.
        Intrinsics.checkNotNull(view);
        // Only the search bar reacts. Clicks on any other view that uses this listener end here.
        if (view.getId() != R.id.main_home_top_bar_search) {
            return;
        }
        // Opens search first, then reports a statistics event that carries the page field.
        PageJumper.openSearch(getContext());
        Statistics.StatisticsEvent event = Statistics.getInstance().newEvent();
        event.put("page", "首页");
        event.report(401200);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates without a parent. The root view is returned to the framework, and the binding
        // is kept for the view setup in onViewCreated.
        FragmentMainHomeBinding inflate = FragmentMainHomeBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentMainHomeBinding.inflate(inflater)");
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The presenter is released after the view is torn down, so later presenter results have
        // no attached view to update.
        super.onDestroyView();
        if (this.presenter != null) {
            this.presenter.release();
        }
        // Pairs with the register call at the end of onViewCreated, so events stop reaching a
        // fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches views. It always hides the status overlay, then
     * picks the search bar text: keyword first, then hint. The fallback text is set only when there
     * is no default key at all. A key with neither keyword nor hint leaves the
     * current text unchanged.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadMainHomeDataSuccess(List<? extends c_2> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        FragmentMainHomeBinding fragmentMainHomeBinding2 = this.binding;
        if (fragmentMainHomeBinding2 == null) {
            // Reached if data arrives before onCreateView or after the binding was cleared; the
            // call then throws instead of touching views.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        FrameLayout frameLayout = fragmentMainHomeBinding2.mainHomePageStatusView;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.mainHomePageStatusView");
        // The overlay is hidden whether or not the list is empty.
        frameLayout.setVisibility(View.GONE);
        if (InitManager.sSearchDefaultKey != null) {
            SearchKeyInfo searchKeyInfo = InitManager.sSearchDefaultKey;
            Intrinsics.checkNotNull(searchKeyInfo);
            if (searchKeyInfo.hasKeyword()) {
                FragmentMainHomeBinding fragmentMainHomeBinding3 = this.binding;
                if (fragmentMainHomeBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                TextView textView = fragmentMainHomeBinding3.mainHomeTopBarSearch;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.mainHomeTopBarSearch");
                SearchKeyInfo searchKeyInfo2 = InitManager.sSearchDefaultKey;
                Intrinsics.checkNotNullExpressionValue(searchKeyInfo2, "InitManager.sSearchDefaultKey");
                textView.setText(searchKeyInfo2.getKeyword());
            } else {
                SearchKeyInfo searchKeyInfo3 = InitManager.sSearchDefaultKey;
                Intrinsics.checkNotNull(searchKeyInfo3);
                if (searchKeyInfo3.hasHint()) {
                    FragmentMainHomeBinding fragmentMainHomeBinding4 = this.binding;
                    if (fragmentMainHomeBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    TextView textView2 = fragmentMainHomeBinding4.mainHomeTopBarSearch;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.mainHomeTopBarSearch");
                    SearchKeyInfo searchKeyInfo4 = InitManager.sSearchDefaultKey;
                    Intrinsics.checkNotNullExpressionValue(searchKeyInfo4, "InitManager.sSearchDefaultKey");
                    textView2.setText(searchKeyInfo4.getHint());
                }
            }
        } else {
            FragmentMainHomeBinding fragmentMainHomeBinding5 = this.binding;
            if (fragmentMainHomeBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            TextView textView3 = fragmentMainHomeBinding5.mainHomeTopBarSearch;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.mainHomeTopBarSearch");
            textView3.setText("请输入想要搜索的圈子");
        }
        // The refresh event is posted only when InitManager.sCurrentSoft is set. Otherwise a
        // successful load refreshes nothing further.
        if (InitManager.sCurrentSoft != null) {
            EventBus.getDefault().post(new MainHomeRefreshEvent());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The presenter must exist before the status listener and the adapter below are wired,
        // because both call into it.
        this.presenter = new MainHomePresenter();
        this.presenter.attachView(this);
        this.pageStatusHelper.init(getContext());
        this.pageStatusHelper.setOnStatusClickListener(new f.g.a.a.a.g.b.e_2() {
            @Override // f.g.a.a.a.g.b.e_2
            public final void onStatusClick(int status) {
                // Only statuses 4 and 3 trigger a retry. For example, a click with status 4 and a
                // stored callback calls loadInitData(0, 15, callback), which reloads the first
                // page of 15 items.
                if (status == 4 || status == 3) {
                    if (loadDataCallback != null) {
                        if (presenter != null) {
                            presenter.loadInitData(0, 15, loadDataCallback);
                        }
                    }
                }
            }
        });
        FragmentMainHomeBinding fragmentMainHomeBinding = this.binding;
        if (fragmentMainHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The helper's view goes into the overlay container, and status 1 is set at once, before
        // any data request is made.
        fragmentMainHomeBinding.mainHomePageStatusView.addView(this.pageStatusHelper.getView());
        this.pageStatusHelper.setStatus(1);
        this.pageAdapter = new MainHomePageAdapter();
        this.pageAdapter.I0(true);
        this.pageAdapter.F0(true);
        // The adapter calls this for each page it needs. It passes the offset, the count and the
        // callback that receives the result.
        this.pageAdapter.T0(new f.g.a.a.a.b<c_2>() {
            @Override // f.g.a.a.a.b
            public final void onLoadMore(int offset, int count, f.g.a.a.a.a_2<c_2> callback) {
                // Stored before the presenter check, so a retry can reuse the same callback even
                // if this request is not sent.
                loadDataCallback = callback;
                if (presenter != null) {
                    Intrinsics.checkNotNullExpressionValue(callback, "onLoadDataCompleteCallback");
                    // The first page comes after the init config, which gives its banners.
                    if (offset == 0) {
                        presenter.loadInitData(offset, count, callback);
                    } else {
                        presenter.loadHomeData(offset, count, callback);
                    }
                }
            }
        });
        FragmentMainHomeBinding fragmentMainHomeBinding2 = this.binding;
        if (fragmentMainHomeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        RecyclerView recyclerView = fragmentMainHomeBinding2.fragmentMainHomePage;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.fragmentMainHomePage");
        // The adapter is set before the layout manager and the decoration. All three are in place
        // before the first layout pass.
        recyclerView.setAdapter(this.pageAdapter);
        FragmentMainHomeBinding fragmentMainHomeBinding3 = this.binding;
        if (fragmentMainHomeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        RecyclerView recyclerView2 = fragmentMainHomeBinding3.fragmentMainHomePage;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.fragmentMainHomePage");
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        FragmentMainHomeBinding fragmentMainHomeBinding4 = this.binding;
        if (fragmentMainHomeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        fragmentMainHomeBinding4.fragmentMainHomePage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
            public void getItemOffsets(Rect outRect, View itemView, RecyclerView parent, RecyclerView.State state) {
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(itemView, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                parent.getChildAdapterPosition(itemView);
                // Each item gets a top gap of 10 dp, converted to pixels by DensityUtil.dpToPx,
                // including the first item.
                outRect.top = DensityUtil.dpToPx(MainHomeFragment.this.getContext(), 10.0f);
            }
        });
        FragmentMainHomeBinding fragmentMainHomeBinding5 = this.binding;
        if (fragmentMainHomeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Clicks on the search bar go to onClick, which filters by view id.
        fragmentMainHomeBinding5.mainHomeTopBarSearch.setOnClickListener(this);
        // The same keyword, hint and fallback choice as in onLoadMainHomeDataSuccess. It runs here
        // so the bar shows text before any data arrives, and a key with neither keyword nor hint
        // leaves the layout's own text.
        if (InitManager.sSearchDefaultKey != null) {
            SearchKeyInfo searchKeyInfo = InitManager.sSearchDefaultKey;
            Intrinsics.checkNotNull(searchKeyInfo);
            if (searchKeyInfo.hasKeyword()) {
                FragmentMainHomeBinding fragmentMainHomeBinding6 = this.binding;
                if (fragmentMainHomeBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                TextView textView = fragmentMainHomeBinding6.mainHomeTopBarSearch;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.mainHomeTopBarSearch");
                SearchKeyInfo searchKeyInfo2 = InitManager.sSearchDefaultKey;
                Intrinsics.checkNotNullExpressionValue(searchKeyInfo2, "InitManager.sSearchDefaultKey");
                textView.setText(searchKeyInfo2.getKeyword());
            } else {
                SearchKeyInfo searchKeyInfo3 = InitManager.sSearchDefaultKey;
                Intrinsics.checkNotNull(searchKeyInfo3);
                if (searchKeyInfo3.hasHint()) {
                    FragmentMainHomeBinding fragmentMainHomeBinding7 = this.binding;
                    if (fragmentMainHomeBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    TextView textView2 = fragmentMainHomeBinding7.mainHomeTopBarSearch;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.mainHomeTopBarSearch");
                    SearchKeyInfo searchKeyInfo4 = InitManager.sSearchDefaultKey;
                    Intrinsics.checkNotNullExpressionValue(searchKeyInfo4, "InitManager.sSearchDefaultKey");
                    textView2.setText(searchKeyInfo4.getHint());
                }
            }
        } else {
            FragmentMainHomeBinding fragmentMainHomeBinding8 = this.binding;
            if (fragmentMainHomeBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            TextView textView3 = fragmentMainHomeBinding8.mainHomeTopBarSearch;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.mainHomeTopBarSearch");
            textView3.setText("请输入想要搜索的圈子");
        }
        // Registered last, after the binding, the presenter and the adapter are ready, so EventBus
        // delivery to onLoadMainHomeDataSuccess finds the views set up.
        EventBus.getDefault().register(this);
    }

    @Override
    public PageProvider page() {
        // The fragment serves as its own PageProvider.
        return this;
    }
}
