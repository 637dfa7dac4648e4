/*
 * Wraps the include_top_bar layout: a RelativeLayout root with a back ImageView, an
 * AppCompatImageView, a Button and a TextView found by ID. inflate builds the tree and bind
 * resolves the four children in order, either returning a complete object or throwing
 * NullPointerException for the first one it cannot find. Since bind accepts any existing view, it
 * can also wrap a tree already on screen, as long as the root is a RelativeLayout.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class IncludeTopBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnBack;

    /**
     * Declared as AppCompatImageView, narrower than btnBack's ImageView, so the view with ID
     * btn_del must be that class or a subclass or bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView btnDel;

    /**
     * Must be a Button or subclass at ID btn_ok for the assignment in bind to succeed.
     */
    @NonNull
    public final Button btnOk;

    @NonNull
    public final TextView tvDes;

    private IncludeTopBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
            @NonNull AppCompatImageView btnDel, @NonNull Button btnOk, @NonNull TextView tvDes) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDel = btnDel;
        this.btnOk = btnOk;
        this.tvDes = tvDes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the RelativeLayout root instead of the
        // parent; a true attachToParent with a null parent throws NullPointerException from
        // addView.
        View root = inflater.inflate(R.layout.include_top_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeTopBarBinding bind(@NonNull View rootView) {
        int id;
        // Four lookups in fixed order; for example, if btn_back and btn_del exist but btn_ok does
        // not, id is R.id.btn_ok when the block exits and tv_des is never searched.
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_del;
            AppCompatImageView btnDel = rootView.findViewById(id);
            if (btnDel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            Button btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            // Cast fails with ClassCastException unless the root is a RelativeLayout.
            return new IncludeTopBarBinding((RelativeLayout) rootView, btnBack, btnDel, btnOk,
                    tvDes);
        }
        // Builds the exception text from the full resource name of the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
