/*
 * Holds per-view red packet display state: a countdown finish listener, a click listener, a
 * visibility flag, a sequence number and the remaining countdown value, each read and replaced
 * through plain getters and setters.
 */
package app.chat.message;

import android.view.View;

import app.chat.ui.countdown.CountdownTimer;

public final class RedPacketViewState {

    /**
     * This class only stores the listener and never invokes it.
     */
    public CountdownTimer.FinishListener model;

    public View.OnClickListener clickListener;

    /**
     * Starts true, so a new state counts as visible until setVisible(false) is called.
     */
    public boolean visible = true;

    public long sequenceNo;

    /**
     * The time left in ms, counted down by the notify bar.
     */
    public long countdownSec;

    public final long getCountdownSec() {
        return this.countdownSec;
    }

    public final void setCountdownSec(long countdownSec) {
        this.countdownSec = countdownSec;
    }

    public final CountdownTimer.FinishListener getModel(){
        return this.model;
    }

    public final View.OnClickListener getClickListener(){
        return clickListener;
    }

    public final long getSequenceNo(){
        return this.sequenceNo;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setModel(CountdownTimer.FinishListener model){
        this.model = model;
    }

    public final  void setClickListener(View.OnClickListener clickListener){
        this.clickListener = clickListener;
    }

    public final void setSequenceNo(long sequenceNo){
        this.sequenceNo = sequenceNo;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }


    public  final void onSequenceNoChanged(long sequenceNo){
    }
}
