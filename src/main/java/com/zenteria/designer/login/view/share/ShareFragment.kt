/*
 * Shows a bottom sheet of share targets and, when one is tapped, hands content read from the
 * fragment arguments to ShareManager, posts a ShareCallBack event on RxBus and records tracking
 * data. onCreate has to run first, because it fills the content fields and tracking properties
 * that onViewCreated, share and track read later. A tap goes from the adapter to onItemClick,
 * which picks a platform key and share type. It then goes to share, which chooses the ShareManager
 * call, and to track, which derives an action and an id from the url. The fragment also receives
 * the SDK's result callbacks and shows a toast or writes a log.
 */
package com.zenteria.designer.login.view.share

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalnelia.sdk.share.ShareCallback
import com.jalnelia.sdk.share.ShareManager
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.base.ShareCallBack
import com.zenteria.designer.common.recyclerview.ItemDecorationUtils
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.TrackBean
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.utils.clipToTheBoard
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.utils.ToastUtil
import com.zenteria.designer.login.R

import org.json.JSONObject

/**
 * Implements ShareCallback so the SDK can report results back to this sheet. Only the webpage,
 * image and mini-program calls in share pass it.
 */
class ShareFragment : BottomSheetDialogFragment(), ShareCallback {

    private var title: String? = ""
    private var text: String? = ""
    private var imageUrl: String? = ""
    private var imagePath: String? = ""
    private var url: String? = ""
    private var videoUrl: String? = ""
    private var path: String? = ""
    /**
     * Read from the arguments with a default of 0. A value of 3 switches the item list to the
     * video set, and 2 makes share send the image.
     */
    private var mType: Int = 0
    /**
     * Stays null when the fragment has no arguments, and track then passes null to
     * TrackModel.sTrack.
     */
    private var properties: JSONObject? =null

    /**
     * Created on the first track call and reused for later taps.
     */
    private val mTrackModel by lazy { TrackModel() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogCustom)

        arguments?.apply {
            title = getString("intent_extra_title")
            text = getString("intent_extra_text")
            imageUrl = getString("intent_extra_image_url")
            imagePath = getString("intent_extra_image_path")
            url = getString("intent_extra_url")
            videoUrl = getString("intent_extra_video_url")
            path = getString("intent_extra_wechat_path")
            mType = getInt("intent_extra_share_type", 0)

            //私有属性
            properties = JSONObject(getString("intent_extra_properties") ?: "{}")
            // Set once here, so every tracking event from this sheet carries click_type.
            properties?.put("click_type", "分享")
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_share, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recycleView = view.findViewById<RecyclerView>(R.id.recycler_view)
        val shareAdapter = ShareAdapter()
        // The item list is chosen once, when the view is built.
        shareAdapter.setNewInstance(if (mType == 3) ITEMS_SHARE_VIDEO else ITEMS_SHARE_COMMON)
        // Each item is a pair whose first value is a string resource id, and onItemClick compares
        // it against the share_* ids.
        shareAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = shareAdapter.getItem(position)
            onItemClick(entity.first)
        }
        recycleView.adapter = shareAdapter
        // Adds a 16 dp grid spacing between items.
        view.findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(ItemDecorationUtils.customGridLayoutDecoration(0, 16.getDp(), false))
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * An id that matches no branch does nothing. Each platform branch shares first, then posts the
     * event, then tracks. The video platforms ask for type 3 and the others for type 0, though
     * share overrides both when mType is 2.
     */
    private fun onItemClick(type: Int) {
        when {
            type == R.string.share_douyin -> {
                share("Douyin", 3)
                RxBus.getInstance().post(ShareCallBack("{\"platform\": \"douyin\", \"errMsg\": \"\"}"))
                track("抖音")

            }
            type == R.string.share_kuaishou -> {
                share("Kuaishou", 3)
                RxBus.getInstance().post(ShareCallBack("{\"platform\": \"kuaishou\", \"errMsg\": \"\"}"))
                track("快手")
            }
            type == R.string.share_wechat_friend -> {
                share("Wechat", 0)
                RxBus.getInstance().post(ShareCallBack("WechatTimeline"))
                track("微信")
            }
            type == R.string.share_wechat_circle -> {
                share("WechatMoments", 0)
                RxBus.getInstance().post(ShareCallBack("WechatTimeline"))
                track("朋友圈")
            }
            type == R.string.share_qq_friend -> {
                share("QQ", 0)
                RxBus.getInstance().post(ShareCallBack("QQ"))
                track("qq")
            }
            type == R.string.share_qq_space -> {
                share("QZone", 0)
                RxBus.getInstance().post(ShareCallBack("Qzone"))
                track("qq空间")
            }
            type == R.string.share_copy_link -> {
                // Copies only when url is non-null, but the toast and the tracking run either way.
                url?.let { clipToTheBoard(it, BaseApplication.getInstance()) }
                ToastUtil.showShort("已复制到粘贴板")
                track("复制链接")
            }
        }
    }

