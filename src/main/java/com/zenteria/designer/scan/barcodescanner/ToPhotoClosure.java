/*
 * Holds the activity and join point for the permission aspect. When run, it opens the image picker
 * through CaptureActivity and returns null.
 */
package com.zenteria.designer.scan.barcodescanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class ToPhotoClosure extends AroundClosure {
    public ToPhotoClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CaptureActivity.launchPhotoPicker_aroundBody0(
         (CaptureActivity)state[0], 
         (JoinPoint)state[1]);
        return null;
    }
}
