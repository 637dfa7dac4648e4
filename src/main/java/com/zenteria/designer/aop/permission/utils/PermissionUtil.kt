/*
 * Static helpers for runtime permissions: checking current grants, reading grant results and
 * asking whether a rationale should be shown. A further helper uses reflection to call every
 * method of an object that carries a given annotation, passing a request code.
 */
package com.zenteria.designer.aop.permission.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import java.lang.reflect.InvocationTargetException

class PermissionUtil {

    companion object {

        fun hasSelfPermissions(context: Context, permissions: Array<String>): Boolean {
            // Starts true, so an empty array counts as granted, and && skips the remaining checks
            // once one permission is missing.
            var hasSelfPermissions = true
            permissions.forEach {
                hasSelfPermissions =
                    hasSelfPermissions && (ContextCompat.checkSelfPermission(
                        context,
                        it
                    )
                            == PackageManager.PERMISSION_GRANTED)
            }
            return hasSelfPermissions
        }

        fun verifyPermissions(grantResults: IntArray): Boolean {
            // An empty result array counts as not granted.
            if (grantResults.isEmpty()) return false
            grantResults.forEach {
                if (it != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }

        fun shouldShowRequestPermissionRationale(activity: Activity?, permissions: Array<out String?>): Boolean {
            permissions.forEach {
                // activity and each entry must be non-null, since !! throws otherwise. Returns
                // true at the first permission that needs a rationale, and false for an empty
                // array.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity!!, it!!)) {
                    return true
                }
            }
            return false
        }

        fun invokeAnnotation(obj: Any, annotationClass: Class<out Annotation>?, requestCode: Int) {
            // declaredMethods covers only methods declared on the object's own runtime class, not
            // inherited ones.
            val methods = obj.javaClass.declaredMethods
            if (methods.isNullOrEmpty()) {
                return
            }
            methods.forEach {
                if (it.isAnnotationPresent(annotationClass)) {
                    val paramTypes = it.parameterTypes
                    // Each annotated method must take exactly one parameter, the request code;
                    // otherwise the whole scan stops with a RuntimeException.
                    if (paramTypes.size != 1) {
                        throw RuntimeException("method should has only one parameter")
                    }
                    // Lets private annotated methods be called. Every matching method is invoked
                    // with requestCode, and failures inside invoke are only printed.
                    it.isAccessible = true
                    try {
                        it.invoke(obj, requestCode)
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    } catch (e: InvocationTargetException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
