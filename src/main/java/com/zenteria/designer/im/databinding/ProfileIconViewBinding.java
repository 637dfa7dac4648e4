/*
 * Binds the profile icon layout, whose RelativeLayout root wraps a SynthesizedImageView. bind
 * looks up only the icon by id and reuses the root as the group, so getRoot() and profileIconGroup
 * return the same object. Both inflate overloads end in bind.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;
import com.zenteria.designer.im.uikit.component.gatherimage.SynthesizedImageView;

public final class ProfileIconViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SynthesizedImageView profileIcon;

  /**
   * Holds the same RelativeLayout as rootView, because the private constructor is only called from
   * bind with the root in both places, so changes through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout profileIconGroup;

  private ProfileIconViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SynthesizedImageView profileIcon, @NonNull RelativeLayout profileIconGroup) {
    this.rootView = rootView;
    this.profileIcon = profileIcon;
    this.profileIconGroup = profileIconGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens, if requested, through the
    // addView on the next lines.
    View root = inflater.inflate(R.layout.profile_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileIconViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_icon;
      SynthesizedImageView profileIcon = rootView.findViewById(id);
      if (profileIcon == null) {
        break missingId;
      }

      // The root view itself is the icon group.
      RelativeLayout profileIconGroup = (RelativeLayout) rootView;

      // Both casts throw ClassCastException if the root is not a RelativeLayout, so binding an
      // unrelated view fails here even when it contains a profile_icon child.
      return new ProfileIconViewBinding((RelativeLayout) rootView, profileIcon, profileIconGroup);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message; an id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
