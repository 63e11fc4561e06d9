/*
 * Adds nothing to BaseActivity; only its toast and loading dialog are available.
 */
package com.ll.llgame.module.reservation.view.activity;

import com.ll.llgame.view.activity.BaseActivity;

public class MyReservationGameList extends BaseActivity {
}
