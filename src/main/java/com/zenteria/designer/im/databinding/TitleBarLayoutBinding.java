/*
 * Binds a title bar layout: a RelativeLayout root holding a title text and two groups,
 * pageTitleLeftGroup and pageTitleRightGroup, each paired with an icon and a text. bind resolves
 * seven ids in a fixed order, with page_title first and page_title_right_text last, and fills
 * pageTitleLayout from the root instead of a lookup. The inflate overloads differ only in how they
 * handle the parent, and both end in bind. Any absent id aborts with a NullPointerException, so
 * each public field is non-null.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;

public final class TitleBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pageTitle;

  /**
   * Same object as rootView: it is taken from the root rather than found by id, so it exists
   * whenever the root is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout pageTitleLayout;

  @NonNull
  public final LinearLayout pageTitleLeftGroup;

  @NonNull
  public final ImageView pageTitleLeftIcon;

  @NonNull
  public final TextView pageTitleLeftText;

  @NonNull
  public final LinearLayout pageTitleRightGroup;

  @NonNull
  public final ImageView pageTitleRightIcon;

  @NonNull
  public final TextView pageTitleRightText;

  private TitleBarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView pageTitle,
      @NonNull RelativeLayout pageTitleLayout, @NonNull LinearLayout pageTitleLeftGroup,
      @NonNull ImageView pageTitleLeftIcon, @NonNull TextView pageTitleLeftText,
      @NonNull LinearLayout pageTitleRightGroup, @NonNull ImageView pageTitleRightIcon,
      @NonNull TextView pageTitleRightText) {
    this.rootView = rootView;
    this.pageTitle = pageTitle;
    this.pageTitleLayout = pageTitleLayout;
    this.pageTitleLeftGroup = pageTitleLeftGroup;
    this.pageTitleLeftIcon = pageTitleLeftIcon;
    this.pageTitleLeftText = pageTitleLeftText;
    this.pageTitleRightGroup = pageTitleRightGroup;
    this.pageTitleRightIcon = pageTitleRightIcon;
    this.pageTitleRightText = pageTitleRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent yields layout params for the root; attaching waits for the explicit addView, so
    // bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.page_title;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      // Taken from the root, so no id check applies; a root that is not a RelativeLayout throws
      // ClassCastException here, before the left group is looked up.
      RelativeLayout pageTitleLayout = (RelativeLayout) rootView;

      // Lookup order decides the message: with page_title present and both page_title_left_group
      // and page_title_right_text absent, the exception names page_title_left_group.
      id = R.id.page_title_left_group;
      LinearLayout pageTitleLeftGroup = rootView.findViewById(id);
      if (pageTitleLeftGroup == null) {
        break missingId;
      }

      id = R.id.page_title_left_icon;
      ImageView pageTitleLeftIcon = rootView.findViewById(id);
      if (pageTitleLeftIcon == null) {
        break missingId;
      }

      id = R.id.page_title_left_text;
      TextView pageTitleLeftText = rootView.findViewById(id);
      if (pageTitleLeftText == null) {
        break missingId;
      }

      id = R.id.page_title_right_group;
      LinearLayout pageTitleRightGroup = rootView.findViewById(id);
      if (pageTitleRightGroup == null) {
        break missingId;
      }

      id = R.id.page_title_right_icon;
      ImageView pageTitleRightIcon = rootView.findViewById(id);
      if (pageTitleRightIcon == null) {
        break missingId;
      }

      id = R.id.page_title_right_text;
      TextView pageTitleRightText = rootView.findViewById(id);
      if (pageTitleRightText == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as pageTitleLayout, so getRoot() and
      // pageTitleLayout return the same view.
      return new TitleBarLayoutBinding((RelativeLayout) rootView, pageTitle, pageTitleLayout,
          pageTitleLeftGroup, pageTitleLeftIcon, pageTitleLeftText, pageTitleRightGroup,
          pageTitleRightIcon, pageTitleRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
