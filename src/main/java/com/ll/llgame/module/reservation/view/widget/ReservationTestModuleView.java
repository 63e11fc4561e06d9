/*
 * Renders the reservation page's test module: a banner for one featured test-flight game above a
 * vertical list of grouped game rows. setData is the entry point. It clears the row container,
 * sends the first game of each non-empty type-100 group to bindTopTestFlight, and turns every
 * other group into a new ReservationTestModuleItemView. bindTopTestFlight builds a TopTestGameData
 * with a display time string and stores it in topGameData. It then loads the banner image and a
 * blurred copy for the background, sets the state and time labels, and reports statistics event
 * 401592. Clicks on the banner root reach onClick, which reads the game saved by the most recent
 * bind. onClick then navigates and reports event 401593.
 */
package com.ll.llgame.module.reservation.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ll.llgame.databinding.ViewReservationTestModuleBinding;
import com.ll.llmj.R;
import com.xxlib.widget.RoundAngleImageView;

import core.app.base.module.reservation.model.TopTestGameData;
import app.init.PageJumper;
import core.app.base.util.DateFormatUtil;
import app.util.common.DensityUtil;
import core.common.util.TimeSource;
import framework.app.base.util.TimeUtil;
import core.lib.image.loader.ImageOptions;
import core.lib.image.loader.listener.BitmapCallback;
import app.infra.stat.core.Statistics;
import app.listing.AppInfo;
import app.listing.GameInfo;
import app.listing.PostImage;
import core.proto.model.SoftDataEntry;
import core.proto.model.SoftInfo;
import core.proto.model.TestSchedule;
import core.proto.model.TopTestFlight;

import jp.wasabeef.blurry.Blurry;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 预约页的测试模块：顶部开测游戏横幅和按分组展示的游戏列表
 */
public final class ReservationTestModuleView extends FrameLayout implements View.OnClickListener {

    /**
     * Inflated with attachToRoot set to true, so its views already sit inside this FrameLayout;
     * every method reaches its child views through this field.
     */
    public ViewReservationTestModuleBinding binding;
    /**
     * The constructor's context, kept for building row views, the Blurry composer, page jumps and
     * dp conversion in initViews.
     */
    public Context context;
    /**
     * Created once in initViews and handed to every addView call in setData, so changing its
     * margins affects all rows added afterwards.
     */
    public LinearLayout.LayoutParams itemLayoutParams;
    /**
     * The game from the latest bindTopTestFlight call. It stays null until the first bind, and
     * onClick dereferences it through checkNotNull, so a banner click needs a prior bind.
     */
    public TopTestGameData topGameData;

    /**
     * The context field is assigned before initViews runs because initViews reads that field for
     * the dp-to-pixel margin conversion.
     */
    public ReservationTestModuleView(Context context) {
        super(context);
        ViewReservationTestModuleBinding inflatedBinding = ViewReservationTestModuleBinding
                .inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(
                inflatedBinding, "ViewReservationTestModul…rom(context), this, true)");

        binding = inflatedBinding;
        this.context = context;
        initViews();
    }


