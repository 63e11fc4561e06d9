/*
 * Shows the signed-in user's avatar and nickname at the top of the mine page, or a login prompt,
 * and keeps them in step with login changes. onCreateView inflates the binding. onViewCreated then
 * creates the presenter, fills the header from UserInfoManager and registers with LoginManager,
 * after which handleEvent redraws the header on each login event until onDestroy unregisters.
 * Every drawing method writes through binding, so none may run before onCreateView has set it.
 */
package com.ll.llgame.module.main_mine.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ll.llgame.databinding.FragmentMainMineCenterBinding;
import com.ll.llgame.model.UserInfo;
import com.ll.llgame.module.common.view.fragment.BasePageFragment;
import com.ll.llmj.R;

import app.base.core.mvp.BaseView;
import app.init.UserInfoManager;
import app.login.ActionListener;
import app.login.LoginManager;
import app.client.core.module.mine.contract.MineCenterPresenter;
import app.client.core.module.mine.contract.MineCenterView;
import app.client.core.module.mine.presenter.MineCenterPresenterImpl;

public final class MainMineCenterFragment extends BasePageFragment implements MineCenterView, ActionListener {
    public FragmentMainMineCenterBinding binding;
    public MineCenterPresenter presenter;

    /**
     * The null check keeps a single presenter for the fragment even if its view is created again.
     * User info is requested only while logged in; otherwise the header keeps its prompt.
     */
    public final void initPresenter() {
        if (this.presenter == null) {
            this.presenter = new MineCenterPresenterImpl();
            this.presenter.attachView(this);
        }
        UserInfo userInfo = UserInfoManager.getUserInfo();
        if (userInfo.isLogined()) {
            this.presenter.loadUserInfo();
        }
    }

    public final void initView() {
        UserInfo userInfo = UserInfoManager.getUserInfo();
        if (userInfo.isLogined()) {
            refreshUserInfo();
        } else {
            showLoginPrompt();
        }
        this.binding.icon.setOnClickListener(ProfileClickListener.INSTANCE);
    }

    public final void showLoginPrompt() {
        this.binding.icon.setImageResource(R.drawable.icon_default_user_header);
        this.binding.tvMineNickName.setText("立即登录");
    }

    @Override
    public void handleEvent(int state) {
        // State 2 resets the header to the prompt; every other state redraws it from the current
        // user info.
        if (state == 2) {
            showLoginPrompt();
        } else {
            refreshUserInfo();
        }
    }

    @Override
    public void refreshUserInfo() {
        String text;
        this.binding.icon.setImage(UserInfoManager.getUserInfo().getHeadImgUrl(),
                R.drawable.icon_default_user_header);
        CharSequence nickName = UserInfoManager.getUserInfo().getNickName();
        boolean isEmpty = true;
        // A null or zero-length nickname counts as missing, so the placeholder text is shown
        // instead of a blank label.
        if (nickName != null && nickName.length() != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            text = "还没设置昵称呢";
        } else {
            text = UserInfoManager.getUserInfo().getNickName();
        }
        this.binding.tvMineNickName.setText(text);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentMainMineCenterBinding inflated = FragmentMainMineCenterBinding.inflate(inflater);
        this.binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginManager.getInstance().removeListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initPresenter();
        initView();
        // Registering last means any login event arrives after both binding and presenter exist.
        LoginManager.getInstance().addListener(this);
    }
}
