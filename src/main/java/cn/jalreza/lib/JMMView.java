/*
 * Hosts a Cocos2d-x GL surface inside a full-size ResizeLayout and connects it to a host activity,
 * to SDK messages and to a Bluetooth measuring device. setActivity must be called first: it runs
 * onInit, which builds the surface, creates the edit-box helper and registers the message and
 * device listeners, and onDetachedFromWindow unregisters them. SDK commands arrive as JSON strings
 * and either drive MeasureDevice or launch the image-note and photo screens. Device readings and
 * status go back the other way as Gson-built JSON, handed to MJSdk.Execute on the GL thread. Two
 * nested EGL config choosers pick a surface format: one looks for an exact or nearest match, the
 * other falls back through multisample tiers.
 */
package cn.jalreza.lib;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.jalreza.bluetooth.MeasureDevice;
import com.jalreza.imagenote.JMMImgNoteActivity;
import com.jalreza.utils.JMMPermissionUtil;
import com.jalreza.utils.SystemIntentUtils;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

import java.util.Arrays;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxEditBoxHelper;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHandler;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxRenderer;
import org.cocos2dx.lib.ResizeLayout;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the Cocos2dxHelper listener; runOnGLThread is what the engine uses to post work onto
 * this view's render thread.
 */
public class JMMView extends RelativeLayout implements Cocos2dxHelper.Cocos2dxHelperListener {
    private static final String TAG = "JNI_LOG";
    private Cocos2dxGLSurfaceView mGLSurfaceView = null;
    private int[] mGLContextAttrs = null;
    private Cocos2dxHandler mHandler = null;
    private Cocos2dxEditBoxHelper mEditBoxHelper = null;
    private boolean hasFocus = false;
    protected ResizeLayout mFrameLayout = null;
    private static JMMView sContext;
    private JMMViewBaseActivity mActivity;
    /**
     * Set by onResume and cleared by resumeIfHasFocus once mRefreshCnt passes 2; while set, each
     * focused resume also resumes the GL surface.
     */
    private boolean bResume = false;
    /**
     * Counts focused resume passes for the life of the view and is never reset, so the threshold
     * in resumeIfHasFocus is passed only once.
     */
    private int mRefreshCnt = 0;

    private BluetoothMsgListener mBluetoothMsgListener;
    private SurveyBluetoothStateListener mBluetoothStateListener;
    private ImgnoteMsgListener mImgnoteMsgListener;

    /**
     * Neither constructor builds any child views; the surface and helpers exist only after
     * setActivity, so getGLSurfaceView returns null before then.
     */
    public JMMView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JMMView(Context context) {
        super(context);
    }

    public Cocos2dxGLSurfaceView getGLSurfaceView() {
        return this.mGLSurfaceView;
    }

    /**
     * The order matters: onInit creates mEditBoxHelper, so its setActivity call must come after
     * it. mActivity must be assigned before checkBLPermission, which calls getSystemService on it.
     * The result of checkBLPermission is ignored here; it may open the system Bluetooth-enable
     * request with code REQ_BLUETOOTH_ENABLE.
     */
    public void setActivity(JMMViewBaseActivity acty) {
        Cocos2dxHelper.setActivity(acty);

        onInit();

        this.mActivity = acty;
        this.mEditBoxHelper.setActivity(acty);

        Cocos2dxHelper.init(this.mActivity.getBaseContext());
        Cocos2dxHelper.setJMMView(this);

        this.mActivity.getWindow().setSoftInputMode(34);

        this.checkBLPermission(false);
    }

    /**
     * Needs the surface created by setActivity; otherwise mGLSurfaceView is still null.
     */
    public void refresh() {
        this.mGLSurfaceView.requestRender();
    }

