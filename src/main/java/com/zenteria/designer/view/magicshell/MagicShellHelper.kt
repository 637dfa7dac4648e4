/*
 * Runs a jigsaw captcha on top of an Activity. `generate` asks `MagicShellModel` for a puzzle. If
 * the server asks for no captcha, the ticket goes straight to the stored callback; otherwise one
 * `MaterialDialog` is built or refreshed with the puzzle. The dialog's answer lambda encrypts the
 * piece's x position with the current puzzle's secret and passes it to `shellCheck`. A rejected
 * check fetches a new puzzle, while a passed check hands the ticket to the callback after a
 * one-second delay. Requests and the delay timer share one `CompositeDisposable`, which
 * `onDestroy` disposes along with dropping the activity and callback and closing the dialogs.
 */
package com.zenteria.designer.view.magicshell

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.zenteria.designer.R
import com.zenteria.designer.common.utils.PasswordHelper
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.ToastUtil
import com.zenteria.designer.common.widget.LoadingDialog
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * With a null activity no loading dialog is built and `generate` sends no request.
 */
class MagicShellHelper(var owner: LifecycleOwner, var activity: Activity?) :
    ShellLifecycleObserver {
    /**
     * Created only when an activity exists at construction, which is why `onDestroy` checks
     * `isInitialized` first.
     */
    private lateinit var progressDialog: LoadingDialog
    private var disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Called with an empty string when generation fails or errors, and when the dialog's cancel
     * lambda runs.
     */
    var cancelCallback: ((String) -> Unit)? = null

    lateinit var mShellModel: MagicShellModel

    /**
     * Always the most recently shown puzzle; its secret and token are read when an answer is
     * submitted.
     */
    private var shellDetail: ShellResponse.Result.ShellDetail? = null

    /**
     * Kept for refresh requests, which send empty strings if nothing was stored yet.
     */
    private var bizType: String? = null
    private var bizId: String? = null

    /**
     * One dialog is reused across refreshes and is created only on the first puzzle.
     */
    private var dialog: MaterialDialog? = null

    /**
     * Receives the ticket once the captcha is passed or skipped.
     */
    private var callback: ((String) -> Unit)? = null

    init {
        mShellModel = MagicShellModel()
        owner.lifecycle.addObserver(this)

        this.activity = activity
        activity?.let {
            progressDialog = LoadingDialog(it)
            progressDialog.setMessage(it.getString(R.string.common_loading))
            progressDialog.setCancelable(false)
        }
    }


    /**
     * 生成验证码
     *
     */
    fun generate(
        bizType: String,
        bizId: String,
        hintMessage: String = "请控制拼图块对齐缺口",
        callback: ((String) -> Unit)?
    ) {
        // Only a call with a non-null callback stores the callback and biz values. Refresh calls
        // pass null, so after `generate("APP_Login", "7", cb)` a later `generate(..., null)` still
        // reports to `cb` with the same biz values.
        callback?.let {
            this.callback = it
            this.bizType = bizType
            this.bizId = bizId
        }
        activity?.apply {
            loading(getString(R.string.common_loading))
            disposable.add(
                mShellModel.shellGenerate(ShellRequest(bizType, bizId))
                    .subscribe({ t ->
                        dismiss()
                        // Both 200 and 0 count as success; any other code cancels and shows the
                        // server message.
                        if (t.code != 200 && t.code != 0) {
                            cancelCallback?.invoke("")
                            toast(t.msg ?: "校验失败")
                        } else {
                            // When data is null, neither callback fires.
                            t.data?.let {
                                // Only an explicit true shows the puzzle; false or null passes the
                                // ticket, or an empty string, straight to the callback.
                                if (it.showCaptcha == true) {
                                    shellDetail = it.jigsaw
                                    showGenerateDialog(it.jigsaw, hintMessage)
                                } else {
                                    this@MagicShellHelper.callback?.invoke(it.ticket ?: "")
                                }
                            }
                        }
                    }, { e ->
                        dismiss()
                        // A network error also counts as cancellation for the caller.
                        cancelCallback?.invoke("")
                        toast("网络异常，请稍后再试！！")
                    })
            )
        }
    }

    /**
     * 展示验证码对话框
     *
     */
    private fun showGenerateDialog(jigsaw: ShellResponse.Result.ShellDetail?, hintmessage: String) {
        activity?.let { context ->
            jigsaw?.let { shell ->
                if (dialog == null) {
                    dialog = MaterialDialog(context, ShellBehavior()).apply {
                        generateShell(shell, hintmessage, {
                            generate(
                                bizType ?: "",
                                bizId ?: "",
                                "已为您刷新拼图",
                                null
                            )
                        }, { point ->
                            // An answer the puzzle's secret cannot encrypt is not sent; a new
                            // puzzle is fetched instead.
                            val encrypted = try {
                                // Reads the field rather than the `shell` captured when the dialog
                                // was built, so an answer given after a refresh uses the new
                                // puzzle's secret.
                                encryptedJigsawLocInfo(point, shellDetail?.secret ?: "")
                            } catch (e: RuntimeException) {
                                null
                            }
                            if (encrypted == null) {
                                generateError()
                                generate(bizType ?: "", bizId ?: "", "已为您刷新拼图", null)
                            } else {
                                // The token comes from the same current puzzle as the secret, so
                                // the server can match the answer to it.
                                shellCheck(CheckRequest(CheckRequest.CheckDetail(shellDetail?.token, encrypted)))
                            }
                        }, {
                            cancelCallback?.invoke("")
                        })
                        show()
                    }
                } else if (dialog?.isShowing == true) {
                    dialog?.apply {
                        generateUpdate(shell, hintmessage)
                    }
                } else {
                    dialog?.apply {
                        generateUpdate(
                            shell,
                            "请控制拼图块对齐缺口"
                        )
                    }
                    dialog?.show()
                }
            }
        }
    }

    /**
     * 拼图校验
     *
     */
    private fun shellCheck(checkRequest: CheckRequest) {
        loading(activity?.getString(R.string.common_loading) ?: "")
        disposable.add(
            mShellModel.shellCheck(checkRequest)
                .subscribe({ t ->
                    dismiss()
                    // On rejection the dialog shows its error state and a new puzzle is requested
                    // with a null callback, so the stored callback and biz values stay.
                    if (t.code != 200 && t.code != 0) {
                        dialog?.apply {
                            generateError()
                        }
                        generate(
                            bizType ?: "",
                            bizId ?: "",
                            "您没有答对哦，已经为您更换验证拼图",
                            null
                        )
                        toast(t.msg ?: "验证失败")
                    } else {
                        generateSuccess(t.data?.ticket ?: "")
                    }
                }, { e ->
                    dismiss()
                    // Unlike a rejection, a network failure does not fetch a new puzzle.
                    dialog?.apply {
                        generateError()
                    }
                    toast("网络异常，请刷新验证码重试！！")
                })
        )
    }

    /**
     * 验证成功
     *
     * @param ticket
     */
    private fun generateSuccess(ticket: String) {
        // The success state is drawn only on a visible dialog, but the timer below runs either
        // way, so the ticket is still delivered.
        if (dialog?.isShowing == true) {
            dialog?.apply {
                this.generateSuccess()
            }
        }
        // The timer sits in the shared disposable, so disposing it in `onDestroy` before the
        // second ends cancels both the dismiss and the delivery.
        disposable.add(
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                .compose(RxUtils.transformerThread())
                .subscribe {
                    dialog?.dismiss()
                    callback?.invoke(ticket)
                }
        )
    }

    fun toast(message: String) {
        ToastUtil.showShort(message)
    }

    fun loading(message: String) {
    }

    fun dismiss() {
    }

    /**
     * Aes 加密
     *
     * @param pointX
     * @param secret
     * @return
     */
    fun encryptedJigsawLocInfo(pointX: Int, secret: String): String {
        // The plaintext is a JSON object with the x offset; for example, 120 gives `{"x":120}`.
        // The caller catches any `RuntimeException` from here and fetches a new puzzle instead.
        val result =
            PasswordHelper.aesEncrypt("{\"x\":${pointX}}", secret)
        return result
    }

    /**
     * Disposing stops pending requests and the success timer. Under RxJava's composite rules,
     * anything added afterwards is disposed at once.
     */
    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        this.activity = null
        callback = null
        if (::progressDialog.isInitialized) progressDialog.dismiss()
        disposable.dispose()
        dialog?.apply {
            if (isShowing) dismiss()
        }
    }

    companion object {
        val APP_LOIN = "APP_Login"
        val APP_SendVerificationCode = "APP_SendVerificationCode"
    }
}
