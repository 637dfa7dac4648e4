/*
 * Replaces the body of each method annotated with PermissionNeed with a permission request. It
 * finds an Android Context from the join point and opens PermissionAspectActivity with the
 * annotation's permissions and request code. The callback passed there decides what happens next.
 * On grant the original method runs through proceed. On denial, PermissionUtil invokes the target
 * object's PermissionDenied or PermissionDeniedForever methods with the request code.
 */
package com.zenteria.designer.aop.permission.aspectj

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment
import com.zenteria.designer.aop.permission.annotation.PermissionDenied
import com.zenteria.designer.aop.permission.annotation.PermissionDeniedForever
import com.zenteria.designer.aop.permission.annotation.PermissionNeed
import com.zenteria.designer.aop.permission.interfaces.IPermissionCallback
import com.zenteria.designer.aop.permission.utils.PermissionUtil
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut

@Aspect
class PermissionAspect {

    companion object {
        /**
         * Matches execution of any method carrying PermissionNeed and binds that annotation to the
         * advice parameter named permissionNeed.
         */
        const val pointcutExpression = "execution(@com.zenteria.designer.aop.permission.annotation.PermissionNeed * *(..)) && @annotation(permissionNeed)"

        /**
         * Single eager instance; aspectOf and hasAspect expose it in the shape AspectJ's woven
         * code expects.
         */
        private val instance = PermissionAspect()

        /**
         * The one instance the woven callers (CaptureActivity, JMMPermissionUtil) hand their join
         * points to, as AspectJ's per-singleton aspects do.
         */
        @JvmStatic
        fun aspectOf(): PermissionAspect = instance

        @JvmStatic
        fun hasAspect() = true
    }


    @Pointcut(pointcutExpression, argNames = "permissionNeed")
    fun requestPermission(permissionNeed: PermissionNeed) {

    }

    /**
     * Around advice that returns at once without calling proceed, so the method runs later from
     * granted, if at all, and its return value is lost.
     */
    @Around("requestPermission(permissionNeed)")
    fun doPermission(joinPoint: ProceedingJoinPoint, permissionNeed: PermissionNeed) {
        val context = getContext(joinPoint)
        // When no Context is found, the intercepted method is skipped and no callback fires.
        if (context != null) {
            PermissionAspectActivity.startActivity(context, permissionNeed.permissions, permissionNeed.requestCode, object : IPermissionCallback {

                override fun granted(requestCode: Int) {
                    // Runs the original method with its original arguments, after the activity has
                    // reported the grant.
                    joinPoint.proceed()
                }

                override fun denied(requestCode: Int) {
                    // joinPoint.this is the annotated method's owner, so denial handlers must live
                    // on the same object.
                    PermissionUtil.invokeAnnotation(joinPoint.`this`, PermissionDenied::class.java, requestCode)
                }

                override fun deniedForever(requestCode: Int) {
                    PermissionUtil.invokeAnnotation(joinPoint.`this`, PermissionDeniedForever::class.java, requestCode)
                }
            })
        }
    }

    /**
     * Checks the executing object first (a Context, a Fragment's required context, a Dialog's
     * context) and then the first argument; otherwise it returns null.
     */
    private fun getContext(joinPoint: ProceedingJoinPoint): Context? {
        val o = joinPoint.`this`
        if (o is Context) {
            return o
        }
        if (o is Fragment) {
            return o.requireContext()
        }
        if (o is Dialog) {
            return o.context
        }
        val args = joinPoint.args
        return if (args.isNotEmpty() && args[0] is Context) {
            args[0] as Context
        } else null
    }
}
