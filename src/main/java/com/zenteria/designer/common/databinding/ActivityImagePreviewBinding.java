/*
 * Binds the image preview screen's layout to typed fields. inflate builds
 * R.layout.activity_image_preview and always ends in bind. bind resolves each required child,
 * turns the included top bar into its own binding and returns the holder. If any lookup fails, no
 * holder is made; the method throws a NullPointerException that carries the missing view's
 * resource name.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;
import com.zenteria.designer.common.imagepicker.view.SuperCheckBox;
import com.zenteria.designer.common.imagepicker.view.ViewPagerFixed;

public final class ActivityImagePreviewBinding implements ViewBinding {
  /**
   * The root RelativeLayout, also exposed as content; both fields refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final SuperCheckBox cbCheck;

  @NonNull
  public final SuperCheckBox cbOrigin;

  @NonNull
  public final RelativeLayout content;

  /**
   * Typed as a plain View, so any view class carrying margin_bottom in the layout binds here
   * without a cast.
   */
  @NonNull
  public final View marginBottom;

  /**
   * A nested binding over the included top bar, built inside bind before this constructor runs.
   */
  @NonNull
  public final IncludeTopBarBinding topBar;

  @NonNull
  public final ViewPagerFixed viewpager;

  private ActivityImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull SuperCheckBox cbCheck,
      @NonNull SuperCheckBox cbOrigin, @NonNull RelativeLayout content,
      @NonNull View marginBottom, @NonNull IncludeTopBarBinding topBar,
      @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.cbCheck = cbCheck;
    this.cbOrigin = cbOrigin;
    this.content = content;
    this.marginBottom = marginBottom;
    this.topBar = topBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout params from the XML are not applied
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding it is left to the attachToParent
    // check, which assumes parent is non-null.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup, so leaving this block by break reports the first
    // missing view in the order bottom_bar, cb_check, cb_origin, margin_bottom, top_bar,
    // viewpager.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cb_check;
      SuperCheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.cb_origin;
      SuperCheckBox cbOrigin = rootView.findViewById(id);
      if (cbOrigin == null) {
        break missingId;
      }

      // No lookup is needed because the root is the content view; a non-RelativeLayout root throws
      // ClassCastException at this cast.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.margin_bottom;
      View marginBottom = rootView.findViewById(id);
      if (marginBottom == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The top bar's children are checked by the nested bind, whose own failures propagate out of
      // this method unchanged.
      IncludeTopBarBinding binding_topBar = IncludeTopBarBinding.bind(topBar);

      id = R.id.viewpager;
      ViewPagerFixed viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityImagePreviewBinding((RelativeLayout) rootView, bottomBar, cbCheck,
          cbOrigin, content, marginBottom, binding_topBar, viewpager);
    }
    // Resolves the failing int ID to its resource name, e.g. a missing viewpager yields a name
    // ending in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
