/*
 * Shows the stored nickname and avatar of the logged-in user and lets the user change them. A
 * picked picture is copied to the cache and uploaded with requestUploadHead, and the nickname goes
 * out with requestUpdateProfile. Either successful reply is passed to
 * LoginManager.onUserInfoChanged, and the avatar is redrawn from UserInfoManager afterwards.
 */
package com.ll.llgame.module.account.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ll.llmj.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.init.UserInfoManager;
import app.login.LoginManager;
import app.util.ToastUtils;
import user.request.UserInfoRequest;

/**
 * The logged-in user's profile: the avatar, changed with a picture the user picks, and the
 * nickname.
 */
public class MyInfoActivity extends GPUserBaseActivity {

    /**
     * The request code that onActivityResult matches to know the result came from the picture
     * chooser.
     */
    private static final int REQUEST_PICK_AVATAR = 1;

    private ImageView avatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info);
        avatar = findViewById(R.id.avatar_image);
        EditText nickname = findViewById(R.id.nickname_input);
        nickname.setText(UserInfoManager.getUserInfo().getNickName());
        showAvatar();
        findViewById(R.id.avatar_button).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_AVATAR));
        findViewById(R.id.submit_button).setOnClickListener(v -> UserInfoRequest.INSTANCE.requestUpdateProfile(
                null, nickname.getText().toString(), 0, accountCallback(reply -> {
                    LoginManager.getInstance().onUserInfoChanged(reply);
                    ToastUtils.showToast(this, "已保存");
                })));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled chooser and a result without a content URI.
        if (requestCode != REQUEST_PICK_AVATAR || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        File file = copyToCache(data.getData());
        if (file == null) {
            ToastUtils.showToast(this, "无法读取图片");
            return;
        }
        // onUserInfoChanged runs before showAvatar, so the avatar URL is read back from
        // UserInfoManager only after the reply has been handed over.
        UserInfoRequest.INSTANCE.requestUploadHead(file, accountCallback(reply -> {
            LoginManager.getInstance().onUserInfoChanged(reply);
            showAvatar();
        }));
    }

    private void showAvatar() {
        String url = UserInfoManager.getUserInfo().getHeadImgUrl();
        // A null or empty URL leaves whatever the ImageView already shows.
        if (url != null && !url.isEmpty()) {
            Glide.with(this).load(url).into(avatar);
        }
    }

    /** The picked picture as a file of the app's cache, or null when it can't be read. */
    private File copyToCache(Uri uri) {
        String type = getContentResolver().getType(uri);
        // The name follows the MIME type: image/png gives avatar.png, and every other type, null
        // included, gives avatar.jpg. Each pick of the same type overwrites the same cache file.
        File file = new File(getCacheDir(), "image/png".equals(type) ? "avatar.png" : "avatar.jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop. For example, a
            // 20000-byte picture read in full buffers takes 8192, 8192, then 3616 bytes.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Any read or write failure gives null, which the caller turns into a toast.
            return null;
        }
        return file;
    }
}
