/*
 * Android CountDownTimer that, on each tick, writes formatted remaining-time text into up to two
 * optional TextViews, and on finish notifies an optional listener. The views and the listener are
 * set after construction, and each is skipped while null. start() from the framework class still
 * has to be called before any tick happens.
 */
package app.chat.ui.countdown;

import android.os.CountDownTimer;
import android.widget.TextView;

import f.a0.b.g0;
import f.a0.b.i0;

public final class CountdownTimer extends CountDownTimer {
  public TextView primaryText;
  public TextView secondaryText;
  public CountdownTimer.FinishListener finishListener;

  public final void setFinishListener(CountdownTimer.FinishListener listener) {
    this.finishListener = listener;
  }

  public final void setPrimaryText(TextView tv) {
    this.primaryText = tv;
  }

  public final void setSecondaryText(TextView tv) {
    this.secondaryText = tv;
  }

  @Override
  public void onFinish() {
    // With no listener set, finishing does nothing, and the text in both views is left as the last
    // tick wrote it.
    if (this.finishListener != null) this.finishListener.finish();

  }

  @Override
  public void onTick(long timeLeft) {
    if (this.primaryText != null) {
      // Both views get text built from the same milliseconds-left value, through different i0
      // methods.
      this.primaryText.setText(g0.b("%s", i0.d(timeLeft)));
    }

    if (this.secondaryText != null) {
      this.secondaryText.setText(g0.b("%s", i0.e(timeLeft)));
    }

  }

  public CountdownTimer(long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
  }

  public interface FinishListener {
    void finish();
  }
}
