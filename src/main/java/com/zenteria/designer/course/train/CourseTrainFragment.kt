/*
 * Shows a paged list of training courses for the list type given by the "type" argument. The
 * presenter doubles as the list adapter and loads from the CourseTrainRequest held here, so each
 * load first sets request.pageNum (and sometimes courseName) and then calls presenter.getData.
 * Results come back through the View callbacks, which drive the load-more switch and the
 * HandlerView state. Keywords arrive from the "name" argument and from SearchBean events; isInit
 * decides whether the next onResume reloads, and needTrack lets a search report its keyword and
 * result count once.
 */
package com.zenteria.designer.course.train

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenteria.designer.common.base.SearchBean
import com.zenteria.designer.common.recyclerview.LoadMoreRecyclerView
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.CourseTrainBean
import com.zenteria.designer.course.bean.CourseTrainRequest
import com.zenteria.designer.course.train.detail.TrainDetailActivity
import org.json.JSONObject
import javax.inject.Inject

/**
 * Training-camp list. Argument "type": 1 all trainings (filters set on [request] by the host),
 * 2 search (keyword from "name" and later SearchBean events), 3 my trainings, 4 search in my trainings.
 */
class CourseTrainFragment : Fragment(), CourseTrainContract.View, OnLoadMoreListener, HandlerView.HandlerListener {

    @Inject
    lateinit var presenter: CourseTrainPresenter

    /**
     * Exposed through the contract's View; this fragment only changes pageNum and courseName on it
     * before calling presenter.getData.
     */
    override val request = CourseTrainRequest(null, null, null)

    /**
     * False means the next onResume reloads page 1; a keyword that arrives while the fragment is
     * not resumed sets it back to false.
     */
    private var isInit = false
    /**
     * Set when a new keyword arrives and cleared by the first matching track call.
     */
    private var needTrack = false

    init {
        DaggerCourseTrainContract_Components.builder()
            .courseTrainModule(CourseTrainModule(this))
            .build()
            .inject(this)

        RxBus.getInstance().toObservable(this, SearchBean::class.java).subscribe {
            // The search lists (2 all trainings, 4 my trainings) follow the search box.
            if (arguments?.getInt("type") == 2 || arguments?.getInt("type") == 4) {
                // Repeating the same keyword does not re-arm tracking.
                if (request.courseName != it.keyword) needTrack = true
                request.courseName = it.keyword
                // Example: a keyword typed while this page is hidden only clears isInit, and the
                // load happens on the next onResume.
                if (isResumed) refresh() else isInit = false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_course_train, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("name")?.let {
            request.courseName = it
            needTrack = true
        }
        val recyclerView = view.findViewById<LoadMoreRecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = presenter
        recyclerView.mLoadMoreListener = this
        view.findViewById<HandlerView>(R.id.v_handler).setHandlerListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume, or a resume after a deferred keyword, loads; returning from the
        // detail screen does not reload.
        if (!isInit) {
            isInit = true
            refresh()
        }
    }

    /**
     * Reloads page 1 with the current request (filters, province, keyword).
     */
    fun refresh() {
        request.pageNum = 1
        // Load-more is switched back on because noMore may have switched it off for the previous
        // keyword or filters.
        view?.findViewById<LoadMoreRecyclerView>(R.id.recycler_view)?.mLoadMoreEnable = true
        presenter.getData(arguments?.getInt("type"))
    }

    override fun onLoadMore() {
        // Example: after a refresh pageNum is 1, so the first load-more asks for page 2.
        request.pageNum++
        presenter.getData(arguments?.getInt("type"))
    }

    override fun onItemClick(position: Int, bean: CourseTrainBean?) {
        // The row's position doubles as the request code, so onActivityResult knows which row to
        // replace.
        val intent = Intent(context, TrainDetailActivity::class.java)
        intent.putExtra("courseNo", bean?.courseNo)
        // The detail hands back its latest bean, which replaces this row.
        startActivityForResult(intent, position)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list may have been refreshed while the detail was open, so the row is replaced only
        // if the index is still in range and still holds a CourseTrainBean; e.g. request code 5
        // with 3 rows is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode < presenter.objects.size
            && presenter.objects[requestCode] is CourseTrainBean) {
            presenter.notifyChange(requestCode, data?.getParcelableExtra("bean"))
        }
    }

    override fun track(position: Int) {
        // Searches report their keyword and result count once per new keyword.
        if (needTrack && arguments?.getInt("type") == 2) {
            needTrack = false
            val trackJson = JSONObject()
            trackJson.put("key_word", request.courseName)
            trackJson.put("search_content", "培训")
            trackJson.put("entrance", arguments?.getString("entrance"))
            trackJson.put("result_num", position)
            TrackModel.sTrack("global_search", trackJson)
        }
    }

    override fun noMore() {
        // Stays off until the next refresh.
        view?.findViewById<LoadMoreRecyclerView>(R.id.recycler_view)?.mLoadMoreEnable = false
    }

    override fun loading() {
        view?.findViewById<HandlerView>(R.id.v_handler)?.load()
    }

    override fun dismiss() {
        view?.findViewById<HandlerView>(R.id.v_handler)?.none()
    }

    override fun error() {
        view?.findViewById<HandlerView>(R.id.v_handler)?.error()
    }

    override fun empty() {
        view?.findViewById<HandlerView>(R.id.v_handler)?.empty()
    }

    override fun toast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onHandler(state: Int) {
        // Only the error state retries, by reloading page 1.
        if (state == HandlerView.STATE_ERROR) refresh()
    }
}