    /**
     * topTestFlight must be non-null: getSoft is called on it before any null check, and
     * checkNotNullExpressionValue then throws if the soft data is missing. When getSoftInfo
     * returns null, no test time is set on gameData. The banner, labels-by-state and statistics
     * steps still run.
     */
    public final void bindTopTestFlight(TopTestFlight topTestFlight) {
        TopTestGameData gameData = new TopTestGameData();
        GameInfo gameInfo = topTestFlight.getSoft();

        Intrinsics.checkNotNullExpressionValue(gameInfo, "topTestFlightSoftData.soft");
        gameData.setData(gameInfo);

        // Stays null when no state branch produces text; in that case setTestTime is still called,
        // but with null.
        String timeText = null;
        if ((topTestFlight != null ? topTestFlight.getSoftInfo() : null) != null) {
            SoftInfo softInfo;
            if (topTestFlight != null) {
                softInfo = topTestFlight.getSoftInfo();
            } else {
                softInfo = null;
            }
            Intrinsics.checkNotNull(softInfo);
            // 状态 1、2 显示测试时段；状态 3、4 有首发时间时显示首发日期，否则也显示测试时段
            buildTimeText:
            {
                // States 1 and 2 jump straight to the start～end range below. States 3 and 4 show
                // "首发 " plus the release date when releaseTime is positive, else the same range.
                // Any other state gives null. Example: state 4 with releaseTime 0 takes the range
                // branch, not the release-date branch.
                if (softInfo.getState() != 1) {
                    SoftInfo softInfo2;
                    if (topTestFlight != null) {
                        softInfo2 = topTestFlight.getSoftInfo();
                    } else {
                        softInfo2 = null;
                    }
                    Intrinsics.checkNotNull(softInfo2);
                    if (softInfo2.getState() != 2) {
                        SoftInfo softInfo3;
                        if (topTestFlight != null) {
                            softInfo3 = topTestFlight.getSoftInfo();
                        } else {
                            softInfo3 = null;
                        }
                        Intrinsics.checkNotNull(softInfo3);
                        if (softInfo3.getState() != 3) {
                            SoftInfo softInfo4;
                            if (topTestFlight != null) {
                                softInfo4 = topTestFlight.getSoftInfo();
                            } else {
                                softInfo4 = null;
                            }
                            Intrinsics.checkNotNull(softInfo4);
                            if (softInfo4.getState() != 4) {
                                timeText = null;
                                break buildTimeText;
                            }
                        }
                        SoftInfo softInfo5;
                        if (topTestFlight != null) {
                            softInfo5 = topTestFlight.getSoftInfo();
                        } else {
                            softInfo5 = null;
                        }
                        Intrinsics.checkNotNull(softInfo5);
                        // A release time of zero or less counts as "no launch date", so the range
                        // text is built from the test schedule instead.
                        if (softInfo5.getReleaseTime() <= 0L) {
                            StringBuilder sb = new StringBuilder();
                            SoftInfo softInfo6;
                            if (topTestFlight != null) {
                                softInfo6 = topTestFlight.getSoftInfo();
                            } else {
                                softInfo6 = null;
                            }
                            Intrinsics.checkNotNull(softInfo6);
                            TestSchedule schedule = softInfo6.getTestSchedule();

                            // If the schedule or its start time is missing, startTime is null and
                            // checkNotNull throws, so states 1 to 4 without a launch date require
                            // a full test schedule.
                            Long startTime = schedule != null ? schedule.getStartTime() : null;

                            Intrinsics.checkNotNull(startTime);
                            // Times arrive in seconds and are multiplied by 1000 for the
                            // formatter, which takes milliseconds; for example 1,000 seconds
                            // becomes 1,000,000 ms.
                            sb.append(DateFormatUtil.formatTestDate(startTime.longValue() * 1000));
                            sb.append("～");
                            SoftInfo softInfo7;
                            if (topTestFlight != null) {
                                softInfo7 = topTestFlight.getSoftInfo();
                            } else {
                                softInfo7 = null;
                            }
                            Intrinsics.checkNotNull(softInfo7);
                            TestSchedule endSchedule = softInfo7.getTestSchedule();

                            Long endTime = endSchedule != null ? endSchedule.getEndTime() : null;

                            Intrinsics.checkNotNull(endTime);
                            sb.append(DateFormatUtil.formatTestDate(endTime.longValue() * 1000));
                            timeText = sb.toString();
                            break buildTimeText;
                        }
                        // Here the state is 3 or 4 and releaseTime is positive. The prefix is
                        // placed before the date, the reverse of the state-4 banner label further
                        // down.
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("首发 ");
                        SoftInfo releaseInfo;
                        if (topTestFlight != null) {
                            releaseInfo = topTestFlight.getSoftInfo();
                        } else {
                            releaseInfo = null;
                        }
                        Intrinsics.checkNotNull(releaseInfo);
                        sb2.append(DateFormatUtil.formatReleaseDate(releaseInfo.getReleaseTime() * 1000));
                        timeText = sb2.toString();
                        break buildTimeText;
                    }
                }

                // Reached by states 1 and 2. It builds "start～end" from the schedule, using the
                // same seconds-to-milliseconds conversion as the fallback branch above.
                StringBuilder sb = new StringBuilder();
                SoftInfo softInfo5;
                if (topTestFlight != null) {
                    softInfo5 = topTestFlight.getSoftInfo();
                } else {
                    softInfo5 = null;
                }
                Intrinsics.checkNotNull(softInfo5);
                TestSchedule schedule = softInfo5.getTestSchedule();

                Long startTime = schedule != null ? schedule.getStartTime() : null;

                Intrinsics.checkNotNull(startTime);
                sb.append(DateFormatUtil.formatTestDate(startTime.longValue() * 1000));
                sb.append("～");

                SoftInfo softInfo6;
                if (topTestFlight != null) {
                    softInfo6 = topTestFlight.getSoftInfo();
                } else {
                    softInfo6 = null;
                }
                Intrinsics.checkNotNull(softInfo6);
                TestSchedule endSchedule = softInfo6.getTestSchedule();

                Long endTime = endSchedule != null ? endSchedule.getEndTime() : null;

                Intrinsics.checkNotNull(endTime);

                sb.append(DateFormatUtil.formatTestDate(endTime.longValue() * 1000));
                timeText = sb.toString();
            }
            gameData.setTestTime(timeText);
        }

        // Stored before the statistics block at the end of this method, because that block reads
        // topGameData rather than gameData.
        topGameData = gameData;
        binding.topGameItem.setData(gameData);
        RoundAngleImageView bannerImage = binding.widgetTestReservationBanner.bannerImage;
        Intrinsics.checkNotNullExpressionValue(bannerImage, "binding.widgetTestReservationBanner.bannerImage");
        // Centre-crop, no scale-type override, and a 10 dp corner radius converted to pixels for
        // the current screen density.
        bannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bannerImage = binding.widgetTestReservationBanner.bannerImage;
        Intrinsics.checkNotNullExpressionValue(bannerImage, "binding.widgetTestReservationBanner.bannerImage");
        bannerImage.setOverrideScaleType(false);
        bannerImage = binding.widgetTestReservationBanner.bannerImage;
        Intrinsics.checkNotNullExpressionValue(bannerImage, "binding.widgetTestReservationBanner.bannerImage");
        bannerImage.setCornerRadius(DensityUtil.dpToPx(getContext(), 10.0f));

        bannerImage = binding.widgetTestReservationBanner.bannerImage;
        String bannerUrl = null;
        if (topTestFlight != null) {
            bannerUrl = topTestFlight.getBannerUrl();
        }
        // The image load runs even when the URL is null or empty, while the blurred background
        // below is only requested for a non-empty URL.
        bannerImage.loadImage(bannerUrl, ImageOptions.defaultOptions());
        if (!TextUtils.isEmpty(topTestFlight != null ? topTestFlight.getBannerUrl() : null)) {
            // 用横幅图模糊后作为模块背景
            binding.blurBackground.loadBitmap(topTestFlight != null ? topTestFlight.getBannerUrl() : null, new BitmapCallback() {
                @Override
                public final void onBitmapLoaded(Bitmap bitmap) {
                    if (bitmap != null) {
                        final Blurry.Composer composer = Blurry.with(ReservationTestModuleView.this.context);
                        composer.radius(80);
                        composer.sampling(2);
                        composer.from(bitmap).into(ReservationTestModuleView.this.binding.blurBackground);


                    }

                }
            });
        }
        SoftInfo softInfo;
        if (topTestFlight != null) {
            softInfo = topTestFlight.getSoftInfo();
        } else {
            softInfo = null;
        }
        // States other than 1 to 4, or a missing softInfo, leave both banner labels holding
        // whatever text an earlier bind put there.
        Integer gameState = softInfo != null ? softInfo.getState() : null;
        if (gameState != null) {
            if (gameState == 1) {
                SoftInfo softInfo2;
                if (topTestFlight != null) {
                    softInfo2 = topTestFlight.getSoftInfo();
                } else {
                    softInfo2 = null;
                }
                Intrinsics.checkNotNull(softInfo2);
                TestSchedule schedule = softInfo2.getTestSchedule();

                Long startTime = schedule != null ? schedule.getStartTime() : null;

                Intrinsics.checkNotNull(startTime);
                // The start time is converted from seconds to milliseconds and compared by
                // calendar day with TimeSource's clock. A same-day start shows "今日开测", and any
                // other day shows "即将开测".
                if (TimeUtil.isSameDay(startTime.longValue() * 1000, TimeSource.currentTimeMillis())) {
                    TextView stateLabel = binding.widgetTestReservationBannerGameState;
                    Intrinsics.checkNotNullExpressionValue(stateLabel, "binding.widgetTestReservationBannerGameState");
                    stateLabel.setText("今日开测");
                } else {
                    TextView stateLabel = binding.widgetTestReservationBannerGameState;
                    Intrinsics.checkNotNullExpressionValue(stateLabel, "binding.widgetTestReservationBannerGameState");
                    stateLabel.setText("即将开测");
                }
                TextView timeLabel = binding.widgetTestReservationReleaseTime;
                Intrinsics.checkNotNullExpressionValue(timeLabel, "binding.widgetTestReservationReleaseTime");
                StringBuilder sb = new StringBuilder();
                SoftInfo softInfo3;

                if (topTestFlight != null) {
                    softInfo3 = topTestFlight.getSoftInfo();
                } else {
                    softInfo3 = null;
                }
                Intrinsics.checkNotNull(softInfo3);
                TestSchedule schedule2 = softInfo3.getTestSchedule();
                // A missing schedule or start time makes checkNotNull throw here, so state 1
                // requires a start time.
                Long startTime2 = schedule2 != null ? schedule2.getStartTime() : null;

                Intrinsics.checkNotNull(startTime2);
                sb.append(DateFormatUtil.formatStartTime(startTime2.longValue() * 1000));
                sb.append("开始");
                timeLabel.setText(sb.toString());
            } else if (gameState == 2) {
                TextView stateLabel = binding.widgetTestReservationBannerGameState;
                Intrinsics.checkNotNullExpressionValue(stateLabel, "binding.widgetTestReservationBannerGameState");
                stateLabel.setText("正在测试");
                TextView timeLabel = binding.widgetTestReservationReleaseTime;
                Intrinsics.checkNotNullExpressionValue(timeLabel, "binding.widgetTestReservationReleaseTime");
                StringBuilder sb2 = new StringBuilder();
                SoftInfo softInfo4;
                if (topTestFlight != null) {
                    softInfo4 = topTestFlight.getSoftInfo();
                } else {
                    softInfo4 = null;
                }
                // The tester count is turned into a string and followed by "人在测", so a count of
                // 120 reads "120人在测".
                sb2.append(String.valueOf(softInfo4 != null ? softInfo4.getTesterCount() : null));
                sb2.append("人在测");
                timeLabel.setText(sb2.toString());
            } else if (gameState == 3) {
                TextView stateLabel = binding.widgetTestReservationBannerGameState;
                Intrinsics.checkNotNullExpressionValue(stateLabel, "binding.widgetTestReservationBannerGameState");
                stateLabel.setText("即将上线");
                TextView timeLabel = binding.widgetTestReservationReleaseTime;
                Intrinsics.checkNotNullExpressionValue(timeLabel, "binding.widgetTestReservationReleaseTime");
                // State 3 shows a fixed text and reads no time field.
                timeLabel.setText("游戏优化中");
            } else if (gameState == 4) {
                TextView stateLabel = binding.widgetTestReservationBannerGameState;
                Intrinsics.checkNotNullExpressionValue(stateLabel, "binding.widgetTestReservationBannerGameState");
                stateLabel.setText("首发预约");
                TextView timeLabel = binding.widgetTestReservationReleaseTime;
                Intrinsics.checkNotNullExpressionValue(timeLabel, "binding.widgetTestReservationReleaseTime");
                StringBuilder sb3 = new StringBuilder();
                SoftInfo softInfo5;
                if (topTestFlight != null) {
                    softInfo5 = topTestFlight.getSoftInfo();
                } else {
                    softInfo5 = null;
                }
                // Only a missing softInfo makes timeStamp null, which fails checkNotNull. A
                // release time of zero is still passed to formatReleaseDate after the
                // multiplication.
                Long timeStamp = softInfo5 != null ? softInfo5.getReleaseTime() : null;

                Intrinsics.checkNotNull(timeStamp);
                sb3.append(DateFormatUtil.formatReleaseDate(timeStamp.longValue() * 1000));
                sb3.append("首发");
                timeLabel.setText(sb3.toString());
            }
        }

        // One event is sent per call. The app name and package name come from topGameData, and
        // each is put into the event only when non-empty, so an event can carry neither.
        Statistics.StatisticsEvent statisticsEvent = Statistics.getInstance().newEvent();
        TopTestGameData topTestGameData = topGameData;

        String pkgName = null;
        GameInfo gameInfo2;
        if (topTestGameData != null) {
            gameInfo2 = topTestGameData.getData();
        } else {
            gameInfo2 = null;
        }
        AppInfo appInfo;
        if (gameInfo2 != null) {
            appInfo = gameInfo2.getBase();
        } else {
            appInfo = null;
        }
        // isEmpty returns true for null as well as for "", so a missing AppInfo skips the key.
        if (TextUtils.isEmpty(appInfo != null ? appInfo.getAppName() : null) != true) {
            statisticsEvent.put("appName", appInfo != null ? appInfo.getAppName() : null);
        }
        GameInfo gameInfo3;
        if (topTestGameData != null) {
            gameInfo3 = topTestGameData.getData();
        } else {
            gameInfo3 = null;
        }
        AppInfo appInfo2;
        if (gameInfo3 != null) {
            appInfo2 = gameInfo3.getBase();
        } else {
            appInfo2 = null;
        }
        if (TextUtils.isEmpty(appInfo2 != null ? appInfo2.getPkgName() : null) != true) {
            if (topTestGameData != null) {

                GameInfo gameInfo4 = topTestGameData.getData();
                if (gameInfo4 != null) {
                    AppInfo appInfo3 = gameInfo4.getBase();
                    if (appInfo3 != null) {
                        pkgName = appInfo3.getPkgName();
                    }
                }
            }
            statisticsEvent.put("pkgName", pkgName);
        }
        statisticsEvent.report(401592);
    }

