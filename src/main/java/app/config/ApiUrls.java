/*
 * Holds every REST and web-page address the app uses as public static strings, filled in at
 * runtime rather than at class load. selectEnvironment picks the testing or production set from
 * SwitchFlags, a stored preference and the debug flag. The chosen setter writes the hosts and
 * fixed addresses, then calls initPaths to build endpoint URLs by appending path segments to those
 * hosts. Last, useServer rewrites the scheme, host and port of every non-null public, non-final
 * string field to the llmj.server system property. So afterwards the environment choice survives
 * only in paths and query strings, and most fields stay null until selectEnvironment or a setter
 * has run.
 */
package app.config;

import app.util.prefs.PrefsUtils;
import app.storage.SwitchFlags;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Centralized REST API endpoint URLs, organized by category.
 */
public class ApiUrls {

    // ==================== Hosts & Base URLs ====================

    /**
     * API hosts.
     */
    public static String xxBaseApiUrl;
    /**
     * Host with no trailing slash: initPaths appends "/XXBaseAPI.php" to it, and
     * "/ll_user_account" to userHost.
     */
    public static String apiHost;
    public static String userHost;
    public static String pageApiBase;
    public static String communityBaseUrl;
    public static String dataReportUrl;
    public static String dataReportHttpsUrl;
    /**
     * Format string taking a string and then an integer, in that order, for String.format.
     */
    public static String versionUrl;

    // Payment services
	public static String paycenterUrl;
    public static String userPayInfoUrl;

    // Exchange & marketplace
    public static String exchangeBaseUrl;
    /**
     * This group is built in initPaths from exchangeBaseUrl, which ends in a slash.
     */
    public static String accountShopUrl;
    public static String accountOrderUrl;
    public static String allowExchangeGameUrl;
    public static String balanceRecordUrl;
    public static String recycleAccountV2Url;

    // Forum & community
    public static String forumUrl;
    public static String forumIndexUrl;
    public static String forumExplainUrl;
    public static String gamePostUrl;
    public static String gameBoardUrl;
    public static String gameCommentUrl;
    public static String favoriteListUrl;
    public static String strategyClientUrl;
    /**
     * Format string with three %d placeholders, filled in order as bid, gid and shareUin.
     */
    public static String communityGameUrl;
    public static String strategyInstructUrl;

    // User services
    public static String msgInfoUrl;
    public static String voucherInfoUrl;
    public static String userAccountUrl;
    public static String wxBindUrl;
    public static String accountTransConfigUrl;
    public static String userIncomeUrl;
    public static String teamWithdrawUrl;
    public static String agentShareUrl;
    public static String agentStatementUrl;
    public static String agentRankUrl;
    public static String uploadPicsUrl;

    // UI & Display
    public static String h5TabIntroUrl;
    public static String transactionIntroUrl;
    public static String recoverIntroUrl;
    public static String tabIntroWithTabUrl;
    public static String intestRuleUrl;
    public static String vipMcardUrl;
    public static String homePageUrl;
    public static String bannerAdDetailUrl;

    // Benefits & Activities
    public static String signInIndexUrl;
    public static String couponRuleUrl;
    public static String weeklyCardUrl;
    public static String reservationAwardUrl;
    public static String reservationCenterUrl;
    public static String activityCenterUrl;
    public static String helpUrl;
    public static String rebateUrl;

    // Tasks & Reporting
    public static String questionTaskUrl;
    public static String reportMsgUrl;

    // Monitoring
    public static String packageStateUrl;

    // Game Listing & Categorization
    public static String gameClassUrl;
    public static String gameListUrl;
    public static String gameListV3Url;
    public static String gameSearchUrl;
    public static String opentestInfoUrl;
    public static String aiRecommendUrl;
    public static String noviceMeetGiftUrl;
    public static String gameCenterExtUrl;
    public static String gamePageBtUrl;
    public static String gamePageMjUrl;
    public static String gamePageUrl;

    // User Account Management
    public static String accountManageUrl;
    public static String retrieveUrl;
    public static String appealUrl;

    // Gifts & VIP
    public static String giftCenterV2Url;
    public static String vipUrl;
    public static String faqUrl;
    public static String wxGuideUrl;

    // Trial & Tasks
    public static String trialTaskFaqUrl;
    public static String myGameFaqUrl;
    public static String inviteFriendUrl;
    public static String qaRuleUrl;
    public static String welfareIndexUrl;
    public static String reviewRuleUrl;

