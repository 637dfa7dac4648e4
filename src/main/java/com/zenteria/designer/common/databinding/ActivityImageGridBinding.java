/*
 * Binds the image grid screen's view tree to typed fields. Both inflate overloads build
 * R.layout.activity_image_grid and pass the result to bind. bind looks up each required child by
 * ID, wraps the top bar in its own binding and returns one immutable holder. If any required ID is
 * absent, bind throws a NullPointerException that names the resource, so a caller either gets
 * every field non-null or gets no object.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;
import com.zenteria.designer.common.imagepicker.view.SuperCheckBox;

public final class ActivityImageGridBinding implements ViewBinding {
  /**
   * Same LinearLayout object as content; getRoot hands it out as the view to place on screen or in
   * a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPreview;

  @NonNull
  public final SuperCheckBox cbOrigin;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout footerBar;

  @NonNull
  public final RelativeLayout llDir;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Held as a nested binding rather than a View, so the top bar's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final IncludeTopBarBinding topBar;

  @NonNull
  public final TextView tvDir;

  private ActivityImageGridBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPreview,
      @NonNull SuperCheckBox cbOrigin, @NonNull LinearLayout content,
      @NonNull RelativeLayout footerBar, @NonNull RelativeLayout llDir, @NonNull RecyclerView recycler,
      @NonNull IncludeTopBarBinding topBar, @NonNull TextView tvDir) {
    this.rootView = rootView;
    this.btnPreview = btnPreview;
    this.cbOrigin = cbOrigin;
    this.content = content;
    this.footerBar = footerBar;
    this.llDir = llDir;
    this.recycler = recycler;
    this.topBar = topBar;
    this.tvDir = tvDir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so use the
    // three-argument form when the root will sit inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the parent only shapes layout params; attaching
    // happens below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGridBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so after a break id holds the first absent view,
    // checked in the order btn_preview, cb_origin, footer_bar, ll_dir, recycler, top_bar, tv_dir.
    missingId: {
      id = R.id.btn_preview;
      TextView btnPreview = rootView.findViewById(id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.cb_origin;
      SuperCheckBox cbOrigin = rootView.findViewById(id);
      if (cbOrigin == null) {
        break missingId;
      }

      // Content is the root itself, not a lookup, so it can never be missing; a root that is not a
      // LinearLayout fails here with ClassCastException instead.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.footer_bar;
      RelativeLayout footerBar = rootView.findViewById(id);
      if (footerBar == null) {
        break missingId;
      }

      id = R.id.ll_dir;
      RelativeLayout llDir = rootView.findViewById(id);
      if (llDir == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The included view is wrapped only after it is found, so a missing top_bar is reported by
      // this method, while failures inside it come from the nested bind.
      IncludeTopBarBinding binding_topBar = IncludeTopBarBinding.bind(topBar);

      id = R.id.tv_dir;
      TextView tvDir = rootView.findViewById(id);
      if (tvDir == null) {
        break missingId;
      }

      return new ActivityImageGridBinding((LinearLayout) rootView, btnPreview, cbOrigin, content,
          footerBar, llDir, recycler, binding_topBar, tvDir);
    }
    // getResourceName turns the int ID into package:type/name form, so a missing tv_dir gives a
    // message ending in id/tv_dir.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
