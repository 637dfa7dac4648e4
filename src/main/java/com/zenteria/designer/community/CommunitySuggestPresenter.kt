/*
 * Loads home topics through the injected model and keeps the last non-empty list so tab positions
 * can be mapped to topic ids. initData subscribes through RxUtils, then either stores the list and
 * hands it to the view or reports an error message; the subscription goes into the inherited
 * disposable. mModel must be injected through CommunitySuggestComponent before initData runs.
 */
package com.zenteria.designer.community

import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.community.data.HomeTopicBean
import javax.inject.Inject

class CommunitySuggestPresenter(mView: CommunitySuggestContact.View) :
    AbstractPresenter<String, CommunitySuggestContact.View>(mView),
    CommunitySuggestContact.Presenter {

    /**
     * lateinit: reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mModel: CommunitySuggestModel
    var topicList: List<HomeTopicBean?>? = null
    var page = 1

    override fun initData() {
        disposable.add(
            mModel.getCommunityHomeTopics()
                .compose(RxUtils.transformerThread<BaseResponse<List<HomeTopicBean>>>())
                .subscribe({
                    // A 200 response with null or empty data neither updates topicList nor calls
                    // the view, so any earlier list stays in place.
                    if (200 == it.code) {
                        if (!it.data.isNullOrEmpty()) {
                            topicList = it.data
                            mView.onTopicsLoad(it.data!!)
                        }
                    } else {
                        mView.error(it.message)
                    }
                }) {
                    // Stream errors that carry no message are reported as an empty string.
                    mView.error(it.message ?: "")
                }
        )
    }

    override fun getTopic(position: Int): Int {
        // Returns 0 when topics are not loaded yet, or the entry or its id is null; for a list
        // [HomeTopicBean(5, "a")], position 0 gives 5. A position past the end of a loaded list
        // still throws IndexOutOfBoundsException.
        return topicList?.get(position)?.topicId ?: 0
    }

}
