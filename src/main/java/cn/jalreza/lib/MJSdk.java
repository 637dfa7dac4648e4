/*
 * Wraps a native library behind one shared MJSdk instance. It sends JSON command strings to native
 * code and passes asynchronous JSON events on to registered listeners. getInstance must run before
 * InitEnv, because InitEnv hands the instance to native code; startWithAppKey and configEnv call
 * them in that order and then send a config command. The synchronous helpers build a request bean,
 * run Execute, pass the raw reply to the caller's callback, and return true only when the reply's
 * errorCode reads as 0. The long-running helpers keep one reusable listener per operation key in a
 * static map and register it for events; most of them answer a second call with a -200 reply while
 * that listener reports it is syncing.
 */
package cn.jalreza.lib;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import cn.jalreza.listener.AreaListListener;
import cn.jalreza.listener.CADDrawingsDownloadListener;
import cn.jalreza.listener.DeleteHouseListener;
import cn.jalreza.listener.EditPhotoListListener;
import cn.jalreza.listener.EditSurveyViewListener;
import cn.jalreza.listener.FreedomPhotoListener;
import cn.jalreza.listener.LayoutListListener;
import cn.jalreza.listener.ManualSyncHouseListListener;
import cn.jalreza.listener.ManualSyncHousefileListener;
import cn.jalreza.listener.ModifyHouseInfoListener;
import cn.jalreza.listener.NewHouseFromTemplateFileListener;
import cn.jalreza.listener.NewHouseFromTemplateIdListener;
import cn.jalreza.listener.NewHouseListener;
import cn.jalreza.listener.PreviewSurveyBirdViewListener;
import cn.jalreza.listener.PreviewSurveyHumamViewListener;
import cn.jalreza.listener.PreviewSurveyViewListener;
import cn.jalreza.listener.QueryHouseFilesListener;

import com.jalreza.utils.SystemIntentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONObject;

public class MJSdk {

    /**
     * Log tag used only by InitEnv; callMessageListener logs under its own tag "jni".
     */
    private static final String TAG = "JNI_LOG";
    // 查询激光枪实时测距结果
    public static class BluetoothMeasVal {
        public float val;

        /**
         * ns and cmd are preset at construction and have no setters in this class, so every
         * instance carries the same pair.
         */
        private String ns = "ble";
        private String cmd = "measval";
    }
    // 查询激光蓝牙连接状态
    public static class BluetoothStatus {
        public int errorCode;
        public String errorMessage;

        /**
         * Same fixed ns/cmd scheme as BluetoothMeasVal, with a different cmd value.
         */
        private String ns = "ble";
        private String cmd = "status";
    }

    /**
     * Per-call result channel. The static helpers give it the raw Execute reply or a -200 busy
     * reply. Listeners built from it may call it again through syncCallback and backMonitorInfo.
     */
    public interface CallBackToAppListener {
        ///@brief 回调
        ///@param response Json格式的UTF8字符串
        void onEvent(final String response);
    }

    /**
     * Broadcast channel: each registered instance gets every string passed to callMessageListener,
     * whatever operation it came from. An implementation therefore sees events meant for other
     * operations too.
     */
    public interface MessageListener {
        ///@brief 回调
        ///@param response Json格式的UTF8字符串
        void onSdkEvent(final String response);
    }

    /**
     * Shared with regMessageListener, unregMessageListener and callMessageListener, each of which
     * holds rwl's write lock while touching it.
     */
    private List<MessageListener> mRegListeners = new ArrayList<MessageListener>();

    /**
     * Static and never reset to false. It is set only after the native init call returns, so it
     * stays false if any step of InitEnv throws.
     */
    private static boolean bInited = false;

    static {
        // Runs once when the class is first loaded, before any native method can be called. If the
        // library cannot be loaded, class initialization fails and no MJSdk member is usable.
        System.loadLibrary("jalreza");
    }

    /**
     * Receives whatever InitEnv passes, which is pSdk as it stands at that moment.
     */
    private native static void nativeInitJNIEnv(MJSdk sdk);
    /**
     * Takes one JSON command string and returns the immediate JSON reply; per the notes on
     * Execute, later results arrive as events.
     */
    private native static String nativeExecute(String params);

    /**
     * Lazy creation with the null check and the assignment under the same write lock, so two
     * threads calling at once still end up with one instance. rwl is a static final field, so it
     * already exists when any static method runs.
     */
    public static MJSdk getInstance() {
        rwl.writeLock().lock();
        {
            if (pSdk == null) {
                pSdk = new MJSdk();
            }
        }
        rwl.writeLock().unlock();
        return pSdk;
    }
    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private MJSdk() {

    }

    ///@brief 初始化资源
    public static void InitEnv(Context ctx) {
        Log.e(TAG, "Init Env.");
        AssetManager asmanager = ctx.getAssets();
        // Cocos2dxHelper gets the context and its asset manager before the native init call.
        // bInited is set last, so it turns true only when every earlier step returned without
        // throwing.
        Cocos2dxHelper.init(ctx);
        Cocos2dxHelper.SetContext(ctx, asmanager);
        // pSdk is null unless getInstance ran first; startWithAppKey and configEnv both call
        // getInstance just before calling InitEnv.
        nativeInitJNIEnv(pSdk);
        bInited = true;
    }
    ///@brief 是否已经初始化资源
    public  boolean IsInited() { return bInited; }
    ///@brief 执行指令
    ///@return 当访问服务器时，立即返回的信息。具体信息，需要通过注册回掉接口获取
    ///@important 回调函数的类型，仅做标识，所以可能多个回掉函数的类型相同
    public String Execute(String params) {
        // Synchronous native call on the caller's thread; the returned string is what the static
        // helpers parse for errorCode.
        return nativeExecute(params);
    }