    // Other
    public static String insuranceRuleUrl;
    /**
     * Only this field and the next have initializers, and neither setter reassigns them, but
     * useServer still replaces their scheme and host when selectEnvironment runs.
     */
    public static String agreementUrl = "https://h5.playhub.example/ll_forum/agreement.html";
    public static String privacyPolicyUrl = "https://h5.playhub.example/ll_forum/conceal.html";
    /**
     * No method here assigns it, so it stays null until other code sets it, and useServer passes
     * over it while null.
     */
    public static String reservedUrl;

    public static String updateUrl;
    public static String gameListDetailUrl;
    public static String altGameListDetailUrl;

    // ==================== Initialization ====================

    /**
     * Initialize dependent URLs based on base hosts.
     * Some endpoints are only built into locals and left unused.
     */
    public static void initPaths() {
        // User Services
        userAccountUrl = userHost + "/ll_user_account";

        // Base Hosts
        xxBaseApiUrl = apiHost + "/XXBaseAPI.php";

        // Reads pageApiBase, apiHost, userHost, exchangeBaseUrl and communityBaseUrl, so one of
        // the setters must run first; with a null base, Java concatenation yields strings such as
        // "nullhome_page".
        homePageUrl = pageApiBase + "home_page";
        gameListDetailUrl = pageApiBase + "ll_game_list_detail";
        opentestInfoUrl = pageApiBase + "ll_opentest_info";

        questionTaskUrl = pageApiBase + "ll_question_task_client";
        reportMsgUrl = pageApiBase + "report_msg";
        reservationCenterUrl = pageApiBase + "ll_reservation_center_v3";
        helpUrl = pageApiBase + "ll_help";
        gameSearchUrl = pageApiBase + "ll_game_search_v3";
        activityCenterUrl = pageApiBase + "ll_activity_center";
        String giftCenterUrl = pageApiBase + "ll_gift_center";
        updateUrl = pageApiBase + "ll_update";
        bannerAdDetailUrl = pageApiBase + "ll_bannerad_detail";

        packageStateUrl = pageApiBase + "package_state";
        xxBaseApiUrl = apiHost + "/XXBaseAPI.php";
        String priceProtectUrl = pageApiBase + "ll_price_protect";

        // Holds the same value as gameListDetailUrl, just as gameListV3Url matches gameListUrl
        // below.
        altGameListDetailUrl = pageApiBase + "ll_game_list_detail";
        gameClassUrl = pageApiBase + "ll_game_class";
        gameListUrl = pageApiBase + "ll_game_list_v3";
        gameListV3Url = pageApiBase + "ll_game_list_v3";

        String highlyRecommendUrl = pageApiBase + "ll_game_highly_recommend";
        String gameLoginLogUrl = pageApiBase + "gpv3_game_login_log";
        uploadPicsUrl = pageApiBase + "upload_pics";
        String channelRecommendUrl = pageApiBase + "ll_channel_recommand";
        reservationAwardUrl = pageApiBase + "ll_reservation_award";
        gameCenterExtUrl = pageApiBase + "ll_game_center_ext";
        String channelPageInitUrl = pageApiBase + "ll_channel_page_init";
        aiRecommendUrl = pageApiBase + "ll_ai_recommend";
        String gameRankBoardUrl = pageApiBase + "ll_game_rank_board";
        String checkFanliUrl = pageApiBase + "ll_check_user_has_fanli";

        accountShopUrl = exchangeBaseUrl + "ll_account_shop";
        String recycleAccountUrl = exchangeBaseUrl + "ll_recycle_account";
        accountOrderUrl = exchangeBaseUrl + "ll_account_order";
        allowExchangeGameUrl = exchangeBaseUrl + "ll_allow_exchange_game";
        balanceRecordUrl = exchangeBaseUrl + "ll_balance_record";

        // Built on the page host, not the exchange host used by the first-version recycle address
        // just above.
        recycleAccountV2Url = pageApiBase + "ll_recycle_account_v2";
        gamePageUrl = pageApiBase + "llv5_game_page";
        String giftCenterV2ClientUrl = pageApiBase + "ll_gift_center_v2";
        giftCenterV2Url = pageApiBase + "gift_center_v2";
        // Depends on communityBaseUrl, which useTestingUrls assigns only near its end, still
        // before its call to initPaths.
        gamePostUrl = communityBaseUrl + "ll_game_post_client";
        String adCollectionUrl = pageApiBase + "ll_ad_collection";
        gamePageBtUrl = pageApiBase + "ll_game_page_bt";
        noviceMeetGiftUrl = pageApiBase + "ll_novice_meet_gift";
        String lmNoviceMeetGiftUrl = pageApiBase + "lm_novice_meet_gift";
        String secondAdCollectionUrl = pageApiBase + "ll_ad_collection";
        gamePageMjUrl = pageApiBase + "ll_game_page_mj";

    }

