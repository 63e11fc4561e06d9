package com.veltevio.basic_lib.view.activity;

import com.ll.llgame.view.activity.BaseActivity;

public class LargeViewActivity extends BaseActivity {
}
