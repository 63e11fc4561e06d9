package com.ll.llgame.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app's page router: a page named by its activity's simple name ("MyGiftActivity"), with its
 * parameters as JSON text in the "page_params" extra. Opened itself with "page_name" and
 * "page_params", it opens that page and closes.
 */
public class ConnectActivity extends BaseActivity {

    public static final String KEY_PAGE_NAME = "page_name";
    public static final String KEY_PAGE_PARAMS = "page_params";

    /** The intent that opens the named page of this app, or null when there is no such page. */
    public static Intent buildIntent(Activity activity, String pageName, String pageParams) {
        try {
            PackageInfo info = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES);
            for (ActivityInfo page : info.activities) {
                if (page.name.endsWith("." + pageName)) {
                    return new Intent().setClassName(activity, page.name).putExtra(KEY_PAGE_PARAMS, pageParams);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always there.
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = buildIntent(this, String.valueOf(getIntent().getStringExtra(KEY_PAGE_NAME)),
                getIntent().getStringExtra(KEY_PAGE_PARAMS));
        if (intent != null) {
            startActivity(intent);
        }
        finish();
    }
}
