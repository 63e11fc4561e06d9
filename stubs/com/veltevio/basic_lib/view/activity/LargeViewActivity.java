// Stand-in for the maker's in-house library (basic_lib), which no registry serves: the large-image
// page, a plain page that opens with the extras it is given.
package com.veltevio.basic_lib.view.activity;

import com.ll.llgame.view.activity.BaseActivity;

public class LargeViewActivity extends BaseActivity {
}
