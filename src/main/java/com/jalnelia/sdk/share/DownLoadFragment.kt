/*
 * Bottom sheet that downloads a video URL to external storage, shows progress, then hands the file
 * to a share platform. download() packs the URL and platform into arguments, and onCreate reads
 * them back. onViewCreated starts the download if write-storage permission is already granted;
 * otherwise it shows a PermissionDialog. onRequestPermissionsResult then either starts the
 * download or closes the sheet and its activity. mTask holds the current task so that cancel and
 * onDestroy can stop it, and listener callbacks clear it when the download ends.
 */
package com.jalnelia.sdk.share

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.jalnelia.sdk.login.R

class DownLoadFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * These argument keys must match the ones read in onCreate, and a null URL makes
         * downLoadFile do nothing.
         */
        fun download(activity: FragmentActivity, platform: String?, videoUrl: String?) {
            val bundle = Bundle()
            bundle.putString("intent_extra_video_url", videoUrl)
            bundle.putString("intent_extra_platform", platform)
            DownLoadFragment().apply {
                arguments = bundle
                show(activity.supportFragmentManager, "download")
            }
        }
    }

    private var videoUrl: String? = null
    private var platform: String? = null

    /**
     * The arguments bundle is created up front so that onViewCreated can fill it before showing
     * the dialog.
     */
    private val permissionDialog: PermissionDialog = PermissionDialog().apply {
        arguments = Bundle()
    }

    private var mTask: BaseDownloadTask? = null

    init {
        // Back press and outside taps do not close the sheet; only the code's own dismiss calls
        // do.
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.sdk_share_dialog_style)
        videoUrl = arguments?.getString("intent_extra_video_url")
        platform = arguments?.getString("intent_extra_platform")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sdk_login_fragment_download, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancel acts only while mTask reports isRunning; otherwise the tap does nothing.
        view?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
            mTask?.let {
                if (it.isRunning) {
                    mTask?.run {
                        // clear receives the task id and target path, then the task reference and
                        // title are reset before dismissing.
                        FileDownloader.getImpl().clear(id, targetFilePath)
                        mTask = null
                        this@DownLoadFragment.view?.findViewById<TextView>(R.id.tv_title)?.text = ""
                        dismiss()
                    }
                }
            }

        }
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            downLoadFile()
        } else {
            // This fills the prepared arguments with a title, an explanation, code 1 and the
            // single permission for the dialog to use.
            permissionDialog.arguments?.run {
                putString("title", "示例应用想申请获得您的外部存储权限")
                putString("content", "用于支持您从相册选择图片上传至APP，以实现创建/编辑方案、发布帖子、修改头像等")
                putInt("code", 1)
                putStringArray(
                    "permissions",
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                )
            }
            permissionDialog.show(childFragmentManager, "permission")
        }
    }

    override fun onDestroy() {
        // Pausing stops a download still in flight, so a destroyed fragment gets no further
        // progress.
        mTask?.pause()
        mTask = null
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any grant among the results counts; permissions and results are not compared index by
        // index.
        if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults.contains(
                PackageManager.PERMISSION_GRANTED
            )
        ) {
            downLoadFile()
        } else {
            Toast.makeText(context, "你已拒绝分享授权", Toast.LENGTH_SHORT)
                .show()
            dismiss()
            // A denial finishes the host activity, not just the sheet.
            activity?.finish()
        }
    }

    private fun downLoadFile() {
        videoUrl?.let {
            // setup is called before getImpl so that the downloader has a context.
            FileDownloader.setup(requireContext())
            // true marks the path as a directory, so the file name comes from the download.
            mTask = FileDownloader.getImpl().create(it).setPath(
                Environment.getExternalStorageDirectory().absolutePath + "/swj/share",
                true
            ).setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    activity?.runOnUiThread {
                        // Callbacks are posted to the UI thread because they touch views, and
                        // mTask is refreshed from the callback's task.
                        mTask = task
                        view?.findViewById<TextView>(R.id.tv_title)?.text = "正在准备分享..."
                        view?.findViewById<TextView>(R.id.tv_progress)?.text = "0%"
                        view?.findViewById<ProgressBar>(R.id.progress)?.progress = 0
                    }
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    activity?.runOnUiThread {
                        // Float division keeps the fraction: 2,500,000 of 10,000,000 bytes gives
                        // 0.25 × 100 = 25, while integer division would give 0.
                        val progress =
                            (soFarBytes.toFloat() / totalBytes.toFloat() * 100).toInt()
                        view?.findViewById<ProgressBar>(R.id.progress)?.progress = progress
                        view?.findViewById<TextView>(R.id.tv_progress)?.text = "$progress%"
                    }
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    activity?.runOnUiThread {
                        Toast.makeText(context, "视频下载失败", Toast.LENGTH_SHORT).show()
                        // A failure closes the sheet and the host activity, then drops the task.
                        dismiss()
                        activity?.finish()
                        mTask = null
                    }
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                }

                override fun completed(task: BaseDownloadTask) {
                    activity?.runOnUiThread {
                        view?.findViewById<ProgressBar>(R.id.progress)?.progress = 100
                        view?.findViewById<TextView>(R.id.tv_progress)?.text = "100%"
                        dismiss()
                        // dismiss runs first, then the platform looked up by name shares the
                        // downloaded path; if getPlatform returns null, nothing is shared.
                        ShareManager.getPlatform(platform)?.shareVideo(requireActivity(), task.targetFilePath)
                        mTask = null
                    }
                }

                override fun warn(task: BaseDownloadTask?) {

                }

            })
            // Views are also reset right after start, which is the same state that pending sets
            // again later.
            mTask?.start()
            view?.findViewById<TextView>(R.id.tv_title)?.text = "正在准备分享..."
            view?.findViewById<TextView>(R.id.tv_progress)?.text = "0%"
            view?.findViewById<ProgressBar>(R.id.progress)?.progress = 0
        }
    }
}
