/*
 * Builds the mine tab header in code and keeps it in step with the login state. setData draws
 * either the user or the login prompt from a MineData. While attached, the view listens to
 * LoginManager, so a logout redraws it from UserInfoManager's current user. Clicks on the inner
 * row go to ProfileClickListener.INSTANCE.
 */
package com.ll.llgame.module.main.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ll.llgame.module.main.model.MineData;
import com.ll.llgame.module.main_mine.view.ProfileClickListener;
import com.ll.llmj.R;
import com.veltevio.basic_lib.widget.CommonImageView;

import app.init.UserInfoManager;
import app.login.ActionListener;
import app.login.LoginManager;
import app.util.common.DensityUtil;

/**
 * The mine tab's header: the user's avatar and nickname, or 立即登录 when logged out. A tap opens
 * My Info, or asks for login first. A logout shows the prompt at once (the page reloads only on a
 * login).
 */
public class HolderMineTabUserLayout extends LinearLayout implements ActionListener {
    private final CommonImageView avatar;
    private final TextView nickName;

    public HolderMineTabUserLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout root = new LinearLayout(context);
        // The row, avatar and name get fixed ids, so they can be found by id like views from a
        // layout.
        root.setId(R.id.layout_mine_user_info_root);
        root.setGravity(Gravity.CENTER_VERTICAL);
        avatar = new CommonImageView(context);
        avatar.setId(R.id.mine_user_avatar);
        int size = DensityUtil.dpToPx(context, 56f);
        root.addView(avatar, new LayoutParams(size, size));
        nickName = new TextView(context);
        nickName.setId(R.id.mine_user_nick_name);
        nickName.setPadding(DensityUtil.dpToPx(context, 12f), 0, 0, 0);
        root.addView(nickName);
        root.setOnClickListener(ProfileClickListener.INSTANCE);
        addView(root);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Listening only while attached keeps LoginManager from holding this view once it leaves
        // the window.
        LoginManager.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        LoginManager.getInstance().removeListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void handleEvent(int event) {
        // Every event other than a logout is ignored here.
        if (event == LoginManager.EVENT_LOGOUT) {
            setData(MineData.Companion.of(UserInfoManager.getUserInfo()));
        }
    }

    public void setData(MineData data) {
        if (data.isLogined()) {
            avatar.setImage(data.getHeadImgUrl(), R.drawable.icon_default_user_header);
            // A logged-in user with an empty nickname gets placeholder text instead of a blank
            // line.
            nickName.setText(data.getNickName().isEmpty() ? "还没设置昵称呢" : data.getNickName());
        } else {
            avatar.setImageResource(R.drawable.icon_default_user_header);
            nickName.setText("立即登录");
        }
    }
}