    /**
     * Called once from the constructor. It routes clicks on the banner root to onClick and
     * prepares the shared row layout params.
     */
    public final void initViews() {
        binding.widgetTestReservationBannerRoot.setOnClickListener(this);
        // The 15 dp top margin spaces each item from the one above it. This single instance is
        // reused for every added item.
        itemLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.setMargins(0, DensityUtil.dpToPx(context, 15.0f), 0, 0);
    }

    @Override
    public void onClick(View view) {
        // A null view maps to -1, which matches no id, so the click is ignored and no event is
        // sent.
        int id = view != null ? view.getId() : -1;
        if (id == R.id.widget_test_reservation_banner_root) {
            TopTestGameData topGameData1 = topGameData;
            Intrinsics.checkNotNull(topGameData1);
            GameInfo gameInfo = topGameData1.getData();
            Intrinsics.checkNotNull(gameInfo);
            AppInfo appInfo = gameInfo.getBase();
            Intrinsics.checkNotNullExpressionValue(appInfo, "topGameData?.data!!.base");
            // 类型 103 直接打开安装包地址，其余进入游戏详情
            if (appInfo.getType() == 103) {

                GameInfo gameInfo3;
                TopTestGameData topTestGameData = topGameData;

                if (topTestGameData != null) {
                    gameInfo3 = topTestGameData.getData();
                } else {
                    gameInfo3 = null;
                }
                // checkNotNull and checkNotNullExpressionValue throw if the game data, its base
                // info or the package file is missing.
                Intrinsics.checkNotNull(gameInfo3);
                AppInfo appInfo2 = gameInfo3.getBase();
                Intrinsics.checkNotNullExpressionValue(appInfo2, "topGameData?.data!!.base");
                PostImage packageFile = appInfo2.getPackageFile();
                Intrinsics.checkNotNullExpressionValue(packageFile, "topGameData?.data!!.base.packageFile");
                PageJumper.openWebViewSimple(context, "", packageFile.getUrl());
            } else {


                // With a null context the navigation is skipped, but the click event below is
                // still reported.
                if (context != null) {


                    GameInfo gameInfo2 = null;
                    GameInfo gameInfo4;
                    GameInfo gameInfo5;
                    TopTestGameData topTestGameData = topGameData;

                    if (topTestGameData != null) {
                        gameInfo2 = topTestGameData.getData();
                    }
                    Intrinsics.checkNotNull(gameInfo2);
                    AppInfo appInfo2 = gameInfo2.getBase();
                    Intrinsics.checkNotNullExpressionValue(appInfo2, "topGameData?.data!!.base");
                    String appName = appInfo2.getAppName();
                    TopTestGameData topTestGameData1 = topGameData;

                    if (topTestGameData1 != null) {
                        gameInfo4 = topTestGameData1.getData();
                    } else {
                        gameInfo4 = null;
                    }
                    Intrinsics.checkNotNull(gameInfo4);
                    AppInfo appInfo3 = gameInfo4.getBase();
                    Intrinsics.checkNotNullExpressionValue(appInfo3, "topGameData?.data!!.base");
                    String pkgName = appInfo3.getPkgName();
                    TopTestGameData topTestGameData2 = topGameData;

                    if (topTestGameData2 != null) {
                        gameInfo5 = topTestGameData2.getData();
                    } else {
                        gameInfo5 = null;
                    }
                    Intrinsics.checkNotNull(gameInfo5);
                    // The name, package and id all come from the same topGameData instance, each
                    // read through its own null-checked lookup.
                    PageJumper.openGameDetail(context, appName, pkgName, gameInfo5.getId(), -1);

                }
            }


            // Same optional appName and pkgName keys as the bind event, reported under 401593
            // after either navigation path.
            Statistics.StatisticsEvent statisticsEvent = Statistics.getInstance().newEvent();
            TopTestGameData topTestGameData = topGameData;

            String pkgName = null;
            GameInfo gameInfo6;
            if (topTestGameData != null) {
                gameInfo6 = topTestGameData.getData();
            } else {
                gameInfo6 = null;
            }
            AppInfo appInfo4;
            if (gameInfo6 != null) {
                appInfo4 = gameInfo6.getBase();
            } else {
                appInfo4 = null;
            }
            if (TextUtils.isEmpty(appInfo4 != null ? appInfo4.getAppName() : null) != true) {
                statisticsEvent.put("appName", appInfo4 != null ? appInfo4.getAppName() : null);
            }
            GameInfo gameInfo7;
            if (topTestGameData != null) {
                gameInfo7 = topTestGameData.getData();
            } else {
                gameInfo7 = null;
            }
            AppInfo appInfo2;
            if (gameInfo7 != null) {
                appInfo2 = gameInfo7.getBase();
            } else {
                appInfo2 = null;
            }
            // The package name is put only when non-empty; pkgName stays null unless every step of
            // the chain is non-null.
            if (TextUtils.isEmpty(appInfo2 != null ? appInfo2.getPkgName() : null) != true) {
                if (topTestGameData != null) {

                    GameInfo gameInfo1 = topTestGameData.getData();
                    if (gameInfo1 != null) {
                        AppInfo appInfo3 = gameInfo1.getBase();
                        if (appInfo3 != null) {
                            pkgName = appInfo3.getPkgName();
                        }
                    }
                }
                statisticsEvent.put("pkgName", pkgName);
            }
            statisticsEvent.report(401593);
        }
    }

