package com.ll.llgame.module.pay.view.activity;

import com.ll.llgame.view.activity.SimpleWebViewActivity;

/**
 * The pay web page: the app's web page opened on a payment channel's URL.
 */
public class PayWebViewActivity extends SimpleWebViewActivity {
}
