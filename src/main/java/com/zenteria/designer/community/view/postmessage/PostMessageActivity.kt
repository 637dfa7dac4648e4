/*
 * Screen for composing a community post or a discussion under a topic, keeping everything typed or
 * picked in one PostMessageRequest. Edits from the radio group, text field, topic dialog and image
 * picker write into that request and re-check whether the post button is enabled. Picked images go
 * to the presenter for upload and come back through uploadSuccess. Tapping post hands the
 * converted request to the presenter, and publishSuccess clears the saved draft and returns
 * RESULT_OK. On exit the request can be kept as JSON under the "post_message" preference, and
 * initData restores it on the next launch.
 */
package com.zenteria.designer.community.view.postmessage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.gson.Gson
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.imagepicker.CameraCutImage
import com.zenteria.designer.common.recyclerview.BaseSpaceItemDecoration
import com.zenteria.designer.common.utils.SPUtils
import com.zenteria.designer.common.widget.CustomBottomLineLinearLayout
import com.zenteria.designer.community.R
import com.zenteria.designer.community.data.PostCreateResponseBean
import com.zenteria.designer.community.data.getTransformedTopicName
import com.zenteria.designer.community.data.request.PostMessageRequest
import com.zenteria.designer.community.view.postmessage.selecttopic.SelectTopicDialog

import kotlinx.android.synthetic.main.activity_post_message.*

