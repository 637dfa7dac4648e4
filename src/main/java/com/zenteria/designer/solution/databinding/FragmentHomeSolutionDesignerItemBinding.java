/*
 * Binds the fragment_home_solution_designer_item layout, a RelativeLayout root holding eight
 * required child views, to typed public fields. inflate creates the view tree and forwards it to
 * bind, which looks each child up by id in a fixed order. bind either builds the binding or throws
 * an exception naming the first id it could not find, so every field is non-null once an instance
 * exists.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.solution.R;

public final class FragmentHomeSolutionDesignerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * Filled from the view with id R.id.layout, not from an id spelled like this field.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final View middle;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvCreateTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvView;

  private FragmentHomeSolutionDesignerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHead, @NonNull RelativeLayout layout2, @NonNull View middle,
      @NonNull TextView tvCreate, @NonNull TextView tvCreateTitle, @NonNull TextView tvName,
      @NonNull TextView tvPage, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.layout_2 = layout2;
    this.middle = middle;
    this.tvCreate = tvCreate;
    this.tvCreateTitle = tvCreateTitle;
    this.tvName = tvName;
    this.tvPage = tvPage;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSolutionDesignerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSolutionDesignerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs, while
    // parent still provides layout params; attaching is done separately and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_home_solution_designer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSolutionDesignerItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw with id still holding the missing view's id; for example, if iv_head is found but
    // R.id.layout is not, the exception names the layout id.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.middle;
      View middle = rootView.findViewById(id);
      if (middle == null) {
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

      id = R.id.tv_page;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a missing child is reported
      // before a non-RelativeLayout root could cause ClassCastException.
      return new FragmentHomeSolutionDesignerItemBinding((RelativeLayout) rootView, ivHead,
          layout2, middle, tvCreate, tvCreateTitle, tvName, tvPage, tvView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
