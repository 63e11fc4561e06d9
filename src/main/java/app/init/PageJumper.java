/*
 * Static launchers that build an Intent for one page at a time, fill its extras, choose its flags
 * and start it, and in a few cases show a popup or dialog or report a statistics event instead.
 * Login-gated pages go through startActivityWithLogin. It starts the page at once for a logged-in
 * user, or parks a LoginJumpCallback with LoginManager until login reports errCode 0. Other
 * methods register their own anonymous login listeners. Shared state is the INSTANCE singleton,
 * the user info read from UserInfoManager and the tab mapping in MainTabConfig. openRecharge sets
 * a PayFinishCallback on PayCenter that calls back into showRechargeSuccessDialog, and that
 * dialog's buttons lead through RechargeDialogCallback to openMainHome and openBill.
 */
package app.init;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.veltevio.basic_lib.view.activity.LargeViewActivity;
import com.veltevio.chat_lib.module.main.view.GroupChatSessionActivity;
import com.ll.llgame.model.UserInfo;
import com.ll.llgame.module.account.view.activity.AccountLoginActivity;
import com.ll.llgame.module.account.view.activity.AccountRegisterActivity;
import com.ll.llgame.module.account.view.activity.ForgetPasswordActivity;
import com.ll.llgame.module.account.view.activity.MyInfoActivity;
import com.ll.llgame.module.account.view.activity.PhoneVerifyCodeLoginActivity;
import com.ll.llgame.module.account.view.activity.ResetPassWordActivity;
import com.ll.llgame.module.bill.view.activity.BillActivity;
import com.ll.llgame.module.comment.CommentActivity;
import com.ll.llgame.module.exchange.view.activity.AccountCommentActivity;
import com.ll.llgame.module.exchange.view.activity.AccountCommitSuccessActivity;
import com.ll.llgame.module.exchange.view.activity.AccountDetailActivity;
import com.ll.llgame.module.exchange.view.activity.AccountExchangeSearchMainActivity;
import com.ll.llgame.module.exchange.view.activity.AccountExchangeVerifyCodeActivity;
import com.ll.llgame.module.exchange.view.activity.AccountForSaleActivity;
import com.ll.llgame.module.exchange.view.activity.AccountInfoActivity;
import com.ll.llgame.module.exchange.view.activity.AccountRecommendActivity;
import com.ll.llgame.module.exchange.view.activity.AccountRecycleDetailActivity;
import com.ll.llgame.module.exchange.view.activity.ExchangeIncomeActivity;
import com.ll.llgame.module.exchange.view.activity.ExchangeRecordActivity;
import com.ll.llgame.module.exchange.view.activity.OrderFormDetailActivity;
import com.ll.llgame.module.exchange.view.activity.PayAccountActivity;
import com.ll.llgame.module.exchange.view.activity.PayResultActivity;
import com.ll.llgame.module.exchange.view.activity.RecycleRecordActivity;
import com.ll.llgame.module.favorite.view.activity.MyFavoriteActivity;
import com.ll.llgame.module.game_detail.view.activity.GameAccountExchangeActivity;
import com.ll.llgame.module.game_detail.view.activity.GameActivityActivity;
import com.ll.llgame.module.game_detail.view.activity.GameDetailActivity;
import com.ll.llgame.module.gift.view.activity.GameGiftAnchorActivity;
import com.ll.llgame.module.gift.view.activity.MyGiftActivity;
import com.ll.llgame.module.gift.view.widget.GiftDetailPopUp;
import com.ll.llgame.module.gp_pay.ui.RechargeActivity;
import com.ll.llgame.module.main.view.activity.LLMainActivity;
import com.ll.llgame.module.message.view.activity.MyLikeMsgActivity;
import com.ll.llgame.module.message.view.activity.MyMessageActivity;
import com.ll.llgame.module.message.view.activity.MyPostActivity;
import com.ll.llgame.module.message.view.activity.MyQuestionAndAnswerActivity;
import com.ll.llgame.module.message.view.activity.TextAndPictureActivity;
import com.ll.llgame.module.my_game.view.MyGameActivity;
import com.ll.llgame.module.my_income.view.activity.MyIncomeActivity;
import com.ll.llgame.module.my_income.view.activity.WithdrawActivity;
import com.ll.llgame.module.my_strategy.view.activity.MyStrategyActivity;
import com.ll.llgame.module.open.view.activity.OpenGameNotificationActivity;
import com.ll.llgame.module.pay.api.IGPPayObsv;
import com.ll.llgame.module.pay.view.activity.PayWebViewActivity;
import com.ll.llgame.module.report.view.activity.MyReportActivity;
import com.ll.llgame.module.report.view.activity.MyReportDetailActivity;
import com.ll.llgame.module.report.view.activity.ReportDiscountActivity;
import com.ll.llgame.module.reservation.view.activity.MyReservationGameList;
import com.ll.llgame.module.reservation.view.activity.MyRewardActivity;
import com.ll.llgame.module.reservation.view.activity.TestAndReservationGameList;
import com.ll.llgame.module.search.view.activity.SearchMainActivity;
import com.ll.llgame.module.settings.view.activity.FeedbackActivity;
import com.ll.llgame.module.settings.view.activity.SettingActivity;
import com.ll.llgame.module.task.view.activity.TryPlayTaskActivity;
import com.ll.llgame.module.voucher.view.activity.GameVoucherActivity;
import com.ll.llgame.module.voucher.view.activity.MyVoucherActivity;
import com.ll.llgame.module.voucher.view.activity.voucher_detail.VoucherSupportGameActivity;
import com.ll.llgame.module.voucher.view.adapter.model.VoucherData;
import com.ll.llgame.module.voucher.view.widget.VoucherDetailView;
import com.ll.llgame.view.activity.DownloadMainActivity;
import com.ll.llgame.view.activity.SimpleWebViewActivity;
import com.ll.llmj.R;
import com.lxj.xpopup.core.BasePopupView;

