/*
 * Gives typed access to the fragment_problem_feecback layout: a LinearLayout root holding an
 * EditText, a RecyclerView and two TextViews. inflate creates the view tree and hands it to bind.
 * bind finds the four children in a fixed order and stops at the first one that is missing. That
 * failure becomes a NullPointerException whose message carries the id's resource name, and a root
 * that is not a LinearLayout throws ClassCastException.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

/**
 * 问题反馈
 */
public final class FragmentProblemFeecbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubmit;

  private FragmentProblemFeecbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull RecyclerView recyclerView, @NonNull TextView tvCount,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProblemFeecbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProblemFeecbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_problem_feecback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProblemFeecbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order et_content, recycler_view, tv_count, tv_submit. Example: if
    // only tv_count is absent, the first two lookups succeed, id is left holding tv_count, and the
    // message names tv_count.
    missingId: {
      id = R.id.et_content;
      // findViewById is generic, so a view of the wrong type at this id throws ClassCastException
      // on assignment; only a missing id reaches the null branch.
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = com.norteria.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.norteria.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new FragmentProblemFeecbackBinding((LinearLayout) rootView, etContent, recyclerView,
          tvCount, tvSubmit);
    }
    // getResourceName gives the package:type/entry form, so the message shows which package
    // declares the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
