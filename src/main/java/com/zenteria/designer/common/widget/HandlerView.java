package com.zenteria.designer.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zenteria.designer.common.R;
import com.zenteria.designer.common.databinding.CommonHandlerViewBinding;

/**
 * Page state view laid over a screen's content: loading, error (tap to retry), empty (with an
 * optional action button) or none (hidden). A retry or the empty action reaches the
 * {@link HandlerListener} with the state it was shown in: {@link #STATE_ERROR} or
 * {@link #STATE_EMPTY}.
 */
public class HandlerView extends FrameLayout {

    public static final int STATE_NONE = 0;
    public static final int STATE_LOAD = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_EMPTY = 3;

    public interface HandlerListener {
        void onHandler(int state);
    }

    private final CommonHandlerViewBinding binding;
    private HandlerListener handlerListener;
    private int state = STATE_NONE;
    private int emptyImageRes = R.mipmap.common_empty_image;
    private String emptyText = "暂无数据";
    private boolean emptyHandlerEnable = false;
    private String emptyHandlerText = "";

    public HandlerView(Context context) {
        this(context, null);
    }

    public HandlerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HandlerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = CommonHandlerViewBinding.inflate(LayoutInflater.from(context), this, true);
        // A tap anywhere on the error page retries.
        binding.getRoot().setOnClickListener(v -> {
            if (state == STATE_ERROR) {
                notifyListener(STATE_ERROR);
            }
        });
        binding.tvHandler.setOnClickListener(v -> notifyListener(state));
        load();
    }

    private void notifyListener(int which) {
        if (handlerListener != null) {
            handlerListener.onHandler(which);
        }
    }

    public HandlerListener getHandlerListener() {
        return handlerListener;
    }

    public void setHandlerListener(HandlerListener handlerListener) {
        this.handlerListener = handlerListener;
    }

    public int getState() {
        return state;
    }

    /** Shows the loading state. */
    public void load() {
        state = STATE_LOAD;
        setVisibility(VISIBLE);
        binding.ivCover.setVisibility(GONE);
        binding.pbLoading.setVisibility(VISIBLE);
        binding.tvDescription.setText("加载中…");
        binding.tvHandler.setVisibility(GONE);
    }

    /** Shows the error state; a tap on the page or on the button calls onHandler(STATE_ERROR). */
    public void error() {
        state = STATE_ERROR;
        setVisibility(VISIBLE);
        binding.ivCover.setVisibility(VISIBLE);
        binding.ivCover.setImageResource(R.mipmap.common_error_image);
        binding.pbLoading.setVisibility(GONE);
        binding.tvDescription.setText("网络不给力，请稍后重试");
        binding.tvHandler.setVisibility(VISIBLE);
        binding.tvHandler.setText("重新加载");
    }

    /** Shows the empty state; its button (when enabled) calls onHandler(STATE_EMPTY). */
    public void empty() {
        state = STATE_EMPTY;
        setVisibility(VISIBLE);
        binding.ivCover.setVisibility(VISIBLE);
        binding.ivCover.setImageResource(emptyImageRes);
        binding.pbLoading.setVisibility(GONE);
        binding.tvDescription.setText(emptyText);
        binding.tvHandler.setVisibility(emptyHandlerEnable ? VISIBLE : GONE);
        binding.tvHandler.setText(emptyHandlerText);
    }

    /** Hides the view so the content below shows. */
    public void none() {
        state = STATE_NONE;
        setVisibility(GONE);
    }

    public void setEmptyImageRes(int res) {
        emptyImageRes = res;
        if (state == STATE_EMPTY) empty();
    }

    public void setEmptyText(String text) {
        emptyText = text;
        if (state == STATE_EMPTY) empty();
    }

    public void setEmptyHandlerEnable(boolean enable) {
        emptyHandlerEnable = enable;
        if (state == STATE_EMPTY) empty();
    }

    public void setEmptyHandlerText(String text) {
        emptyHandlerText = text;
        if (state == STATE_EMPTY) empty();
    }
}