import app.listing.AccountSaleItem;
import app.listing.AppChannel;
import app.listing.AppInfo;
import app.listing.BuyItem;
import app.listing.GameInfo;
import app.listing.GameUinData;
import app.listing.GameUinInfo;
import app.listing.GiftData;
import app.config.ApiUrls;
import app.config.AppConstants;
import app.login.LoginManager;
import app.login.LoginResultListener;
import app.login.LoginStateListener;
import app.module.exchange.manager.AccountExchangeSortManager;
import app.module.exchange.manager.MainTabConfig;
import app.module.gift.model.GiftDetailParams;
import app.module.main.event.TabSwitchEvent;
import pay.center.PayCenter;
import pay.model.ChannelPayment;
import app.module.report.model.ReportData;
import app.view.dialog.CommonDialogParams;
import app.view.dialog.DialogManager;
import common.util.AppContext;
import common.util.UrlLauncher;
import app.infra.stat.core.Statistics;
import core.platform.base.dialog.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigation entry points for app pages. FLAG_ACTIVITY_NEW_TASK is what Android requires when an
 * activity is started from a context that is not an Activity, such as AppContext. Pages that need
 * an account go through startActivityWithLogin.
 */
public final class PageJumper {

    /**
     * Created once in the static initializer. Static methods reach the instance helpers, such as
     * startActivityWithLogin and openRecharge, through it.
     */
    public static final PageJumper INSTANCE;

    /**
     * The tab index travels as TAB_POSITION inside the bundle, so it survives a deferred start
     * through LoginJumpCallback.
     */
    public static final void openExchangeRecord(int tabPosition) {
        Bundle bundle = new Bundle();
        bundle.putInt("TAB_POSITION", tabPosition);
        INSTANCE.startActivityWithLogin(AppContext.getContext(), ExchangeRecordActivity.class, bundle);
    }

    /**
     * A null bundle means the page starts with no extras.
     */
    public static final void openRecycleRecord() {
        INSTANCE.startActivityWithLogin(AppContext.getContext(), RecycleRecordActivity.class, null);
    }

    /**
     * The game name is stored under the key exactly as written here, so the receiving page must
     * read that same string.
     */
    public static final void openReportDiscount(String gameName) {
        Bundle bundle = new Bundle();
        bundle.putString("GMAE_NAME", gameName);
        INSTANCE.startActivityWithLogin(AppContext.getContext(), ReportDiscountActivity.class, bundle);
    }

    /**
     * No login check. The search page starts from the application context with NEW_TASK. The
     * keyword extra is added only when it is non-empty.
     */
    public static final void openExchangeSearch(String keyword, String pageName) {
        Context context = AppContext.getContext();
        Intent intent = new Intent(context, AccountExchangeSearchMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!(keyword == null || TextUtils.isEmpty(keyword))) {
            intent.putExtra("EXCHANGE_SEARCH_KEYWORD", keyword);
        }
        context.startActivity(intent);
        // The statistics event goes out after the start and only when pageName is non-empty, so a
        // null or "" page name reports nothing.
        if (!TextUtils.isEmpty(pageName)) {
            Statistics.StatisticsEvent event = Statistics.getInstance().newEvent();
            event.put("page", pageName);
            event.report(402954);
        }
    }

    /**
     * The search key is stored in the shared sort manager and its listeners are notified before
     * the main page opens, so the exchange list already holds the key. The tab position comes from
     * MainTabConfig for tab id 3.
     */
    public static final void openMainAccountExchange(String searchKey) {
        AccountExchangeSortManager sortManager = AccountExchangeSortManager.getInstance();
        sortManager.setSearchKey(searchKey);
        AccountExchangeSortManager.getInstance().notifyDataChanged();
        Intent intent = new Intent(AppContext.getMainContext(), LLMainActivity.class);
        intent.putExtra("tab_pos",
                MainTabConfig.Companion.getInstance().getTabPosition(3));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getMainContext().startActivity(intent);
    }

    /**
     * Opens the exchange record page fixed on tab 1, with the counter offer list id, behind the
     * login check.
     */
    public static final void openCounterOfferList(long counterOfferListId) {
        Bundle bundle = new Bundle();
        bundle.putInt("TAB_POSITION", 1);
        bundle.putLong("COUNTER_OFFER_LIST_ID", counterOfferListId);
        INSTANCE.startActivityWithLogin(AppContext.getContext(), ExchangeRecordActivity.class, bundle);
    }

    /**
     * A null context is ignored. NEW_TASK is set only for a non-Activity context, so an Activity
     * caller keeps the search page in its own task.
     */
    public static final void openSearch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SearchMainActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Passes a null game name, which openFeedback leaves out because TextUtils.isEmpty treats null
     * as empty.
     */
    public static final void openFeedbackWithoutGame(Context context) {
        openFeedback(context, null);
    }

