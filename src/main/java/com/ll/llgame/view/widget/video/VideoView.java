/*
 * Extends the JzvdStd player view with a mute toggle whose choice is stored per URL, a prompt
 * before playing on mobile data, and state callbacks to an owner. setUp reads the stored sound
 * flag and toggleVolume writes it. applyVolume pushes the flag to mediaInterface once onPrepared
 * runs. The state hooks redraw the start layout and operation button and forward each change to
 * stateCallback. onClick sends start, thumb and retry clicks through the same network check before
 * startVideo or showWifiDialog, and onNetworkChangeEvent can raise that prompt again while
 * playing.
 */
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

import cn.jzvd.JZUtils;

import common.util.AppContext;
import app.util.NetworkChecker;
import app.util.ToastUtils;
import base.game.app.model.event.bus.NetworkStateEvent;
import app.view.dialog.CommonDialogParams;
import app.view.dialog.DialogManager;
import base.game.app.ui.widget.media.PreferenceHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Playback callbacks, the volume button and the mobile-data prompt are layered on top of the base
 * player. EventBus registration in init(Context) must be paired with unregisterEvents().
 */
public class VideoView extends JzvdStd {

  /**
   * Set by init from the layout. Every use is null-checked. It is shown again on auto-complete and
   * hidden on preparing, playing and pause.
   */
  public FrameLayout startLayout;
  /**
   * Its click is forwarded to startButton, so it follows the start branch of onClick. The state
   * hooks switch its icon between play and pause.
   */
  public ImageView operationButton;
  public ImageView volumeButton;
  public RCRelativeLayout rootLayout;

  /**
   * True from just before the mobile-data dialog is shown until either of its buttons is pressed.
   * showWifiDialog returns early while it is true.
   */
  public Boolean mobileDialogShown = false;

  // 是否有声音
  public boolean hasSound = true;

  /**
   * The last position passed to onProgress. It stays 0 until the first progress callback, and none
   * of the state hooks here reset it.
   */
  public long curPosition = 0;

  /** The player builds the copy that keeps the view's place this way when it goes fullscreen. */
  public VideoView(Context context) {
    this(context, null);
  }

  public VideoView(Context context, AttributeSet attrs) {
    // The volume listener is attached only after super(...) returns, and only if volumeButton has
    // been found by then.
    super(context, attrs);
    bindVolumeClick();
  }

  public final void initVolumeView() {
    // Called from init. If the layout has no video_volume view, this stays null and
    // bindVolumeClick attaches nothing.
    volumeButton = findViewById(R.id.video_volume);
  }

  public void bindVolumeClick() {
    if (volumeButton != null) {
      volumeButton.setOnClickListener(v -> toggleVolume(v));
    }
  }

  /**
   * Flips hasSound, swaps the icon and tells the owner which way it went. For example, true
   * becomes false, shows ic_volume_close and calls onVolumeMuted.
   */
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

