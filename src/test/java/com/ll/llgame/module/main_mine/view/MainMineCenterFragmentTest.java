/*
 * Hosts MainMineCenterFragment in a plain FragmentActivity and checks that its nickname text
 * follows LoginManager through logged out, logged in and logged out again. LoginManager is a
 * shared singleton, so tearDown logs out to keep a login from leaking into other tests.
 */
package com.ll.llgame.module.main_mine.view;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import app.listing.AccountReply;
import app.login.LoginManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mine center's header follows the login state. */
@RunWith(RobolectricTestRunner.class)
public class MainMineCenterFragmentTest {

    @After
    public void tearDown() {
        LoginManager.getInstance().logout();
    }

    @Test
    public void headerFollowsLoginAndLogout() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainMineCenterFragment center = new MainMineCenterFragment();
        // commitNow attaches the fragment synchronously, so its binding exists for the first
        // assertion.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, center).commitNow();
        assertEquals("立即登录", center.binding.tvMineNickName.getText().toString());

        // The reply has a uin and a key but no nickname, and the check follows at once with no
        // looper idling.
        LoginManager.getInstance().onLoginSuccess(AccountReply.newBuilder().setUin(7L).setLoginKey("k").build());
        assertEquals("还没设置昵称呢", center.binding.tvMineNickName.getText().toString());

        LoginManager.getInstance().logout();
        assertEquals("立即登录", center.binding.tvMineNickName.getText().toString());
    }
}
