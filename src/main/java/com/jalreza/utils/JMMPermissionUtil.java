/*
 * Requests Android runtime permissions for an activity and reports the outcome through a single
 * JMMPermissionResult callback. The Bluetooth, storage and generic request methods check each
 * permission first. When all are granted, they call the callback with true at once; otherwise they
 * ask the system with request code 10. The later answer arrives in onRequestPermissionsResult,
 * which either reports true or opens the app's settings page and reports false. The camera request
 * instead hands a join point and its PermissionNeed annotation to PermissionAspect, which decides
 * whether the body runs; denied carries the annotations for the refusal path.
 */
package com.jalreza.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zenteria.designer.aop.permission.annotation.PermissionDenied;
import com.zenteria.designer.aop.permission.annotation.PermissionDeniedForever;
import com.zenteria.designer.aop.permission.annotation.PermissionNeed;
import com.zenteria.designer.aop.permission.aspectj.PermissionAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class JMMPermissionUtil implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * 0x0a is 10, and every request sent from here uses it, so onRequestPermissionsResult can pick
     * out its own answers.
     */
    private static final int REQ_PERMISSION = 0x0a;// 权限请求标识码
    /**
     * Request code passed to startActivityForResult when the settings page is opened after a
     * refusal.
     */
    public static final int PERMISSION_RESULT = 1;
    /**
     * Used by every check-and-request method and by the settings launch; the callback in the next
     * field may be null, and each call site skips it then.
     */
    private Activity mActivity;
    private JMMPermissionResult mPermissionCallback;

    /**
     * Shared across instances: it is filled by reflection on the first reqCameraPermission call
     * and reused afterwards.
     */
    private static Annotation cachedAnnotation;
    /**
     * Static descriptor of the reqCameraPermission(Context) execution, built once at class load so
     * each call can make its runtime join point from it.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("JMMPermissionUtil.java", JMMPermissionUtil.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "reqCameraPermission", "com.jalreza.utils.JMMPermissionUtil", "android.content.Context", "context", "", "void"), 37);
    }

    public JMMPermissionUtil(Activity activity, JMMPermissionResult permissionCallback) {
        mActivity = activity;
        mPermissionCallback = permissionCallback;

    }

    /**
     * 结果回调
     */
    public interface JMMPermissionResult {
        //授权是否通过
        void onPermissionResult(boolean granted);
    }

    // 权限被拒绝或禁止询问
    @PermissionDenied
    @PermissionDeniedForever
    public void denied(int requestCode) {
        // The request code is ignored; the same message is shown for a plain denial and for a
        // permanent one.
        ToastUtil.showMessage("权限不够，请在设置中打开权限！");
    }

    /**
     * Asks for camera and storage write through the aspect. The body only reports true, so the
     * callback fires only if PermissionAspect.doPermission proceeds through the join point.
     */
    @PermissionNeed(requestCode = REQ_PERMISSION,
            permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void reqCameraPermission(Context context) {
        try {
            // Runtime join point for this call: both target and this are this object, and the only
            // argument is the context.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, context);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] state = new Object[]{this, context, point};
            ProceedingJoinPoint proceedingPoint = (new CameraPermissionClosure(state)).linkClosureAndJoinPoint(69648);
            // The reflective lookup runs only while the static cache is still null.
            Annotation annotation = cachedAnnotation;
            if(annotation == null) {
                annotation = JMMPermissionUtil.class.getDeclaredMethod("reqCameraPermission", new Class[]{Context.class}).getAnnotation(PermissionNeed.class);
                cachedAnnotation = annotation;
            }

            // Proceeding through this join point runs CameraPermissionClosure.run, which calls
            // reqCameraPermissionBody.
            aspect.doPermission(proceedingPoint, (PermissionNeed)annotation);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves the method unwrapped through sneakyRethrow.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Runs only when the aspect proceeds; context and point are not read, and the method only
     * reports success.
     */
    static final void reqCameraPermissionBody(JMMPermissionUtil util, Context context, JoinPoint point) {
        if(util.mPermissionCallback != null) {
            util.mPermissionCallback.onPermissionResult(true);
        }

    }

    /**
     * 申请蓝牙相关权限
     */
    public void reqBluetoothPermission() {
        // A RuntimeException from any check or from the request is caught and only shown as a
        // toast, with no callback.
        try {
            // 依次检查各个权限是否已授权 除了读写文件
            int permissionBluetooth = ContextCompat.checkSelfPermission(mActivity,
                    Manifest.permission.BLUETOOTH);
            int permissionBluetoothAdmin = ContextCompat.checkSelfPermission(mActivity,
                    Manifest.permission.BLUETOOTH_ADMIN);
            int permissionCoarse = ContextCompat.checkSelfPermission(mActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            int permissionFina = ContextCompat.checkSelfPermission(mActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION);

            // 均已授权
            if (permissionBluetooth == PackageManager.PERMISSION_GRANTED &&
                    permissionBluetoothAdmin == PackageManager.PERMISSION_GRANTED &&
                    permissionCoarse == PackageManager.PERMISSION_GRANTED &&
                    permissionFina == PackageManager.PERMISSION_GRANTED) {
                // The callback fires synchronously, before the method returns.
                if (mPermissionCallback != null)
                    mPermissionCallback.onPermissionResult(true);

                return;
            }

            // 未授权
            String[] needPermission = new String[]{Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};
            // No callback yet: the answer for these four permissions comes through
            // onRequestPermissionsResult with code 10.
            ActivityCompat.requestPermissions(mActivity, needPermission, REQ_PERMISSION);
            return;
        } catch (RuntimeException e) {
            ToastUtil.showMessage("权限不够，请在设置中打开权限！");
        }
    }

    /**
     * 申请读写外部存储及定位权限
     */
    public boolean reqExternalStoragePermission() {
        // Returns true only when coarse location, fine location and storage write are all granted,
        // after calling the callback with true. False means a request was sent, or a
        // RuntimeException was caught and toasted.
        try {
            // From API 23 the check goes through ActivityCompat; below that, the same three
            // permissions are checked through ContextCompat with the same outcome rules.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 均已授权
                if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    if (mPermissionCallback != null)
                        mPermissionCallback.onPermissionResult(true);
                    return true;
                }

                // 未授权
                ActivityCompat.requestPermissions(mActivity, new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQ_PERMISSION);
                // The request is still pending, so false here does not mean refused.
                return false;
            }

            // 依次检查各个权限是否已授权
            int permissionCoarse = ContextCompat.checkSelfPermission(mActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            int permissionFina = ContextCompat.checkSelfPermission(mActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION);
            int permissionExternalWrite = ContextCompat.checkSelfPermission(mActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // 均已授权
            if (permissionCoarse == PackageManager.PERMISSION_GRANTED
                    && permissionFina == PackageManager.PERMISSION_GRANTED
                    && permissionExternalWrite == PackageManager.PERMISSION_GRANTED) {
                if (mPermissionCallback != null)
                    mPermissionCallback.onPermissionResult(true);
                return true;
            }

            // 未授权
            ActivityCompat.requestPermissions(mActivity, new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQ_PERMISSION);
        } catch (RuntimeException e) {
            ToastUtil.showMessage("权限不够，请在设置中打开权限！");
        }

        return false;
    }

    /**
     * 判断是否有读写文件权限
     */
    public static boolean checkExternalStoragePermission(Context context) {
        // True needs coarse location, fine location and storage write all granted; any denial or
        // RuntimeException gives false. Being static, it never touches the callback.
        try {
            // 依次检查各个权限是否已授权
            int permissionCoarse = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            int permissionFina = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION);
            int permissionExternalWrite = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // 均已授权
            if (permissionCoarse == PackageManager.PERMISSION_GRANTED
                    && permissionFina == PackageManager.PERMISSION_GRANTED
                    && permissionExternalWrite == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        } catch (RuntimeException e) {
        }

        return false;
    }

    /**
     * 申请传入的权限列表
     *
     * @param needPermission 需要申请的权限列表
     */
    public boolean reqPermission(Context context, String[] needPermission) {
        // Checks with the given context but requests through mActivity. An empty array passes the
        // check, because the loop never runs, and reports true at once.
        try {
            // 检查权限是否已授权
            if (checkPermission(context, needPermission)) {
                if (mPermissionCallback != null)
                    mPermissionCallback.onPermissionResult(true);

                return true;
            }

            // False is returned even though the user has not answered yet; the answer arrives
            // through onRequestPermissionsResult.
            ActivityCompat.requestPermissions(mActivity, needPermission, REQ_PERMISSION);
        } catch (RuntimeException e) {
        }

        return false;
    }

    /**
     * 检查权限是否授权
     *
     * @param context
     * @param needPermission 需要申请的权限列表
     */
    public static boolean checkPermission(Context context, String[] needPermission) {
        // Stops at the first permission not granted. For example, {CAMERA, RECORD_AUDIO} with only
        // CAMERA granted returns false at the second entry; a RuntimeException also gives false.
        try {
            for (int i = 0; i < needPermission.length; i++) {
                int permission = ContextCompat.checkSelfPermission(context,
                        needPermission[i]);
                if (permission != PackageManager.PERMISSION_GRANTED)
                    return false;
            }
            return true;
        } catch (RuntimeException e) {
        }
        return false;
    }

    /**
     * 动态申请权限回调
     *
     * @param requestCode  权限申请标识码
     * @param permissions  权限
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        // Only code 10 is handled; answers for any other request code are ignored.
        switch (requestCode) {
            case REQ_PERMISSION:
                // 是否开启全部权限
                boolean isAllAuth = grantResults.length > 0;
                // An empty grantResults array counts as not granted.
                for (int result : grantResults) {
                    // 授权失败有权限没开启
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        isAllAuth = false;
                        break;
                    }
                }

                // Example: grantResults {GRANTED, DENIED} clears isAllAuth at the second entry and
                // takes the refusal branch.
                if (isAllAuth) {// 一切准备就绪
                    if (mPermissionCallback != null)
                        mPermissionCallback.onPermissionResult(true);

                } else {
                    ToastUtil.showMessage("权限不够，请在设置中打开权限！");

                    // Opens this app's system details page so the user can grant the missing
                    // permissions by hand; the result returns to the activity with code 1.
                    final Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                    mActivity.startActivityForResult(intent, PERMISSION_RESULT);

                    // The callback gets false right after the settings page is launched, not after
                    // the user comes back from it.
                    if (mPermissionCallback != null) {
                        mPermissionCallback.onPermissionResult(false);
                    }
                }
                break;
        }
    }

    // 以非受检方式重新抛出异常
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at run time, so a checked exception passes
        // through without being wrapped or declared. The RuntimeException return type only lets
        // callers write throw.
        throw (T) thrown;
    }

}
