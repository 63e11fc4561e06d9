package com.ll.llgame.view.widget.video;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.ll.llgame.view.widget.roundlayout.RCRelativeLayout;
import com.ll.llmj.R;

import e.b.v;

import common.util.AppContext;
import app.util.NetworkChecker;
import app.util.ToastUtils;
import base.game.app.model.event.bus.NetworkStateEvent;
import base.game.app.ui.dialog.CommonDialogParams;
import base.game.app.ui.dialog.DialogManager;
import base.game.app.ui.widget.media.PreferenceHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Playback callbacks, the volume button and the mobile-data prompt are layered on top of the base
 * player. EventBus registration in n(Context) must be paired with unregisterEvents().
 */
public class VideoView extends JzvdStd {

  public FrameLayout startLayout;
  public ImageView operationButton;
  public ImageView volumeButton;
  public RCRelativeLayout rootLayout;

  public Boolean mobileDialogShown = false;

  // 是否有声音
  public boolean hasSound = true;

  public long curPosition = 0;

  public VideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The listener is attached only if volumeButton was already found when this line runs. If it
    // is still null here, no click handler is set.
    bindVolumeClick();
  }

  public final void initVolumeView() {
    volumeButton = findViewById(R.id.video_volume);
  }

  public void bindVolumeClick() {
    if (volumeButton != null) {
      volumeButton.setOnClickListener(v -> toggleVolume(v));
    }
  }

  private void toggleVolume(View v) {
    if (hasSound){
      volumeButton.setImageResource(R.drawable.ic_volume_close);
      hasSound = false;
      if (stateCallback != null) {
        stateCallback.onVolumeMuted();
      }
    } else {
      volumeButton.setImageResource(R.drawable.ic_volume_open);
      hasSound = true;
      if (stateCallback != null) {
        stateCallback.onVolumeUnmuted();
      }
    }

    // The new flag is saved under the same c.d() key that K(...) reads back. The player is updated
    // only after that.
    PreferenceHelper.VolumeStore.saveHasSound(
        AppContext.getContext(), c.d(), hasSound
    );
    applyVolume();
  }

  /**
   * Both channels are set to full or to zero, with nothing in between. g must be non-null here;
   * r() checks this before calling.
   */
  public final void applyVolume() {
    if (hasSound) {
      g.setVolume(1.0f, 1.0f);
    } else {
      g.setVolume(0f, 0f);
    }
  }

  /**
   * This only stores the flag. The player volume and the button icon stay unchanged until
   * applyVolume() or b0()/f0() run.
   */
  public void setHasSound(boolean has) {
    hasSound = has;
  }

  public interface VideoStateCallback {

    void onStart();

    void onPlay();

    void onPause();

    void onError();

    void onReset();

    void onVolumeMuted();

    void onVolumeUnmuted();

    void onZoomClick();
  }

  public VideoStateCallback stateCallback;

  public void setVideoStateCallback(VideoStateCallback callback) {
    this.stateCallback = callback;
  }

  public void setPauseOnFullScreen(boolean isPause) {
  }

  @Override
  public int getLayoutId() {
    return R.layout.video_view;
  }

  public void setRootRound(int dip) {
    rootLayout.setRadius(dip);
  }

  public long getCurPosition() {
    return curPosition;
  }

  public void unregisterEvents() {
    v.a(getContext(), null);
    EventBus.getDefault().unregister(this);
  }

  // 在播放前再次设置音量状态
  @Override
  public void K(String url, String title, int screen) {
    // The saved flag is read after the parent call, so the stored preference wins over the current
    // value.
    super.K(url, title, screen);
    setHasSound(PreferenceHelper.VolumeStore.getHasSound(
        AppContext.getContext(), c.d()
    ));
  }

  // 不执行父类逻辑
  @Override
  public void V(int screen) {
  }

  /**
   * 隐藏底部进度条和静音按钮
   */
  @Override
  public void t0(int state, int position, int duration, int bufferedPosition, int w, int h, int fps) {
    super.t0(state, position, duration, bufferedPosition, w, h, fps);
    if (a0 != null) {
      a0.setVisibility(View.GONE);
    }
    // Unlike a0, volumeButton is not null-checked here.
    volumeButton.setVisibility(View.GONE);
  }

  /**
   * 显示静音按钮
   */
  @Override
  public void b0() {
    super.b0();
    volumeButton.setVisibility(View.VISIBLE);
    if (hasSound) {
      volumeButton.setImageResource(R.drawable.ic_volume_open);
    }else{
      volumeButton.setImageResource(R.drawable.ic_volume_close);
    }
  }

  /**
   * Jzvd.j() runs only when Jzvd.L holds a JZMediaSystem with a live mediaPlayer. Any Throwable is
   * printed and swallowed.
   */
  public void releaseMediaPlayer() {
    try {
      if (Jzvd.L != null) {
        // 必须判断是否是可用状态
        if (Jzvd.L.g instanceof JZMediaSystem) {
          if (((JZMediaSystem) Jzvd.L.g).mediaPlayer != null) {
            Jzvd.j();
          }
        }
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  @Override
  public void O() {
    if (!NetworkChecker.isNetworkAvailable(AppContext.getContext())) {
      ToastUtils.showToast(R.string.gp_game_no_net);
      return;
    }

    // This stops a second dialog while one is open, and skips the prompt once the user has
    // accepted mobile playback.
    if (Jzvd.S || mobileDialogShown) {
      return;
    }

    this.releaseMediaPlayer();

    // 需要在手机网络上播放视频的时候给用户提示
    CommonDialogParams params = new CommonDialogParams();
    // The dialog cannot be cancelled, so only the two buttons clear mobileDialogShown. Otherwise
    // the flag would stay true and O() would never prompt again.
    params.setCancelable(false);
    params.setContent(this.getContext().getString(R.string.moblie_tis));
    params.setNegativeText(this.getContext().getString(R.string.cancel_video));
    params.setPositiveText(this.getContext().getString(R.string.resume_video));
    params.setOnDialogClickListener(new CommonDialogParams.CommonDialogListener() {
      @Override
      public void onPositiveClick(Dialog dialog, Context context) {
        if (a == 5) {
          if (Jzvd.L != null) { // 必须判断是否是可用状态
            if (Jzvd.L.g instanceof JZMediaSystem) {
              if (((JZMediaSystem) Jzvd.L.g).mediaPlayer != null) {
                Jzvd.k();
              }
            }
          }
        } else {
          Q();
        }
        mobileDialogShown = false;
        dialog.dismiss();
        // After this, the "!Jzvd.S" checks in onClick no longer route to O().
        Jzvd.S = true;
      }

      @Override
      public void onNegativeClick(Dialog dialog, Context context) {
        mobileDialogShown = false;
        dialog.dismiss();
      }
    });
    // The flag is set before showing, so a re-entrant O() call during display returns early.
    mobileDialogShown = true;
    DialogManager.showCommonDialog(this.getContext(), params);
  }

  @Override
  public void Q() {
    super.Q();
    if (stateCallback != null) {
      stateCallback.onStart();
    }
    PreferenceHelper.recordPlayState(
        AppContext.getContext(), c.d(), a
    );
  }

  private void onItemClick(LinearLayout clarityLinearLayout, View v) {
    // The tag is the int index set in the clarity loop in onClick.
    int definitionIndex = (int) v.getTag();
    long currentPosition = getCurrentPositionWhenPlaying();
    d(definitionIndex, currentPosition);
    j0.setText(c.c().toString());
    for (int i = 0; i < clarityLinearLayout.getChildCount(); i++) {
      if (i == c.a) {
        ((TextView) clarityLinearLayout.getChildAt(i)).setTextColor(Color.parseColor("#fff85959"));
      } else {
        ((TextView) clarityLinearLayout.getChildAt(i)).setTextColor(Color.parseColor("#ffffff"));
      }
    }
    if (k0 != null) {
      k0.dismiss();
    }
  }

  @Override
  public void onClick(View view) {
    int i = view.getId();
    if (i == R.id.start) {
      Log.i("VideoView", "onClick start [" + this.hashCode() + "] ");
      if (c == null || c.b.isEmpty() || c.d() == null) {
        Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
        return;
      }
      if (a == 0) {
        // The prompt is shown only for sources not starting with "file" or "/", when v.g(...) is
        // false and Jzvd.S is false.
        if (!c.d().toString().startsWith("file") && !c.d().
            toString().startsWith("/") &&
            !v.g(getContext()) && !Jzvd.S) {
          O();
          return;
        }
        Q();
      } else if (a == 4) {
        Log.d("VideoView", "pauseVideo [" + this.hashCode() + "] ");
        if (g != null) {
          if (g instanceof JZMediaSystem) {
            if (((JZMediaSystem) g).mediaPlayer != null) {
              g.pause();
              x();
            }
          }
        }
      } else if (a == 5) {
        // This branch calls g.start() without the null and type checks used for state 4.
        g.start();
        y();
      } else if (a == 6) {
        Q();
      }
    } else if (i == R.id.fullscreen) {
      Log.i("VideoView", "onClick fullscreen [" + this.hashCode() + "] ");
      if (a == 6) {
        return;
      }
      if (b == 1) {
        Jzvd.b();
      } else {
        Log.d("VideoView", "toFullscreenActivity [" + this.hashCode() + "] ");
        l();
      }
    }
    // This starts a new if-chain. Every click id is tested again here, and every view is also
    // compared with n at the end.
    if (i == R.id.thumb) {
      if (c == null || c.b.isEmpty() || c.d() == null) {
        Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
        return;
      }
      if (a == 0) {
        if (!c.d().toString().startsWith("file") && !c.d().
            toString().startsWith("/") &&
            !v.g(getContext()) && !Jzvd.S) {
          O();
          return;
        }
        Q();
      } else if (a == 6) {
        r0();
      }
    } else if (i == R.id.surface_container) {
      w0();
    } else if (i == R.id.back) {
      Jzvd.b();
    } else if (i == R.id.back_tiny) {
      e();
    } else if (i == R.id.clarity) {
      LinearLayout clarityLinearLayout = (LinearLayout) ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.jz_layout_clarity, null);
      OnClickListener clarityItemOnClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
          onItemClick(clarityLinearLayout, v);
        }
      };
      for (int j = 0; j < c.b.size(); j++) {
        String definition = c.e(j);
        TextView itemView = (TextView) View.inflate(getContext(), R.layout.jz_layout_clarity_item, null);
        itemView.setText(definition);
        itemView.setTag(j);
        clarityLinearLayout.addView(itemView, j);
        itemView.setOnClickListener(clarityItemOnClick);
        if (j == c.a) {
          itemView.setTextColor(Color.parseColor("#fff85959"));
        }
      }
      k0 = new PopupWindow(clarityLinearLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
      k0.setContentView(clarityLinearLayout);
      k0.showAsDropDown(j0);

      // The list is measured after showing so its size can be used in update(). For example, a j0
      // of 90x60 shifts the popup 30 left and 20 up.
      clarityLinearLayout.measure(0, 0);

      int offsetX = j0.getMeasuredWidth() / 3;
      int offsetY = j0.getMeasuredHeight() / 3;
      // The popup width is twice the measured list width, for example 120 becomes 240.
      k0.update(j0, -offsetX, -offsetY, Math.round(clarityLinearLayout.getMeasuredWidth() * 2), clarityLinearLayout.getMeasuredHeight());
    } else if (i == R.id.retry_btn) {
      // Unlike the start and thumb branches, c itself is not null-checked here.
      if (c.b.isEmpty() || c.d() == null) {
        Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
        return;
      }
      if (!c.d().toString().startsWith("file") && !c.d().
          toString().startsWith("/") &&
          !v.g(getContext()) && !Jzvd.S) {
        O();
        return;
      }
      a();
      z();
    }

    // The zoom callback fires in addition to any id-based handling above.
    if (view == n) {
      if (stateCallback != null) {
        stateCallback.onZoomClick();
      }
    }
  }


  @Override
  public void n(Context context) {
    super.n(context);
    setVideoImageDisplayType(0);

    startLayout = findViewById(R.id.start_layout);
    operationButton = findViewById(R.id.video_view_operation);
    operationButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // 转发点击事件
        l.performClick();
      }
    });
    rootLayout = findViewById(R.id.layout_video_view_root);
    initVolumeView();

    // EventBus 绑定
    EventBus.getDefault().register(this);
  }


  @Override
  public void u() {
    super.u();
    if (startLayout != null) {
      startLayout.setVisibility(View.VISIBLE);
      l.setVisibility(View.VISIBLE);
    }
    if (operationButton != null) {
      operationButton.setImageResource(R.drawable.icon_video_play_small);
    }
    if (stateCallback != null) {
      stateCallback.onReset();
    }
    // setPauseOnFullScreen is empty in this class. Only overriding classes act on the flag.
    setPauseOnFullScreen(false);

    PreferenceHelper.recordPlayState(
        AppContext.getContext(), c.d(), a
    );
  }

  @Override
  public void z() {
    super.z();
    if (startLayout != null) {
      startLayout.setVisibility(View.GONE);
    }
    setPauseOnFullScreen(false);
  }

  @Override
  public void x() {
    super.x();
    if (stateCallback != null) {
      stateCallback.onPause();
    }

    if (startLayout != null) {
      startLayout.setVisibility(View.GONE);
    }

    if (operationButton != null) {
      operationButton.setImageResource(R.drawable.icon_video_play_small);
    }

    // true is passed only when b == 1 and a == 5 at this point.
    if (b == 1 && a == 5) {
      setPauseOnFullScreen(true);
    } else {
      setPauseOnFullScreen(false);
    }

  }

  @Override
  public void F() {
    super.F();
    n.setImageResource(R.drawable.icon_video_zoom_in);
  }

  @Override
  public void E() {
    super.E();
    n.setImageResource(R.drawable.icon_video_zoom_out);
  }

  @Override
  public void f0() {
    // Nothing is hidden while a is 0, 6 or 7.
    if (a != 0
        && a != 7 && a != 6) {
      // The posted block runs after the current UI pass.
      post(new Runnable() {
        @Override
        public void run() {
          s.setVisibility(View.GONE);
          r.setVisibility(View.INVISIBLE);
          l.setVisibility(View.INVISIBLE);
          if (k0 != null) {
            k0.dismiss();
          }
          volumeButton.setVisibility(View.VISIBLE);
          if (hasSound) {
            volumeButton.setImageResource(R.drawable.ic_volume_open);
          }else{
            volumeButton.setImageResource(R.drawable.ic_volume_close);
          }

        }
      });
    }
  }

  @Override
  public void y() {
    super.y();

    if (stateCallback != null) {
      stateCallback.onPlay();
    }

    if (startLayout != null) {
      startLayout.setVisibility(View.GONE);
    }

    if (operationButton != null) {
      operationButton.setImageResource(R.drawable.icon_video_pause_samll);
    }
    setPauseOnFullScreen(false);
  }

  @Override
  public void v() {
    super.v();
    if (stateCallback != null) {
      stateCallback.onError();
    }

    setPauseOnFullScreen(false);

  }

  @Override
  public void s(int i, long l, long l1) {
    super.s(i, l, l1);
    curPosition = l;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onNetworkChangeEvent(NetworkStateEvent event) {
    if (event == null) {
      return;
    }
    // The prompt is re-shown only when the event type is 3 and a is 4.
    if (event.getNetworkType() == 3) {
      if (a == 4) {
        O();
      }
    }
  }

  @Override
  public void y0() {
    super.y0();
    if (l == null) {
      return;
    }
    // This is the default image. Only the a == 4 branch replaces it.
    l.setImageResource(R.drawable.icon_video_big_play);
    if (a == 4) {
      l.setImageResource(R.drawable.icon_video_pause);
      l.setVisibility(View.VISIBLE);
      i0.setVisibility(GONE);
    } else if (a == 7) {
      l.setVisibility(View.GONE);
      i0.setVisibility(GONE);
    } else if (a == 6) {
      l.setVisibility(View.VISIBLE);
      i0.setVisibility(View.VISIBLE);
    } else {
      i0.setVisibility(GONE);
    }
  }

  @Override
  public void r() {
    super.r();
    if (g != null) {
      applyVolume();
    }
    setPauseOnFullScreen(false);
  }
}
