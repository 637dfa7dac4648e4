/*
 * Intercepts every method annotated with LoginNeed and runs it only when LoginConfig reports a
 * logged-in user. Otherwise the method body is skipped: a Context is taken from the intercepted
 * object or its first argument, its class name is passed to BaseApplication.setPageTitle, and
 * LoginActivity is started. The skipped call is not replayed after login.
 */
package com.zenteria.designer.login.token

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.jalnelia.sdk.login.activity.LoginActivity
import com.jalnelia.sdk.login.common.LoginConfig
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.BaseApplication

import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut

/**
 * 切面类 -使用AoP实现登录
 */
@Aspect
class LoginAspect {

    companion object {
        /**
         * Matches execution of any LoginNeed-annotated method, whatever its return type and
         * arguments, and binds the annotation instance to the name loginNeed used below.
         */
        const val pointcutExpression =
            "execution(@com.zenteria.designer.aop.permission.annotation.LoginNeed * *(..)) && @annotation(loginNeed)"
    }

    /**
     * Empty on purpose: it only names the pointcut for the Around advice.
     */
    @Pointcut(value = pointcutExpression, argNames = "loginNeed")
    fun requestLogin(loginNeed: LoginNeed) {
    }

    @Around("requestLogin(loginNeed)")
    fun doLogin(joinPoint: ProceedingJoinPoint, loginNeed: LoginNeed) {
        //安全校验
        if (!LoginConfig.isLogin()) {//未登录
            val context = getContext(joinPoint)
            // With no Context found, nothing is started and the call is dropped without notice.
            if (context != null) {
                BaseApplication.setPageTitle(context.javaClass.canonicalName)

                val intent = Intent(context, LoginActivity::class.java)

                // A Service or application Context has no task of its own, so Android needs
                // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
                if (context !is Activity) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            }
        } else {//已登录
            joinPoint.proceed()
        }
    }

    private fun getContext(joinPoint: ProceedingJoinPoint): Context? {
        val thisObject = joinPoint.getThis()
        // Checks run in order. A Fragment's requireContext throws IllegalStateException when the
        // fragment is detached. Only the first argument is inspected, so a Context passed second
        // yields null.
        return when {
            thisObject is Context ->//Activity/Service
                thisObject
            thisObject is Fragment -> thisObject.requireContext()
            thisObject is Dialog -> thisObject.context
            joinPoint.args.isNotEmpty() && joinPoint.args[0] is Context -> //方法参数 Context
                joinPoint.args[0] as? Context
            else ->
                null
        }
    }
}
