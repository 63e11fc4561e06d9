package com.ll.llgame.module.game_detail.view.activity;

import com.ll.llgame.view.activity.BaseActivity;

// Plain page opened with its extras until the game-detail work fills it in.
public class GameDetailActivity extends BaseActivity {
}
