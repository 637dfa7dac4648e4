/*
 * Wraps the layout_scheme_market layout, whose FrameLayout root is itself one of the exposed
 * views. bind resolves two TextViews, a CardView and a third TextView by id, and reuses the root
 * as layoutRoot without a lookup. inflate always ends in bind, so a returned binding has all five
 * references.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.solution.R;

public final class LayoutSchemeMarketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gotoContribute;

  @NonNull
  public final CardView layoutMarket;

  /**
   * Refers to the same FrameLayout object that getRoot returns, so changes through either
   * reference affect one view.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final TextView posterShare;

  @NonNull
  public final TextView tvMarket;

  private LayoutSchemeMarketBinding(@NonNull FrameLayout rootView,
      @NonNull TextView gotoContribute, @NonNull CardView layoutMarket,
      @NonNull FrameLayout layoutRoot, @NonNull TextView posterShare, @NonNull TextView tvMarket) {
    this.rootView = rootView;
    this.gotoContribute = gotoContribute;
    this.layoutMarket = layoutMarket;
    this.layoutRoot = layoutRoot;
    this.posterShare = posterShare;
    this.tvMarket = tvMarket;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSchemeMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached with addView after inflation instead of by the inflater, so
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static LayoutSchemeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_scheme_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSchemeMarketBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so after a break it names the first missing child. The
    // layoutRoot step does no lookup and leaves id unchanged, but no break can follow it before
    // poster_share is assigned.
    missingId: {
      id = R.id.goto_contribute;
      TextView gotoContribute = rootView.findViewById(id);
      if (gotoContribute == null) {
        break missingId;
      }

      id = R.id.layout_market;
      CardView layoutMarket = rootView.findViewById(id);
      if (layoutMarket == null) {
        break missingId;
      }

      // The root view itself is the layout_root view
      FrameLayout layoutRoot = (FrameLayout) rootView;

      // If poster_share is absent while goto_contribute and layout_market are present, the message
      // names poster_share.
      id = R.id.poster_share;
      TextView posterShare = rootView.findViewById(id);
      if (posterShare == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = rootView.findViewById(id);
      if (tvMarket == null) {
        break missingId;
      }

      // Both the root argument and layoutRoot are the same cast FrameLayout; a non-FrameLayout
      // root would already have thrown ClassCastException above.
      return new LayoutSchemeMarketBinding((FrameLayout) rootView, gotoContribute, layoutMarket,
          layoutRoot, posterShare, tvMarket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
