/*
 * Binds the dialog_select_industry layout to typed fields: a LinearLayout root, a RelativeLayout,
 * a BottomSheetRecyclerView and two TextViews. inflate always goes through bind. bind checks each
 * ID in turn, so callers never see a partly filled binding; a missing view ends in a
 * NullPointerException carrying its resource name. The root must be a LinearLayout, because bind
 * casts it.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;
import com.zenteria.designer.common.widget.bottomsheetdialog.BottomSheetRecyclerView;

public final class DialogSelectIndustryBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; this matches the cast bind applies to the view it is
   * given.
   */
  private final LinearLayout rootView;

  public final RelativeLayout layoutHead;

  public final BottomSheetRecyclerView recyclerIndustryParent;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  private DialogSelectIndustryBinding(LinearLayout rootView, RelativeLayout layoutHead,
      BottomSheetRecyclerView recyclerIndustryParent, TextView tvCancel, TextView tvConfirm) {
    this.rootView = rootView;
    this.layoutHead = layoutHead;
    this.recyclerIndustryParent = recyclerIndustryParent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogSelectIndustryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSelectIndustryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params while inflating. Attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSelectIndustryBinding bind(View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // The block runs the four lookups from layout_head to tv_confirm. A null at any step breaks
    // out with id still set to that step's ID, which the code after the block reports.
    missingId: {
      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(R.id.layout_head);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.recycler_industry_parent;
      // The generic findViewById casts on assignment, so a view of another type under this ID
      // throws ClassCastException rather than taking the null path.
      BottomSheetRecyclerView recyclerIndustryParent = rootView.findViewById(R.id.recycler_industry_parent);
      if (recyclerIndustryParent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast fails with ClassCastException
      // if the view is not a LinearLayout.
      return new DialogSelectIndustryBinding((LinearLayout) rootView, layoutHead,
          recyclerIndustryParent, tvCancel, tvConfirm);
    }
    // Turns the numeric ID left by the failing step into its resource name; the exception text is
    // the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
