/*
 * Binds the house type detail layout's twenty child views, among them two lists, a cover image and
 * a toolbar container, to public fields. inflate builds R.layout.activity_house_type_detail and
 * hands the root to bind, which looks up each id in declaration order. If all are found, bind
 * passes them with the root to the private constructor; the first missing id stops the lookups and
 * becomes the message of a NullPointerException. Every field of a constructed binding therefore
 * points at a view in the layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;
import com.zenteria.designer.common.widget.HandlerView;
import com.zenteria.designer.common.widget.ScaleImageView;

public final class ActivityHouseTypeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as ScaleImageView, so the layout element with id iv_cover must be that class or a
   * subclass, or its lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ScaleImageView ivCover;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FrameLayout layoutToolbar;

  @NonNull
  public final RecyclerView rvRecommendSolution;

  @NonNull
  public final RecyclerView rvSimilarHouse;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvHouseType;

  /**
   * tvHx1 through tvHx6 are separate fields, each bound to its own id tv_hx_1 to tv_hx_6, and bind
   * checks them in that numeric order.
   */
  @NonNull
  public final TextView tvHx1;

  @NonNull
  public final TextView tvHx2;

  @NonNull
  public final TextView tvHx3;

  @NonNull
  public final TextView tvHx4;

  @NonNull
  public final TextView tvHx5;

  @NonNull
  public final TextView tvHx6;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecommendSolution;

  @NonNull
  public final TextView tvSimilarHouse;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final HandlerView vHandler;

  /**
   * Most parameters share the type TextView, so the argument order in bind must match this list
   * exactly; swapping two would still compile but put each view in the other's field.
   */
  private ActivityHouseTypeDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ScaleImageView ivCover, @NonNull ImageView ivShare,
      @NonNull FrameLayout layoutToolbar, @NonNull RecyclerView rvRecommendSolution,
      @NonNull RecyclerView rvSimilarHouse, @NonNull TextView tvAddress, @NonNull TextView tvCopy,
      @NonNull TextView tvHouseType, @NonNull TextView tvHx1, @NonNull TextView tvHx2,
      @NonNull TextView tvHx3, @NonNull TextView tvHx4, @NonNull TextView tvHx5,
      @NonNull TextView tvHx6, @NonNull TextView tvName, @NonNull TextView tvRecommendSolution,
      @NonNull TextView tvSimilarHouse, @NonNull TextView tvTitle, @NonNull HandlerView vHandler) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.layoutToolbar = layoutToolbar;
    this.rvRecommendSolution = rvRecommendSolution;
    this.rvSimilarHouse = rvSimilarHouse;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvHouseType = tvHouseType;
    this.tvHx1 = tvHx1;
    this.tvHx2 = tvHx2;
    this.tvHx3 = tvHx3;
    this.tvHx4 = tvHx4;
    this.tvHx5 = tvHx5;
    this.tvHx6 = tvHx6;
    this.tvName = tvName;
    this.tvRecommendSolution = tvRecommendSolution;
    this.tvSimilarHouse = tvSimilarHouse;
    this.tvTitle = tvTitle;
    this.vHandler = vHandler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching with addView below keeps bind
    // working on the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_house_type_detail, parent, false);
    if (attachToParent) {
      // Runs before bind, so a missing view throws only after the root is already a child of
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseTypeDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Because id is reassigned before every lookup, when a break leaves the block it names the
    // first missing view, e.g. tv_hx_3 if the lookups through tv_hx_2 succeeded and tv_hx_3 did
    // not.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // The found view is cast to ScaleImageView at this assignment, so a plain ImageView under
      // iv_cover fails here rather than reaching the break.
      ScaleImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      FrameLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.rv_recommend_solution;
      RecyclerView rvRecommendSolution = rootView.findViewById(id);
      if (rvRecommendSolution == null) {
        break missingId;
      }

      id = R.id.rv_similar_house;
      RecyclerView rvSimilarHouse = rootView.findViewById(id);
      if (rvSimilarHouse == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      TextView tvHouseType = rootView.findViewById(id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tv_hx_1;
      TextView tvHx1 = rootView.findViewById(id);
      if (tvHx1 == null) {
        break missingId;
      }

      id = R.id.tv_hx_2;
      TextView tvHx2 = rootView.findViewById(id);
      if (tvHx2 == null) {
        break missingId;
      }

      id = R.id.tv_hx_3;
      TextView tvHx3 = rootView.findViewById(id);
      if (tvHx3 == null) {
        break missingId;
      }

      id = R.id.tv_hx_4;
      TextView tvHx4 = rootView.findViewById(id);
      if (tvHx4 == null) {
        break missingId;
      }

      id = R.id.tv_hx_5;
      TextView tvHx5 = rootView.findViewById(id);
      if (tvHx5 == null) {
        break missingId;
      }

      id = R.id.tv_hx_6;
      TextView tvHx6 = rootView.findViewById(id);
      if (tvHx6 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recommend_solution;
      TextView tvRecommendSolution = rootView.findViewById(id);
      if (tvRecommendSolution == null) {
        break missingId;
      }

      id = R.id.tv_similar_house;
      TextView tvSimilarHouse = rootView.findViewById(id);
      if (tvSimilarHouse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_handler;
      HandlerView vHandler = rootView.findViewById(id);
      if (vHandler == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned views; the cast needs the layout root to be
      // a LinearLayout, and the argument order follows the constructor.
      return new ActivityHouseTypeDetailBinding((LinearLayout) rootView, ivBack, ivCover, ivShare,
          layoutToolbar, rvRecommendSolution, rvSimilarHouse, tvAddress, tvCopy, tvHouseType, tvHx1,
          tvHx2, tvHx3, tvHx4, tvHx5, tvHx6, tvName, tvRecommendSolution, tvSimilarHouse, tvTitle,
          vHandler);
    }
    // getResourceName maps the id back to its package:type/entry name, so the message shows the
    // missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
