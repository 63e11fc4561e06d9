/*
 * When a notice or rules dialog is dismissed, refreshes that dialog's TextView through
 * ClickStatHelper.
 */
package com.veltevio.chat_lib.module.main.view

import android.content.DialogInterface
import android.widget.TextView
import core.platform.chat.helper.ClickStatHelper

class RuleDismissListener(private val view: TextView) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        ClickStatHelper.refresh(view)
    }
}
