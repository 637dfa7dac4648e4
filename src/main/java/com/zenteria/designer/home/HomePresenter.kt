/*
 * Runs the home screen's logic. It holds the eight tab fragments for the pager and fires
 * independent network requests whose results go back through HomeContract.View. Requests run off
 * the main thread and report on it. Only the scan check shows a loading dialog and reports
 * failures. The other calls act only on a code-200 reply and ignore errors. The homepage id is
 * kept as mutable state for callers to read later.
 */
package com.zenteria.designer.home

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.dagger.module.NetModule
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.widget.LoadingDialog
import com.zenteria.designer.data.HomeAdData
import com.zenteria.designer.data.HomePageInfoBean
import com.zenteria.designer.data.ListModuleBean
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.MySignInfoBean
import com.zenteria.designer.data.request.ScanVerifyRequest
import com.zenteria.designer.solution.home.SolutionFragment
import com.zenteria.designer.solution.main.SolutionMainFragment2
import com.zenteria.designer.solution.picture.PictureFragment

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class HomePresenter(private val mView: HomeContract.View) : HomeContract.Presenter {
    /**
     * init fills keys 0 to 7, one per PagerAdapter tab title, in the same order.
     */
    private val fragmentSparseArray: SparseArray<Fragment> = SparseArray(9)

    private val mModel = BaseModel()

    /**
     * Lazy, so the host context is not needed when the presenter is built. The dialog is created
     * on the first verifyScanInfo and reused after that.
     */
    private val progressDialog by lazy {
        LoadingDialog(mView.getHostActivity()).apply {
            setMessage("加载中...")
            setCancelable(false)
        }
    }

    /**
     * All fragments are created once per presenter, whether or not a tab is ever shown. Each
     * SolutionMainFragment2 gets its own roomType argument.
     */
    init {
        fragmentSparseArray.put(0, SolutionFragment())
        fragmentSparseArray.put(1, PictureFragment())
        fragmentSparseArray.put(2, SolutionMainFragment2().apply {
            arguments = Bundle().apply {
                putString("roomType", "10742")
            }
        })
        fragmentSparseArray.put(3, SolutionMainFragment2().apply {
            arguments = Bundle().apply {
                putString("roomType", "7081")
            }
        })
        fragmentSparseArray.put(4, SolutionMainFragment2().apply {
            arguments = Bundle().apply {
                putString("roomType", "847820")
            }
        })
        fragmentSparseArray.put(5, SolutionMainFragment2().apply {
            arguments = Bundle().apply {
                putString("roomType", "15084")
            }
        })
        fragmentSparseArray.put(6, SolutionMainFragment2().apply {
            arguments = Bundle().apply {
                putString("roomType", "15823")
            }
        })
        fragmentSparseArray.put(7, SolutionMainFragment2().apply {
            arguments = Bundle().apply {
                putString("roomType", "131200")
            }
        })
    }

    /**
     * Each call makes a new adapter, but it shares the same fragment instances held here.
     */
    fun getAdapter() = PagerAdapter(mView.childFragmentManager(), fragmentSparseArray)

    @LoginNeed
    fun verifyScanInfo(context: Context, request: ScanVerifyRequest) {
        progressDialog.show()
        // newBuilder keeps the shared Retrofit setup but changes the base URL for this one
        // request, so the shared instance keeps its own base URL.
        mModel.retrofit.newBuilder()
            // QR codes from the new SSO page are verified against the new scan-login host
            .baseUrl(
                if (request.qrUrl.contains("https://sso-portal.example/sso-plus-ui/linkedme/index.html"))
                    NetModule.scan_login_new
                else
                    NetModule.scan_login
            )
            .build()
            .create(MineService::class.java)
            .verifyScanInfo(request)
            .compose(RxUtils.transformerThread())
            .subscribe({
                // Both callbacks dismiss the dialog first, so it closes on success, on a business
                // failure and on a network error alike.
                progressDialog.dismiss()
                // The success flag decides the outcome. On failure the server's message is toasted
                // and the view gets no callback.
                if (it.success) {
                    mView.verifyScanSuccess(it, request.qrUrl)
                } else {
                    Toast.makeText(mView.getHostActivity(), it.message, Toast.LENGTH_SHORT).show()
                }
            }, { e ->
                progressDialog.dismiss()
                Toast.makeText(mView.getHostActivity(), e.message, Toast.LENGTH_SHORT).show()
            })
    }

    /**
     * Failures and non-200 codes do not reach the view. Only onNext forwards data.
     */
    fun getAdDataReport() {
        mModel.retrofit
            .create(HomeContract.Service::class.java)
            .getAdDataReport()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<HomeAdData>> {

                override fun onNext(t: BaseResponse<HomeAdData>) {
                    // data may be null, and the View method accepts that.
                    mView.receiveAdData(t.data)
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {

                }

                override fun onSubscribe(d: Disposable) {

                }

            })
    }

    /**
     * Two requests start with no ordering between them. homepageId may be set before or after the
     * sign state arrives, or not at all.
     */
    fun getSignState() {
        getHomepageInfo()
        mModel.retrofit
            .create(MineService::class.java)
            .getMySignInfo()
            .compose(RxUtils.transformerThread())
            .subscribe(object : Observer<BaseResponse<MySignInfoBean>> {

                override fun onNext(t: BaseResponse<MySignInfoBean>) {
                    if (t.code == 200) {
                        // Only a todaySignStatus of 1 counts as signed. Any other value passes
                        // false.
                        mView.initSignState(t.data.todaySignStatus == 1)
                    }
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {

                }

                override fun onSubscribe(d: Disposable) {

                }

            })
    }

    fun getBadgeInfo() {
        mModel.retrofit
            .create(MineService::class.java)
            .listModules(Any())
            .compose(RxUtils.transformerThread())
            .subscribe(object : Observer<BaseResponse<MutableList<ListModuleBean>>> {

                // On a non-200 code the badges are left as they were, and errors are dropped.
                override fun onNext(t: BaseResponse<MutableList<ListModuleBean>>) {
                    if (t.code == 200) {
                        mView.initBadge(t.data)
                    }
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {

                }

                override fun onSubscribe(d: Disposable) {

                }

            })
    }

    fun getHomepageInfo() {
        mModel.retrofit
            .create(MineService::class.java)
            .getHomepageInfo()
            .compose(RxUtils.transformerThread())
            .subscribe(object : Observer<BaseResponse<HomePageInfoBean>> {

                override fun onNext(t: BaseResponse<HomePageInfoBean>) {
                    if (t.code == 200) {
                        // Written from a background request's callback. A reader sees null until
                        // the first successful reply.
                        homepageId = t.data.homepageId
                    }
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {

                }

                override fun onSubscribe(d: Disposable) {

                }

            })
    }

    var homepageId: String? = null
}
