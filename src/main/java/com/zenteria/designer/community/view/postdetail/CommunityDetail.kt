/*
 * Base type whose implementations expose a header view and fill it from a post item.
 */
package com.zenteria.designer.community.view.postdetail

import android.content.Context
import android.view.View

import com.zenteria.designer.community.data.CommunityPostsListBean

abstract class CommunityDetail(context: Context) {
    abstract var header: View
    abstract fun initHeader(item: CommunityPostsListBean.Result): View
}
