/*
 * Reads the game id, name and package from its intent, fetches the game page in one or two
 * requests, and fills a column of sub-modules from the reply. The status text shows loading until
 * a reply arrives; it is hidden on success and shows the failure text otherwise. The title starts
 * as the intent's name and is replaced with the server's.
 */
package com.ll.llgame.module.game_detail.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ll.llgame.module.game_detail.request.GameDetailRequest;
import com.ll.llgame.module.game_detail.widget.server_voucher_discount.GameDetailFinishTestView;
import com.ll.llgame.module.game_detail.widget.server_voucher_discount.GameDetailReservationView;
import com.ll.llgame.view.activity.BaseActivity;
import com.ll.llmj.R;

import app.listing.GameDetailResponse;
import app.listing.GameInfoList;
import app.listing.net.ProtoResult;
import app.listing.net.ResponseCallback;
import app.module.game.request.DetailRequest;
import framework.app.base.module.detail.widget.GameDetailHost;
import framework.app.base.module.detail.widget.GameDetailSubModule;
import framework.protocol.model.GameInfoEx;
import framework.protocol.model.GamePageReply;

/**
 * A game's detail page, opened with its id, name and package: asks the backend for the game by
 * id (with id 0, first for the id of the package's game) and shows the test-flight module when the
 * game is in test and the reservation module when it is open for reservation.
 */
public class GameDetailActivity extends BaseActivity implements GameDetailHost {

    public static final String INTENT_KEY_ID = "INTENT_KEY_ID";
    public static final String INTENT_KEY_APP_NAME = "INTENT_KEY_APP_NAME";
    public static final String INTENT_KEY_PKG_NAME = "INTENT_KEY_PKG_NAME";

    private TextView title;
    private TextView status;
    private LinearLayout modules;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail);
        title = findViewById(R.id.game_detail_title);
        status = findViewById(R.id.game_detail_status);
        modules = findViewById(R.id.game_detail_modules);
        title.setText(getIntent().getStringExtra(INTENT_KEY_APP_NAME));
        status.setText(R.string.game_detail_loading);
        // A missing extra reads as 0, which is what sends the page to the package lookup below.
        long gameId = getIntent().getLongExtra(INTENT_KEY_ID, 0L);
        String pkgName = getIntent().getStringExtra(INTENT_KEY_PKG_NAME);
        // With id 0 and no package name, the page still asks for game 0.
        if (gameId == 0L && !TextUtils.isEmpty(pkgName)) {
            DetailRequest.requestDetail(pkgName, 0L, new ResponseCallback() {
                @Override
                public void onSuccess(ProtoResult result) {
                    // Only the first game in the returned list is used.
                    GameInfoList games = ((GameDetailResponse) result.data).getGameList();
                    if (games.getCount() > 0) {
                        requestGame(games.getItem(0).getId());
                    } else {
                        // An empty list is reported through the same failure path, so the page
                        // shows the load-failed text.
                        onFailure(result);
                    }
                }

                @Override
                public void onFailure(ProtoResult result) {
                    // The status stays visible with this text, and nothing retries.
                    status.setText(R.string.game_detail_load_failed);
                }

                @Override
                public void onProgress(int current, int total) {
                }
            });
        } else {
            requestGame(gameId);
        }
    }

    private void requestGame(long gameId) {
        new GameDetailRequest().requestGameDetail(gameId, new ResponseCallback() {
            @Override
            public void onSuccess(ProtoResult result) {
                showGame((GamePageReply) result.data);
            }

            @Override
            public void onFailure(ProtoResult result) {
                status.setText(R.string.game_detail_load_failed);
            }

            @Override
            public void onProgress(int current, int total) {
            }
        });
    }

    private void showGame(GamePageReply reply) {
        // Hidden only on success; both failure callbacks set it to the failure text instead.
        status.setVisibility(View.GONE);
        title.setText(reply.getSoft().getBase().getAppName());
        GameInfoEx softEx = reply.getSoftEx();
        // The two checks are independent: a game can show both modules, test-flight above
        // reservation, or neither.
        if (softEx.hasTestFlightInfo()) {
            addModule(new GameDetailFinishTestView(this), reply);
        }
        if (softEx.hasReservationInfo()) {
            addModule(new GameDetailReservationView(this), reply);
        }
    }

    /**
     * Each module gets this activity as host and the soft data before its view is added, and the
     * extended data only after the view is in the column.
     */
    private void addModule(GameDetailSubModule module, GamePageReply reply) {
        module.setHost(this);
        module.setSoftData(reply.getSoft());
        modules.addView(module.getView(), module.getViewLayoutParams());
        module.setSoftDataEx(reply.getSoftEx());
    }
}