    ///@brief 打开图纸列表
    public void OpenPhotoEditor(final Activity activity, final String houseId, final String idType, final String elementIdentifer) {
        // Delegates to SystemIntentUtils; no native command is sent and no listener is registered.
        SystemIntentUtils.getInstance().toOpenPhotoList(activity, houseId, idType, elementIdentifer);
    }

    ///@brief 注册回调接口
    public void regMessageListener(MessageListener l) {
        rwl.writeLock().lock();
        {
            // There is no duplicate or null check, so adding the same listener twice makes it
            // receive each event twice.
            mRegListeners.add(l);
        }
        rwl.writeLock().unlock();
    }
    ///@brief 取消注册
    public void unregMessageListener(MessageListener l) {
        rwl.writeLock().lock();
        {
            // ArrayList.remove(Object) drops only the first equal entry, so a listener added twice
            // needs two calls; removing one that is absent changes nothing.
            mRegListeners.remove(l);
        }
        rwl.writeLock().unlock();
    }
    ///@brief 回调所有注册的listener
    public void callMessageListener(final String params) {
        // Logs every event payload before delivery, whether or not any listener is registered.
        Log.d("jni", "sdk messag:" + params);
        // Delivery runs under the write lock, which is reentrant. A listener may call reg/unreg
        // from onSdkEvent without blocking; the loop walks a copy of the list, so such changes
        // apply from the next event.
        rwl.writeLock().lock();
        {
            // Each listener has its own try, so an exception from one listener is only logged and
            // the listeners after it still receive the event.
            for (MessageListener l : new ArrayList<MessageListener>(mRegListeners)) {
                try {
                    l.onSdkEvent(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        rwl.writeLock().unlock();
    }


    /**
     * Base state holder for long-running operations: event names, a completion flag, a syncing
     * flag and the app callback. In this base, onSdkEvent ignores every event and doitResult
     * always returns true. syncCallback is the step that clears the syncing flag, after which the
     * static helpers accept a new request on the same listener.
     */
    public static class InterFaceForThreeListener implements MessageListener{
        protected boolean _complete;//用于监听业务是否执行完
        protected String _waitEvent;//用于监听那个event的结束
        protected String _keepMonitorEvent;//用于过程监听
        protected String _endEvent;//用于结束监听
        protected String _startEvent;//用于开始监听

        /**
         * May be null; syncCallback and backMonitorInfo then skip the call, and syncCallback still
         * updates its flags.
         */
        protected CallBackToAppListener _callback;
        /**
         * Starts false, so a freshly built listener is never treated as busy. The static helpers
         * read it through isSyncing to decide whether to send the -200 reply.
         */
        protected boolean _isSyncing = false;

        /**
         * Also called by MJSdk.setRuning on the listener being replaced as the running one.
         */
        public void completed(){this._complete = true;}
        public void unCompleted(){this._complete = false;}
        public void onSyncing(){_isSyncing = true;}
        public void unSyncing(){_isSyncing = false;}
        public boolean isSyncing(){return _isSyncing;}
        public void setSyncing(boolean value){_isSyncing = value;}
        public boolean completeState(){return  this._complete;}

        public void setWaitEvent(String value){this._waitEvent = value;}//监听那个event的结束
        public String getWaitEvent(){return this._waitEvent;}

        public void setMonitorEvent(String value){this._keepMonitorEvent = value;}
        public String getMonitorEvent(){return this._keepMonitorEvent;}

        public void setEndEvent(String value){this._endEvent = value;}
        public String getEndEvent(){return this._endEvent;}

        public void setStartEvent(String value){this._startEvent = value;}
        public String getStartEvent(){return this._startEvent;}

        /**
         * Final delivery. It forwards back to the app, then marks the operation complete and not
         * syncing, which lets the matching static helper re-init and request again. The flags
         * change even when _callback is null.
         */
        public void syncCallback(String back){
            if(_callback != null){
                this._callback.onEvent(back);
            }
            this._complete = true;
            this._isSyncing = false;
        }
        /**
         * Progress delivery: forwards to the app but leaves _complete and _isSyncing unchanged, so
         * a syncing operation stays busy.
         */
        public void backMonitorInfo(String back){
            if(_callback != null){
                this._callback.onEvent(back);
            }
        }

        /**
         * Both hooks are no-ops in the base: after_doitResult does nothing, and doitResult accepts
         * any events string by returning true.
         */
        protected void after_doitResult(String events){};
        public boolean doitResult(String events){
            return true;
        }

        /**
         * Ignores every event in the base class, so a listener that does not override this never
         * reacts to SDK events.
         */
        public void onSdkEvent(final String params){
        }
    }

    /**
     * Single static lock for the singleton and the listener list. Being reentrant is what lets
     * callMessageListener hold it while a listener calls reg or unreg. Only the write side is used
     * in this class.
     */
    private static final ReadWriteLock rwl = new ReentrantReadWriteLock();

    private static final Lock w = rwl.writeLock();
    /**
     * One listener per operation key, such as createSurvey or areaList. Each key is used by
     * exactly one helper, which is why the cast on reuse always matches the stored type. Entries
     * are added on a key's first call and never removed in this class.
     */
    private static Map<String,MessageListener> map = new HashMap<String,MessageListener>(){};

    /**
     * The listener most recently passed to setRuning. Only the create, edit, preview and
     * editPhotoList helpers set it.
     */
    private InterFaceForThreeListener currentListener = null;
    public InterFaceForThreeListener getRuning(){return currentListener;}
    /**
     * Switching to a different listener marks the previous one completed first. Passing the
     * current one again changes nothing, and passing null completes and clears it. Example: with A
     * current, setRuning(B) leaves A completed and B current. Only _complete is set, so a replaced
     * listener that is still syncing keeps blocking its own helper.
     */
    public void setRuning(InterFaceForThreeListener _currentListener){
        if(this.currentListener!=_currentListener){
            if(this.currentListener != null){
                this.currentListener.completed();
            }

            this.currentListener = _currentListener;
        }
    }




    /**
     * Null until getInstance runs; InitEnv reads it directly without going through getInstance.
     */
    private static MJSdk pSdk = null;

    /**
     * The order is fixed: getInstance creates pSdk, InitEnv hands it to native code, and only then
     * is the signed config command sent.
     */
    public static boolean startWithAppKey(Context ctx, String url,  String key, String secret, String path, CallBackToAppListener callBackForMain){
        String rs="";
        MJSdk.getInstance();
        InitEnv(ctx);
        MJReqBean.SdkAppConfig sdkConfig = new MJReqBean.SdkAppConfig();
        sdkConfig.apiUrl = url;
        sdkConfig.storagePath = path;
        sdkConfig.appKey = key;
        sdkConfig.appSecret = secret;
        sdkConfig.timeStamp = String.valueOf(System.currentTimeMillis());

        // All four settings and the millisecond timestamp are in place before generateSign runs
        // and before the bean is turned into the command string.
        sdkConfig.generateSign();
        rs=MJSdk.getInstance().Execute(sdkConfig.getString());
        // The callback gets the raw reply before it is checked, so it fires on failure as well as
        // on success.
        if(callBackForMain != null){
            callBackForMain.onEvent(rs);
        }

        // -1 remains when rs is not a JSON object and the parse throws, giving false. optInt
        // returns 0 for a missing key, so a JSON object without errorCode counts as success;
        // {"errorCode":3} gives false.
        int callStatus =-1 ;
        try{
            //Json格式字符串{"errorCode":0,"errorMessage":""}
            callStatus = new JSONObject(rs).optInt("errorCode");
        }catch (Exception e){
        }

        // The settings are copied into SurveyActivity's static fields only on success. A failed
        // start leaves whatever values those fields held before.
        if(callStatus == 0) {
            SurveyActivity.apiUrl = url;
            SurveyActivity.appKey = key;
            SurveyActivity.appSecret = secret;
            SurveyActivity.storagePath = path;
            return true;
        }else
            return false;
    }
    /**
     * Same order as startWithAppKey, but with no app key, secret, timestamp or signing, and
     * nothing is copied into SurveyActivity on success.
     */
    public static boolean configEnv(Activity ctx, String url, String path, CallBackToAppListener callBackForMain){
        String rs="";
        MJSdk.getInstance();
        InitEnv(ctx);
        MJReqBean.SdkAppConfig sdkConfig = new MJReqBean.SdkAppConfig();
        sdkConfig.apiUrl = url;
        sdkConfig.storagePath = path;

        rs=MJSdk.getInstance().Execute(sdkConfig.getString());
        if(callBackForMain != null){
            callBackForMain.onEvent(rs);
        }

        int callStatus =-1 ;
        try{
            //Json格式字符串{"errorCode":0,"errorMessage":""}
            callStatus = new JSONObject(rs).optInt("errorCode");
        }catch (Exception e){
        }

        if(callStatus == 0) {
            return true;
        }else
            return false;
    }
    /**
     * Unlike the start helpers it does not call InitEnv. The reply goes to the callback as-is and
     * yields true only for errorCode 0.
     */
    public static boolean wxLogin(String phone, String token,CallBackToAppListener callBackForMain)
    {
        String rs="";
        MJReqBean.SdkwxLoginReq loginReq = new MJReqBean.SdkwxLoginReq();
        loginReq.phone = phone;
        loginReq.token = token;

        rs=MJSdk.getInstance().Execute(loginReq.getString());
        if(callBackForMain != null){
            callBackForMain.onEvent(rs);
        }

        int callStatus =-1 ;
        try{
            //Json格式字符串{"errorCode":0,"errorMessage":""}
            callStatus = new JSONObject(rs).optInt("errorCode");
        }catch (Exception e){
        }

        if(callStatus == 0) {
            return true;
        }else
            return false;
    }
    /**
     * Sets phone and password only. Whatever async and packageName SdkLoginReq holds by default
     * are sent unchanged.
     */
    public static boolean login(String phone, String password,CallBackToAppListener callBackForMain)
    {
        String rs="";
        MJReqBean.SdkLoginReq loginReq = new MJReqBean.SdkLoginReq();
        loginReq.phone = phone;
        loginReq.password = password;

        rs=MJSdk.getInstance().Execute(loginReq.getString());
        if(callBackForMain != null){
            callBackForMain.onEvent(rs);
        }

        int callStatus =-1 ;
        try{
            //Json格式字符串{"errorCode":0,"errorMessage":""}
            callStatus = new JSONObject(rs).optInt("errorCode");
        }catch (Exception e){
        }

        if(callStatus == 0) {
            return true;
        }else
            return false;
    }
    /**
     * Adds async to the request; the login overloads differ only in which optional SdkLoginReq
     * fields they fill.
     */
    public static boolean login(String phone, String password,boolean async, CallBackToAppListener callBackForMain)
    {
        String rs="";
        MJReqBean.SdkLoginReq loginReq = new MJReqBean.SdkLoginReq();
        loginReq.phone = phone;
        loginReq.password = password;
        loginReq.async = async;

        rs=MJSdk.getInstance().Execute(loginReq.getString());
        if(callBackForMain != null){
            callBackForMain.onEvent(rs);
        }

        int callStatus =-1 ;
        try{
            //Json格式字符串{"errorCode":0,"errorMessage":""}
            callStatus = new JSONObject(rs).optInt("errorCode");
        }catch (Exception e){
        }

        if(callStatus == 0) {
            return true;
        }else
            return false;
    }

    /**
     * Fills packageName instead of async; same reply handling as the other overloads.
     */
    public static boolean login(String phone, String password,String packageName, CallBackToAppListener callBackForMain)
    {
        String rs="";
        MJReqBean.SdkLoginReq loginReq = new MJReqBean.SdkLoginReq();
        loginReq.phone = phone;
        loginReq.password = password;
        loginReq.packageName = packageName;

        rs=MJSdk.getInstance().Execute(loginReq.getString());
        if(callBackForMain != null){
            callBackForMain.onEvent(rs);
        }

        int callStatus =-1 ;
        try{
            //Json格式字符串{"errorCode":0,"errorMessage":""}
            callStatus = new JSONObject(rs).optInt("errorCode");
        }catch (Exception e){
        }

        if(callStatus == 0) {
            return true;
        }else
            return false;
    }
    /**
     * Fills both optional fields, packageName and async.
     */
    public static boolean login(String phone, String password,String packageName,boolean async, CallBackToAppListener callBackForMain){
        String rs="";
        MJReqBean.SdkLoginReq loginReq = new MJReqBean.SdkLoginReq();
        loginReq.phone = phone;
        loginReq.password = password;
        loginReq.packageName = packageName;
        loginReq.async = async;

        rs=MJSdk.getInstance().Execute(loginReq.getString());
        if(callBackForMain != null){
            callBackForMain.onEvent(rs);
        }

        int callStatus =-1 ;
        try{
            //Json格式字符串{"errorCode":0,"errorMessage":""}
            callStatus = new JSONObject(rs).optInt("errorCode");
        }catch (Exception e){
        }

        if(callStatus == 0) {
            return true;
        }else
            return false;
    }
    /**
     * Sends a logout request with no fields set here.
     */
    public static boolean logout(CallBackToAppListener callBackForMain){
        String rs="";
        MJReqBean.SdkLogoutReq logoutReq = new MJReqBean.SdkLogoutReq();

        rs=MJSdk.getInstance().Execute(logoutReq.getString());
        if(callBackForMain != null){
            callBackForMain.onEvent(rs);
        }

        int callStatus =-1 ;
        try{
            //Json格式字符串{"errorCode":0,"errorMessage":""}
            callStatus = new JSONObject(rs).optInt("errorCode");
        }catch (Exception e){
        }

        if(callStatus == 0) {
            return true;
        }else
            return false;
    }
    /**
     * Sends the request with no fields set here; a false return covers both a non-zero errorCode
     * and an unparsable reply.
     */
    public static boolean exemptLogin( CallBackToAppListener callBackForMain){
        String rs="";
        MJReqBean.SdkExemptLoginReq loginReq = new MJReqBean.SdkExemptLoginReq();

        rs=MJSdk.getInstance().Execute(loginReq.getString());
        if(callBackForMain != null){
            callBackForMain.onEvent(rs);
        }

        int callStatus =-1 ;
        try{
            //Json格式字符串{"errorCode":0,"errorMessage":""}
            callStatus = new JSONObject(rs).optInt("errorCode");
        }catch (Exception e){
        }

        if(callStatus == 0) {
            return true;
        }else
            return false;
    }

    /**
     * The first call builds the listener, registers it for every SDK event and caches it under
     * createSurvey; later calls reuse that same object. It returns true in every branch, so the
     * outcome reaches the app only through callBackForMain.
     */
    public static boolean createSurveyWithHouseId(Context ctx,String houseId,String idType, boolean toFind,String createData, CallBackToAppListener callBackForMain)
    {
        MessageListener runing = map.get("createSurvey");
        if(runing ==null){
            NewHouseListener listener = new NewHouseListener(ctx,houseId,idType, toFind,createData,callBackForMain);

            MJSdk.getInstance().regMessageListener(listener);
            map.put("createSurvey",listener);

            // request runs before setRuning here, so the previously running listener is marked
            // completed only after this request is issued. The edit and preview helpers use the
            // opposite order.
            listener.request();
            MJSdk.getInstance().setRuning(listener);
        }else{
            NewHouseListener listener = (NewHouseListener) runing;
            // Busy while the listener's _isSyncing flag is set. This call's arguments are dropped
            // and the app gets a -200 JSON reply instead of a second request.
            if(listener.isSyncing()){
                MJReqBean.DirecterCallBackConfig backmsg = new MJReqBean.DirecterCallBackConfig();
                backmsg.errorCode = -200;
                backmsg.errorMessage = "正在进行中，稍等片刻";

                if(callBackForMain != null){
                    callBackForMain.onEvent(backmsg.getString());
                }
            }else{
                // Idle reuse: the cached listener is re-initialized with this call's arguments,
                // sent again and made current.
                listener.init(ctx,houseId,idType, toFind,createData,callBackForMain);
                listener.request();
                MJSdk.getInstance().setRuning(listener);
            }
        }

        return true;
    }

    /**
     * Same reuse and busy rule as createSurveyWithHouseId under the key createSurveyFromId. The
     * template id, template type and cleanMeasurement are passed to the listener as well.
     */
    public static boolean createSurveyFromTemplateId(Context ctx
            ,String houseId
            ,String idType
            , boolean toFind
            ,String createData
            ,String templateId
            ,String templateType
            , boolean cleanMeasurement
            , CallBackToAppListener callBackForMain)
    {
        MessageListener runing = map.get("createSurveyFromId");
        if(runing ==null){
            NewHouseFromTemplateIdListener listener = new NewHouseFromTemplateIdListener(ctx,houseId,idType, toFind,createData,templateId,templateType,cleanMeasurement,callBackForMain);

            MJSdk.getInstance().regMessageListener(listener);
            map.put("createSurveyFromId",listener);

            listener.request();
            MJSdk.getInstance().setRuning(listener);
        }else{
            NewHouseFromTemplateIdListener listener = (NewHouseFromTemplateIdListener) runing;
            if(listener.isSyncing()){
                MJReqBean.DirecterCallBackConfig backmsg = new MJReqBean.DirecterCallBackConfig();
                backmsg.errorCode = -200;
                backmsg.errorMessage = "正在进行中，稍等片刻";

                if(callBackForMain != null){
                    callBackForMain.onEvent(backmsg.getString());
                }
            }else{
                listener.init(ctx,houseId,idType, toFind,createData,templateId,templateType,cleanMeasurement,callBackForMain);
                listener.request();
                MJSdk.getInstance().setRuning(listener);
            }
        }

        return true;
    }

    /**
     * Same pattern under the key createSurveyFromFile, passing a template file path instead of a
     * template id.
     */
    public static boolean createSurveyFromTemplateFile(Context ctx
            ,String houseId
            ,String idType
            , boolean toFind
            ,String createData
            ,String filepath
            , boolean cleanMeasurement
            , CallBackToAppListener callBackForMain)
    {
        MessageListener runing = map.get("createSurveyFromFile");
        if(runing ==null){
            NewHouseFromTemplateFileListener listener = new NewHouseFromTemplateFileListener(ctx,houseId,idType, toFind,createData,filepath,cleanMeasurement,callBackForMain);

            MJSdk.getInstance().regMessageListener(listener);
            map.put("createSurveyFromFile",listener);

            listener.request();
            MJSdk.getInstance().setRuning(listener);
        }else{
            NewHouseFromTemplateFileListener listener = (NewHouseFromTemplateFileListener) runing;
            if(listener.isSyncing()){
                MJReqBean.DirecterCallBackConfig backmsg = new MJReqBean.DirecterCallBackConfig();
                backmsg.errorCode = -200;
                backmsg.errorMessage = "正在进行中，稍等片刻";

                if(callBackForMain != null){
                    callBackForMain.onEvent(backmsg.getString());
                }
            }else{
                listener.init(ctx,houseId,idType, toFind,createData,filepath,cleanMeasurement,callBackForMain);
                listener.request();
                MJSdk.getInstance().setRuning(listener);
            }
        }

        return true;
    }

    /**
     * Same reuse and busy rule under editSurvey, but setRuning runs before request. The previously
     * running listener is therefore marked completed before this request starts.
     */
    public static boolean editSurveyViewWithHouseId(Activity activity, String houseId,String idType, CallBackToAppListener callBackForMain)
    {
        MessageListener runing = map.get("editSurvey");
        if(runing == null){
            EditSurveyViewListener listener = new EditSurveyViewListener(activity, houseId, idType,callBackForMain);

            MJSdk.getInstance().regMessageListener(listener);
            map.put("editSurvey",listener);

            MJSdk.getInstance().setRuning(listener);
            listener.request();

        }else{
            EditSurveyViewListener listener = (EditSurveyViewListener) runing;
            if(listener.isSyncing()){
                MJReqBean.DirecterCallBackConfig backmsg = new MJReqBean.DirecterCallBackConfig();
                backmsg.errorCode = -200;
                backmsg.errorMessage = "正在进行中，稍等片刻";

                if(callBackForMain != null){
                    callBackForMain.onEvent(backmsg.getString());
                }
            }else{
                listener.init(activity, houseId,idType,callBackForMain);
                MJSdk.getInstance().setRuning(listener);
                listener.request();
            }
        }

        return true;
    }

    /**
     * Keyed by previewSurvey; it follows editSurveyViewWithHouseId's order, and its busy reply
     * text names a manual sync in progress.
     */
    public static boolean previewSurveyViewWithHouseId(Activity activity, String houseId,String idType, CallBackToAppListener callBackForMain)
    {
        MessageListener runing = map.get("previewSurvey");
        if(runing == null){
            PreviewSurveyViewListener listener = new PreviewSurveyViewListener(activity, houseId, idType,callBackForMain);

            MJSdk.getInstance().regMessageListener(listener);
            map.put("previewSurvey",listener);

            MJSdk.getInstance().setRuning(listener);
            listener.request();

        }else{
            PreviewSurveyViewListener listener = (PreviewSurveyViewListener) runing;
            if(listener.isSyncing()){
                MJReqBean.DirecterCallBackConfig backmsg = new MJReqBean.DirecterCallBackConfig();
                backmsg.errorCode = -200;
                backmsg.errorMessage = "正在做其他房型的手动同步量房数据，稍等片刻";

                if(callBackForMain != null){
                    callBackForMain.onEvent(backmsg.getString());
                }
            }else{
                listener.init(activity, houseId,idType,callBackForMain);
                MJSdk.getInstance().setRuning(listener);
                listener.request();
            }
        }
        return true;
    }

    /**
     * Keyed by birdView, with the same order and busy reply as the survey preview.
     */
    public static boolean previewBirdViewWithHouseId(Activity activity, String houseId,String idType, CallBackToAppListener callBackForMain)
    {
        MessageListener runing = map.get("birdView");
        if(runing == null){
            PreviewSurveyBirdViewListener listener = new PreviewSurveyBirdViewListener(activity, houseId, idType,callBackForMain);

            MJSdk.getInstance().regMessageListener(listener);
            map.put("birdView",listener);

            MJSdk.getInstance().setRuning(listener);
            listener.request();

        }else{
            PreviewSurveyBirdViewListener listener = (PreviewSurveyBirdViewListener) runing;
            if(listener.isSyncing()){
                MJReqBean.DirecterCallBackConfig backmsg = new MJReqBean.DirecterCallBackConfig();
                backmsg.errorCode = -200;
                backmsg.errorMessage = "正在做其他房型的手动同步量房数据，稍等片刻";

                if(callBackForMain != null){
                    callBackForMain.onEvent(backmsg.getString());
                }
            }else{
                listener.init(activity, houseId,idType,callBackForMain);
                MJSdk.getInstance().setRuning(listener);
                listener.request();
            }
        }
        return true;
    }

    /**
     * Keyed by humamView, with the same order and busy reply as the other previews.
     */
    public static boolean previewHumamViewWithHouseId(Activity activity, String houseId,String idType, CallBackToAppListener callBackForMain)
    {
        MessageListener runing = map.get("humamView");
        if(runing == null){
            PreviewSurveyHumamViewListener listener = new PreviewSurveyHumamViewListener(activity, houseId, idType,callBackForMain);

            MJSdk.getInstance().regMessageListener(listener);
            map.put("humamView",listener);

            MJSdk.getInstance().setRuning(listener);
            listener.request();

        }else{
            PreviewSurveyHumamViewListener listener = (PreviewSurveyHumamViewListener) runing;
            if(listener.isSyncing()){
                MJReqBean.DirecterCallBackConfig backmsg = new MJReqBean.DirecterCallBackConfig();
                backmsg.errorCode = -200;
                backmsg.errorMessage = "正在做其他房型的手动同步量房数据，稍等片刻";

                if(callBackForMain != null){
                    callBackForMain.onEvent(backmsg.getString());
                }
            }else{
                listener.init(activity, houseId,idType,callBackForMain);
                MJSdk.getInstance().setRuning(listener);
                listener.request();
            }
        }
        return true;
    }

    /**
     * Same reuse and busy rule under deleteHouse. It never calls setRuning, so the running
     * listener is left as it was.
     */
    public static boolean deleteHouse(String houseId, String idType, CallBackToAppListener callBackForMain){
        MessageListener runing = map.get("deleteHouse");
        if(runing ==null){
            DeleteHouseListener listener = new DeleteHouseListener(houseId,idType,callBackForMain);

            MJSdk.getInstance().regMessageListener(listener);
            map.put("deleteHouse",listener);

            listener.request();
        }else{
            DeleteHouseListener listener = (DeleteHouseListener) runing;
            if(listener.isSyncing()){
                MJReqBean.DirecterCallBackConfig backmsg = new MJReqBean.DirecterCallBackConfig();
                backmsg.errorCode = -200;
                backmsg.errorMessage = "正在进行中，稍等片刻";

                if(callBackForMain != null){
                    callBackForMain.onEvent(backmsg.getString());
                }
            }else{
                listener.init(houseId,idType,callBackForMain);
                listener.request();
            }
        }

        return true;
    }

    /**
     * No busy check: a later call re-inits and re-requests the cached listener even while it is
     * syncing, and makes it current again.
     */
    public static boolean editPhotoList(Activity activity, String houseId, String idType, CallBackToAppListener callBackForMain){

        MessageListener runing = map.get("editPhoto");
        if(runing == null){
            EditPhotoListListener listener = new EditPhotoListListener(activity,  houseId, idType,callBackForMain);

            MJSdk.getInstance().regMessageListener(listener);
            map.put("editPhoto",listener);
            MJSdk.getInstance().setRuning(listener);
            listener.request();

        }else{
            EditPhotoListListener listener = (EditPhotoListListener) runing;

            listener.init(activity, houseId,idType,callBackForMain);
            MJSdk.getInstance().setRuning(listener);
            listener.request();
        }
        return true;
    }

    /**
     * Like editPhotoList it has no busy check, but unlike it this helper never calls setRuning.
     */
    public static boolean freedomPhotoList(Activity activity, String phone, CallBackToAppListener callBackForMain){
        MessageListener runing = map.get("freedomPhoto");
        if(runing ==null){
            FreedomPhotoListener listener = new FreedomPhotoListener(activity, phone,callBackForMain);

            MJSdk.getInstance().regMessageListener(listener);
            map.put("freedomPhoto",listener);

            listener.request();
        }else{
            FreedomPhotoListener listener = (FreedomPhotoListener) runing;
            listener.init(activity, phone,callBackForMain);
            listener.request();
        }

        return true;
    }


    /**
     * Keyed by modifyHouseInfo; houseAddress travels with the house id into the listener, and the
     * running listener is not touched.
     */
    public static boolean modifyHouseInfoWithHouseId(String houseId,String idType, String houseAddress, CallBackToAppListener callBackForMain)
    {
        MessageListener runing = map.get("modifyHouseInfo");
        if(runing ==null){
            ModifyHouseInfoListener listener = new ModifyHouseInfoListener(houseId,idType,houseAddress,callBackForMain);

            MJSdk.getInstance().regMessageListener(listener);
            map.put("modifyHouseInfo",listener);

            listener.request();
        }else{
            ModifyHouseInfoListener listener = (ModifyHouseInfoListener) runing;
            if(listener.isSyncing()){
                MJReqBean.DirecterCallBackConfig backmsg = new MJReqBean.DirecterCallBackConfig();
                backmsg.errorCode = -200;
                backmsg.errorMessage = "正在进行中，稍等片刻";

                if(callBackForMain != null){
                    callBackForMain.onEvent(backmsg.getString());
                }
            }else{
                listener.init(houseId,idType,houseAddress,callBackForMain);
                listener.request();
            }
        }

        return true;
    }

    /**
     * Keyed by areaList; it follows the busy rule and leaves the running listener unchanged.
     */
    public static boolean getAreaListWithHouseId(String houseId, String idType, CallBackToAppListener callBackForMain){
        MessageListener runing = map.get("areaList");
        if(runing ==null){
            AreaListListener listener = new AreaListListener(houseId,idType,callBackForMain);

            MJSdk.getInstance().regMessageListener(listener);
            map.put("areaList",listener);

            listener.request();
        }else{
            AreaListListener listener = (AreaListListener) runing;
            if(listener.isSyncing()){
                MJReqBean.DirecterCallBackConfig backmsg = new MJReqBean.DirecterCallBackConfig();
                backmsg.errorCode = -200;
                backmsg.errorMessage = "正在进行中，稍等片刻";

                if(callBackForMain != null){
                    callBackForMain.onEvent(backmsg.getString());
                }
            }else{
                listener.init(houseId,idType,callBackForMain);
                listener.request();
            }
        }

        return true;
    }
    /**
     * Busy rule as elsewhere, keyed by "layoutList". fileId is stored on the listener and
     * replaced on reuse.
     */
    public static boolean getLayoutListWithHouseId(String houseId, String idType, String fileId, CallBackToAppListener callBackForMain){
        MessageListener runing = map.get("layoutList");
        if(runing ==null){
            LayoutListListener listener = new LayoutListListener(houseId,idType,fileId,callBackForMain);

            MJSdk.getInstance().regMessageListener(listener);
            map.put("layoutList",listener);

            listener.request();
        }else{
            LayoutListListener listener = (LayoutListListener) runing;
            if(listener.isSyncing()){
                MJReqBean.DirecterCallBackConfig backmsg = new MJReqBean.DirecterCallBackConfig();
                backmsg.errorCode = -200;
                backmsg.errorMessage = "正在进行中，稍等片刻";

                if(callBackForMain != null){
                    callBackForMain.onEvent(backmsg.getString());
                }
            }else{
                listener.init(houseId,idType,fileId,callBackForMain);
                listener.request();
            }
        }

        return true;
    }

    /**
     * Keyed by startQueryHouseFiles; the busy check and re-init follow the same steps as
     * getAreaListWithHouseId.
     */
    public static boolean startQueryHouseFiles(String houseId, String idType, CallBackToAppListener callBackForMain){
        MessageListener runing = map.get("startQueryHouseFiles");
        if(runing ==null){
            QueryHouseFilesListener listener = new QueryHouseFilesListener(houseId,idType,callBackForMain);

            MJSdk.getInstance().regMessageListener(listener);
            map.put("startQueryHouseFiles",listener);

            listener.request();
        }else{
            QueryHouseFilesListener listener = (QueryHouseFilesListener) runing;
            if(listener.isSyncing()){
                MJReqBean.DirecterCallBackConfig backmsg = new MJReqBean.DirecterCallBackConfig();
                backmsg.errorCode = -200;
                backmsg.errorMessage = "正在进行中，稍等片刻";

                if(callBackForMain != null){
                    callBackForMain.onEvent(backmsg.getString());
                }
            }else{
                listener.init(houseId,idType,callBackForMain);
                listener.request();
            }
        }

        return true;
    }

    /**
     * Keyed by manualSyncHouseFileData. There is one listener for all houses, so a sync of any
     * house blocks a sync of every other house until syncCallback clears the flag.
     */
    public static boolean manualSyncHouseFileData(String houseId, String idType, CallBackToAppListener callBackForMain){
        MessageListener runing = map.get("manualSyncHouseFileData");
        if(runing == null){
            ManualSyncHousefileListener listener = new ManualSyncHousefileListener(houseId, idType, callBackForMain);

            MJSdk.getInstance().regMessageListener(listener);
            map.put("manualSyncHouseFileData",listener);
            listener.request();

        }else{
            ManualSyncHousefileListener listener = (ManualSyncHousefileListener) runing;
            if(listener.isSyncing()){
                MJReqBean.DirecterCallBackConfig backmsg = new MJReqBean.DirecterCallBackConfig();
                backmsg.errorCode = -200;
                backmsg.errorMessage = "正在做其他房型的手动同步量房数据，稍等片刻";

                if(callBackForMain != null){
                    callBackForMain.onEvent(backmsg.getString());
                }
            }else{
                listener.init(houseId,idType,callBackForMain);
                listener.request();
            }
        }
        return true;
    }
    /**
     * Keyed by "manualSyncHouseList". Busy calls get -200 and the in-flight request keeps its
     * listName.
     */
    public static boolean manualSyncHouseListData( String listName, CallBackToAppListener callBackForMain){

        MessageListener runing = map.get("manualSyncHouseList");
        if(runing == null){
            ManualSyncHouseListListener listener = new ManualSyncHouseListListener(listName, callBackForMain);

            MJSdk.getInstance().regMessageListener(listener);
            map.put("manualSyncHouseList",listener);
            listener.request();

        }else{
            ManualSyncHouseListListener listener = (ManualSyncHouseListListener) runing;
            if(listener.isSyncing()){
                MJReqBean.DirecterCallBackConfig backmsg = new MJReqBean.DirecterCallBackConfig();
                backmsg.errorCode = -200;
                backmsg.errorMessage = "正在所同步，稍等片刻";
                if(callBackForMain != null){
                    callBackForMain.onEvent(backmsg.getString());
                }
            }else{
                listener.init(listName,  callBackForMain);
                listener.request();
            }
        }
        return true;
    }


    /**
     * Keyed by cadDrawings; fileId and cadType are stored with the house id. A busy call gets -200
     * with a download-specific message.
     */
    public static boolean cadDrawingsDownloadUrl(String houseId, String idType, String fileId, String cadType, CallBackToAppListener callBackForMain){
        MessageListener runing = map.get("cadDrawings");
        if(runing ==null){
            CADDrawingsDownloadListener listener = new CADDrawingsDownloadListener(houseId,idType,fileId,cadType,callBackForMain);

            MJSdk.getInstance().regMessageListener(listener);
            map.put("cadDrawings",listener);

            listener.request();
        }else{
            CADDrawingsDownloadListener listener = (CADDrawingsDownloadListener) runing;
            if(listener.isSyncing()){
                MJReqBean.DirecterCallBackConfig backmsg = new MJReqBean.DirecterCallBackConfig();
                backmsg.errorCode = -200;
                backmsg.errorMessage = "正在下载图纸，稍等片刻";

                if(callBackForMain != null){
                    callBackForMain.onEvent(backmsg.getString());
                }
            }else{
                listener.init(houseId,idType,fileId,cadType,callBackForMain);
                listener.request();
            }
        }

        return true;
    }


    /**
     * Sends a request with no fields set here. The callback gets the raw reply, and the return
     * value follows the same errorCode rule as the login helpers.
     */
    public static boolean getMongoId(CallBackToAppListener callBackForMain)
    {
        String rs="";
        MJReqBean.SdkMongoIdReq mongoIdReq = new MJReqBean.SdkMongoIdReq();

        rs=MJSdk.getInstance().Execute(mongoIdReq.getString());
        if(callBackForMain != null){
            callBackForMain.onEvent(rs);
        }

        int callStatus =-1 ;
        try{
            //Json格式字符串{"errorCode":0,"errorMessage":""}
            callStatus = new JSONObject(rs).optInt("errorCode");
        }catch (Exception e){
        }

        if(callStatus == 0) {
            return true;
        }else
            return false;
    }
}
