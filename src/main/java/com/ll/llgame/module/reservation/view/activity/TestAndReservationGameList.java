package com.ll.llgame.module.reservation.view.activity;

import com.ll.llgame.view.activity.BaseActivity;

// Plain page opened with its extras until the reservation work fills it in.
public class TestAndReservationGameList extends BaseActivity {
}