    /**
     * The context is used without a null check. The game name extra is added only when it is
     * non-empty.
     */
    public static final void openFeedback(Context context, String gameName) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (!(TextUtils.isEmpty(gameName))) {
            intent.putExtra("INTENT_KEY_FEEDBACK_GAME_NAME", gameName);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the customer service page through openHelpPage, then reports the given page name with
     * its statistics event.
     */
    public static final void openWebPageWithReport(Context context, String pageName) {
        INSTANCE.openHelpPage();
        Statistics.StatisticsEvent event = Statistics.getInstance().newEvent();
        event.put("page", pageName);
        event.report(402180);
    }

    /**
     * Always starts from the application context, so NEW_TASK is set unconditionally.
     */
    public static final void openSettings() {
        Intent intent = new Intent(AppContext.getContext(), SettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * The task id and the auto-get flag both go in the bundle, so they survive a deferred start
     * after login.
     */
    public static final void openTryPlayTask(long taskInfoId, boolean autoGetTask) {
        Bundle bundle = new Bundle();
        bundle.putLong("INTENT_KEY_OF_TRY_PLAY_TASK_INFO_ID", taskInfoId);
        bundle.putBoolean("INTENT_KEY_OF_TRY_PLAY_TASK_AUTO_GET_TASK", autoGetTask);
        INSTANCE.startActivityWithLogin(AppContext.getContext(), TryPlayTaskActivity.class, bundle);
    }

    public static final void registerLoginListener(LoginStateListener loginStateListener) {
        LoginManager.getInstance().addLoginStateListener(loginStateListener);
    }

    /**
     * No login check. INTENT_KEY_START_WHEN_REQUEST_SUCCESS is always sent as false from here.
     */
    public static final void openGameDetail(Context context, String appName, String pkgName, long gameId, int tab) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("INTENT_KEY_PKG_NAME", pkgName);
        intent.putExtra("INTENT_KEY_ID", gameId);
        intent.putExtra("INTENT_KEY_APP_NAME", appName);
        intent.putExtra("INTENT_KEY_START_WHEN_REQUEST_SUCCESS", false);
        // A tab of -1 leaves the tab extra out. For example, openGameDetailSimple passes -1, and
        // tab 2 is sent as INTENT_KEY_TAB 2.
        if (tab != -1) {
            intent.putExtra("INTENT_KEY_TAB", tab);
        }
        context.startActivity(intent);
    }

    /**
     * Same as openGameDetail with tab -1, so no tab extra is sent.
     */
    public static final void openGameDetailSimple(Context context, String appName, String pkgName, long gameId) {
        openGameDetail(context, appName, pkgName, gameId, -1);
    }

    /**
     * The context is cast to Activity for DialogHelper, so it must be one. An application context
     * would throw ClassCastException.
     */
    public static final void showVoucherDetail(Context context, VoucherData data, int from) {
        VoucherDetailView voucherDetailView = new VoucherDetailView(context);
        voucherDetailView.setData(data, from);
        DialogHelper.showDialog((Activity) context, voucherDetailView, null);
    }

    /**
     * The server type goes in the bundle and the page opens only after the login check.
     */
    public static final void openOpenGameNotification(int serverType) {
        Bundle bundle = new Bundle();
        bundle.putInt("INTENT_SERVER_TYPE", serverType);
        INSTANCE.startActivityWithLogin(AppContext.getContext(), OpenGameNotificationActivity.class, bundle);
    }

    /**
     * Only the game id and the optional game info are sent. The game info, when given, is
     * serialized with toByteArray.
     */
    public static final void openGameVoucher(String appName, String pkgName, long gameId, GameInfo gameInfo) {
        Intent intent = new Intent(AppContext.getContext(), GameVoucherActivity.class);
        intent.putExtra("INTENT_KEY_OF_GAME_ID", gameId);
        if (gameInfo != null) {
            intent.putExtra("INTENT_KEY_OF_SOFT_DATA", gameInfo.toByteArray());
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * A gamePkg of "" is non-null, so the game package extra is still added, as an empty string.
     */
    public static final void openWebView(Context context, String title, String url, boolean usePreTitle, String gamePkg, boolean showShare) {
        // The plain web page launchers here, all but openPayWebView, end in this method, with url,
        // title and the pre-title flag as extras.
        Intent intent = new Intent(context, SimpleWebViewActivity.class);
        intent.putExtra("webview_url", url);
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_use_pre_title",
                usePreTitle);
        if (gamePkg != null) {
            intent.putExtra("webview_game_pkg", gamePkg);
        }
        // The community channel never shows the share action, whatever the caller asked for.
        if (AppConstants.platform == AppChannel.PI_LiuLiu_Community) {
            showShare = false;
        }
        intent.putExtra("WEBVIEW_NEED_SHOW_SHARE", showShare);
        // NEW_TASK is added only for a non-Activity context. An Activity caller stacks the web
        // page in its own task.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Intrinsics.checkNotNull(context);
        context.startActivity(intent);
    }

    /**
     * Does nothing when list is null or position is not below its size. For example, with 3 gifts,
     * position 2 shows the third gift and position 3 shows nothing.
     */
    public static final void showGiftDetail(Context context, List<GiftData> list, int position, int sourceType, GameInfo gameInfo, String rechargeGiftName) {
        if (list != null && position < list.size()) {
            GiftData giftData = list.get(position);
            Statistics.StatisticsEvent event = Statistics.getInstance().newEvent();
            // The report reads the app and package names from the selected gift's own game info,
            // not from the gameInfo argument, which goes only to the popup.
            event.put("appName", giftData.getGameInfo().getBase().getAppName());
            event.put("pkgName", giftData.getGameInfo().getBase().getPkgName());
            event.put("GiftName", giftData.getName());
            event.put("GiftId", String.valueOf(giftData.getGiftId()));
            event.report(401832);
            GiftDetailParams giftDetailParams = new GiftDetailParams();
            giftDetailParams.setGiftList(list);
            giftDetailParams.setPosition(position);
            giftDetailParams.setSourceType(sourceType);
            giftDetailParams.setGameInfo(gameInfo);
            giftDetailParams.setRechargeGiftName(rechargeGiftName);
            // The builder's animation, back-press dismissal and destroy-on-dismiss options reach
            // the popup through asCustom, so that call has to come before show.
            com.lxj.xpopup.XPopup.Builder popupBuilder = new com.lxj.xpopup.XPopup.Builder(context);
            popupBuilder.popupAnimation(com.lxj.xpopup.enums.PopupAnimation.TranslateFromBottom);
            popupBuilder.dismissOnBackPressed(Boolean.TRUE);
            popupBuilder.isDestroyOnDismiss(true);
            BasePopupView popupView = new GiftDetailPopUp(giftDetailParams, context);
            popupBuilder.asCustom(popupView);
            popupView.show();
        }
    }

    /**
     * Passes an empty gamePkg, so the package extra is sent as "". It asks for share, which the
     * community channel still turns off.
     */
    public static final void openWebViewWithShare(Context context, String title, String url, boolean usePreTitle) {
        openWebView(context, title, url, usePreTitle, "", true);
    }

    /**
     * Like openWebViewWithShare with usePreTitle fixed to false.
     */
    public static final void openWebViewSimple(Context context, String title, String url) {
        openWebView(context, title, url, false, "", true);
    }

    /**
     * Logged-out users get the page only after a login that reports errCode 0; any other result
     * drops the navigation.
     */
    public static final void openWebViewRequiringLogin(Context context, String title, String url) {
        UserInfo userInfo = UserInfoManager.getUserInfo();
        if (!userInfo.isLogined()) {
            // The listener captures context, title and url, so the same page opens once login
            // reports errCode 0.
            LoginManager.getInstance().requestLogin(context, new LoginResultListener() {
                @Override
                public final void onLoginResult(int errCode) {
                    if (errCode == 0) {
                        openWebView(context, title, url, false, "", true);
                    }
                }
            });
        } else {
            openWebView(context, title, url, false, "", true);
        }
    }

    /**
     * Both paths start the chat from the application context. When logged out, the start waits for
     * a login that reports errCode 0.
     */
    public static final void openGroupChat(long groupId, String groupName, String nimSessionID, long userId) {
        UserInfo userInfo = UserInfoManager.getUserInfo();
        if (!userInfo.isLogined()) {
            LoginManager.getInstance().requestLogin(AppContext.getContext(), new LoginResultListener() {
                @Override
                public final void onLoginResult(int errCode) {
                    if (errCode == 0) {
                        GroupChatSessionActivity.Companion companion = GroupChatSessionActivity.Companion;
                        Context context = AppContext.getContext();
                        companion.startChat(context, groupId, groupName, nimSessionID, userId);
                    }
                }
            });
            // Keeps the logged-out path from starting the chat before login has finished.
            return;
        }
        GroupChatSessionActivity.Companion companion = GroupChatSessionActivity.Companion;
        Context context = AppContext.getContext();
        companion.startChat(context, groupId, groupName, nimSessionID, userId);
    }

    /**
     * Opens wxGuideUrl with an empty title, routed through the login check of
     * openWebViewRequiringLogin.
     */
    public static final void openDefaultWebView() {
        Context context = AppContext.getContext();
        openWebViewRequiringLogin(context, "", ApiUrls.wxGuideUrl);
    }

    /**
     * Resolves MainTabConfig.TAB_HOME through openMainTab, which adds NEW_TASK and CLEAR_TOP.
     */
    public static final void openHome(Activity activity) {
        openMainTab(activity, MainTabConfig.TAB_HOME);
    }

    /**
     * The home page is started first, then a TabSwitchEvent asking for the sub tab is posted on
     * the default EventBus. The post is not sticky, so only subscribers registered at that moment
     * receive it.
     */
    public static final void openHomeAndPost(Activity activity, int subTabIndex) {
        openHome(activity);
        org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
        TabSwitchEvent tabSwitchEvent = new TabSwitchEvent();
        tabSwitchEvent.setSubTabIndex(subTabIndex);
        tabSwitchEvent.setSwitchSubTab(true);
        eventBus.post(tabSwitchEvent);
    }

    /**
     * Without a context, the main page starts from the main context with NEW_TASK and CLEAR_TOP.
     * With a context, setFlags leaves CLEAR_TOP as the only flag, so a main activity already in
     * that task is brought forward and the activities above it are finished.
     */
    public static final void openMainHome(Context context) {
        if (context == null) {
            Intent intent = new Intent(AppContext.getMainContext(), LLMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            AppContext.getMainContext().startActivity(intent);
            return;
        }
        Intent intent2 = new Intent(context, LLMainActivity.class);
        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent2);
    }

    public static final void openMainTab(Context context, int tabId) {
        if (context == null) {
            // A null context falls back to the main context, so a caller without an Activity can
            // still switch tabs.
            context = AppContext.getMainContext();
        }
        // Obtain target tab given the parameter
        int node = MainTabConfig.Companion.getInstance().getTabPosition(tabId);
        // Create the intent and add the target tab position as extra data
        Intent intent = new Intent(context, LLMainActivity.class);
        intent.putExtra("tab_pos", node);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Start the main activity
        Intrinsics.checkNotNull(context);
        context.startActivity(intent);
    }

    /**
     * Login-gated. The bill page opens at once for a logged-in user, or after a successful login.
     */
    public static final void openBill(Context context) {
        INSTANCE.startActivityWithLogin(context, BillActivity.class, null);
    }

    public static final void openMyGame(Context context) {
        INSTANCE.startActivityWithLogin(context, MyGameActivity.class, null);
    }

    public static final void openMyGift(Context context) {
        INSTANCE.startActivityWithLogin(context, MyGiftActivity.class, null);
    }

    /**
     * Unlike openMainTab, this goes through the login check. Besides the position for tab id 3,
     * the main page receives ACCOUNT_EXCHANGE_TAB_INTENT 1.
     */
    public static final void openAccountExchangeTab() {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_pos",
                MainTabConfig.Companion.getInstance().getTabPosition(3));
        bundle.putInt("ACCOUNT_EXCHANGE_TAB_INTENT", 1);
        INSTANCE.startActivityWithLogin(AppContext.getContext(), LLMainActivity.class, bundle);
    }

    /**
     * A logged-out user gets a login request with no listener, so the info page does not open
     * after login, and the caller must invoke this again.
     */
    public static final void openMyInfo() {
        Context context = AppContext.getContext();
        UserInfo userInfo = UserInfoManager.getUserInfo();
        if (!userInfo.isLogined()) {
            LoginManager.getInstance().requestLogin(context, null);
            return;
        }
        Intent intent = new Intent(context, MyInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static final void openMyStrategy() {
        INSTANCE.startActivityWithLogin(AppContext.getContext(), MyStrategyActivity.class, null);
    }

    /**
     * Passes the main context. startActivityWithLogin uses it only to build the intent and for the
     * login request, and starts a logged-in user's page from the main context anyway.
     */
    public static final void openMyMessage() {
        INSTANCE.startActivityWithLogin(AppContext.getMainContext(), MyMessageActivity.class, null);
    }

    public static final void openMyPost() {
        INSTANCE.startActivityWithLogin(AppContext.getContext(), MyPostActivity.class, null);
    }

    /**
     * No login check. The order number and item id are passed through unchecked.
     */
    public static final void openAccountComment(String orderNum, long itemId) {
        Intent intent = new Intent(AppContext.getContext(), AccountCommentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("INTENT_KEY_OF_ORDER_NUM", orderNum);
        intent.putExtra("INTENT_KEY_OF_ITEM_ID", itemId);
        AppContext.getContext().startActivity(intent);
    }

    public static final void openMyQuestionAnswer() {
        INSTANCE.startActivityWithLogin(AppContext.getContext(), MyQuestionAndAnswerActivity.class, null);
    }

    /**
     * reportData and its report info must be non-null. The info is serialized with toByteArray
     * into the bundle.
     */
    public static final void openReportDetail(ReportData reportData) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("INTENT_KEY_REPORT", reportData.getReportInfo().toByteArray());
        INSTANCE.startActivityWithLogin(AppContext.getContext(), MyReportDetailActivity.class, bundle);
    }

    /**
     * No login check. The page starts from the application context with NEW_TASK. The one-argument
     * overload supplies jumpFrom 1 and sets both flags to true.
     */
    public static final void openAccountDetail(long orderNumber, int jumpFrom, boolean showCounterOffer, boolean showShare) {
        Intent intent = new Intent(AppContext.getContext(), AccountDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("INTENT_KEY_ORDER_NUMBER", orderNumber);
        intent.putExtra("INTENT_KEY_JUMP_FROM", jumpFrom);
        intent.putExtra("INTENT_KEY_SHOW_COUNTER_OFFER", showCounterOffer);
        intent.putExtra("INTENT_KEY_SHOW_SHARE", showShare);
        AppContext.getContext().startActivity(intent);
    }

    public static final void openMyReport() {
        INSTANCE.startActivityWithLogin(AppContext.getContext(), MyReportActivity.class, null);
    }

    public static final void openMyReservation() {
        INSTANCE.startActivityWithLogin(AppContext.getMainContext(), MyReservationGameList.class, null);
    }

    /**
     * The sale item extra is left out when the item is null. The code type is always sent.
     */
    public static final void openAccountVerifyCode(AccountSaleItem accountSaleItem, int codeType) {
        Intent intent = new Intent(AppContext.getContext(), AccountExchangeVerifyCodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (accountSaleItem != null) {
            intent.putExtra("INTENT_KEY_OF_SALE_ITEM", accountSaleItem.toByteArray());
        }
        intent.putExtra("INTENT_KEY_OF_CODE_TYPE", codeType);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * Passes -1, so openAccountForSale sends no bundle.
     */
    public static final void openNewSaleAccount() {
        INSTANCE.openAccountForSale(-1L);
    }

    /**
     * A -1 in either argument means no tab bundle or no report.
     */
    public static final void openMyVoucher(int voucherTab, int reportEventId) {
        Bundle bundle;
        if (voucherTab != -1) {
            bundle = new Bundle();
            bundle.putInt("KEY_INTENT_VOUCHER_TAB", voucherTab);
        } else {
            bundle = null;
        }
        // The report goes out before the login check, so it is sent even if the user then declines
        // to log in.
        if (reportEventId != -1) {
            Statistics.getInstance().newEvent().report(reportEventId);
        }
        INSTANCE.startActivityWithLogin(AppContext.getMainContext(), MyVoucherActivity.class, bundle);
    }

    /**
     * A saleAccountId of -1 behaves like openNewSaleAccount.
     */
    public static final void openSaleAccountById(long saleAccountId) {
        INSTANCE.openAccountForSale(saleAccountId);
    }

    public static final void openMyVoucherHome() {
        // -1 for both: no tab bundle and no report.
        openMyVoucher(-1, -1);
    }

    public static final void openOrderDetail(String orderNum) {
        Intent intent = new Intent(AppContext.getContext(), OrderFormDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("INTENT_KEY_ORDER_NUM", orderNum);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * Both arguments are serialized with toByteArray without null checks, so both must be
     * non-null.
     */
    public static final void openAccountInfo(GameInfo gameData, GameUinData gameUin) {
        Intent intent = new Intent(AppContext.getContext(), AccountInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("INTENT_KEY_OF_GAME_SOFT_DATA", gameData.toByteArray());
        intent.putExtra("INTENT_KEY_OF_ACCOUNT_GAME_UIN", gameUin.toByteArray());
        AppContext.getContext().startActivity(intent);
    }

    /**
     * buyItem must be non-null, since it is serialized before the order number is added.
     */
    public static final void openOrderDetailWithItem(String orderNum, BuyItem buyItem) {
        Intent intent = new Intent(AppContext.getContext(), OrderFormDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("INTENT_KEY_BUY_ITEM", buyItem.toByteArray());
        intent.putExtra("INTENT_KEY_ORDER_NUM", orderNum);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * Null or empty input does nothing.
     */
    public static final void openUri(Context context, String uri) {
        if (!TextUtils.isEmpty(uri)) {
            if (kotlin.text.StringsKt.startsWith(uri, "http", false)) {
                UrlLauncher.openUrl(context, uri);
                return;
            }
            Uri parse = Uri.parse(uri);
            context.startActivity(new Intent("android.intent.action.VIEW", parse));
        }
    }

    public static final void openAccountRecommend() {
        Intent intent = new Intent(AppContext.getContext(), AccountRecommendActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * buyItem must be non-null, since it is serialized without a check.
     */
    public static final void openPayAccount(BuyItem buyItem) {
        Intent intent = new Intent(AppContext.getContext(), PayAccountActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("INTENT_KEY_BUY_ITEM", buyItem.toByteArray());
        AppContext.getContext().startActivity(intent);
    }

    public static final void openTestReservation() {
        Intent intent = new Intent(AppContext.getContext(), TestAndReservationGameList.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * NEW_TASK with CLEAR_TOP, so a result page already in the task is reused and the activities
     * above it are cleared.
     */
    public static final void openPayResult(String orderNumber, String orderReward) {
        Intent intent = new Intent(AppContext.getContext(), PayResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("INTENT_KEY_ORDER_NUMBER", orderNumber);
        intent.putExtra("INTENT_KEY_ORDER_REWARD", orderReward);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * Only the game id is always sent.
     */
    public static final void openComment(long gameId, long boardId, String boardTitle, String gameName, String gameIcon) {
        Bundle bundle = new Bundle();
        bundle.putLong("INTENT_KEY_OF_GAME_ID", gameId);
        // The board id is added only above 0, and each text extra only when non-empty, so absent
        // values never reach the page as 0 or "".
        if (boardId > 0) {
            bundle.putLong("INTENT_KEY_OF_BOARD_ID", boardId);
        }
        if (!TextUtils.isEmpty(boardTitle)) {
            bundle.putString("INTENT_KEY_OF_BOARD_TITLE", boardTitle);
        }
        if (!TextUtils.isEmpty(gameName)) {
            bundle.putString("INTENT_KEY_OF_GAME_NAME", gameName);
        }
        if (!TextUtils.isEmpty(gameIcon)) {
            bundle.putString("INTENT_KEY_OF_GAME_ICON", gameIcon);
        }
        INSTANCE.startActivityWithLogin(AppContext.getContext(), CommentActivity.class, bundle);
    }

    /**
     * Fixed empty title, with pre-title and share off. The payment data and the browser flag go as
     * extras for PayWebViewActivity.
     */
    public static final void openPayWebView(Context context, String url, ChannelPayment channelPayment, boolean jumpToSystemBrowser) {
        Intent intent = new Intent(context, PayWebViewActivity.class);
        intent.putExtra("webview_url", url);
        intent.putExtra("webview_title", "");
        intent.putExtra("webview_use_pre_title", false);
        intent.putExtra("WEBVIEW_NEED_SHOW_SHARE", false);
        intent.putExtra("pay_channel_base_param",
                channelPayment);
        intent.putExtra("IS_JUMP_TO_SYSTEM_BROWSER",
                jumpToSystemBrowser);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static final void notifyGameOpen(long gameId) {
        GameDownloadManager.Companion.getInstance().notifyGame(gameId);
    }

    /**
     * CLEAR_TOP with NEW_TASK. fromAuth passes through as IS_FROM_AUTH.
     */
    public static final void openPhoneLogin(boolean fromAuth) {
        Intent intent = new Intent(AppContext.getContext(), PhoneVerifyCodeLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("IS_FROM_AUTH", fromAuth);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * A null context does nothing. NEW_TASK is added here even for an Activity context.
     */
    public static final void openDownloadMain(Context context, int tab, String pageName) {
        if (context != null) {
            Intent intent = new Intent(context, DownloadMainActivity.class);
            intent.putExtra("DOWNLOAD_MAIN_TAB", tab);
            intent.putExtra("REPORT_PAGE_NAME", pageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // overridePendingTransition has to follow startActivity directly to set the slide
            // animation for that start, and only an Activity offers it.
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
            }
        }
    }

    public static final void openExchangeIncome() {
        Intent intent = new Intent(AppContext.getContext(), ExchangeIncomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * When logged out, recharge opens only after a login that reports errCode 0.
     */
    public static final void rechargeWithLogin(Context context, IGPPayObsv observer) {
        UserInfo userInfo = UserInfoManager.getUserInfo();
        // The listener captures context and observer, so the recharge page opens with the same
        // observer after a login that reports errCode 0.
        if (!userInfo.isLogined()) {
            LoginManager.getInstance().requestLogin(context, new LoginResultListener() {
                @Override
                public final void onLoginResult(int errCode) {
                    if (errCode == 0) {
                        INSTANCE.openRecharge(context, observer);
                    }
                }
            });
        } else {
            // A logged-in user goes straight to openRecharge, which installs the pay observer
            // first.
            INSTANCE.openRecharge(context, observer);
        }
    }

    public final void openCommitSuccess() {
        Intent intent = new Intent(AppContext.getContext(), AccountCommitSuccessActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * Started from the activity itself, so no NEW_TASK flag is added.
     */
    public final void openResetPassword(Activity activity) {
        activity.startActivity(new Intent(activity, ResetPassWordActivity.class));
    }

    public final void openForgetPassword(Activity activity) {
        activity.startActivity(new Intent(activity, ForgetPasswordActivity.class));
    }

    /**
     * No login check. The title, content and image url are passed through unchecked.
     */
    public final void openTextAndPicture(String title, String content, String imageUrl) {
        Context context = AppContext.getContext();
        Intent intent = new Intent(context, TextAndPictureActivity.class);
        intent.putExtra("INTENT_KEY_OF_TITLE", title);
        intent.putExtra("INTENT_KEY_OF_CONTENT", content);
        intent.putExtra("INTENT_KEY_OF_IMAGE_URL", imageUrl);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public final void openGameAccountExchange(long softId) {
        Context context = AppContext.getContext();
        Intent intent = new Intent(context, GameAccountExchangeActivity.class);
        intent.putExtra("INTENT_KEY_OF_SOFT", softId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Logged in: opens vipUrl with an empty title and share on. Logged out: a login request with
     * no listener, so the page does not open after login.
     */
    public final void openRechargeCenter() {
        UserInfo userInfo = UserInfoManager.getUserInfo();
        if (userInfo.isLogined()) {
            openWebView(AppContext.getContext(), "", ApiUrls.vipUrl, false, "", true);
        } else {
            LoginManager.getInstance().requestLogin(AppContext.getContext(), null);
        }
    }

    /**
     * The source and voucher id are packed into a bundle and copied in with putExtras before the
     * start.
     */
    public final void openVoucherSupportGame(long voucherId, int from) {
        Intent intent = new Intent(AppContext.getContext(), VoucherSupportGameActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("INTENT_KEY_OF_VOUCHER_DETAIL_PAGE_FROM_DATA", from);
        bundle.putLong("INTENT_KEY_OF_VOUCHER_VOUCHER_ID_DATA", voucherId);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * The report reads the names from gameInfo's base; without a game info or base they are "".
     */
    public static final void openGameGiftAnchor(GameInfo gameInfo, long gameId) {
        // The soft data extra is null when gameInfo is null. The report is sent after the page has
        // been asked to start.
        Intent intent = new Intent(AppContext.getContext(), GameGiftAnchorActivity.class);
        AppInfo base = null;
        intent.putExtra("INTENT_KEY_OF_SOFT_DATA_GIFT", gameInfo != null ? gameInfo.toByteArray() : null);
        intent.putExtra("INTENT_KEY_OF_GAME_ID", gameId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
        Statistics.StatisticsEvent event = Statistics.getInstance().newEvent();
        if (gameInfo != null) {
            base = gameInfo.getBase();
        }
        String appName = base != null ? base.getAppName() : null;
        if (appName == null) {
            appName = "";
        }
        event.put("appName", appName);
        String pkgName = base != null ? base.getPkgName() : null;
        if (pkgName == null) {
            pkgName = "";
        }
        event.put("pkgName", pkgName);
        event.report(401830);
    }

    /**
     * urls has no dedicated putExtra overload, so the ArrayList goes through the Serializable one.
     * Fit-center is always on and NEW_TASK is always set.
     */
    public static final void openLargeImages(Context context, ArrayList<String> urls, int position) {
        Intent intent = new Intent(context, LargeViewActivity.class);
        intent.putExtra("KEY_PICTURE_URLS", urls);
        intent.putExtra("KEY_PICTURE_POSITION", position);
        intent.putExtra("KEY_PICTURE_IS_FIT_CENTER", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static final void openWithdraw() {
        Intent intent = new Intent(AppContext.getContext(), WithdrawActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * The context supplies only the strings, and DialogManager shows the dialog. It is marked not
     * cancelable, and RechargeDialogCallback handles its two buttons.
     */
    public final void showRechargeSuccessDialog(Context context) {
        Statistics.getInstance().newEvent().report(402304);
        CommonDialogParams commonDialogParams = new CommonDialogParams();
        commonDialogParams.setShowTitle(true);
        commonDialogParams.setTitle(context.getString(R.string.tips));
        commonDialogParams.setCancelable(false);
        commonDialogParams.setNegativeText(context.getString(R.string.close));
        commonDialogParams.setPositiveText(
                context.getString(R.string.recharge_success_and_check_recharge_record));
        commonDialogParams.setContent(context.getString(R.string.recharge_success));
        commonDialogParams.setListener(new RechargeDialogCallback());
        DialogManager.show(commonDialogParams);
    }

    /**
     * The report is sent right after the login-gated start, whether or not the page actually
     * opens.
     */
    public final void openMyFavorite() {
        INSTANCE.startActivityWithLogin(AppContext.getContext(), MyFavoriteActivity.class, null);
        Statistics.getInstance().newEvent().report(402173);
    }

    /**
     * The observer is set on PayCenter before the recharge page starts, so it is in place while
     * that page runs. PayFinishCallback shows the success dialog on this context and then forwards
     * the result to the caller's observer.
     */
    public final void openRecharge(Context context, IGPPayObsv observer) {
        PayCenter.getInstance().setObserver(new PayFinishCallback(context, observer));
        Intent intent = new Intent(context, RechargeActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static final void openMyIncome() {
        Intent intent = new Intent(AppContext.getContext(), MyIncomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * Started from the given activity, so no NEW_TASK flag is added.
     */
    public final void openGameActivity(Activity activity, long gameId) {
        Intent intent = new Intent(activity, GameActivityActivity.class);
        intent.putExtra("INTENT_KEY_OF_GAME_ID", gameId);
        Intrinsics.checkNotNull(activity);
        activity.startActivity(intent);
    }

    public final void openMyLikeMsg() {
        INSTANCE.startActivityWithLogin(AppContext.getContext(), MyLikeMsgActivity.class, null);
    }

    public final void openHelpPage() {
        // Opens InitManager.sCustomerServiceUrl with no title. A null gamePkg keeps the game
        // package extra out.
        openWebView(AppContext.getContext(), "", InitManager.sCustomerServiceUrl, false, null, false);
    }

    /**
     * The uin extra is left out when gameUinInfo is null. The code type is always sent.
     */
    public final void openAccountVerifyCodeWithUin(GameUinInfo gameUinInfo, int codeType) {
        Intent intent = new Intent(AppContext.getContext(), AccountExchangeVerifyCodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (gameUinInfo != null) {
            intent.putExtra("INTENT_KEY_OF_ACCOUNT_GAME_UIN",
                    gameUinInfo.toByteArray());
        }
        intent.putExtra("INTENT_KEY_OF_CODE_TYPE", codeType);
        AppContext.getContext().startActivity(intent);
    }

    public final void openMyReward() {
        INSTANCE.startActivityWithLogin(AppContext.getContext(), MyRewardActivity.class, null);
    }

    /**
     * -1 means a new listing and sends no bundle. Any other id, for example 42, is sent as
     * INTENT_KEY_OF_SALE_ACCOUNT_ID 42.
     */
    public final void openAccountForSale(long saleAccountId) {
        if (-1L != saleAccountId) {
            Bundle bundle = new Bundle();
            bundle.putLong("INTENT_KEY_OF_SALE_ACCOUNT_ID", saleAccountId);
            INSTANCE.startActivityWithLogin(AppContext.getContext(), AccountForSaleActivity.class, bundle);
            return;
        }
        INSTANCE.startActivityWithLogin(AppContext.getContext(), AccountForSaleActivity.class, null);
    }

    /**
     * Same flags as openPhoneLogin, with fromAuth passed as IS_FROM_AUTH.
     */
    public final void openAccountLogin(boolean fromAuth) {
        Intent intent = new Intent(AppContext.getContext(), AccountLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("IS_FROM_AUTH", fromAuth);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * A null context returns with no effect.
     */
    public final void startActivityWithLogin(Context context, Class<?> cls, Bundle bundle) {
        if (context == null) {
            return;
        }
        UserInfo userInfo = UserInfoManager.getUserInfo();
        // Logged out: LoginJumpCallback keeps context, class and bundle. After a login that
        // reports errCode 0, it starts the page from the passed context, adding NEW_TASK only when
        // that context is not an Activity.
        if (!userInfo.isLogined()) {
            LoginManager.getInstance().requestLogin(context, new LoginJumpCallback(context, cls, bundle));
            return;
        }
        Intent intent = new Intent(context, cls);
        // Logged in: the bundle is copied in, NEW_TASK is added, and the page starts from the main
        // context, whatever context was passed.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getMainContext().startActivity(intent);
    }

    /**
     * The intent is built on the passed context but started from the application context with
     * NEW_TASK. The uin extra is skipped when null, and both voucher totals are always sent.
     */
    public final void openRecycleDetail(Context context, GameUinData gameUin, int commonVoucherValue, int transformVoucherValue) {
        Intent intent = new Intent(context, AccountRecycleDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (gameUin != null) {
            intent.putExtra("RECYCLE_GAME_UIN", gameUin.toByteArray());
        }
        intent.putExtra("COMMON_VOUCHER_ALL_VALUE", commonVoucherValue);
        intent.putExtra("TRANSFORM_VOUCHER_ALL_VALUE", transformVoucherValue);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * Started from the activity with no flags. fromAuth travels as IS_FROM_AUTH.
     */
    public final void openRegister(Activity activity, boolean fromAuth) {
        Intent intent = new Intent(activity, AccountRegisterActivity.class);
        intent.putExtra("IS_FROM_AUTH", fromAuth);
        activity.startActivity(intent);
    }

    /**
     * The title comes from resources. The package extra is sent as "", and share is off.
     */
    public final void openRegisterProtocol(Context context) {
        openWebView(context, context.getString(R.string.register_agree_protocol_title),
                ApiUrls.agreementUrl, false, "", false);
    }

    static {
        INSTANCE = new PageJumper();
    }

    /**
     * Defaults to jumpFrom 1 with the counter offer and share both shown.
     */
    public static final void openAccountDetail(long orderNumber) {
        openAccountDetail(orderNumber, 1, true, true);
    }
}
