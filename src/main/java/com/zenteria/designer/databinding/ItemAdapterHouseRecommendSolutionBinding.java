/*
 * Binds item_adapter_house_recommend_solution: a RelativeLayout root holding a ScaleImageView
 * cover and three TextViews for description, full view and title. inflate builds the tree and bind
 * finds the four children in a fixed order. The first missing child ends the lookups with a
 * NullPointerException that names that id. A root that is not a RelativeLayout throws
 * ClassCastException once all four children are found.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;
import com.zenteria.designer.common.widget.ScaleImageView;

public final class ItemAdapterHouseRecommendSolutionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaleImageView ivCover;

  @NonNull
  public final TextView tvDecription;

  @NonNull
  public final TextView tvFullView;

  @NonNull
  public final TextView tvTitle;

  private ItemAdapterHouseRecommendSolutionBinding(@NonNull RelativeLayout rootView,
      @NonNull ScaleImageView ivCover, @NonNull TextView tvDecription,
      @NonNull TextView tvFullView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvDecription = tvDecription;
    this.tvFullView = tvFullView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterHouseRecommendSolutionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterHouseRecommendSolutionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching follows on request and needs a parent
    // that is not null.
    View root = inflater.inflate(R.layout.item_adapter_house_recommend_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterHouseRecommendSolutionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is iv_cover, tv_decription, tv_full_view, tv_title. Example: with tv_full_view
    // missing, the first two lookups succeed, id keeps the tv_full_view value, and the message
    // names tv_full_view.
    missingId: {
      id = com.norteria.R.id.iv_cover;
      // The view with id iv_cover must be a ScaleImageView; another view class throws
      // ClassCastException on assignment instead of giving null.
      ScaleImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_decription;
      TextView tvDecription = rootView.findViewById(id);
      if (tvDecription == null) {
        break missingId;
      }

      id = R.id.tv_full_view;
      TextView tvFullView = rootView.findViewById(id);
      if (tvFullView == null) {
        break missingId;
      }

      // The title id comes from a different resource package than the other two texts;
      // findViewById returns null unless a view in this tree carries exactly this id value.
      id = cn.jalreza.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAdapterHouseRecommendSolutionBinding((RelativeLayout) rootView, ivCover,
          tvDecription, tvFullView, tvTitle);
    }
    // The failing id is turned back into its package-qualified resource name so the message shows
    // what was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
