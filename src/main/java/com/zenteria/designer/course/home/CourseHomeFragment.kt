/*
 * Shows a course home screen: a recycler list of simple courses whose header holds an ad banner,
 * popular courses, name-brand courses, topics, trainings and a live banner. The first resume, a
 * deferred reset, pull-to-refresh and a retry on the handler view all go through initData to the
 * presenter. The presenter answers through the View methods here: initHeader builds the header,
 * setNewInstance and addData fill the list, and the other methods toggle refresh, load-more and
 * the load, error and empty states. The presenter is injected in onAttach, so it exists before any
 * listener set in onViewCreated can call it. needRefresh, isInit and booking hold the state shared
 * between lifecycle callbacks and the booking round trip.
 */
package com.zenteria.designer.course.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.ads.AdsJumpUtils
import com.zenteria.designer.common.ads.AdsModel
import com.zenteria.designer.common.ads.Advertisesbean
import com.zenteria.designer.common.kx.applyVJiaStyle
import com.zenteria.designer.common.recyclerview.ItemDecorationUtils
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.web.CommonWebActivity
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.course.CourseMainActivity
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.CourseModuleHomeBean
import com.zenteria.designer.course.bean.CourseTrainBean
import com.zenteria.designer.course.column.CourseColumnActivity
import com.zenteria.designer.course.detail.ColumnDetailActivity
import com.zenteria.designer.course.detail.CostCourseDetailActivity
import com.zenteria.designer.course.detail.LiveDetailActivity
import com.zenteria.designer.course.live.CourseLiveActivity
import com.zenteria.designer.course.train.CourseTrainActivity
import com.zenteria.designer.course.train.detail.TrainDetailActivity
import com.zenteria.designer.course.user.MyCourseActivity
import com.zenteria.designer.course.viewholder.TrainHolder
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_course_home.*
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Receives train row taps through TrainHolder.OnItemClickListener, presenter callbacks as
 * CourseHomeContact.View, and retry taps from the handler view through HandlerListener.
 */
class CourseHomeFragment : Fragment(), TrainHolder.OnItemClickListener, CourseHomeContact.View, HandlerView.HandlerListener {


    /**
     * Assigned in onAttach; any use before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: CourseHomeContact.Presenter

    /**
     * Built on first access in onViewCreated, and the same instance keeps the header view across
     * every later initHeader call.
     */
    private val mAdapter by lazy {
        // Recommended courses open their detail like the header's course lists.
        CourseSimpleAdapter().apply {
            setOnItemClickListener { _, _, position ->
                startActivity(Intent(context, CostCourseDetailActivity::class.java).putExtra("id", getItem(position).courseId))
            }
        }
    }

