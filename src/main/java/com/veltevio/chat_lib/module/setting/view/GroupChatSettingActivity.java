package com.veltevio.chat_lib.module.setting.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.ll.llmj.R;

/**
 * The settings of a group chat: its name, and leaving it, which answers RESULT_OK so that the
 * chat screen closes too.
 */
public class GroupChatSettingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_group_setting_activity);
        TextView name = findViewById(R.id.chat_setting_group_name);
        name.setText(getIntent().getStringExtra("INTENT_KEY_OF_GROUP_NAME"));
        findViewById(R.id.chat_setting_back).setOnClickListener(v -> finish());
        findViewById(R.id.chat_setting_leave).setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
    }
}
