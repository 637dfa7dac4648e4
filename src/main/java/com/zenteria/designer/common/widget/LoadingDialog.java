/*
 * Shows a modal spinner dialog whose message line appears only when a non-empty message is set.
 * The binding is inflated in the constructor, so setMessage works before or after the dialog is
 * created. applyMessage runs from both setMessage and onCreate, which keeps the text view in step
 * with the stored message.
 */
package com.zenteria.designer.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.zenteria.designer.common.databinding.DialogLoadingBinding;

/**
 * Modal progress dialog with an optional message under the spinner.
 */
public class LoadingDialog extends Dialog {

    private final DialogLoadingBinding binding;
    private String message;

    public LoadingDialog(Context context) {
        super(context);
        binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The platform requires window features to be requested before content is added, so this
        // call must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
        applyMessage();
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        applyMessage();
    }

    private void applyMessage() {
        binding.tvMessage.setText(message);
        // A null or empty message hides the line with GONE, so it takes no space under the
        // spinner.
        binding.tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
