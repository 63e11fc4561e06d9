package com.ll.llgame.view.activity;

import android.os.Bundle;

import app.view.dialog.CommonDialogParams;
import app.view.dialog.DialogManager;

/**
 * The host of a dialog shown without a page of its own: shows the dialog it was started for.
 */
public class DialogActivity extends BaseActivity {

    /** The dialog the next DialogActivity shows. */
    public static CommonDialogParams sPendingParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonDialogParams params = sPendingParams;
        sPendingParams = null;
        if (params == null) {
            finish();
            return;
        }
        DialogManager.show(this, params);
    }
}
