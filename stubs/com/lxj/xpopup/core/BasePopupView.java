// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (li-xiaojun's XPopup, which no registry
// here serves): a full-window overlay that show() adds to the activity's decor view and dismiss()
// removes again.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_BG_COLOR = 0x7F000000;
    private static final long ANIMATION_DURATION = 360;

    public PopupInfo popupInfo;
    private boolean isCreated;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(SHADOW_BG_COLOR);
    }

    /** The layout a subclass shows; 0 when it adds its content in code (addInnerContent). */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the content the first time the popup shows. */
    protected void initPopupContent() {
        if (getChildCount() == 0 && getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        }
    }

    /** Called once, after the content is built and the popup is in the window. */
    protected void onCreate() {
    }

    /** Called each time the popup has been removed from the window. */
    protected void onDismiss() {
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    public BasePopupView show() {
        if (popupInfo == null) {
            throw new IllegalStateException("A popup is shown after XPopup.Builder.asCustom and cannot be shown again once destroyed on dismiss");
        }
        if (getParent() != null) {
            return this;
        }
        ViewGroup decorView = (ViewGroup) activityOf(getContext()).getWindow().getDecorView();
        decorView.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!isCreated) {
            isCreated = true;
            initPopupContent();
            onCreate();
        }
        if (popupInfo.isRequestFocus) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        Animation animation = enterAnimation(popupInfo.popupAnimation);
        if (animation != null && getPopupContentView() != null) {
            getPopupContentView().startAnimation(animation);
        }
        return this;
    }

    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    /** Drops the content and the options; a destroyed popup cannot be shown again. */
    public void destroy() {
        removeAllViews();
        popupInfo = null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only a popup that took the focus sees the back key; it keeps the key from the activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && popupInfo != null && popupInfo.isRequestFocus) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the overlay never pass to the activity below it.
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null && popupInfo.isDismissOnTouchOutside) {
            Rect contentRect = new Rect();
            if (getPopupContentView() != null) {
                getPopupContentView().getHitRect(contentRect);
            }
            if (!contentRect.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            throw new IllegalStateException("A popup shows in an activity's window; its context holds no activity");
        }
        return (Activity) context;
    }

    private static Animation enterAnimation(PopupAnimation popupAnimation) {
        if (popupAnimation == null) {
            return null;
        }
        AnimationSet set = new AnimationSet(true);
        switch (popupAnimation) {
            case ScaleAlphaFromCenter:
                set.addAnimation(new ScaleAnimation(0.75f, 1f, 0.75f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
                set.addAnimation(new AlphaAnimation(0f, 1f));
                break;
            case TranslateAlphaFromBottom:
                set.addAnimation(new AlphaAnimation(0f, 1f));
                set.addAnimation(fromBottom());
                break;
            case TranslateFromBottom:
                set.addAnimation(fromBottom());
                break;
        }
        set.setDuration(ANIMATION_DURATION);
        return set;
    }

    private static Animation fromBottom() {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
    }
}
