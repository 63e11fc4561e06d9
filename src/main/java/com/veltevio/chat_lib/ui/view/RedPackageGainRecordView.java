/*
 * Keeps one vertical LinearLayout as its only child and rebuilds its TextView rows from the
 * records on each setData call.
 */
package com.veltevio.chat_lib.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.message.RewardRecord;

import java.util.ArrayList;

/** The claims of a red packet, one line each: who claimed it and what they got. */
public class RedPackageGainRecordView extends FrameLayout {
    private final LinearLayout lines;

    public RedPackageGainRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lines = new LinearLayout(context);
        lines.setOrientation(LinearLayout.VERTICAL);
        addView(lines);
    }

    public void setData(ArrayList<RewardRecord> records) {
        // Clearing first makes repeated calls replace the rows instead of appending to them; an
        // empty list leaves no rows.
        lines.removeAllViews();
        for (RewardRecord record : records) {
            TextView line = new TextView(getContext());
            // Each row is the nickname, two spaces, then the reward in its string form.
            line.setText(record.getUserNickName() + "  " + record.getReward());
            lines.addView(line);
        }
    }

    /**
     * Equals the number of records from the last setData, or 0 after release.
     */
    public int getRecordCount() {
        return lines.getChildCount();
    }

    public void release() {
        lines.removeAllViews();
    }
}
