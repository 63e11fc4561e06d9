/*
 * Builds the page in code as a vertical LinearLayout. A GPGameTitleBar sits on top; its back icon
 * finishes the activity and its title comes from getPageTitle. Below it is the view returned by
 * createRecyclerView, which fills the remaining height.
 */
package com.ll.llgame.view.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.ll.llgame.view.widget.GPGameTitleBar;
import com.ll.llgame.view.widget.pager.CommonRecyclerView;
import com.ll.llmj.R;

/** A page that is a title bar over one paged list. */
public abstract class BaseSingleRecyclerViewActivity extends BaseActivity {

    /**
     * Called once from onCreate, after super.onCreate; the returned view is added directly, so it
     * must not already have a parent.
     */
    public abstract CommonRecyclerView<?> createRecyclerView();

    public String getPageTitle() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        GPGameTitleBar titleBar = new GPGameTitleBar(this);
        titleBar.setLeftImg(R.drawable.icon_black_back, v -> finish());
        titleBar.setTitle(getPageTitle());
        root.addView(titleBar);
        // Height 0 with weight 1 gives the list all the height left under the title bar.
        root.addView(createRecyclerView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }
}