    /**
     * Each call builds and adds a new frame layout and surface and registers new listener objects.
     * The edit-box helper, however, is created only on the first call.
     */
    private void onInit() {
        Log.d(TAG, "JMMView " + "onInit()");

        sContext = this;
        // Must run before init, because onCreateView reads index 3 of this array to decide whether
        // the surface is translucent.
        this.mGLContextAttrs = Cocos2dxActivity.getGLContextAttrs();

        this.init();
        // The helper is given mFrameLayout, which exists only after init has run.
        if (this.mEditBoxHelper == null)
            this.mEditBoxHelper = new Cocos2dxEditBoxHelper(this.mFrameLayout, this);

        this.mGLSurfaceView.requestRender();

        mBluetoothMsgListener = new BluetoothMsgListener();
        mImgnoteMsgListener = new ImgnoteMsgListener();

        // Both listeners receive every SDK message, and each one ignores the commands it does not
        // handle.
        MJSdk.getInstance().regMessageListener(mBluetoothMsgListener);
        MJSdk.getInstance().regMessageListener(mImgnoteMsgListener);
        mBluetoothStateListener = new SurveyBluetoothStateListener();
        // 统一侦听蓝牙状态
        MeasureDevice.getInstance().setBluetoothListener(mBluetoothStateListener);
    }

    /**
     * Marks the view for a surface resume even when focus has not changed, so a resume that comes
     * without a focus event still restarts rendering.
     */
    public void onResume() {
        Log.d(TAG, "JMMView " + "onResume()");

        hasFocus = true;
        bResume = true;
        resumeIfHasFocus();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // 注销消息监听
        MJSdk.getInstance().unregMessageListener(mBluetoothMsgListener);
        MJSdk.getInstance().unregMessageListener(mImgnoteMsgListener);
        // 清除蓝牙的消息侦听
        MeasureDevice.getInstance().setBluetoothListener(
                (MeasureDevice.BluetoothStateListener)null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        Log.d(TAG, "JMMView onWindowFocusChanged() hasFocus=" + hasFocus);

        super.onWindowFocusChanged(hasFocus);
        // The parameter shadows the field, so the assignment needs this to reach it.
        this.hasFocus = hasFocus;
        resumeIfHasFocus();
    }

    /**
     * Trace: onResume gives cnt=1 and resumes the surface; focus gained gives cnt=2 and resumes it
     * again; the next focused pass gives cnt=3, resumes it and clears bResume. After that, each
     * onResume resumes the surface once and clears bResume straight away, because cnt stays above
     * 2.
     */
    private void resumeIfHasFocus() {
        if (hasFocus) {
            mRefreshCnt++;

            Cocos2dxHelper.onResume();

            if (bResume) {
                mGLSurfaceView.onResume();

                if (mRefreshCnt > 2) {
                    bResume = false;
                }
            }
        }
    }

    /**
     * Leaves hasFocus and bResume unchanged, so the next focus change or onResume decides whether
     * the surface resumes.
     */
    public void onPause() {
        Log.d(TAG, "JMMView " + "onPause()");

        Cocos2dxHelper.onPause();
        this.mGLSurfaceView.onPause();
    }

    @Override
    public void runOnGLThread(Runnable paramRunnable) {
        this.mGLSurfaceView.queueEvent(paramRunnable);
    }

    @Override
    public void showDialog(final String pTitle, final String pMessage) {
    }

    /**
     * Matches a PRODUCT of exactly "sdk" or one containing "_sdk" or "sdk_"; for example,
     * "sdk_gphone_x86" gives true. A null PRODUCT counts as not an emulator.
     */
    private static final boolean isAndroidEmulator() {
        Log.d(TAG, "model=" + android.os.Build.MODEL);
        String product = android.os.Build.PRODUCT;
        Log.d(TAG, "product=" + product);

        boolean isEmulator = false;
        if (null != product) {
            isEmulator = product.equals("sdk") || product.contains("_sdk") || product.contains("sdk_");
        }

        Log.d(TAG, "isEmulator=" + isEmulator);

        return isEmulator;
    }

    protected void onLoadNativeLibraries() {
    }

    private void testControl() {
    }

    /**
     * The surface is wrapped in a ResizeLayout that fills this view, and the wrapper is added as
     * this view's child. The renderer is attached before continuous rendering is selected.
     */
    private void init() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        this.mFrameLayout = new ResizeLayout(getContext());
        this.mFrameLayout.setLayoutParams(params);

        this.mGLSurfaceView = onCreateView();

        this.mFrameLayout.addView(this.mGLSurfaceView);
        this.mGLSurfaceView.setCocos2dxRenderer(new Cocos2dxRenderer());
        this.mGLSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);

