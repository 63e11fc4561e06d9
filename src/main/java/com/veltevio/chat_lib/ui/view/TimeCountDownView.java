/*
 * Owns at most one CountdownTimer at a time, ticking every 1000 ms, with this view as its primary
 * text and the given finish listener.
 */
package com.veltevio.chat_lib.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.ui.countdown.CountdownTimer;

/** A text counting down the time left (HH:mm:ss); the finish listener is told when it is up. */
public class TimeCountDownView extends AppCompatTextView {
    private CountdownTimer timer;

    public TimeCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(long millisLeft, CountdownTimer.FinishListener listener) {
        // Cancelling the old timer first means a restart never leaves two timers writing the same
        // text.
        stop();
        timer = new CountdownTimer(millisLeft, 1000);
        timer.setPrimaryText(this);
        timer.setFinishListener(listener);
        timer.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            // Nulling the field makes repeated stop calls harmless.
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the timer once the view leaves the window so it does not keep ticking for a
        // detached view.
        stop();
    }
}