    // The new flag is saved under the same key that setUp(...) reads back. The player is updated
    // only after that.
    PreferenceHelper.VolumeStore.saveHasSound(
        AppContext.getContext(), jzDataSource.getCurrentUrl(), hasSound
    );
    applyVolume();
  }

  /**
   * Both channels are set to full or to zero, with nothing in between.
   * mediaInterface must be non-null here; onPrepared() checks this before calling.
   */
  public final void applyVolume() {
    if (hasSound) {
      mediaInterface.setVolume(1.0f, 1.0f);
    } else {
      mediaInterface.setVolume(0f, 0f);
    }
  }

  /**
   * This only stores the flag. The player volume and the button icon stay unchanged until
   * applyVolume(), changeUiToPlayingClear() or dissmissControlView() run.
   */
  public void setHasSound(boolean has) {
    hasSound = has;
  }

  /**
   * Implemented by the view's owner. Each method is called from a matching override below: onStart
   * after startVideo, onPlay from onStatePlaying, onPause from onStatePause, onReset on
   * auto-complete, onError on error, and onZoomClick after a fullscreen-button click.
   */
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

  /**
   * Null means no listener, and every call site checks for null before calling it.
   */
  public VideoStateCallback stateCallback;

  public void setVideoStateCallback(VideoStateCallback callback) {
    this.stateCallback = callback;
  }

  public void setPauseOnFullScreen(boolean isPause) {
  }

  @Override
  public int getLayoutId() {
    // Supplies the layout that init searches for start_layout, video_view_operation,
    // layout_video_view_root and video_volume.
    return R.layout.video_view;
  }

  public void setRootRound(int dip) {
    // rootLayout is the view init found. Call this only after construction has finished.
    rootLayout.setRadius(dip);
  }

  public long getCurPosition() {
    return curPosition;
  }

  public void unregisterEvents() {
    // The null URL is passed to JZUtils.clearSavedProgress unchanged. The EventBus registration
    // made in init ends here, so call this once, when the owner is done with the view.
    JZUtils.clearSavedProgress(getContext(), null);
    EventBus.getDefault().unregister(this);
  }

  // 在播放前再次设置音量状态
  @Override
  public void setUp(String url, String title, int screen) {
    // super.setUp must run first so jzDataSource holds the new URL whose stored flag is read. The
    // flag reaches the player only when onPrepared calls applyVolume.
    super.setUp(url, title, screen);
    setHasSound(PreferenceHelper.VolumeStore.getHasSound(
        AppContext.getContext(), jzDataSource.getCurrentUrl()
    ));
  }

  // 不执行父类逻辑
  @Override
  public void changeStartButtonSize(int screen) {
  }

  /**
   * 隐藏底部进度条和静音按钮
   */
  @Override
  public void setAllControlsVisiblity(int state, int position, int duration, int bufferedPosition, int w, int h, int fps) {
    // The base class sets visibility first. These two views are then hidden whatever the state,
    // and changeUiToPlayingClear or dissmissControlView show the volume button again.
    super.setAllControlsVisiblity(state, position, duration, bufferedPosition, w, h, fps);
    if (bottomProgressBar != null) {
      bottomProgressBar.setVisibility(View.GONE);
    }
    // Unlike bottomProgressBar, volumeButton is not null-checked here.
    volumeButton.setVisibility(View.GONE);
  }

  /**
   * 显示静音按钮
   */
  @Override
  public void changeUiToPlayingClear() {
    super.changeUiToPlayingClear();
    // The icon is redrawn from hasSound, so a flag stored by setUp before playback shows
    // correctly.
    volumeButton.setVisibility(View.VISIBLE);
    if (hasSound) {
      volumeButton.setImageResource(R.drawable.ic_volume_open);
    }else{
      volumeButton.setImageResource(R.drawable.ic_volume_close);
    }
  }

  /**
   * Jzvd.goOnPlayOnPause() runs only when Jzvd.CURRENT_JZVD holds a JZMediaSystem with a live
   * mediaPlayer. Any Throwable is printed and swallowed.
   */
  public void releaseMediaPlayer() {
    try {
      if (Jzvd.CURRENT_JZVD != null) {
        // 必须判断是否是可用状态
        if (Jzvd.CURRENT_JZVD.mediaInterface instanceof JZMediaSystem) {
          if (((JZMediaSystem) Jzvd.CURRENT_JZVD.mediaInterface).mediaPlayer != null) {
            Jzvd.goOnPlayOnPause();
          }
        }
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  @Override
  public void showWifiDialog() {
    // With no network at all, a toast is shown instead of the dialog, and playback is left
    // untouched.
    if (!NetworkChecker.isNetworkAvailable(AppContext.getContext())) {
      ToastUtils.showToast(R.string.gp_game_no_net);
      return;
    }

    // No prompt is shown once the user has chosen to resume on mobile data, or while one prompt is
    // already open.
    if (Jzvd.WIFI_TIP_DIALOG_SHOWED || mobileDialogShown) {
      return;
    }

    // The current playback is paused before the prompt, so nothing keeps playing while the user
    // decides.
    this.releaseMediaPlayer();

    // 需要在手机网络上播放视频的时候给用户提示
    CommonDialogParams params = new CommonDialogParams();
    // The dialog cannot be cancelled, so only the two buttons clear mobileDialogShown. Otherwise
    // the flag would stay true and showWifiDialog() would never prompt again.
    params.setCancelable(false);
    params.setContent(this.getContext().getString(R.string.moblie_tis));
    params.setNegativeText(this.getContext().getString(R.string.cancel_video));
    params.setPositiveText(this.getContext().getString(R.string.resume_video));
    params.setListener(new CommonDialogParams.CommonDialogListener() {
      @Override
      public void onPositive(Dialog dialog, Context context) {
        // From STATE_PAUSE the paused player resumes in place. Any other state starts over through
        // startVideo.
        if (state == STATE_PAUSE) {
          if (Jzvd.CURRENT_JZVD != null) { // 必须判断是否是可用状态
            if (Jzvd.CURRENT_JZVD.mediaInterface instanceof JZMediaSystem) {
              if (((JZMediaSystem) Jzvd.CURRENT_JZVD.mediaInterface).mediaPlayer != null) {
                Jzvd.goOnPlayOnResume();
              }
            }
          }
        } else {
          startVideo();
        }
        mobileDialogShown = false;
        dialog.dismiss();
        // After this, the "!Jzvd.WIFI_TIP_DIALOG_SHOWED" checks in onClick no longer route to
        // showWifiDialog().
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
      }

      @Override
      public void onNegative(Dialog dialog, Context context) {
        // Cancel leaves playback paused and WIFI_TIP_DIALOG_SHOWED unchanged, so the next play
        // click or qualifying network event prompts again.
        mobileDialogShown = false;
        dialog.dismiss();
      }
    });
    // The flag is set before showing, so a re-entrant showWifiDialog() call during display returns
    // early.
    mobileDialogShown = true;
    DialogManager.show(this.getContext(), params);
  }

  @Override
  public void startVideo() {
    // After the base class starts playback, the owner gets onStart. The state value at that moment
    // is passed to PreferenceHelper.recordPlayState with the URL.
    super.startVideo();
    if (stateCallback != null) {
      stateCallback.onStart();
    }
    PreferenceHelper.recordPlayState(
        AppContext.getContext(), jzDataSource.getCurrentUrl(), state
    );
  }

  private void onItemClick(LinearLayout clarityLinearLayout, View v) {
    // The tag is the index given to each item when the clarity list was built, so it matches the
    // entry position in jzDataSource.
    int definitionIndex = (int) v.getTag();
    // The position is read before changeUrl switches sources and is passed to it as the point to
    // continue from.
    long currentPosition = getCurrentPositionWhenPlaying();
    changeUrl(definitionIndex, currentPosition);
    clarity.setText(jzDataSource.getCurrentKey().toString());
    // After changeUrl, currentUrlIndex points at the chosen entry. That child gets the highlight
    // color and every other child the plain one.
    for (int i = 0; i < clarityLinearLayout.getChildCount(); i++) {
      if (i == jzDataSource.currentUrlIndex) {
        ((TextView) clarityLinearLayout.getChildAt(i)).setTextColor(Color.parseColor("#fff85959"));
      } else {
        ((TextView) clarityLinearLayout.getChildAt(i)).setTextColor(Color.parseColor("#ffffff"));
      }
    }
    if (clarityPopWindow != null) {
      clarityPopWindow.dismiss();
    }
  }

  @Override
  public void onClick(View view) {
    int i = view.getId();
    if (i == R.id.start) {
      Log.i("VideoView", "onClick start [" + this.hashCode() + "] ");
      // A click with no usable source shows a toast and stops.
      if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
        Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
        return;
      }
      // STATE_NORMAL may need the mobile-data prompt, STATE_PLAYING pauses, STATE_PAUSE resumes
      // and STATE_AUTO_COMPLETE replays. Other states do nothing.
      if (state == STATE_NORMAL) {
        // The prompt is shown only for sources not starting with "file" or "/", when
        // JZUtils.isWifiConnected(...) is false and Jzvd.WIFI_TIP_DIALOG_SHOWED is false.
        if (!jzDataSource.getCurrentUrl().toString().startsWith("file") && !jzDataSource.getCurrentUrl().
            toString().startsWith("/") &&
            !JZUtils.isWifiConnected(getContext()) && !Jzvd.WIFI_TIP_DIALOG_SHOWED) {
          showWifiDialog();
          return;
        }
        startVideo();
      } else if (state == STATE_PLAYING) {
        Log.d("VideoView", "pauseVideo [" + this.hashCode() + "] ");
        // Pausing happens only when the player is a JZMediaSystem with a live mediaPlayer.
        // Otherwise the click is ignored.
        if (mediaInterface != null) {
          if (mediaInterface instanceof JZMediaSystem) {
            if (((JZMediaSystem) mediaInterface).mediaPlayer != null) {
              mediaInterface.pause();
              onStatePause();
            }
          }
        }
      } else if (state == STATE_PAUSE) {
        // This branch calls mediaInterface.start() without the null and type checks used for
        // STATE_PLAYING.
        mediaInterface.start();
        onStatePlaying();
      } else if (state == STATE_AUTO_COMPLETE) {
        startVideo();
      }
    } else if (i == R.id.fullscreen) {
      Log.i("VideoView", "onClick fullscreen [" + this.hashCode() + "] ");
      // Fullscreen clicks are ignored once playback has completed. This return also skips the
      // onZoomClick check at the end.
      if (state == STATE_AUTO_COMPLETE) {
        return;
      }
      if (screen == SCREEN_FULLSCREEN) {
        Jzvd.backPress();
      } else {
        Log.d("VideoView", "toFullscreenActivity [" + this.hashCode() + "] ");
        gotoScreenFullscreen();
      }
    }
    // This starts a new if-chain. Every click id is tested again here, and every view is also
    // compared with fullscreenButton at the end.
    if (i == R.id.thumb) {
      if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
        Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
        return;
      }
      if (state == STATE_NORMAL) {
        if (!jzDataSource.getCurrentUrl().toString().startsWith("file") && !jzDataSource.getCurrentUrl().
            toString().startsWith("/") &&
            !JZUtils.isWifiConnected(getContext()) && !Jzvd.WIFI_TIP_DIALOG_SHOWED) {
          showWifiDialog();
          return;
        }
        startVideo();
      } else if (state == STATE_AUTO_COMPLETE) {
        // A thumb click after completion toggles the controls rather than replaying.
        onClickUiToggle();
      }
    } else if (i == R.id.surface_container) {
      // A tap on the video surface restarts the timer that later calls dissmissControlView.
      startDismissControlViewTimer();
    } else if (i == R.id.back) {
      Jzvd.backPress();
    } else if (i == R.id.back_tiny) {
      clearFloatScreen();
    } else if (i == R.id.clarity) {
      // The clarity list is rebuilt on every click, with one TextView per entry in urlsMap, each
      // tagged with its index for onItemClick.
      LinearLayout clarityLinearLayout = (LinearLayout) ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.jz_layout_clarity, null);
      OnClickListener clarityItemOnClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
          onItemClick(clarityLinearLayout, v);
        }
      };
      for (int j = 0; j < jzDataSource.urlsMap.size(); j++) {
        String definition = jzDataSource.getKeyFromDataSource(j);
        TextView itemView = (TextView) View.inflate(getContext(), R.layout.jz_layout_clarity_item, null);
        itemView.setText(definition);
        itemView.setTag(j);
        clarityLinearLayout.addView(itemView, j);
        itemView.setOnClickListener(clarityItemOnClick);
        if (j == jzDataSource.currentUrlIndex) {
          itemView.setTextColor(Color.parseColor("#fff85959"));
        }
      }
      // Each click replaces the popup reference. onItemClick and dissmissControlView dismiss
      // whichever popup is current.
      clarityPopWindow = new PopupWindow(clarityLinearLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
      clarityPopWindow.setContentView(clarityLinearLayout);
      clarityPopWindow.showAsDropDown(clarity);

      // The list is measured after showing so its size can be used in update(). For example, a
      // clarity view of 90x60 shifts the popup 30 left and 20 up.
      clarityLinearLayout.measure(0, 0);

      int offsetX = clarity.getMeasuredWidth() / 3;
      int offsetY = clarity.getMeasuredHeight() / 3;
      // The width is twice the list's measured width and the height is used as measured. For
      // example, a list measured at 80x120 becomes 160x120.
      clarityPopWindow.update(clarity, -offsetX, -offsetY, Math.round(clarityLinearLayout.getMeasuredWidth() * 2), clarityLinearLayout.getMeasuredHeight());
    } else if (i == R.id.retry_btn) {
      // Unlike the start and thumb branches, jzDataSource itself is not null-checked here.
      if (jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
        Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
        return;
      }
      if (!jzDataSource.getCurrentUrl().toString().startsWith("file") && !jzDataSource.getCurrentUrl().
          toString().startsWith("/") &&
          !JZUtils.isWifiConnected(getContext()) && !Jzvd.WIFI_TIP_DIALOG_SHOWED) {
        showWifiDialog();
        return;
      }
      // Retry rebuilds the texture view and re-enters preparing without calling startVideo, so the
      // owner gets no onStart.
      addTextureView();
      onStatePreparing();
    }

    // This check runs for every click. A fullscreen click therefore runs the branch above and then
    // notifies the owner, except after completion.
    if (view == fullscreenButton) {
      if (stateCallback != null) {
        stateCallback.onZoomClick();
      }
    }
  }


  @Override
  public void init(Context context) {
    // The view lookups below run only after super.init.
    super.init(context);
    setVideoImageDisplayType(VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);

    startLayout = findViewById(R.id.start_layout);
    operationButton = findViewById(R.id.video_view_operation);
    // Play and pause through operationButton take the same path as startButton in onClick.
    operationButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // 转发点击事件
        startButton.performClick();
      }
    });
    rootLayout = findViewById(R.id.layout_video_view_root);
    // volumeButton has to be assigned here, because the constructor's bindVolumeClick depends on
    // it.
    initVolumeView();

    // EventBus 绑定
    EventBus.getDefault().register(this);
  }


  @Override
  public void onStateAutoComplete() {
    // On completion the start layout and start button reappear with the play icon, and the owner
    // gets onReset. The state is then passed to recordPlayState.
    super.onStateAutoComplete();
    if (startLayout != null) {
      startLayout.setVisibility(View.VISIBLE);
      startButton.setVisibility(View.VISIBLE);
    }
    if (operationButton != null) {
      operationButton.setImageResource(R.drawable.icon_video_play_small);
    }
    if (stateCallback != null) {
      stateCallback.onReset();
    }
    setPauseOnFullScreen(false);

    PreferenceHelper.recordPlayState(
        AppContext.getContext(), jzDataSource.getCurrentUrl(), state
    );
  }

  @Override
  public void onStatePreparing() {
    // The start overlay is hidden as soon as loading begins.
    super.onStatePreparing();
    if (startLayout != null) {
      startLayout.setVisibility(View.GONE);
    }
    setPauseOnFullScreen(false);
  }

  @Override
  public void onStatePause() {
    // The owner is told first. Then the overlay is hidden and the small operation button shows the
    // play icon.
    super.onStatePause();
    if (stateCallback != null) {
      stateCallback.onPause();
    }

    if (startLayout != null) {
      startLayout.setVisibility(View.GONE);
    }

    if (operationButton != null) {
      operationButton.setImageResource(R.drawable.icon_video_play_small);
    }

    // true is passed only when screen is SCREEN_FULLSCREEN and state is STATE_PAUSE here.
    if (screen == SCREEN_FULLSCREEN && state == STATE_PAUSE) {
      setPauseOnFullScreen(true);
    } else {
      setPauseOnFullScreen(false);
    }

  }

  @Override
  public void setScreenNormal() {
    super.setScreenNormal();
    // The zoom icons follow the screen mode: zoom-in in normal mode and zoom-out in fullscreen.
    fullscreenButton.setImageResource(R.drawable.icon_video_zoom_in);
  }

  @Override
  public void setScreenFullscreen() {
    super.setScreenFullscreen();
    fullscreenButton.setImageResource(R.drawable.icon_video_zoom_out);
  }

  @Override
  public void dissmissControlView() {
    // Nothing is hidden while state is STATE_NORMAL, STATE_AUTO_COMPLETE or STATE_ERROR.
    if (state != STATE_NORMAL
        && state != STATE_ERROR && state != STATE_AUTO_COMPLETE) {
      // Hiding is posted to the view's queue, so it runs after the current call returns. The
      // volume button is kept visible while the other controls hide.
      post(new Runnable() {
        @Override
        public void run() {
          bottomContainer.setVisibility(View.GONE);
          topContainer.setVisibility(View.INVISIBLE);
          startButton.setVisibility(View.INVISIBLE);
          if (clarityPopWindow != null) {
            clarityPopWindow.dismiss();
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
  public void onStatePlaying() {
    // After the base class, the owner gets onPlay, the overlay is hidden and the operation button
    // switches to the pause icon.
    super.onStatePlaying();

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
  public void onStateError() {
    // The owner gets onError after the base class has handled the error state.
    super.onStateError();
    if (stateCallback != null) {
      stateCallback.onError();
    }

    setPauseOnFullScreen(false);

  }

  @Override
  public void onProgress(int progress, long position, long duration) {
    super.onProgress(progress, position, duration);
    // Stored as reported for getCurPosition. For example, a position of 15000 is kept as 15000.
    curPosition = position;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onNetworkChangeEvent(NetworkStateEvent event) {
    // A null event is ignored.
    if (event == null) {
      return;
    }
    // The prompt is re-shown only when the event type is 3 and state is STATE_PLAYING.
    if (event.getNetworkType() == 3) {
      if (state == STATE_PLAYING) {
        showWifiDialog();
      }
    }
  }

  @Override
  public void updateStartImage() {
    // This runs after the base image is set, so the choices below override it.
    super.updateStartImage();
    if (startButton == null) {
      return;
    }
    // This is the default image. Only the STATE_PLAYING branch replaces it.
    startButton.setImageResource(R.drawable.icon_video_big_play);
    if (state == STATE_PLAYING) {
      startButton.setImageResource(R.drawable.icon_video_pause);
      startButton.setVisibility(View.VISIBLE);
      // The replay text is shown only in STATE_AUTO_COMPLETE. Every other branch hides it.
      replayTextView.setVisibility(GONE);
    } else if (state == STATE_ERROR) {
      startButton.setVisibility(View.GONE);
      replayTextView.setVisibility(GONE);
    } else if (state == STATE_AUTO_COMPLETE) {
      startButton.setVisibility(View.VISIBLE);
      replayTextView.setVisibility(View.VISIBLE);
    } else {
      replayTextView.setVisibility(GONE);
    }
  }

  @Override
  public void onPrepared() {
    // The volume is applied here because mediaInterface exists by now. setUp and setHasSound only
    // stored the flag.
    super.onPrepared();
    if (mediaInterface != null) {
      applyVolume();
    }
    setPauseOnFullScreen(false);
  }
}
