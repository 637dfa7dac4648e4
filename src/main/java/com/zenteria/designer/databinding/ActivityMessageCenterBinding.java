/*
 * Wraps the activity_message_center layout: a LinearLayout root and twenty-three child views, made
 * up of a FrameLayout, eight ImageViews, four ConstraintLayouts, nine TextViews and a HandlerView.
 * inflate creates the tree, optionally adds it to a parent, and passes it to bind. bind resolves
 * the ids one by one in field order and builds the holder through the private constructor only
 * when all are found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id. The holder is immutable after construction.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;
import com.zenteria.designer.common.widget.HandlerView;

public final class ActivityMessageCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flConversation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollegeTips;

  @NonNull
  public final ImageView ivCollegeTipsClose;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLikeAndCollect;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutAttention;

  @NonNull
  public final ConstraintLayout layoutComment;

  @NonNull
  public final ConstraintLayout layoutLikeAndCollect;

  @NonNull
  public final ConstraintLayout layoutNotice;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLikeAndCollect;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvUnreadCollect;

  @NonNull
  public final TextView tvUnreadComment;

  @NonNull
  public final TextView tvUnreadFollow;

  @NonNull
  public final TextView tvUnreadNotice;

  /**
   * HandlerView is a project widget type. The field only stores the reference found under
   * v_handler.
   */
  @NonNull
  public final HandlerView vHandler;

  /**
   * Takes the root plus twenty-three views. The argument list in bind passes them in this exact
   * order. Many neighbours share a type, for example nine TextViews in a row, so a reordering on
   * one side only would compile and silently bind the wrong views.
   */
  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flConversation, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollegeTips, @NonNull ImageView ivCollegeTipsClose,
      @NonNull ImageView ivComment, @NonNull ImageView ivFollow, @NonNull ImageView ivLikeAndCollect,
      @NonNull ImageView ivNotice, @NonNull ImageView ivSearch,
      @NonNull ConstraintLayout layoutAttention, @NonNull ConstraintLayout layoutComment,
      @NonNull ConstraintLayout layoutLikeAndCollect, @NonNull ConstraintLayout layoutNotice,
      @NonNull TextView tvComment, @NonNull TextView tvFollow, @NonNull TextView tvLikeAndCollect,
      @NonNull TextView tvNotice, @NonNull TextView tvNotification,
      @NonNull TextView tvUnreadCollect, @NonNull TextView tvUnreadComment,
      @NonNull TextView tvUnreadFollow, @NonNull TextView tvUnreadNotice,
      @NonNull HandlerView vHandler) {
    this.rootView = rootView;
    this.flConversation = flConversation;
    this.ivBack = ivBack;
    this.ivCollegeTips = ivCollegeTips;
    this.ivCollegeTipsClose = ivCollegeTipsClose;
    this.ivComment = ivComment;
    this.ivFollow = ivFollow;
    this.ivLikeAndCollect = ivLikeAndCollect;
    this.ivNotice = ivNotice;
    this.ivSearch = ivSearch;
    this.layoutAttention = layoutAttention;
    this.layoutComment = layoutComment;
    this.layoutLikeAndCollect = layoutLikeAndCollect;
    this.layoutNotice = layoutNotice;
    this.tvComment = tvComment;
    this.tvFollow = tvFollow;
    this.tvLikeAndCollect = tvLikeAndCollect;
    this.tvNotice = tvNotice;
    this.tvNotification = tvNotification;
    this.tvUnreadCollect = tvUnreadCollect;
    this.tvUnreadComment = tvUnreadComment;
    this.tvUnreadFollow = tvUnreadFollow;
    this.tvUnreadNotice = tvUnreadNotice;
    this.vHandler = vHandler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind cast to LinearLayout. That is the inflated root, or the
    // view a caller handed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout params are then not
    // generated from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here. The root is then attached below only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind produces. If the layout lacks any of the required ids, the exception
    // from bind propagates out of inflate, and by then the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup writes its id before searching, so a break leaves id on the failing one. For
    // example, with iv_search missing, eight views are found, id is R.id.iv_search at the break,
    // and the fourteen later lookups never run.
    missingId: {
      id = R.id.fl_conversation;
      FrameLayout flConversation = rootView.findViewById(id);
      if (flConversation == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_college_tips;
      ImageView ivCollegeTips = rootView.findViewById(id);
      if (ivCollegeTips == null) {
        break missingId;
      }

      id = R.id.iv_college_tips_close;
      ImageView ivCollegeTipsClose = rootView.findViewById(id);
      if (ivCollegeTipsClose == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_like_and_collect;
      ImageView ivLikeAndCollect = rootView.findViewById(id);
      if (ivLikeAndCollect == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_attention;
      // ConstraintLayout comes from androidx. As with every lookup here, the generic findViewById
      // result is cast on assignment, so a view with this id of another type throws
      // ClassCastException before the null check.
      ConstraintLayout layoutAttention = rootView.findViewById(id);
      if (layoutAttention == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      ConstraintLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_like_and_collect;
      ConstraintLayout layoutLikeAndCollect = rootView.findViewById(id);
      if (layoutLikeAndCollect == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      ConstraintLayout layoutNotice = rootView.findViewById(id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_like_and_collect;
      TextView tvLikeAndCollect = rootView.findViewById(id);
      if (tvLikeAndCollect == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = rootView.findViewById(id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_unread_collect;
      TextView tvUnreadCollect = rootView.findViewById(id);
      if (tvUnreadCollect == null) {
        break missingId;
      }

      id = R.id.tv_unread_comment;
      TextView tvUnreadComment = rootView.findViewById(id);
      if (tvUnreadComment == null) {
        break missingId;
      }

      id = R.id.tv_unread_follow;
      TextView tvUnreadFollow = rootView.findViewById(id);
      if (tvUnreadFollow == null) {
        break missingId;
      }

      id = R.id.tv_unread_notice;
      TextView tvUnreadNotice = rootView.findViewById(id);
      if (tvUnreadNotice == null) {
        break missingId;
      }

      id = R.id.v_handler;
      // Last lookup. Reaching the return below means all twenty-three ids were resolved.
      HandlerView vHandler = rootView.findViewById(id);
      if (vHandler == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view given to bind is not a LinearLayout, even though
      // every child was found.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, flConversation, ivBack,
          ivCollegeTips, ivCollegeTipsClose, ivComment, ivFollow, ivLikeAndCollect, ivNotice,
          ivSearch, layoutAttention, layoutComment, layoutLikeAndCollect, layoutNotice, tvComment,
          tvFollow, tvLikeAndCollect, tvNotice, tvNotification, tvUnreadCollect, tvUnreadComment,
          tvUnreadFollow, tvUnreadNotice, vHandler);
    }
    // The name is built from id as it stood at the break, in package:type/entry form. An id
    // unknown to these resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so callers see a missing view as that exception,
    // not as a resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