    /**
     * Select environment: switch URLs based on debug flag and test server toggle.
     *
     * @param isDebug whether debug mode is enabled
     */
    public static void selectEnvironment(boolean isDebug) {
        // When the test switch is on, a stored toggle decides the environment; otherwise isDebug
        // alone does, e.g. switch off and isDebug true gives the testing set.
        if (SwitchFlags.testSwitchEnabled) {
            // isDebug is passed to the lookup alongside the key, as the second argument.
            if (PrefsUtils.getBoolean("KEY_TEST_SWITCH_URL", isDebug)) {
                // The flag is set together with the URL set, so other code reading useTestServer
                // sees the choice just applied.
                SwitchFlags.useTestServer = true;
                useTestingUrls();
            } else {
                SwitchFlags.useTestServer = false;
                useProductionUrls();
            }
        } else if (isDebug) {
            SwitchFlags.useTestServer = true;
            useTestingUrls();
        } else {
            SwitchFlags.useTestServer = false;
            useProductionUrls();
        }
        useServer(System.getProperty(SERVER_PROPERTY, "http://127.0.0.1"));
    }

    /**
     * The one setting that every URL's host comes from: the system property holding the scheme,
     * host and port of the server to use, such as "http://127.0.0.1:8080". Without it, the URLs
     * point at this machine.
     */
    public static final String SERVER_PROPERTY = "llmj.server";

