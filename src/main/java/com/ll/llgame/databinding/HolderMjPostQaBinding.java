/*
 * Binds a question-and-answer post card, exposing the question text, answer author, answer content
 * and image, the answer button, the no-answer tips and button, and the game-info view. bind looks
 * up eleven child IDs in alphabetical order of their names, and the constructor is called only
 * when all of them are present. The answer views and the no-answer views are all required at once,
 * so the layout must contain both sets even if only one is shown at a time. The three container
 * LinearLayouts must exist for bind to succeed, but they are handed to the constructor without
 * being stored.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veltevio.basic_lib.widget.CommonImageView;
import com.veltevio.basic_lib.widget.ExpandableTextView;
import com.ll.llgame.module.main.view.holder.PostGameInfoView;
import com.ll.llmj.R;

/**
 * Instances come only from bind, which guarantees every final field below is non-null.
 */
public final class HolderMjPostQaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind passes the one cast root into both positions.
   */
  @NonNull
  public final ConstraintLayout communityMjPostQaRoot;

  @NonNull
  public final PostGameInfoView communityPostQaGameInfo;

  /**
   * Both mjAnswerButton and mjNoQaButton are required, so a layout containing only one of them
   * fails bind.
   */
  @NonNull
  public final TextView mjAnswerButton;

  @NonNull
  public final ExpandableTextView mjAnswerContent;

  @NonNull
  public final CommonImageView mjAnswerContentImage;

  @NonNull
  public final TextView mjAnswerUserName;

  @NonNull
  public final TextView mjNoQaButton;

  @NonNull
  public final TextView mjNoQaTips;

  @NonNull
  public final TextView mjQuestionContent;

  /**
   * The parameter order must stay in step with the call at the end of bind. layoutMjAnswer,
   * layoutMjQuestion and mjNoQaLayout are accepted here but kept in no field.
   */
  public HolderMjPostQaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout communityMjPostQaRoot, @NonNull PostGameInfoView communityPostQaGameInfo,
      @NonNull LinearLayout layoutMjAnswer, @NonNull LinearLayout layoutMjQuestion,
      @NonNull TextView mjAnswerButton, @NonNull ExpandableTextView mjAnswerContent,
      @NonNull CommonImageView mjAnswerContentImage, @NonNull TextView mjAnswerUserName,
      @NonNull TextView mjNoQaButton, @NonNull LinearLayout mjNoQaLayout,
      @NonNull TextView mjNoQaTips, @NonNull TextView mjQuestionContent) {
    this.rootView = rootView;
    this.communityMjPostQaRoot = communityMjPostQaRoot;
    this.communityPostQaGameInfo = communityPostQaGameInfo;
    this.mjAnswerButton = mjAnswerButton;
    this.mjAnswerContent = mjAnswerContent;
    this.mjAnswerContentImage = mjAnswerContentImage;
    this.mjAnswerUserName = mjAnswerUserName;
    this.mjNoQaButton = mjNoQaButton;
    this.mjNoQaTips = mjNoQaTips;
    this.mjQuestionContent = mjQuestionContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that a list holder attaches and reuses.
    return rootView;
  }

  @NonNull
  public static HolderMjPostQaBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id left at the failed ID. Because the lookups
    // follow alphabetical ID order, if both mj_answer_button and mj_no_qa_tips are absent, the
    // error names mj_answer_button.
    missingId: {
      // The cast runs first, so a root of another type throws ClassCastException before any child
      // lookup.
      ConstraintLayout communityMjPostQaRoot = (ConstraintLayout) rootView;

      id = R.id.community_post_qa_game_info;
      // findViewById casts to the declared type, so a wrong-class view under this ID throws
      // ClassCastException instead of the missing-ID error.
      PostGameInfoView communityPostQaGameInfo = rootView.findViewById(id);
      if (communityPostQaGameInfo == null) {
        break missingId;
      }

      id = R.id.layout_mj_answer;
      LinearLayout layoutMjAnswer = rootView.findViewById(id);
      if (layoutMjAnswer == null) {
        break missingId;
      }

      id = R.id.layout_mj_question;
      LinearLayout layoutMjQuestion = rootView.findViewById(id);
      if (layoutMjQuestion == null) {
        break missingId;
      }

      id = R.id.mj_answer_button;
      TextView mjAnswerButton = rootView.findViewById(id);
      if (mjAnswerButton == null) {
        break missingId;
      }

      id = R.id.mj_answer_content;
      ExpandableTextView mjAnswerContent = rootView.findViewById(id);
      if (mjAnswerContent == null) {
        break missingId;
      }

      id = R.id.mj_answer_content_image;
      CommonImageView mjAnswerContentImage = rootView.findViewById(id);
      if (mjAnswerContentImage == null) {
        break missingId;
      }

      id = R.id.mj_answer_user_name;
      TextView mjAnswerUserName = rootView.findViewById(id);
      if (mjAnswerUserName == null) {
        break missingId;
      }

      id = R.id.mj_no_qa_button;
      TextView mjNoQaButton = rootView.findViewById(id);
      if (mjNoQaButton == null) {
        break missingId;
      }

      id = R.id.mj_no_qa_layout;
      // This container must be present for bind to succeed even though no field exposes it.
      LinearLayout mjNoQaLayout = rootView.findViewById(id);
      if (mjNoQaLayout == null) {
        break missingId;
      }

      id = R.id.mj_no_qa_tips;
      TextView mjNoQaTips = rootView.findViewById(id);
      if (mjNoQaTips == null) {
        break missingId;
      }

      id = R.id.mj_question_content;
      TextView mjQuestionContent = rootView.findViewById(id);
      if (mjQuestionContent == null) {
        break missingId;
      }

      return new HolderMjPostQaBinding((ConstraintLayout) rootView, communityMjPostQaRoot, communityPostQaGameInfo,
          layoutMjAnswer, layoutMjQuestion, mjAnswerButton, mjAnswerContent, mjAnswerContentImage,
          mjAnswerUserName, mjNoQaButton, mjNoQaLayout, mjNoQaTips, mjQuestionContent);
    }
    // The failed ID is turned into its resource name, for example ending in id/mj_no_qa_tips, so
    // the exception shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
