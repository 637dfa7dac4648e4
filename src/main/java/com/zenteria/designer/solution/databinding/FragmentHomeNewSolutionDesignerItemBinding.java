/*
 * Binds the fragment_home_new_solution_designer_item layout, whose root is a ShadowView, to eleven
 * child views: five ImageViews, one plain View and five TextViews. Callers either inflate it or
 * bind an existing tree. bind resolves every child by ID in a fixed order before calling the
 * private constructor. The first null lookup skips the rest and becomes a NullPointerException
 * naming the missing resource, so a partly filled binding is never returned.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.widget.ShadowView;
import com.zenteria.designer.solution.R;

public final class FragmentHomeNewSolutionDesignerItemBinding implements ViewBinding {
  /**
   * The ShadowView root; getRoot returns it typed as ShadowView, so callers need no cast.
   */
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ImageView ivTag2;

  /**
   * Typed only as View, so any view class in the layout that carries the middle ID satisfies the
   * lookup.
   */
  @NonNull
  public final View middle;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvCreateTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvView;

  /**
   * Called only from bind after all eleven lookups returned non-null; it stores the references
   * unchanged.
   */
  private FragmentHomeNewSolutionDesignerItemBinding(@NonNull ShadowView rootView,
      @NonNull ImageView ivHead, @NonNull ImageView ivPic1, @NonNull ImageView ivPic2,
      @NonNull ImageView ivTag1, @NonNull ImageView ivTag2, @NonNull View middle,
      @NonNull TextView tvAsk, @NonNull TextView tvCreate, @NonNull TextView tvCreateTitle,
      @NonNull TextView tvName, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.middle = middle;
    this.tvAsk = tvAsk;
    this.tvCreate = tvCreate;
    this.tvCreateTitle = tvCreateTitle;
    this.tvName = tvName;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no container-derived layout
   * params.
   */
  @NonNull
  public static FragmentHomeNewSolutionDesignerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, execution would reach parent.addView on null, so
   * callers that attach must supply the parent.
   */
  @NonNull
  public static FragmentHomeNewSolutionDesignerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_new_solution_designer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewSolutionDesignerItemBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies the failed ID.
    int id;
    // Lookups run top to bottom. With iv_head, iv_pic_1 and iv_pic_2 present and iv_tag_1 absent,
    // the block exits at the fourth check, the remaining seven IDs are never searched, and the
    // message names iv_tag_1.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_pic_1;
      ImageView ivPic1 = rootView.findViewById(id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_2;
      ImageView ivPic2 = rootView.findViewById(id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.iv_tag_1;
      ImageView ivTag1 = rootView.findViewById(id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.iv_tag_2;
      ImageView ivTag2 = rootView.findViewById(id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.middle;
      View middle = rootView.findViewById(id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView tvAsk = rootView.findViewById(id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_create_title;
      TextView tvCreateTitle = rootView.findViewById(id);
      if (tvCreateTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ShadowView.
      return new FragmentHomeNewSolutionDesignerItemBinding((ShadowView) rootView, ivHead, ivPic1,
          ivPic2, ivTag1, ivTag2, middle, tvAsk, tvCreate, tvCreateTitle, tvName, tvView);
    }
    // Converts the int ID to its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
