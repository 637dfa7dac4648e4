/*
 * Keeps a target view disabled until every registered text field holds non-blank text. Each added
 * field is first recorded as empty in a map and gets a text watcher. After any text change the
 * watcher stores whether the trimmed text is non-empty, then re-runs verify, which enables the
 * target only when all entries are true.
 */
package com.zenteria.designer.common.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 所有输入框都不为空时目标按钮才可用
 */

public class ButtonClickVerify {
    private View              mTargetView;
    private Map<View, Boolean> map;

    public ButtonClickVerify(View targetView) {
        this.mTargetView = targetView;
        // The target starts disabled. With no fields added it stays disabled, because verify runs
        // only from a watcher.
        mTargetView.setEnabled(false);
        map = new HashMap<>();
    }

    /**
     * 添加需要校验的EditText
     */
    public void addEditText(final EditText editText) {
        // A field that already holds text still counts as empty until its text next changes.
        // Adding the same field again keeps one map entry but attaches a second watcher.
        map.put(editText, false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input such as "  " count as empty.
                map.put(editText, !TextUtils.isEmpty(editText.getText().toString().trim()));
                verify();
            }
        });
    }

    /**
     * 添加需要校验的TextView
     */
    public void addTextView(final TextView textView) {
        map.put(textView, false);
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                map.put(textView, !TextUtils.isEmpty(textView.getText().toString().trim()));
                verify();
            }
        });
    }

    /**
     * 校验是否有输入框为空
     */
    private void verify() {
        Iterator<View> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            View editText = iterator.next();
            // The first field still marked false disables the target and ends the scan.
            if (map.get(editText)) continue;
            mTargetView.setEnabled(false);
            return;
        }
        mTargetView.setEnabled(true);
    }
}
