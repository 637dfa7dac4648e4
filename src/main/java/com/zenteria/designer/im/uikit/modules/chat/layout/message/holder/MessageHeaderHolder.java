/*
 * Shows or collapses the "loading more" header row, based on a flag the caller sets before
 * binding.
 */
package com.zenteria.designer.im.uikit.modules.chat.layout.message.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenteria.designer.im.uikit.modules.message.MessageInfo;

/**
 * 用于显示 `正在加载更多' 的消息布局提供方
 */
public class MessageHeaderHolder extends MessageBaseHolder {
    /**
     * This is only read in layoutViews, so a change made through setLoadingStatus shows on the
     * next bind.
     */
    private boolean mLoading;

    public MessageHeaderHolder(View itemView) {
        super(itemView);
    }

    public void setLoadingStatus(boolean loading) {
        mLoading = loading;
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        if (mLoading) {
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            params.width = RecyclerView.LayoutParams.MATCH_PARENT;
            rootView.setVisibility(View.VISIBLE);
        } else {
            // Zero size together with GONE makes the row take no space in the list;
            // setLayoutParams below applies the edited params.
            params.height = 0;
            params.width = 0;
            rootView.setVisibility(View.GONE);
        }
        rootView.setLayoutParams(params);
    }

}