class PostMessageActivity : BaseMvpActivity<String, PostMessageContact.View, PostMessageContact.Presenter>(),
    PostMessageContact.View {

    // Set by any edit or image add; when true, leaving the screen asks whether to keep the draft
    // instead of finishing directly.
    var hasUpdate: Boolean = false
    // Any value other than 0 or 1 leaves the post button disabled, by the check in
    // checkRequiredFields.
    var mType: Int = 0 // 0-新建帖子 1-新建话题下的讨论
    // Assigned in initData, which onCreate runs after initView; the listeners registered in
    // initView only read it once they fire.
    lateinit var request: PostMessageRequest
    val mAdapter: SelectPicAdapter by lazy {
        SelectPicAdapter(null)
    }

    override fun injectPresenter() {
        // The module is built around this activity as the view, and the same component injects
        // both the activity and its presenter.
        val component = DaggerPostMessageComponent.builder().postMessageModule(
            PostMessageModule(this)
        ).build()
        component.inject(this)
        component.inject(mPresenter as PostMessagePresenter?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_message)

        initView()
        initData()
    }

    private fun initView() {
        iv_back.setOnClickListener {
            onBackPressed()
        }
        tv_post.setOnClickListener {
            // Only reachable while tv_post is enabled, so content is present, and for a new post a
            // category as well.
            mPresenter.postMessage(request.getNewRequest())  // 发帖
        }

        // Only the two radio buttons map to categories 1 and 3; any other id leaves categoryId
        // unchanged but still re-runs the check.
        radio.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_button_1 -> {
                    request.categoryId = 1
                }
                R.id.radio_button_3 -> {
                    request.categoryId = 3
                }
            }
            checkRequiredFields()
        }

        et_content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The check reads et_content directly, so running it before postContent is updated
                // is fine; it also marks the screen as changed.
                checkRequiredFields()
                val length = s?.length
                request.postContent = s.toString()
                // Shows the current length against 1500, for example 12 characters gives 12/1500.
                tv_count.text="$length/1500"
            }
        })

        recycler_view.layoutManager = GridLayoutManager(this, 4)
        recycler_view.addItemDecoration(BaseSpaceItemDecoration(4, 12))
        mAdapter.listener = (object : OnSelectPicClickListener {
            override fun onAddPic() {
                hasUpdate = true
                // Limits the picker so the total stays at nine: with 3 images already attached, up
                // to 6 more can be chosen; picked items go to the presenter, and uploads return
                // through uploadSuccess.
                CameraCutImage.getInstances().selectMoreImage(
                    this@PostMessageActivity,
                    9 - request.imageList?.size!!
                ) {
                    //上传
                    mPresenter.communityImageUpload(it)
                }
            }

            override fun onDisplayLargePic(position: Int) {
            }

            override fun onDeletePic() {
            }

        })
        recycler_view.adapter = mAdapter

        layout_topic.setOnClickListener {
            // A null selection clears topicId; the label falls back to an empty string whenever
            // topicString is null.
            SelectTopicDialog.showTopicDialog(this) {
                request.topicId = it?.topicId
                request.topicString = it?.topicName.getTransformedTopicName(true)
                tv_topic.text = request.topicString ?: ""
            }
        }
    }

    //检查必要字段是否填写完整
    private fun checkRequiredFields() {
        hasUpdate = true
        // A discussion under a topic needs only text; a new post also needs a category; any other
        // type can never be posted.
        var canPost = et_content.text.toString().isNotEmpty()
        //新建话题下讨论
        if (mType == 1) {
        } else { // 新建帖子
            if (mType != 0 || request.categoryId == null) canPost = false
        }
        tv_post.isEnabled = canPost
    }

    private fun initData() {
        // A non-empty value is a draft saved by onBackPressed as JSON; an empty or missing one
        // starts a fresh request.
        val str = SPUtils.getInstance().getString("post_message")
        request = if (str.isNullOrEmpty()) {
            PostMessageRequest()
        } else {
            Gson().fromJson<PostMessageRequest>(str, PostMessageRequest::class.java)
        }
        val intent = intent
        mType = intent.getIntExtra("type", 0)
        if (mType == 0) {
            val categoryId = intent.getIntExtra("categoryId", 0)  // 默认选择响应的ID
            // The caller's category, where 0 means none was given, only fills in when the restored
            // draft has no category, so a saved choice wins.
            if (categoryId != 0 && request.categoryId == null) request.categoryId = categoryId
        } else {
            // For a topic discussion, the dynamic-state row is hidden and the topic row is moved
            // to index 1 of layout_root; the topic fields come from the intent and override any
            // draft values.
            val layoutTopic =
                findViewById<CustomBottomLineLinearLayout>(R.id.layout_topic)
            layout_dynamic_state.visibility = View.GONE
            layoutTopic.mDividerType = 4
            layout_root.removeView(layoutTopic)
            layout_root.addView(layoutTopic,1)
            request.topicId = intent.getIntExtra("topicId", 0)
            request.topicString = intent.getStringExtra("topicString")
        }
        // The adapter is given request.imageList, the same list uploadSuccess appends to before
        // notifying.
        mAdapter.data = request.imageList!!
        mAdapter.notifyDataSetChanged()

        request.categoryId?.let {
            val categoryId = request.categoryId
            when (categoryId) {
                // Checking a radio button fires the checked-change listener, which sets the same
                // categoryId again and runs the check.
                1 -> radio_button_1.isChecked = true
                3 -> radio_button_3.isChecked = true
            }
        }
        request.postContent?.let {
            // setText triggers onTextChanged, which copies the text back into postContent and sets
            // hasUpdate.
            et_content.setText(it)
        }
        request.topicString?.let {
            tv_topic.text = it
        }
        // Same rule as checkRequiredFields, evaluated once for the restored state without setting
        // hasUpdate here.
        var canPost = et_content.text.toString().isNotEmpty()
        //新建话题下讨论
        if (mType == 1) {
        } else { // 新建帖子
            if (mType != 0 || request.categoryId == null) canPost = false
        }
        tv_post.isEnabled = canPost
    }

    override fun onBackPressed() {
        if (hasUpdate) {
            val dialog = MaterialDialog(this).title(R.string.post_message_exit_title)
                .message(R.string.post_message_exit_hint)
                .positiveButton(R.string.post_message_keep) {
                    // Keep stores the whole request, including uploaded images, as JSON for the
                    // next launch; discard writes an empty string, which initData treats as no
                    // draft.
                    SPUtils.getInstance().put("post_message", Gson().toJson(request))
                    finish()
                }
                .negativeButton(R.string.post_message_not_keep) {
                    SPUtils.getInstance().put("post_message", "")
                    finish()
                }
            dialog.getActionButton(WhichButton.POSITIVE)
                .updateTextColor(ContextCompat.getColor(dialog.windowContext, R.color.color_178FFF))
            dialog.show()
        } else {
            finish()
        }
    }

    override fun success(data: String) {

    }

    override fun publishSuccess(data: PostCreateResponseBean) {
        // Clears the draft and reports RESULT_OK to the caller that started this screen with
        // request code 100.
        SPUtils.getInstance().put("post_message", "")
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun uploadSuccess(uploadedList: ArrayList<PostMessageRequest.Image>) {
        // Appends to the list the adapter displays, then refreshes the grid.
        request.imageList?.addAll(uploadedList)
        mAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on to CameraCutImage, which started the picking from onAddPic.
        CameraCutImage.getInstances().onCameraResult(requestCode, resultCode, data)
    }


    companion object {
        @LoginNeed
        fun launchFrom(activity: Activity, type: Int, categoryId: Int, topicId: Int?, topicString: String?) {
            // Opened for a result with request code 100; the type, category and topic extras are
            // read back in initData.
            val intent = Intent(activity, PostMessageActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("categoryId", categoryId)
            intent.putExtra("topicId", topicId)
            intent.putExtra("topicString", topicString)
            activity.startActivityForResult(intent,100)
        }
    }
}
