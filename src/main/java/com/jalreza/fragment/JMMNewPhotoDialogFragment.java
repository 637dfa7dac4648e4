package com.jalreza.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Asks where a new photo comes from: 0 the camera, 1 the album.
 */
public class JMMNewPhotoDialogFragment extends DialogFragment {
    private static final String[] ITEMS = {"拍摄新照片", "从相册选取"};
    private DialogInterface.OnClickListener listener;

    public void show(FragmentManager manager, DialogInterface.OnClickListener listener) {
        this.listener = listener;
        show(manager, "JMMNewPhotoDialogFragment");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Rebuilt by the framework (a rotation, a restart) it has lost its listener and a choice
        // would do nothing, so it closes; the add button opens a working one.
        if (listener == null) dismiss();
        return new AlertDialog.Builder(requireContext())
                .setItems(ITEMS, listener)
                .setNegativeButton("取消", null)
                .create();
    }
}