    /**
     * 1.神策如果有传进来私有属性就加share_type属性
     * 2.分享事件以url的类型区分ActionType
     */
    private fun track(channel: String) {
        // Writes over share_type on the shared properties object, so it holds the last channel
        // tapped.
        properties?.put("share_type", channel)
        ShareTrack.track(requireActivity() as AppCompatActivity, channel)

        var action:String? = null
        var idValue:String? = null
        var idKey:String? = null

        // Branches are tested top to bottom and the first match wins. For example, a url
        // containing both scheme and course/live takes the scheme branch. The material branches
        // only send an event and leave action, idKey and idValue null.
        when{
            url?.contains("community/post") == true->{
                // The id is the last path segment with any fragment removed, so
                // .../community/post/123#top gives 123.
                val urls = url?.split("/")!!
                idValue = urls[urls.size-1].split("#")[0]
                action = "Post_Share"
                idKey = "postId"

                TrackModel.sTrack("post_detail_click_APP",properties)
            }
            url?.contains("course/free")==true->{
                val urls = url?.split("/")!!
                idValue = urls[urls.size-1].split("#")[0]
                action = "Course_Share"
                idKey = "courseId"

                TrackModel.sTrack("course_detail_click",properties)
            }
            url?.contains("scheme")==true->{
                val urls = url?.split("/")!!
                // Takes the last segment unchanged, so any fragment or query stays in the id.
                idValue = urls[urls.size-1]
                action = "Scheme_Share"
                idKey = "schemeId"

                TrackModel.sTrack("scheme_detail_click",properties)
            }

            url?.contains("course/live")==true->{
                val urls = url?.split("/")!!
                idValue = urls[urls.size-1].split("#")[0]
                action = "Course_Live_Share"
                idKey = "liveId"

                TrackModel.sTrack("course_detail_click",properties)
            }
            url?.contains("course/column")==true->{
                val urls = url?.split("/")!!
                idValue = urls[urls.size-1]
                action = "Course_ColumnDetails_Share"
                idKey = "cloumnId"
            }
            url?.contains("course/graphic-tutorial")==true->{
                val urls = url?.split("/")!!
                // Here the query is cut off instead, so .../graphic-tutorial/45?from=app gives 45.
                idValue = urls[urls.size-1].split("?")[0]
                action = "Course_GraphicTutorialDetails_Share"
                idKey = "graphicTutorialId"
            }
            url?.contains("course/baike")==true->{
                val urls = url?.split("/")!!
                idValue = urls[urls.size-1]
                action = "Course_IndustryEncyclopediaDetails_Share"
                idKey = "IndustryEncyclopediaId"
            }

            url?.contains("material/single-model")== true->{
                TrackModel.sTrack("material_detail_click",properties)
            }
            url?.contains("material/scene-model")== true->{
                TrackModel.sTrack("muti_material_detail_click",properties)
            }
            url?.contains("material/combined-model")== true->{
                TrackModel.sTrack("muti_material_detail_click",properties)
            }
        }

        val trackBean = TrackBean()
        trackBean.event_type = "1"
        // The label is built by string concatenation, so a null idKey or idValue appears as the
        // text null, for example {"ShareChanel":"qq","null":"null"}.
        trackBean.event_Label = "{\"ShareChanel\":\""+channel+"\",\""+idKey+"\":\""+idValue+"\"}"
        trackBean.action_Type = action
        // Records the full url, or null when none was passed.
        trackBean.event_Page_Url = url
        mTrackModel.track(trackBean)

    }

    private fun share(platform: String, type: Int) {
        // onItemClick only passes 0 and 3; an image sheet (type 2) shares its picture instead.
        when (if (mType == 2) mType else type) {
            // A webpage share sends the title, text, url and a thumbnail.
            0 -> {
                // The resize suffix goes on a copy, so the field stays as given. Only null falls
                // back to the default logo, so an empty string still gets the suffix.
                val thumbUrl = if (imageUrl != null) {
                    imageUrl + "?x-oss-process=image/resize,h_100,m_lfit"
                } else {
                    "https://static.example/project/designer-h5/images/default/logo_lg.png"
                }

                // Passes this fragment as the callback, so the result comes back to shareSuccess,
                // shareCancel or shareError.
                ShareManager.shareWebpage(requireActivity(), platform, title, text, thumbUrl, url, this@ShareFragment)
            }


            // A null imagePath is passed as an empty string.
            2 -> ShareManager.shareImage(requireActivity(), platform, imagePath ?: "", this@ShareFragment)

            3 -> {
                // No callback is passed here, so video shares never reach shareSuccess,
                // shareCancel or shareError.
                ShareManager.shareVideo(requireActivity(), platform, videoUrl)
            }

            4 -> {
                // Sends the unmodified imageUrl and the path argument with a fixed origin id and a
                // 0 flag.
                ShareManager.shareMpOrUrl(requireActivity(), platform, title, text, imageUrl, url, "YOUR_MINI_PROGRAM_ORIGIN_ID", 0, path, this@ShareFragment)
            }
        }

    }

    /**
     * Shows the same toast whatever the platform; msg and extra are ignored.
     */
    override fun shareSuccess(context: Context, platform: String, msg: String, extra: String?) {
        ToastUtil.showShort("分享成功")
    }

    /**
     * Shows a short cancel toast and leaves the sheet open.
     */
    override fun shareCancel(context: Context) {
        ToastUtil.showShort("分享取消")
    }

    /**
     * Logs under the tag SHARE without any toast, and a null err is logged as null.
     */
    override fun shareError(context: Context, err: String?) {
        Log.e("SHARE", "$err")

    }

}
