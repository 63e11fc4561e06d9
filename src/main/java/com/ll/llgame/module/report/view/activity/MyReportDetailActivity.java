/*
 * Inherits BaseActivity unchanged, so only the toast and loading dialog exist here.
 */
package com.ll.llgame.module.report.view.activity;

import com.ll.llgame.view.activity.BaseActivity;

public class MyReportDetailActivity extends BaseActivity {
}
