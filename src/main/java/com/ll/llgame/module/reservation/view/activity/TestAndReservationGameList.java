/*
 * Shows a loading text in the status view while the request runs. On success it hides the status
 * and adds a freshly built module view, filled with the reply's entries, to the container. On
 * failure the status stays visible and switches to the failure text.
 */
package com.ll.llgame.module.reservation.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ll.llgame.module.game_detail.request.GameDetailRequest;
import com.ll.llgame.module.reservation.view.widget.ReservationTestModuleView;
import com.ll.llgame.view.activity.BaseActivity;
import com.ll.llmj.R;

import app.listing.net.ProtoResult;
import app.listing.net.ResponseCallback;
import framework.protocol.model.GamePageReply;

/**
 * The test-and-reservation page: asks the backend for the list and shows it in a
 * ReservationTestModuleView (the type-100 group as the top banner, the others as rows).
 */
public class TestAndReservationGameList extends BaseActivity {

    /**
     * Shows the loading text first and the failure text later; it is hidden once data arrives.
     */
    private TextView status;
    private FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_reservation_game_list);
        status = findViewById(R.id.test_reservation_status);
        container = findViewById(R.id.test_reservation_container);
        status.setText(R.string.game_detail_loading);
        new GameDetailRequest().requestTestAndReservation(new ResponseCallback() {
            @Override
            public void onSuccess(ProtoResult result) {
                status.setVisibility(View.GONE);
                ReservationTestModuleView module = new ReservationTestModuleView(TestAndReservationGameList.this);
                // The success data is cast to GamePageReply; any other type throws
                // ClassCastException here.
                module.setData(((GamePageReply) result.data).getEntriesList());
                // Each success call adds another module, so two successes would leave two modules
                // stacked in the container.
                container.addView(module);
            }

            @Override
            public void onFailure(ProtoResult result) {
                status.setText(R.string.game_detail_load_failed);
            }

            // Progress is ignored; only success or failure changes the page.
            @Override
            public void onProgress(int current, int total) {
            }
        });
    }
}
