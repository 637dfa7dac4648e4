/*
 * Wraps the dialog_generate_shell layout: a CardView root with nine child views, namely four
 * ImageViews, a FrameLayout, a RelativeLayout, a seek bar and two TextViews. inflate creates the
 * tree and bind resolves each child by ID in a fixed order, returning a complete object or
 * throwing on the first absent view. Callers read the public final fields directly and use getRoot
 * to place the card on screen.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class DialogGenerateShellBinding implements ViewBinding {
    /**
     * Typed as CardView, so getRoot returns the card itself without a cast at the call site.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivBackImage;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivForeImage;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final FrameLayout layoutImage;

    @NonNull
    public final RelativeLayout layoutSeekbar;

    /**
     * Declared as AppCompatSeekBar, so the view with ID seek_bar must be that class or a subclass,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvSuccess;

    /**
     * Only bind calls this constructor, and only after all nine lookups returned non-null.
     */
    private DialogGenerateShellBinding(@NonNull CardView rootView, @NonNull ImageView ivBackImage,
            @NonNull ImageView ivClose, @NonNull ImageView ivForeImage, @NonNull ImageView ivRefresh,
            @NonNull FrameLayout layoutImage, @NonNull RelativeLayout layoutSeekbar,
            @NonNull AppCompatSeekBar seekBar, @NonNull TextView tvHint, @NonNull TextView tvSuccess) {
        this.rootView = rootView;
        this.ivBackImage = ivBackImage;
        this.ivClose = ivClose;
        this.ivForeImage = ivForeImage;
        this.ivRefresh = ivRefresh;
        this.layoutImage = layoutImage;
        this.layoutSeekbar = layoutSeekbar;
        this.seekBar = seekBar;
        this.tvHint = tvHint;
        this.tvSuccess = tvSuccess;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGenerateShellBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated card unattached, with its layout_ attributes not resolved against a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGenerateShellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach here, so it returns the card rather than the parent;
        // attaching is done separately so bind still receives the card.
        View root = inflater.inflate(R.layout.dialog_generate_shell, parent, false);
        // A true attachToParent with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGenerateShellBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, on failure, it names the view that was not found.
        int id;
        // Nine lookups in the order shown; each null jumps past the return. If only tv_success is
        // missing, all eight earlier views are found and the exception names tv_success.
        missingId: {
            id = R.id.iv_back_image;
            ImageView ivBackImage = rootView.findViewById(id);
            if (ivBackImage == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_fore_image;
            ImageView ivForeImage = rootView.findViewById(id);
            if (ivForeImage == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ImageView ivRefresh = rootView.findViewById(id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.layout_image;
            FrameLayout layoutImage = rootView.findViewById(id);
            if (layoutImage == null) {
                break missingId;
            }

            id = R.id.layout_seekbar;
            RelativeLayout layoutSeekbar = rootView.findViewById(id);
            if (layoutSeekbar == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            AppCompatSeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_success;
            TextView tvSuccess = rootView.findViewById(id);
            if (tvSuccess == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the inflated or supplied root is a
            // CardView.
            return new DialogGenerateShellBinding((CardView) rootView, ivBackImage, ivClose,
                    ivForeImage, ivRefresh, layoutImage, layoutSeekbar, seekBar, tvHint, tvSuccess);
        }
        // getResourceName turns the stored int ID into a readable package:id/name string for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
