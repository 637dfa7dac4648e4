/*
 * Builds the header of an article post: author avatar, title, read count, publish time, author
 * name, topic and category tags and a follow button, then renders the post's HTML body in a
 * WebView. This object is exposed to page script as "imagelistner". When load progress reaches
 * 100, hasInit is set and imageClickJs is injected; its image click handlers call openImage, which
 * opens an image viewer. Link clicks load in place before hasInit and open CommonWebActivity after
 * it. updateFollowState draws the follow button, whose clicks pass 0 or 1 and the author's
 * homepageId to attentionCallback.
 */
package com.zenteria.designer.community.view.postdetail

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zenteria.designer.common.utils.addRichTextHeader
import com.zenteria.designer.common.utils.addSuffixCenterOutside
import com.zenteria.designer.common.utils.getStringByUnit
import com.zenteria.designer.common.utils.getTimeCompareCurrentTime
import com.zenteria.designer.common.web.CommonWebActivity
import com.zenteria.designer.common.widget.photoview.extension.ImageViewerHelper
import com.zenteria.designer.community.R
import com.zenteria.designer.community.data.CommunityPostsListBean
import com.zenteria.designer.community.data.getTransformedTopicName

/**
 * header defaults to a freshly inflated header_article_detail layout; attentionCallback receives
 * an action code (0 when already followed, 1 otherwise) and the author's homepageId.
 */
class ArticleDetail(var context: Context, override var header: View = View.inflate(context, R.layout.header_article_detail, null), var attentionCallback: (Int, String?) -> Unit): CommunityDetail(context) {

    // Becomes true once the rich text page has fully loaded; later link clicks open in CommonWebActivity
    var hasInit = false
    /**
     * Set by initHeader and read later by the follow button listeners, so initHeader must run
     * before that button is clicked.
     */
    lateinit var item: CommunityPostsListBean.Result

    override fun initHeader(item: CommunityPostsListBean.Result): View {
        this.item = item
        // Requests a 200x200 avatar and shows placeholder_avatar while loading and on error.
        Glide.with(header).load(item.authorInfo?.headerPic?.addSuffixCenterOutside(200, 200))
            .placeholder(R.mipmap.placeholder_avatar).error(R.mipmap.placeholder_avatar)
            .circleCrop().into(header.findViewById<ImageView>(R.id.iv_avatar))
        header.findViewById<TextView>(R.id.tv_title).text = item.title
        header.findViewById<TextView>(R.id.tv_views).text = "${item.readCount.getStringByUnit()}人看过"
        header.findViewById<TextView>(R.id.tv_time).text = "发布于${item.createTime.getTimeCompareCurrentTime()}"
        // Shows nickName when present and falls back to userName.
        header.findViewById<TextView>(R.id.tv_name).text = item.authorInfo?.nickName ?: item.authorInfo?.userName
        // Authors viewing their own post (isMySelf == 1) get no follow button.
        header.findViewById<TextView>(R.id.tv_attention).visibility = if (item.isMySelf == 1) View.GONE else View.VISIBLE
        if (item.topicInfo != null) {
            header.findViewById<TextView>(R.id.tv_tag_community).text = item.topicInfo?.topicName.getTransformedTopicName(true)
            header.findViewById<TextView>(R.id.tv_tag_community).visibility = View.VISIBLE
            header.findViewById<TextView>(R.id.tv_tag_community).setOnClickListener {
                // Reads topicInfo when clicked, and sends topicId 0 if it is missing by then.
                ARouter.getInstance().build("/community/topicdetail").withInt("topicId", item.topicInfo?.topicId ?: 0).navigation(context)
            }
        } else {
            header.findViewById<TextView>(R.id.tv_tag_community).visibility = View.GONE
        }
        if (item.categoryInfo != null) {
            header.findViewById<TextView>(R.id.tv_tag_hot).text = item.categoryInfo?.categoryName
            header.findViewById<TextView>(R.id.tv_tag_hot).visibility = View.VISIBLE
            header.findViewById<TextView>(R.id.tv_tag_hot).setOnClickListener {
                // Opens the main route on tab 2 with this post's categoryId, or 0 if it is
                // missing.
                ARouter.getInstance().build("/app/main").withInt("tab", 2).withInt("categoryId", item.categoryInfo?.categoryId ?: 0).navigation(context)
            }
        } else {
            header.findViewById<TextView>(R.id.tv_tag_hot).visibility = View.GONE
        }
        header.findViewById<TextView>(R.id.tv_attention).visibility = if (item.isMySelf == 1) View.GONE else View.VISIBLE
        // A null follow value takes the else branch and is shown as not followed.
        updateFollowState(item.follow)

        val web = header.findViewById<WebView>(R.id.web_view)
        val html = item.postContent.addRichTextHeader()
        web.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        // The name must match window.imagelistner in imageClickJs, or the injected click handlers
        // have nothing to call.
        web.addJavascriptInterface(this, "imagelistner")
        web.settings.javaScriptEnabled = true

        web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Handlers are injected only at full progress because the script wires up just the
                // img elements that exist when it runs.
                if (newProgress == 100) {
                    hasInit = true
                    web.loadUrl(imageClickJs)
                }
            }
        }


        web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
            }

            override fun shouldOverrideUrlLoading(
                webView: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Before the page finishes, navigation stays in this WebView and the JavaScript
                // interface is removed first. After that, the URL goes to CommonWebActivity as the
                // "url" extra. Returning true means the WebView never handles the request itself.
                if (!hasInit) {
                    webView?.removeJavascriptInterface("imagelistner")
                    webView?.loadUrl(request?.url.toString())
                } else {
                    context.startActivity(Intent(context, CommonWebActivity::class.java).also {
                        it.putExtra("url", request?.url.toString())
                    })
                }
                return true
            }
        }
        return header
    }

    /**
     * true gives the grey "followed" style, whose click sends 0. Null or false gives the blue
     * style, whose click sends 1. Clearing backgroundTintList stops the blue tint from the
     * unfollowed style carrying over.
     */
    fun updateFollowState(follow: Boolean?) {
        header.findViewById<TextView>(R.id.tv_attention).apply {
            when(follow) {
                true -> {
                    text = "已关注"
                    setTextColor(ContextCompat.getColor(context, R.color.color_FFABABAB))
                    setBackgroundResource(R.drawable.shape_bg_has_attention)
                    backgroundTintList = null
                    setOnClickListener {
                        attentionCallback.invoke(0, item.authorInfo?.homepageId)
                    }
                }
                else -> {
                    text = "关注"
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                    setBackgroundResource(R.drawable.background_round_corner_8dp)
                    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_178FFF))
                    setOnClickListener {
                        attentionCallback.invoke(1, item.authorInfo?.homepageId)
                    }
                }
            }
        }
    }

    /**
     * Called from page script with a comma-joined URL list and the clicked image's position in
     * that list.
     */
    @JavascriptInterface
    fun openImage(urls: String, index: Int) {
        // For example, "a.jpg,,b.jpg" becomes ["a.jpg", "b.jpg"]. An empty input leaves urlList
        // empty, and then no viewer opens.
        val list = urls.split(",")
        val urlList = ArrayList<String>()
        for(url in list){
            if(url.isNotEmpty()) urlList.add(url)
        }
        if(urlList.isNotEmpty()) ImageViewerHelper.showImagesWithUrls(context, null, urlList, index, true)
    }

}
