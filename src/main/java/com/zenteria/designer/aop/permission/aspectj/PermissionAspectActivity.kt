/*
 * Transparent activity that requests runtime permissions on behalf of the aspect and reports the
 * outcome through a statically held IPermissionCallback. startActivity stores the callback and
 * launches the activity with the permissions and request code as extras. onCreate reports granted
 * immediately when all permissions are already held. Otherwise it shows PermissionDialog with a
 * title, an explanation, the code and the permissions. onRequestPermissionsResult then picks
 * granted, denied or deniedForever and finishes.
 */
package com.zenteria.designer.aop.permission.aspectj

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.zenteria.designer.aop.permission.interfaces.IPermissionCallback
import com.zenteria.designer.aop.permission.utils.PermissionUtil

/**
 * @desc 申请权限伪Activity
 */
class PermissionAspectActivity : FragmentActivity() {

    companion object {
        /**
         * Static, so the callback survives the hop through the Intent; each startActivity
         * overwrites it, so a newer request replaces a pending one.
         */
        var mCallback: IPermissionCallback? = null

        const val permissionsTag = "permissions"
        const val requestCodeTag = "requestCode"

        fun startActivity(context: Context, permissions: Array<String>, requestCode: Int, callback: IPermissionCallback) {
            mCallback = callback
            val intent = Intent(context, PermissionAspectActivity::class.java)
            intent.run {
                // NEW_TASK is needed when the given Context is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(permissionsTag, permissions)
                putExtra(requestCodeTag, requestCode)
            }
            context.startActivity(intent)
            // overridePendingTransition exists only on Activity; zero resources disable the open
            // animation.
            if (context is Activity) {
                context.overridePendingTransition(0, 0)
            }
        }

        fun getName(permission: String): String {
            return when (permission) {
                Manifest.permission.ACCESS_FINE_LOCATION -> {
                    "位置"
                }
                Manifest.permission.CAMERA -> {
                    "相机"
                }
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    "外部存储"
                }
                Manifest.permission.RECORD_AUDIO -> {
                    "麦克风"
                }
                else -> ""
            }
        }

        fun getContent(permission: String): String {
            return when (permission) {
                Manifest.permission.ACCESS_FINE_LOCATION -> {
                    "用于为您推荐附件楼盘户型、小区"
                }
                Manifest.permission.CAMERA -> {
                    "用于支持您拍照上传至APP，以实现创建/编辑方案、发布帖子、修改头像等"
                }
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    "用于支持您从相册选择图片上传至APP，以实现创建/编辑方案、发布帖子、修改头像等"
                }
                Manifest.permission.RECORD_AUDIO -> {
                    "用于支持您在咨询功能中发送语音"
                }
                else -> ""
            }
        }

        /**
         * Joins display names with 、, e.g. [CAMERA, RECORD_AUDIO] gives 相机、麦克风; an unlisted
         * permission contributes an empty name but keeps its separator.
         */
        fun getName(permission: Array<String>): String {
            val sb = java.lang.StringBuilder()
            permission.forEachIndexed { index, s ->
                if (index > 0) {
                    sb.append("、")
                }
                sb.append(getName(s))
            }
            return sb.toString()
        }

        /**
         * Joins the explanations in the same order, separated by a blank line.
         */
        fun getContent(permission: Array<String>): String {
            val sb = java.lang.StringBuilder()
            permission.forEachIndexed { index, s ->
                if (index > 0) {
                    sb.append("\n\n")
                }
                sb.append(getContent(s))
            }
            return sb.toString()
        }
    }

    private val permissionDialog = PermissionDialog()

    /**
     * The callback current when this instance was constructed, kept so onDestroy can tell whether
     * a later request replaced it.
     */
    private val ownCallback = mCallback

    /**
     * The arguments bundle is created up front so onCreate can fill it through the safe calls.
     */
    init {
        permissionDialog.arguments = Bundle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permissions = intent.getStringArrayExtra(permissionsTag)
        val requestCode = intent.getIntExtra(requestCodeTag, 0)
        // Skipped when the activity is recreated, so the dialog is not shown twice and the
        // callback is not fired twice.
        if (permissions != null && savedInstanceState == null) {
            if (PermissionUtil.hasSelfPermissions(this, permissions)) {
                mCallback?.granted(requestCode)
                finish()
                overridePendingTransition(0, 0)
            } else {
                permissionDialog.arguments?.putString("title", "示例应用想申请获得您的${getName(permissions)}权限")
                permissionDialog.arguments?.putString("content", getContent(permissions))
                permissionDialog.arguments?.putInt("code", requestCode)
                permissionDialog.arguments?.putStringArray("permissions", permissions)
                permissionDialog.show(supportFragmentManager, "permission")
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty or fully granted result counts as a grant. If a rationale may still be shown,
        // the refusal is an ordinary denial; otherwise it is treated as permanent.
        if (PermissionUtil.verifyPermissions(grantResults)) {
            mCallback?.granted(requestCode)
        } else if (PermissionUtil.shouldShowRequestPermissionRationale(this, permissions)) {
            mCallback?.denied(requestCode)
        } else {
            mCallback?.deniedForever(requestCode)
        }
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared callback only if it is still this instance's own one, so a newer
        // request's callback is kept.
        if (mCallback === ownCallback) {
            mCallback = null
        }
    }
}
