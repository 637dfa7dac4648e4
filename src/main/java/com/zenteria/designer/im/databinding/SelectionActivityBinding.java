/*
 * Binds the selection screen layout: a LinearLayout root holding a RadioGroup, an EditText and a
 * TitleBarLayout. Callers either inflate through one of the two inflate overloads or pass an
 * existing root to bind. bind resolves the three children in a fixed order and builds the instance
 * only when all are present; otherwise it throws a NullPointerException naming the first absent
 * id.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;
import com.zenteria.designer.im.uikit.component.TitleBarLayout;

public final class SelectionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup contentListRg;

  @NonNull
  public final EditText editContentEt;

  @NonNull
  public final TitleBarLayout editTitleBar;

  private SelectionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup contentListRg, @NonNull EditText editContentEt,
      @NonNull TitleBarLayout editTitleBar) {
    this.rootView = rootView;
    this.contentListRg = contentListRg;
    this.editContentEt = editContentEt;
    this.editTitleBar = editTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are derived for the root, and the caller decides where
    // the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content_list_rg, edit_content_et, then edit_title_bar; if the second and third
    // are both absent, the exception names edit_content_et, because id still holds it at the
    // break.
    missingId: {
      id = R.id.content_list_rg;
      RadioGroup contentListRg = rootView.findViewById(id);
      if (contentListRg == null) {
        break missingId;
      }

      id = R.id.edit_content_et;
      EditText editContentEt = rootView.findViewById(id);
      if (editContentEt == null) {
        break missingId;
      }

      id = R.id.edit_title_bar;
      TitleBarLayout editTitleBar = rootView.findViewById(id);
      if (editTitleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, after all
      // three lookups have passed.
      return new SelectionActivityBinding((LinearLayout) rootView, contentListRg, editContentEt,
          editTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