    /** Puts server in place of the scheme, host and port of every URL above. */
    private static void useServer(String server) {
        // The only checked exception here comes from the reflective reads and writes.
        try {
            // getFields yields only public fields, including SERVER_PROPERTY, which the final
            // check below excludes.
            for (Field field : ApiUrls.class.getFields()) {
                int modifiers = field.getModifiers();
                // Skips nulls, since field.get(null) on an unset field returns null and the cast
                // and replace would then fail.
                if (field.getType() == String.class && Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)
                        && field.get(null) != null) {
                    field.set(null, ((String) field.get(null)).replaceFirst("^[a-z]+://[^/?]+", server));
                }
            }
        } catch (IllegalAccessException e) {
            // Rethrown unchecked so that selectEnvironment needs no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Set base host URLs to production.
     */
    public static void useProductionUrls() {
        // Assigns the same 51 fields as useTestingUrls, so switching environments overwrites every
        // value the other set wrote.
        paycenterUrl = "http://sdk.api.playhub.example/paycenter/117356";

        // Base Hosts
        apiHost = "http://api2.storefront.example";
        userHost = "http://user.api.playhub.example";
        // This address and dataReportHttpsUrl hold the same value in both environments.
        wxBindUrl = "https://user.gamebox.example/api/wxBindByApp.php";
        dataReportUrl = "http://dr.app.storefront.example/lmdatareport.php";
        dataReportHttpsUrl = "https://dr.xlntapp.storefront.example/lldatareport.php";
        // Holds the same two placeholders as the testing value.
        versionUrl = "http://api.playhub.example/android.php?version=%s&channelid=%d";
		pageApiBase = "http://page.api.playhub.example/";
        communityBaseUrl = "http://community.api.playhub.example/";
        msgInfoUrl = "http://msg.api.playhub.example/msg_info";
        voucherInfoUrl = "http://voucher.api.playhub.example/voucher_info";
        couponRuleUrl = "https://h5.playhub.example/ll_sign_in/ll_sdkMine/couponRule";
        signInIndexUrl = "http://h5.playhub.example/ll_sign_in/index";
        vipUrl = "http://h5.playhub.example/ll_vip/";
        faqUrl = "http://h5.playhub.example/ll_SDK/appFAQ/";
        insuranceRuleUrl = "http://h5.playhub.example/ll_SDK/insuranceRuleNew/";
        userPayInfoUrl = "http://pay.api.playhub.example/user_pay_info";
        exchangeBaseUrl = "http://exchange.api.playhub.example/";
        h5TabIntroUrl = "http://h5.playhub.example/ll_SDK/tabIntro/";
        transactionIntroUrl = "http://h5.playhub.example/ll_SDK/transactionIntro/use.html";

        trialTaskFaqUrl = "http://m.playhub.example/trialTaskFAQ/";
        myGameFaqUrl = "http://m.playhub.example/myGameFAQ/";
        tabIntroWithTabUrl = "http://h5.playhub.example/ll_SDK/tabIntro/?tab=1";
        gameBoardUrl = "http://community.api.playhub.example/ll_game_board_client";
        gameCommentUrl = "http://community.api.playhub.example/ll_game_comment";
        reviewRuleUrl = "http://m.playhub.example/reviewRule/";
        // Takes three integers via String.format.
        communityGameUrl = "http://h5.playhub.example/llCommunity/index.html?bid=%d&gid=%d&shareUin=%d";
        accountTransConfigUrl = "http://vip.h5.api.playhub.example/api/getAccountTransConfig.php";
        inviteFriendUrl = "http://h5.playhub.example/ll_activity/201903_InviteFriend/index.html";
        appealUrl = "http://user.playhub.example/appeal/";
        retrieveUrl = "http://user.playhub.example/retrieve/";
        forumUrl = "http://f.playhub.example";
        qaRuleUrl = "http://h5.playhub.example/ll_activity/qa/rule";
        welfareIndexUrl = "http://h5.playhub.example/ll_activity/welfare/index";
        wxGuideUrl = "http://user.playhub.example/wxGuide/";
        accountManageUrl = "http://user.playhub.example/accountManage/";
        favoriteListUrl = "http://community.api.playhub.example/ll_user_favorite_list";

        teamWithdrawUrl = "http://pay.api.playhub.example/ll_team_withdraw_client";
        userIncomeUrl = "http://pay.api.playhub.example/ll_user_income_client";
        agentShareUrl = "http://h5.playhub.example/ll_activity/agent/share";
        agentStatementUrl = "http://h5.playhub.example/ll_activity/agent/statement";
        agentRankUrl = "http://h5.playhub.example/ll_activity/agent/rank";

        strategyInstructUrl = "http://h5.playhub.example/ll_app/ll_community/strategy/instruct";
        strategyClientUrl = "http://community.api.playhub.example/ll_game_strategy_client";
        weeklyCardUrl = "http://voucher.api.playhub.example/ll_fdid_weekly_card";
        rebateUrl = "https://h5.playhub.example/rebate/minell";
        recoverIntroUrl = "http://h5.playhub.example/ll_SDK/recoverIntro/";
        intestRuleUrl = "http://h5.playhub.example/ll_SDK/intestRule/";

        forumExplainUrl = "https://h5.playhub.example/ll_forum/explain";
        vipMcardUrl = "http://h5.playhub.example/ll_vip/mcard/";
        forumIndexUrl = "https://h5.playhub.example/ll_forum/index/";

        // Must come last: initPaths builds the derived endpoints from the bases assigned above,
        // and calling it earlier would build them from the previous environment's bases or from
        // null.
        initPaths();
    }

    /**
     * Set base host URLs to test server.
     */
    public static void useTestingUrls() {
        // Assigns the same fields as useProductionUrls, so callers need not reset anything when
        // switching.
        paycenterUrl = "http://sdk.api.testing.playhub.example/paycenter/117356";

        // Base Hosts
        apiHost = "http://test.api2.storefront.example";
        userHost = "http://user.api.testing.playhub.example";
        wxBindUrl = "https://user.gamebox.example/api/wxBindByApp.php";
        // Uses a numeric host with an explicit port; useServer still replaces that whole part.
        dataReportUrl = "http://192.168.6.121:1214/gpapp/gpdatareport.php";
        dataReportHttpsUrl = "https://dr.xlntapp.storefront.example/lldatareport.php";
        versionUrl = "http://api.testing.playhub.example/android.php?version=%s&channelid=%d";
        pageApiBase = "http://page.api.testing.playhub.example/";
        voucherInfoUrl = "http://voucher.api.testing.playhub.example/voucher_info";
        msgInfoUrl = "http://msg.api.testing.playhub.example/msg_info";
        couponRuleUrl = "http://h5.testing.playhub.example/ll_sign_in/ll_sdkMine/couponRule";
        signInIndexUrl = "http://h5.testing.playhub.example/ll_sign_in/index";
        // Here vipUrl, faqUrl and vipMcardUrl sit on a different subdomain and path than in
        // production.
        vipUrl = "http://gift.h5.testing.playhub.example/ll_vip/";
        faqUrl = "http://gift.h5.testing.playhub.example/ll_gift/appFAQ/";
        insuranceRuleUrl = "http://h5.testing.playhub.example/ll_SDK/insuranceRuleNew/";
        exchangeBaseUrl = "http://exchange.api.testing.playhub.example/";
        h5TabIntroUrl = "http://h5.testing.playhub.example/ll_SDK/tabIntro/";
        transactionIntroUrl = "http://h5.testing.playhub.example/ll_SDK/transactionIntro/use.html";
        userPayInfoUrl = "http://pay.api.testing.playhub.example/user_pay_info";

        trialTaskFaqUrl = "http://test.m.playhub.example/trialTaskFAQ/";
        myGameFaqUrl = "http://test.m.playhub.example/myGameFAQ/";
        tabIntroWithTabUrl = "http://h5.testing.playhub.example/ll_SDK/tabIntro/?tab=1";
        gameBoardUrl = "http://community.api.testing.playhub.example/ll_game_board_client";
        gameCommentUrl = "http://community.api.testing.playhub.example/ll_game_comment";

        reviewRuleUrl = "http://test.m.playhub.example/reviewRule/";
        communityGameUrl = "http://h5.testing.playhub.example/llCommunity/index.html?bid=%d&gid=%d&shareUin=%d";
        accountTransConfigUrl = "http://vip.h5.api.testing.playhub.example/api/getAccountTransConfig.php";
        inviteFriendUrl = "http://h5.testing.playhub.example/ll_activity/201903_InviteFriend/index.html";
        appealUrl = "http://user.testing.playhub.example/appeal/";
        retrieveUrl = "http://user.testing.playhub.example/retrieve/";
        forumUrl = "http://f.testing.playhub.example";
        qaRuleUrl = "http://h5.testing.playhub.example/ll_activity/qa/rule";
        welfareIndexUrl = "http://h5.testing.playhub.example/ll_activity/welfare/index";

        wxGuideUrl = "http://user.testing.playhub.example/wxGuide/";
        // The path here is "destory/" where production uses "accountManage/"; because useServer
        // makes the hosts the same, differences like this are what the environment choice still
        // changes.
        accountManageUrl = "http://user.testing.playhub.example/destory/";
        favoriteListUrl = "http://community.api.testing.playhub.example/ll_user_favorite_list";

        teamWithdrawUrl = "http://pay.api.testing.playhub.example/ll_team_withdraw_client";
        userIncomeUrl = "http://pay.api.testing.playhub.example/ll_user_income_client";
        agentShareUrl = "http://h5.testing.playhub.example/ll_activity/agent/share";
        agentStatementUrl = "http://h5.testing.playhub.example/ll_activity/agent/statement";
        agentRankUrl = "http://h5.testing.playhub.example/ll_activity/agent/rank";
        strategyInstructUrl = "http://h5.testing.playhub.example/ll_app/ll_community/strategy/instruct";

        strategyClientUrl = "http://community.api.testing.playhub.example/ll_game_strategy_client";
        weeklyCardUrl = "http://voucher.api.testing.playhub.example/ll_fdid_weekly_card";
        rebateUrl = "http://h5.testing.playhub.example/rebate/minell";
        recoverIntroUrl = "http://h5.testing.playhub.example/ll_SDK/recoverIntro/";

        // Base Hosts
        communityBaseUrl = "http://community.api.testing.playhub.example/";
        forumExplainUrl = "http://h5.testing.playhub.example/ll_forum/explain";
        intestRuleUrl = "http://h5.testing.playhub.example/ll_SDK/intestRule/";
        vipMcardUrl = "http://gift.h5.testing.playhub.example/ll_vip_2/mcard/";
        forumIndexUrl = "http://h5.testing.playhub.example/ll_forum/index/";
        initPaths();
    }
}
