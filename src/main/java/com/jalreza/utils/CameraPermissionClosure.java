/*
 * AspectJ around-closure that, when the permission aspect proceeds, runs the camera-permission
 * body with the saved target, context and join point.
 */
package com.jalreza.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CameraPermissionClosure extends AroundClosure {

    public CameraPermissionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is fixed by reqCameraPermission: the util is at index 0, the context at
        // 1 and the join point at 2.
        JMMPermissionUtil.reqCameraPermissionBody((JMMPermissionUtil)state[0], (Context)state[1], (JoinPoint)state[2]);
        return null;
    }
}