    /**
     * Set by reset when the fragment is not resumed, read by onResume, and cleared by initData.
     */
    private var needRefresh = false
    // The live whose booking is under way.
    private var booking: CourseModuleHomeBean.TeachCastCourse? = null
    /**
     * compareAndSet(false, true) succeeds only on the first onResume, so the first load happens
     * exactly once without a flag check elsewhere.
     */
    private val isInit = AtomicBoolean(false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The module receives this fragment as its view, which is how the presenter can call back
        // into the methods below.
        DaggerCourseHomeContact_CourseHomeComponent.builder().courseHomeModule(CourseHomeModule(this)).build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.activity_course_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root by the status bar height so the search bar is not drawn under the status
        // bar.
        view.setPadding(0, BaseApplication.getStatusBarHeight(), 0, 0)

        // Any handler view callback lands in onHandler, which reloads.
        v_handler.setHandlerListener(this)

        tv_search.setOnClickListener {
            // Opens the search route through ARouter with the int extra "from" set to 1.
            ARouter.getInstance().build("/search/common").withInt("from",1).navigation(context)
        }
        iv_my_course.setOnClickListener {
            toMyCourse()
        }

        // Both gestures start off; enableRefresh and enableLoadMore turn them on once the
        // presenter reports data.
        refresh_layout.setEnableRefresh(false)
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnRefreshListener {
            initData()
        }

        refresh_layout.setOnLoadMoreListener {
            mPresenter.loadMore()
        }

        recycler_view.adapter = mAdapter
        // Spaces the grid by 15dp and 24dp.
        recycler_view.addItemDecoration(ItemDecorationUtils.customGridLayoutDecoration(getDp(15), getDp(24), true))

        // An advert update event re-reads the ad list into the banner, but only once a header
        // exists; the empty error consumer ignores failures on this stream.
        RxBus.getInstance().toObservable(this, AdsModel.AdvertiseUpdateEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mAdapter.headerLayout?.findViewById<Banner<Advertisesbean.DataBean, BannerImageAdapter<Advertisesbean.DataBean>>>(R.id.banner)?.let {
                        initBanner(it)
                    }
                }, {})

    }

    override fun onResume() {
        super.onResume()
        // First resume: isInit is false, the swap succeeds and data loads. A later resume loads
        // only if reset set needRefresh while the fragment was away.
        if (isInit.compareAndSet(false, true) || needRefresh) {
            initData()
        }
    }

    /**
     * Reloads now if the fragment is resumed; otherwise defers the reload to the next onResume.
     */
    fun reset() {
        if (isResumed) {
            initData()
        } else {
            needRefresh = true
        }
    }


    private fun initData() {
        // Cleared before the request, so a reset that comes while the request runs still sets it
        // again.
        needRefresh = false
        mPresenter.initData()
    }


    @LoginNeed
    private fun toMyCourse() {
        startActivity(Intent(context, MyCourseActivity::class.java))
    }

    /**
     * Reuses the attached header or inflates a new one, rebuilds each section with a fresh
     * adapter, and attaches the header only on the first call. Later calls change the attached
     * view in place.
     */
    override fun initHeader(homeBean: CourseModuleHomeBean) {
        val headerLayout = if (mAdapter.hasHeaderLayout()) {
            mAdapter.headerLayout!!
        } else {
            LayoutInflater.from(context).inflate(R.layout.layout_header_course_home, null)
        }

        initBanner(headerLayout.findViewById<Banner<Advertisesbean.DataBean, BannerImageAdapter<Advertisesbean.DataBean>>>(R.id.banner))

        headerLayout.findViewById<TextView>(R.id.tv_all_course).setOnClickListener {
            startActivity(Intent(context, CourseMainActivity::class.java))
        }
        headerLayout.findViewById<TextView>(R.id.tv_cargo_live).setOnClickListener {
            startActivity(Intent(context, CourseLiveActivity::class.java))
        }
        headerLayout.findViewById<TextView>(R.id.tv_select_topics).setOnClickListener {
            startActivity(Intent(context, CourseColumnActivity::class.java))
        }
        headerLayout.findViewById<TextView>(R.id.tv_select_topics_more).setOnClickListener {
            startActivity(Intent(context, CourseColumnActivity::class.java))
        }
        headerLayout.findViewById<TextView>(R.id.tv_live_more).setOnClickListener {
            startActivity(Intent(context, CourseLiveActivity::class.java))
        }
        headerLayout.findViewById<TextView>(R.id.tv_train_register).setOnClickListener {
            startActivity(Intent(context, CourseTrainActivity::class.java))
        }
        headerLayout.findViewById<TextView>(R.id.tv_train_more).setOnClickListener {
            startActivity(Intent(context, CourseTrainActivity::class.java))
        }

        headerLayout.findViewById<RecyclerView>(R.id.rv_hot_select).run {
            // The count check keeps repeated initHeader calls from stacking the same spacing on
            // each rebuild.
            if (this.itemDecorationCount == 0) {
                addItemDecoration(ItemDecorationUtils.getLinearItemOffset(getDp(16f), 0f, getDp(24f)))
            }
            adapter = HotSelectCourseAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    val bean = this.getItem(position)
                    val intent = Intent(this@CourseHomeFragment.context, CostCourseDetailActivity::class.java)
                    intent.putExtra("id", bean.courseId)
                    startActivity(intent)
                }
            }.run {
                // The list is handed over inside run, and run returns the adapter itself.
                setNewInstance(homeBean.popularChoiceCourseList)
                this
            }
            (adapter as HotSelectCourseAdapter).notifyDataSetChanged()
            // The list and its title hide together when the list is null or empty.
            visibility = if (homeBean.popularChoiceCourseList.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        headerLayout.findViewById<TextView>(R.id.tv_select_hot).visibility = if (homeBean.popularChoiceCourseList.isNullOrEmpty()) View.GONE else View.VISIBLE

        headerLayout.findViewById<RecyclerView>(R.id.rv_master_course).run {
            if (this.itemDecorationCount == 0) {
                addItemDecoration(ItemDecorationUtils.customGridLayoutDecoration(getDp(16), getDp(24), false))
            }

            adapter = CourseSimpleAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    val bean = this.getItem(position)
                    val intent = Intent(this@CourseHomeFragment.context, CostCourseDetailActivity::class.java)
                    intent.putExtra("id", bean.courseId)
                    startActivity(intent)
                }
            }.run {
                setNewInstance(homeBean.bigNameCourseList)
                this
            }
            (adapter as CourseSimpleAdapter).notifyDataSetChanged()
            visibility = if (homeBean.bigNameCourseList.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        headerLayout.findViewById<TextView>(R.id.tv_master_course).visibility = if (homeBean.bigNameCourseList.isNullOrEmpty()) View.GONE else View.VISIBLE

        headerLayout.findViewById<RecyclerView>(R.id.rc_select_topic).run {
            if (this.itemDecorationCount == 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {})
            }
            adapter = SelectTopicAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    val intent = Intent(this@CourseHomeFragment.context, ColumnDetailActivity::class.java)
                    // The topic's id and courseThemeName go to the column detail as "id" and
                    // "title".
                    val courseThemeId = this.getItem(position).id
                    intent.putExtra("id", courseThemeId)
                    intent.putExtra("title", this.getItem(position).courseThemeName)
                    startActivity(intent)
                }
            }.run {
                setNewInstance(homeBean.popularChoiceCourseThemeList)

                this
            }
            (adapter as SelectTopicAdapter).notifyDataSetChanged()
        }

        headerLayout.findViewById<RecyclerView>(R.id.rv_train).run {
            if (this.itemDecorationCount == 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {})
            }
            // Passing this fragment as the listener is how train row taps reach onItemClick.
            adapter = TrainAdapter(this@CourseHomeFragment).apply {
                setData(homeBean.trainingList)
            }
            (adapter as TrainAdapter).notifyDataSetChanged()
            // A null list counts as size 0, so it hides. With 3 trainings, 3 > 0 and the list
            // shows; rl_train below follows the same rule.
            visibility = if ((homeBean.trainingList?.size
                            ?: 0) <= 0) View.GONE else View.VISIBLE
        }
        headerLayout.findViewById<View>(R.id.rl_train).visibility = if ((homeBean.trainingList?.size
                        ?: 0) <= 0) View.GONE else View.VISIBLE




        // The live banner gets a new adapter on every header build, so booking flags reset to
        // whatever the new data holds.
        initLiveBanner(headerLayout.findViewById(R.id.banner_live), homeBean.teachCastCourseList)

        // Attached last, after every section is filled, and only when the adapter has no header
        // yet.
        if (!mAdapter.hasHeaderLayout()) {
            mAdapter.setHeaderView(headerLayout)
        }

    }


    override fun bookSuccess() {
        // The booked live then reads 已预约 and a second tap says it is booked, as the live list's rows do.
        booking?.isAppointment = 1
        // Rebinding the live banner makes the changed flag show. If booking is null, nothing is
        // marked and only the toast appears.
        mAdapter.headerLayout?.findViewById<Banner<CourseModuleHomeBean.TeachCastCourse, LiveBannerAdapter>>(R.id.banner_live)?.adapter?.notifyDataSetChanged()
        toast("预约成功")
    }

    override fun finishRefresh() {
        refresh_layout?.finishRefresh()
    }

    override fun enableRefresh(enable: Boolean) {
        refresh_layout?.setEnableRefresh(enable)
    }

    override fun finishLoadMore() {
        refresh_layout?.finishLoadMore()
    }

    override fun enableLoadMore(enable: Boolean) {
        refresh_layout?.setEnableLoadMore(enable)
        // addNoMoreDataView gets the same flag as load-more.
        recycler_view?.let {
            it.addNoMoreDataView(enable)
        }
    }

    /**
     * Replaces the whole list for a first page or a reload.
     */
    override fun setNewInstance(result: MutableList<CourseModuleHomeBean.SimpleCourse>?) {
        mAdapter.setNewInstance(result)
    }

    /**
     * Appends a page below what is already shown.
     */
    override fun addData(it: MutableList<CourseModuleHomeBean.SimpleCourse>) {
        mAdapter.addData(it)
    }

    override fun loading(message: String) {
        // The message is ignored; only the handler view changes state.
        v_handler?.load()
    }

    override fun error(message: String) {
        v_handler?.error()
    }

    override fun empty() {
        v_handler?.empty()
    }

    override fun dismiss() {
        v_handler?.none()
    }

    /**
     * Nothing is done with the data here.
     */
    override fun success(data: String) {

    }

    override fun toast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onHandler(state: Int) {
        // The state value is ignored, so every handler callback triggers a full reload.
        initData()
    }

    /**
     * 课程直播
     */
    private fun initLiveBanner(banner: Banner<CourseModuleHomeBean.TeachCastCourse, LiveBannerAdapter>, data: MutableList<CourseModuleHomeBean.TeachCastCourse>?) {
        // A null list becomes an empty one, so the banner still gets an adapter.
        val loactalBean = data ?: mutableListOf()
        // This local mAdapter hides the field of the same name inside this method.
        val mAdapter = LiveBannerAdapter(loactalBean)
        // Chooses the tap action by state. liveState 1 books or reports that the live is already
        // booked. liveState 2 or videoSource 2 opens gotoUrl in the web page. Any other case, for
        // example liveState 3 with videoSource 1, opens the live detail by teachCastId.
        mAdapter.setOnBannerListener({ data, position ->
            val course = data as CourseModuleHomeBean.TeachCastCourse
            if (course.liveState == 1) {
                if (course.isAppointment != 1) {
                    // Not booked yet: offer to book the upcoming live
                    val dialog = MaterialDialog(banner.context)
                    dialog.title(text = "直播预约")
                    dialog.message(text = "该直播将于" + course.beginDateTime + "开始，马上预约，不错过精彩直播！")
                    dialog.negativeButton(text = "稍后再说")
                    dialog.positiveButton(text = "马上预约") {
                        // Booking goes through the presenter. On success it calls bookSuccess,
                        // which marks this live as booked and shows the toast.
                        booking = course
                        mPresenter.book(course.teachCastId)
                    }
                    // Styles the dialog through applyVJiaStyle before it is shown.
                    dialog.applyVJiaStyle()
                    dialog.show()
                } else {
                    toast("该课程已预约")
                }
            } else if (course.liveState == 2 || course.videoSource == 2) {
                val intent = Intent(banner.context, CommonWebActivity::class.java)
                intent.putExtra("url",course.gotoUrl)
                startActivity(intent)
            }else{
                 val intent = Intent(banner.context, LiveDetailActivity::class.java)
                intent.putExtra("id",course.teachCastId)
                startActivity(intent)
            }
    })

        banner.setAdapter(mAdapter)
        // Ties the banner's lifecycle observer to the view lifecycle, not the fragment's.
        banner.addBannerLifecycleObserver(viewLifecycleOwner)
        banner.setIndicator(RectangleIndicator(banner.context))
    }

    private fun initBanner(banner: Banner<Advertisesbean.DataBean, BannerImageAdapter<Advertisesbean.DataBean>>) {
        // Null or empty ads hide the banner. Otherwise it gets a fresh adapter on every call, both
        // from initHeader and from advert update events.
        val list = AdsModel.getAdList("Course_002")
        if (list.isNullOrEmpty()) {
            banner.visibility = View.GONE
        } else {
            banner.visibility = View.VISIBLE
            banner.setAdapter(object : BannerImageAdapter<Advertisesbean.DataBean>(list) {
                override fun onBindView(holder: BannerImageHolder, data: Advertisesbean.DataBean, position: Int, size: Int) {
                    // Each ad's content field is loaded as the image.
                    Glide.with(holder.imageView).load(data.content).into(holder.imageView)
                }
            })
            banner.adapter.setOnBannerListener { data, position ->
                val lbSingleBean: Advertisesbean.DataBean = data as Advertisesbean.DataBean
                // jumpPage 2 goes through AdsJumpUtils; any other value opens jumpUrl in the web
                // page. The click is tracked afterwards with its position in either case.
                if(lbSingleBean.jumpPage == 2){
                    AdsJumpUtils.jump(banner.context, lbSingleBean)
                }else{
                    val intent = Intent(banner.context, CommonWebActivity::class.java)
                    intent.putExtra("url", lbSingleBean.jumpUrl)
                    banner.context.startActivity(intent)
                }
                AdsModel.trackByCommunityCode("Course_002",position)
            }
            banner.addBannerLifecycleObserver(viewLifecycleOwner)
            banner.setIndicator(RectangleIndicator(banner.context))
        }
    }


    override fun onItemClick(position: Int, bean: CourseTrainBean?) {
        val intent = Intent(context, TrainDetailActivity::class.java)
        intent.putExtra("courseNo", bean?.courseNo)
        // The row position is the request code. A null bean sends a null courseNo.
        startActivityForResult(intent, position)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }
}