    /**
     * Rows are rebuilt on every call, because removeAllViews runs first, so calling it again does
     * not duplicate rows. The banner is not reset here. If a list has no non-empty type-100 group,
     * the previous banner, labels and topGameData stay in place.
     */
    public final void setData(List<SoftDataEntry> softs) {
        Intrinsics.checkNotNullParameter(softs, "softs");
        // This runs before the empty check, so an empty list clears old rows and also hides the
        // container.
        binding.reservationTestModule.removeAllViews();
        if (softs.isEmpty()) {
            LinearLayout linearLayout = binding.reservationTestModule;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.reservationTestModule");
            // An empty list hides only the item container, not the banner.
            linearLayout.setVisibility(View.GONE);
        } else {
            LinearLayout linearLayout2 = binding.reservationTestModule;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.reservationTestModule");
            // The container is made visible again here, after an earlier empty list may have
            // hidden it.
            linearLayout2.setVisibility(View.VISIBLE);

            for (SoftDataEntry softDataEntry : softs) {
                // 类型 100 的分组只取第一个游戏作为顶部横幅
                if (softDataEntry.getType() == 100 && !softDataEntry.getSoftsList().isEmpty()) {
                    TopTestFlight topTestFlightSoftData = softDataEntry.getSoftsList().get(0);
                    Intrinsics.checkNotNullExpressionValue(topTestFlightSoftData, "softDataEntry.softsList.get(0)");
                    bindTopTestFlight(topTestFlightSoftData);
                } else if (softDataEntry.getType() != 100) {
                    // Other groups become rows; a type-100 group without games is skipped.
                    ReservationTestModuleItemView view = null;
                    // This local shadows the field with the same value; a row is only built when
                    // it is non-null.
                    Context context = this.context;
                    if (context != null) {
                        view = new ReservationTestModuleItemView(context);
                    }
                    if (view != null) {
                        // checkNotNullExpressionValue throws when the group's title URL or game
                        // list is null, so each row group needs both.
                        String titleUrl = softDataEntry.getTitleUrl();
                        Intrinsics.checkNotNullExpressionValue(titleUrl, "softDataEntry.titleUrl");
                        List<TopTestFlight> softsList = softDataEntry.getSoftsList();
                        Intrinsics.checkNotNullExpressionValue(softsList, "softDataEntry.softsList");
                        view.setData(titleUrl, softsList);
                    }
                    binding.reservationTestModule.addView(view, itemLayoutParams);
                }
            }

        }
    }


}