        addView(this.mFrameLayout);
    }

    /**
     * Handles device commands. optString returns an empty string when "cmd" is missing, so no
     * branch matches. Text that is not JSON is caught as JSONException and only logged.
     */
    private class BluetoothMsgListener implements MJSdk.MessageListener {
        @Override
        public void onSdkEvent(String reqInfo) {
            // 向测距仪发送命令
            try {
                JSONObject request = new JSONObject(reqInfo);
                String cmd = request.optString("cmd");
                if (cmd.equals("bluetooth_start")) {

                    // Measuring starts only after the permission helper reports success; if it is
                    // refused, nothing is sent back from here.
                    new JMMPermissionUtil(mActivity, new JMMPermissionUtil.JMMPermissionResult(){
                        @Override
                        public void onPermissionResult(boolean isOK) {
                            if(isOK){
                                MeasureDevice.getInstance().startMeasUtility();
                            }
                        }
                    }).reqBluetoothPermission();
                } else if (cmd.equals("bluetooth_read")) {
                    MeasureDevice.getInstance().ReadMeasurment();
                } else if (cmd.equals("bluetooth_currStatus")) {
                    // This syntax creates the inner BluetoothState class from the MeasureDevice
                    // singleton instance. The status is 0 when connected and 2 when disconnected.
                    MeasureDevice.BluetoothState bluetoothState = MeasureDevice.getInstance().new BluetoothState();
                    if (MeasureDevice.getInstance().isConnected()) {
                        bluetoothState.errorCode = 0;
                        bluetoothState.errorMessage = "测距仪连接成功";
                    } else {
                        bluetoothState.errorCode = 2;
                        bluetoothState.errorMessage = "连接已断开";
                    }
                    if (null != mBluetoothStateListener) {
                        // Sends the reply through the same listener the device uses, so it reaches
                        // MJSdk on the GL thread in the same JSON form as device-driven status.
                        mBluetoothStateListener.setStatus(bluetoothState);
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The create and open commands differ only in the create_imgnote extra. Each requires a
     * "params" object: optJSONObject gives null otherwise, and calling toString on it would throw
     * outside the JSONException catch.
     */
    private class ImgnoteMsgListener implements MJSdk.MessageListener {
        @Override
        public void onSdkEvent(String reqInfo) {
            try {
                JSONObject request = new JSONObject(reqInfo);
                String cmd = request.optString("cmd");
                if (cmd.equals("creat_photo_mark_btn")) {
                    JSONObject params = request.optJSONObject("params");
                    if (mActivity != null) {
                        Intent intent = new Intent(mActivity, JMMImgNoteActivity.class);
                        intent.putExtra("create_imgnote", true);
                        intent.putExtra("params", params.toString());
                        // The result comes back to the host activity under request code
                        // ENTRY_IMGNOTE.
                        mActivity.startActivityForResult(intent, ENTRY_IMGNOTE);
                    }
                } else if (cmd.equals("open_photo_mark_btn")) {
                    JSONObject params = request.optJSONObject("params");
                    if (mActivity != null) {
                        Intent intent = new Intent(mActivity, JMMImgNoteActivity.class);
                        intent.putExtra("create_imgnote", false);
                        intent.putExtra("params", params.toString());
                        mActivity.startActivityForResult(intent, ENTRY_IMGNOTE);
                    }
                } else if (cmd.equals("open_photo_editor")) {
                    // The "cond" object must be present for the same reason; its houseId and
                    // elementIdentifer are passed on along with the literal "_id".
                    JSONObject cond = request.optJSONObject("cond");
                    String houseId = cond.optString("houseId");
                    String elementIdentifer = cond.optString("elementIdentifer");
                    SystemIntentUtils.getInstance().toOpenPhotoList(mActivity,houseId,"_id",elementIdentifer);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both callbacks turn device data into a Gson JSON string first. That string is final so the
     * anonymous Runnable can capture it, and it is executed later on the GL thread.
     */
    private class SurveyBluetoothStateListener implements MeasureDevice.BluetoothStateListener {
        @Override
        public void setMeasureVal(int val) {
            MJSdk.BluetoothMeasVal measVal = new MJSdk.BluetoothMeasVal();
            measVal.val = val;
            final String reqInfo = new Gson().toJson(measVal);
            Log.d("bluetooth", "set measure val:" + reqInfo);
            // 测量值交给GL线程处理
            runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    MJSdk.getInstance().Execute(reqInfo);
                }
            });
        }

        @Override
        public void setStatus(MeasureDevice.BluetoothState state) {
            MJSdk.BluetoothStatus status = new MJSdk.BluetoothStatus();
            status.errorCode = state.errorCode;
            status.errorMessage = state.errorMessage;
            final String reqInfo = new Gson().toJson(status);
            Log.d("bluetooth", "set status:" + reqInfo);
            runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    MJSdk.getInstance().Execute(reqInfo);
                }
            });
        }
    }

    /**
     * The request code used by both image-note launches.
     */
    public static final int ENTRY_IMGNOTE = 10;

    /**
     * 请求打开bluetooth
     */
    public static final int REQ_BLUETOOTH_ENABLE = 0x14;
    /**
     * Each _TO_START code is used instead of its plain partner when the caller passes start=true,
     * so the two kinds of request can be told apart in results.
     */
    public static final int REQ_BLUETOOTH_ENABLE_TO_START_BLUETOOTH = 0x15;
    /**
     * 请求bluetooth权限
     */
    public static final int REQ_BLUETOOTH_PERMISION = 0x1e;
    public static final int REQ_BLUETOOTH_PERMISION_TO_START_BLUETOOTH = 0x1f;

    /**
     * Returns true only when an adapter exists and is enabled. Otherwise it fires the system
     * enable request and returns false at once, without waiting for the user's answer. The request
     * is fired even when the device has no adapter.
     */
    public boolean EnableBluetoothServer(boolean start) {
        BluetoothManager bluetoothManager = (BluetoothManager) mActivity.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            // Ensures Bluetooth is enabled on the device. If Bluetooth is not currently enabled,
            // fire an intent to display a dialog asking the user to grant permission to enable it.

            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            mActivity.startActivityForResult(enableBtIntent,
                    start ? REQ_BLUETOOTH_ENABLE_TO_START_BLUETOOTH : REQ_BLUETOOTH_ENABLE);

            return false;
        }

        return true;
    }

    /**
     * Only reports status and never requests permissions itself. Below API 23 the answer is just
     * whether the adapter is enabled.
     */
    public boolean checkBLPermission(boolean start) {
        // 检测bluetooth
        boolean bluetoothOK = EnableBluetoothServer(start);
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){ //6.0以下不用申请权限了
            return bluetoothOK;
        }

        // 检测permission
        boolean ret = bluetoothOK;

        if (bluetoothOK == true) {
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum of the five checks
            // is 0 only when all are granted; two denials give -2, for example.
            int permissionSum = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.BLUETOOTH);
            permissionSum += ContextCompat.checkSelfPermission(mActivity, Manifest.permission.BLUETOOTH_ADMIN);
            permissionSum += ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionSum += ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION);
            permissionSum += ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permissionSum != PackageManager.PERMISSION_GRANTED) {
                ret = false;
            }
        }

        return ret;
    }

    /**
     * Index 3 of mGLContextAttrs is the alpha size. The chooser gets the same array, ordered red,
     * green, blue, alpha, depth, stencil.
     */
    private Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(getContext());
        // An alpha channel needs a translucent surface
        if (mGLContextAttrs[3] > 0)
            glSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);

        glSurfaceView.setEGLConfigChooser(new Cocos2dxEGLConfigChooser(mGLContextAttrs));

        return glSurfaceView;
    }

    public void resetSurfaceViewBackground() {
        this.mGLSurfaceView.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * When no config satisfies the requested sizes, picks the nearest ES2 config by packed weight.
     */
    public class Cocos2dxEGLConfigChooser implements GLSurfaceView.EGLConfigChooser {
        /**
         * Pairs an EGLConfig, or a requested size set with a null config, with its six sizes and a
         * weight used for sorting and comparing.
         */
        class ConfigValue implements Comparable<ConfigValue> {
            public EGLConfig config = null;
            public int[] configAttribs = null;
            public int value = 0;

            public ConfigValue(EGL10 egl, EGLDisplay display, EGLConfig config) {
                this.config = config;

                this.configAttribs = new int[6];
                // An attribute that cannot be read counts as 0, which adds nothing to the weight.
                this.configAttribs[0] = findConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE, 0);
                this.configAttribs[1] = findConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE, 0);
                this.configAttribs[2] = findConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE, 0);
                this.configAttribs[3] = findConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE, 0);
                this.configAttribs[4] = findConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0);
                this.configAttribs[5] = findConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0);

                // calcValue adds onto value, so it runs exactly once, from each constructor.
                this.calcValue();
            }

            public ConfigValue(int[] configAttribs) {
                this.configAttribs = configAttribs;
                this.calcValue();
            }

            // Packs the attribute sizes into a single sortable weight
            private void calcValue() {
                int multiplier = 1;

                if (this.configAttribs[4] > 0) {
                    this.value += multiplier << 29;
                    this.value += this.configAttribs[4] % 64 << 6;
                }

                if (this.configAttribs[5] > 0) {
                    this.value += multiplier << 28;
                    this.value += this.configAttribs[5] % 64;
                }

                if (this.configAttribs[3] > 0) {
                    this.value += multiplier << 30;
                    this.value += this.configAttribs[3] % 16 << 24;
                }

                if (this.configAttribs[1] > 0) {
                    this.value += this.configAttribs[1] % 16 << 20;
                }

                if (this.configAttribs[2] > 0) {
                    this.value += this.configAttribs[2] % 16 << 16;
                }

                if (this.configAttribs[0] > 0) {
                    this.value += this.configAttribs[0] % 16 << 12;
                }
            }

            @Override
            public int compareTo(ConfigValue another) {
                // Orders configs by weight alone, in ascending order, so that sorting and the
                // binary search agree.
                if (this.value < another.value)
                    return -1;
                else if (this.value > another.value)
                    return 1;
                else
                    return 0;
            }

            @Override
            public String toString() {
                // Prints the sizes in alpha, blue, green, red order with no separators; four 8-bit
                // channels print as "8888".
                return "{ color: " + this.configAttribs[3] + this.configAttribs[2] + this.configAttribs[1] + this.configAttribs[0] + "; depth: " + this.configAttribs[4] + "; stencil: " + this.configAttribs[5] + ";}";
            }
        }

        protected int[] configAttribs;

        public Cocos2dxEGLConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize, int depthSize, int stencilSize) {
            configAttribs = new int[]{redSize, greenSize, blueSize, alphaSize, depthSize, stencilSize};
        }

        public Cocos2dxEGLConfigChooser(int[] attribs) {
            this.configAttribs = attribs;
        }

        /**
         * Returns defaultValue when EGL cannot report the attribute.
         */
        private int findConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute, int defaultValue) {
            int[] value = new int[1];
            return egl.eglGetConfigAttrib(display, config, attribute, value) ? value[0] : defaultValue;
        }

        @Override
        public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
            // This is the ES2 renderable bit, also used by the fallback query.
            int EGL_OPENGL_ES2_BIT = 0x0004;
            int[] configAttributes =
                    {
                            EGL10.EGL_RED_SIZE, this.configAttribs[0],
                            EGL10.EGL_GREEN_SIZE, this.configAttribs[1],
                            EGL10.EGL_BLUE_SIZE, this.configAttribs[2],
                            EGL10.EGL_ALPHA_SIZE, this.configAttribs[3],
                            EGL10.EGL_DEPTH_SIZE, this.configAttribs[4],
                            EGL10.EGL_STENCIL_SIZE, this.configAttribs[5],
                            EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                            EGL10.EGL_NONE
                    };

            EGLConfig[] result = new EGLConfig[1];
            int[] numConfig = new int[1];
            // First we will try to find exactly matching CONFIG
            if (!egl.eglChooseConfig(display, configAttributes, result, 1, numConfig) || numConfig[0] <= 0) {
                // Otherwise list all ES2 renderable configurations and pick the closest one
                int[] reducedConfigAttributes =
                        {
                                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                                EGL10.EGL_NONE
                        };

                // With a null array this call only counts the matching configs; the next call
                // fills the array.
                if (!egl.eglChooseConfig(display, reducedConfigAttributes, null, 0, numConfig) || numConfig[0] <= 0)
                    return null;

                EGLConfig[] supportedConfigs = new EGLConfig[numConfig[0]];
                egl.eglChooseConfig(display, reducedConfigAttributes, supportedConfigs, supportedConfigs.length, numConfig);

                ConfigValue[] supportedConfigValues = new ConfigValue[supportedConfigs.length];
                for (int i = 0; i < supportedConfigs.length; i++) {
                    supportedConfigValues[i] = new ConfigValue(egl, display, supportedConfigs[i]);
                }

                // Sorts by ascending weight, as the binary search below requires.
                Arrays.sort(supportedConfigValues);

                ConfigValue requestedConfig = new ConfigValue(this.configAttribs);

                // Leaves searchIndex on the last entry whose weight is not above the request. For
                // weights [10,20,30] and a request of 25, the indexes go 0 to 1 and the loop stops
                // there; the increment then picks 30. For a request of 5, the loop stays at 0 and
                // the increment picks index 1.
                int searchIndex = 0;
                int targetSearchIndex = supportedConfigValues.length;
                while (searchIndex < targetSearchIndex - 1) {
                    int testIndex = (searchIndex + targetSearchIndex) / 2;
                    if (requestedConfig.compareTo(supportedConfigValues[testIndex]) < 0)
                        targetSearchIndex = testIndex;
                    else
                        searchIndex = testIndex;
                }

                // With a single supported config the loop never runs, and index 0 is kept because
                // it is also the last index.
                if (searchIndex != supportedConfigValues.length - 1)
                    ++searchIndex; // To be closer closest one

                Log.w("cocos2d", "Can't find EGLConfig match: " + requestedConfig + ", instead of closest one:" + supportedConfigValues[searchIndex]);

                result[0] = supportedConfigValues[searchIndex].config;
            }

            return result[0];
        }
    }

    /**
     * Tries three attribute sets in turn: 4-sample multisampling, then coverage sampling, then
     * neither. Each is counted first and the chosen one is fetched afterwards; the
     * EGL_RENDERABLE_TYPE value 4 is the same ES2 bit used above.
     */
    public class MultisampleConfigChooser implements GLSurfaceView.EGLConfigChooser {
        private static final String kTag = "GDC11";

        @Override
        public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {

            // Allocated on each call, and used both for config counts and for attribute reads in
            // findConfigAttrib.
            mValue = new int[1];

            // Try to find a normal multisample configuration first.
            int[] configSpec = {
                    // Defaults
                    EGL10.EGL_RED_SIZE, 5,
                    EGL10.EGL_GREEN_SIZE, 6,
                    EGL10.EGL_BLUE_SIZE, 5,
                    EGL10.EGL_DEPTH_SIZE, 16,
                    EGL10.EGL_SURFACE_TYPE, 4,
                    EGL10.EGL_BUFFER_SIZE, 16,
                    EGL10.EGL_RENDERABLE_TYPE, 4,

                    // Requires multisample support
                    EGL10.EGL_SAMPLE_BUFFERS, 1,
                    EGL10.EGL_SAMPLES, 4,

                    // end of attrs list
                    EGL10.EGL_NONE
            };

            // No error if multisampling is not supported.
            if (!egl.eglChooseConfig(display, configSpec, null, 0,
                    mValue)) {
                throw new IllegalArgumentException("eglChooseConfig failed");
            }

            int numConfigs = mValue[0];

            if (numConfigs <= 0) {    // Try a different configuration.
                int[] configSpec2 = {
                        // Defaults
                        EGL10.EGL_RED_SIZE, 5,
                        EGL10.EGL_GREEN_SIZE, 6,
                        EGL10.EGL_BLUE_SIZE, 5,
                        EGL10.EGL_DEPTH_SIZE, 16,
                        EGL10.EGL_RENDERABLE_TYPE, 4,

                        // Requires coverage support
                        0x30E0,   // EGL_COVERAGE_BUFFERS_NV
                        1,
                        0x30E1,   // EGL_COVERAGE_SAMPLES_NV
                        2,

                        // end of attrs list
                        EGL10.EGL_NONE
                };
                // Reassigned so that the fetch further down uses whichever set actually produced
                // configs.
                configSpec = configSpec2;
                if (!egl.eglChooseConfig(display, configSpec2, null, 0,
                        mValue)) {
                    throw new IllegalArgumentException("2nd eglChooseConfig failed");
                }

                numConfigs = mValue[0];

                if (numConfigs <= 0) {    // Give up, try without multisampling.
                    int[] configSpec3 = {
                            // Defaults
                            EGL10.EGL_RED_SIZE, 5,
                            EGL10.EGL_GREEN_SIZE, 6,
                            EGL10.EGL_BLUE_SIZE, 5,
                            EGL10.EGL_DEPTH_SIZE, 16,
                            EGL10.EGL_RENDERABLE_TYPE, 4,

                            // end of attrs list
                            EGL10.EGL_NONE
                    };
                    configSpec = configSpec3;
                    if (!egl.eglChooseConfig(display, configSpec3, null, 0,
                            mValue)) {
                        throw new IllegalArgumentException("3rd eglChooseConfig failed");
                    }

                    numConfigs = mValue[0];

                    if (numConfigs <= 0) {
                        throw new IllegalArgumentException("No configs match configSpec");
                    }

                } else {
                    // Set only when the coverage set matched; usesCoverageAa exposes it.
                    mUsesCoverageAa = true;
                }
            }

            // numConfigs is above 0 here, because each tier either found configs or threw.
            EGLConfig[] configs = new EGLConfig[numConfigs];
            if (!egl.eglChooseConfig(display, configSpec, configs, numConfigs,
                    mValue)) {
                throw new IllegalArgumentException("data eglChooseConfig failed");
            }

            // Prefers the first config whose red size is exactly 5, since EGL may also return
            // larger colour formats; if none is found, the first config is used.
            int index = -1;
            for (int i = 0; i < configs.length; ++i) {
                if (findConfigAttrib(egl, display, configs[i],
                        EGL10.EGL_RED_SIZE, 0) == 5) {
                    index = i;
                    break;
                }
            }
            if (index == -1) {
                Log.w(kTag, "Did not find sane config, using first");
                index = 0;
            }
            EGLConfig config = configs.length > 0 ? configs[index] : null;

            if (config == null) {
                throw new IllegalArgumentException("No config chosen");
            }

            return config;
        }

        /**
         * Writes into the shared mValue array, so the count stored there earlier is overwritten;
         * numConfigs was copied out before this is called.
         */
        private int findConfigAttrib(EGL10 egl,
                                     EGLDisplay display,
                                     EGLConfig config,
                                     int attribute,
                                     int defaultValue) {

            if (egl.eglGetConfigAttrib(display, config, attribute, mValue)) {
                return mValue[0];
            }
            return defaultValue;
        }

        public boolean usesCoverageAa() {
            return mUsesCoverageAa;
        }

        private int[] mValue;
        private boolean mUsesCoverageAa;
    }
}
