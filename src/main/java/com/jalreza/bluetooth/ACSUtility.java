/*
 * Finds supported Bluetooth measuring devices and passes connection, data and status events to a
 * caller's IACSUtilityCallback. The two-argument constructor binds ACSUtilityService. Once the
 * service connects, it is initialized and given eventHandler, and a low-energy scan starts with a
 * background timer that can restart an empty scan before enumeration is reported finished. Each
 * scan hit goes through onFoundNewDevice, which records supported devices as blePort entries. For
 * names containing DEVICE_NAME it also starts classic discovery, whose receiver opens an RFCOMM
 * socket on a worker thread. Open, write and close calls go to the service, and results come back
 * as numbered messages handled on the main looper.
 */
package com.jalreza.bluetooth;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.jalreza.utils.EmptyUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ACSUtility {
    /**
     * Devices accepted by onFoundNewDevice, unique by address; created only when the constructor
     * finds an adapter, and checkAddressExist treats null as empty.
     */
    private ArrayList<blePort> ports = null;

    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; openPort returns early while
     * it is null.
     */
    private ACSUtilityService mService;

    private final String tag = "ACSUtility";
    private BluetoothDevice mDevice;
    private BluetoothAdapter mBtAdapter;
    /**
     * Guards enumAllPorts against overlapping scans and tells the timer thread whether a timeout
     * still matters; it stays null unless the two-argument constructor gets past the adapter
     * check.
     */
    private Boolean bScanning;
    /**
     * The current scan timeout thread; enumAllPorts interrupts the previous one so only the newest
     * timer can post a timeout.
     */
    private Thread timerThread;
    /**
     * Seconds; myThread multiplies by 1000 for Thread.sleep, so each scan window is 10000 ms.
     */
    private static final int mScanTime = 10;//扫描时间10s
    private BluetoothEventHandler eventHandler;
    private TimerHandler handler;
    private final int ACSUTILITY_SCAN_TIMEOUT_MSG = 1;

    //用户处理的简单回调
    private IACSUtilityCallback userCallback;

    //当前正在处理的Port
    private blePort currentPort = null;

    private int _lengthOfPackage = 10;

    private boolean isInitializing = true;

    private BluetoothManager bluetoothManager = null;
    /**
     * Raised by event 4 and lowered by events 10 and 2; while it is false, writePort refuses to
     * send and isPortOpen reports false.
     */
    boolean mIsPortOpen = false;

    /**
     * Both scan callbacks are built once so toStopScan passes the same objects the start calls
     * registered; a new instance would not stop the running scan.
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallback = initScanOld();
    private ScanCallback mNewVerScanCallback = initNewMver();

    //蓝牙设备的名称，用于过滤
    private static final String DEVICE_NAME = "BOLUTEK";

    private Context context;

    /**
     * Works with mScanCnt: onServiceConnected sets the count to 1, the first timeout raises it to
     * 2, which still allows a rescan, and the second raises it to 3, ending enumeration, so an
     * empty search runs two 10 s windows. The count is not reset here, so later empty scans finish
     * after their first timeout.
     */
    private static final int mScanRetryCnt = 2;
    private int mScanCnt = 0;

    /**
     * Only logs; handlers, adapter, ports and the service binding stay unset, so scanning and port
     * methods need the two-argument constructor.
     */
    public ACSUtility() {
        ACSUtilityService.LogCat.e(tag, "ACS Utility Constructor");
    }

    /**
     * Wraps one discovered BluetoothDevice as the handle given to the callback and passed back
     * into openPort and isPortOpen.
     */
    public static class blePort implements Serializable
    {
        public BluetoothDevice _device;
        public blePort(BluetoothDevice device){
            _device = device;
        }
    }

    /**
     * Turns numbered messages into callback calls on the main looper. Codes 20 and 30 are posted
     * by this class; the others are not sent here, and the handler is also handed to
     * ACSUtilityService in onServiceConnected.
     */
    private class BluetoothEventHandler extends Handler
    {
        public BluetoothEventHandler(Looper looper)
        {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ACSUtilityService.LogCat.e(tag,"EventHandler got a message.flag is "+msg.what);
            // With no callback every message is dropped, including 20, so the scan stop it would
            // trigger does not happen either.
            if(userCallback==null){
                ACSUtilityService.LogCat.e(tag,"UserCallback is null! All event will not be handled!");
            }else{
                switch(msg.what) {
                    case 4: //打开Port成功
                        mIsPortOpen = true;
                        userCallback.didOpenPort(currentPort,true);
                        ACSUtilityService.LogCat.e(tag,"EVENT_OPEN_PORT_SUCCEED,mIsPortOpen is "+ mIsPortOpen);
                        break;
                    case 10: //打开Port失败
                        userCallback.didOpenPort(currentPort,false);
                        mIsPortOpen = false;
                        break;
                    case 2: //关闭Port
                        userCallback.didClosePort(currentPort);
                        mIsPortOpen = false;
                        // Closing also reports a text state, just as case 8 reports connection.
                        userCallback.deviceState("断开连接");
                        break;
                    case 9: //发送失败
                        userCallback.didPackageSended(false);
                        break;
                    case 5: //收到数据
                        // readPort takes the payload from the message bundle under EXTRA_DATA.
                        readPort(msg);
                        break;
                    // Sent by onFoundNewDevice; stops the scan and ends enumeration at once
                    // instead of waiting for the timer.
                    case 20: //发现设备后结束扫描
                        ACSUtility.this.stopEnum();
                        if (userCallback != null) {
                            userCallback.didFinishedEnumPorts();
                        }
                        break;
                    case 7: //心跳调试
                        userCallback.heartbeatDebug();
                        break;
                    case 8: //已连接
                        userCallback.deviceState("成功连接");
                        // A connection is reported together with a successful send result.
                        userCallback.didPackageSended(true);
                        break;
                    case 30: //扫描失败
                        // The error code from onScanFailed travels in the bundle under code.
                        int errorCode = msg.getData().getInt("code");
                        if (userCallback != null) {
                            userCallback.deviceScanFailed(errorCode);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Handles the scan timeout on the main looper and chooses between a rescan and finishing.
     */
    private class TimerHandler extends Handler
    {
        public TimerHandler(Looper looper)
        {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == ACSUTILITY_SCAN_TIMEOUT_MSG)
            {
                ACSUtilityService.LogCat.e(tag,"scan time out");
                // Clearing bScanning first is required, because enumAllPorts returns early while
                // it is true.
                bScanning = false;
                toStopScan();

                mScanCnt++;
                // Example: after the first empty window mScanCnt goes from 1 to 2, so the scan
                // restarts; reaching 3 or having any port ends with didFinishedEnumPorts. When the
                // first test fails the second always holds, so one branch always runs.
                if((ports.size() == 0) && (mScanCnt <= mScanRetryCnt)){
                    ACSUtility.this.enumAllPorts();
                }else if ((mScanCnt > mScanRetryCnt) || (ports.size() > 0)) {
                    if(userCallback!=null)
                        userCallback.didFinishedEnumPorts();
                }
            }
        }
    }

    /**
     * Sleeps for the scan window, then posts the timeout only if scanning is still on and no
     * DEVICE_NAME device was seen. An interrupt from a newer enumAllPorts ends it without posting.
     */
    private class myThread implements Runnable {
        @Override
        public void run() {
            try {
                Thread.sleep(mScanTime *1000);
                if (bScanning) {
                    if (!FIRST_DEVICE) {
                        Message message = new Message();
                        message.what = ACSUTILITY_SCAN_TIMEOUT_MSG;
                        handler.sendMessage(message);
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    //返回该设备地址是否已在ports中
    private Boolean checkAddressExist(BluetoothDevice newdev){
        // Null ports means nothing is recorded yet, so the device counts as new.
        if (ports == null)
            return false;
        for(blePort port:ports) {
            // Matching by address string means one device reported by several scan results yields
            // one port.
            if(port._device.getAddress().equals(newdev.getAddress())){
                return true;
            }
        }
        return false;
    }


    /**
     * Called from both scan callback styles for every hit; null, nameless or already known devices
     * are ignored.
     */
    private void onFoundNewDevice(final BluetoothDevice device) {
        if (device != null && !EmptyUtils.isEmpty(device.getName()) && !checkAddressExist(device)) {
            ACSUtilityService.LogCat.e("buletooth", "device name:" + device.getName());
            // MeasureDevice decides support, and an accepted device's name is stored there before
            // the port is added and reported.
            if (MeasureDevice.getInstance().checkSupportDevice(device.getName())) {
                MeasureDevice.getInstance().setDeviceName(device.getName());
                blePort newport = new blePort(device);
                ports.add(newport);
                ACSUtilityService.LogCat.e(tag, "==== new Port add here ====");
                if (userCallback != null)
                    userCallback.didFoundPort(newport);
                // Message 20 stops scanning and reports enumeration finished, so the first
                // supported device ends the search.
                eventHandler.sendEmptyMessage(20);
                // Posted to eventHandler so the toast runs on the main looper, whatever thread
                // delivered the scan result.
                eventHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "查找到设备", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            // A DEVICE_NAME match is handled once per FIRST_DEVICE cycle. It starts classic
            // discovery with mReceiver registered, and sends message 20 itself when the device was
            // not already accepted above.
            if(!FIRST_DEVICE && device.getName().indexOf(DEVICE_NAME)>=0){
                FIRST_DEVICE = true;
                if (!MeasureDevice.getInstance().checkSupportDevice(device.getName())) {
                    eventHandler.sendEmptyMessage(20);
                }
                IntentFilter filter = new IntentFilter();
                filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
                filter.addAction(BluetoothDevice.ACTION_FOUND);
                // Paired with unregisterReceiver, which unregisters only while FIRST_DEVICE is
                // true.
                context.registerReceiver(mReceiver,filter);
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                adapter.startDiscovery();
            }
        }
    }

    //构造函数
    public ACSUtility(Context context,IACSUtilityCallback userCallback) {
        // Both handlers use the main looper, so events and the scan timeout are handled on the
        // main thread.
        this.context = context;
        ACSUtilityService.LogCat.e(tag,"ACS");
        //初始化两个Handler：事件处理和扫描超时
        eventHandler = new BluetoothEventHandler(context.getMainLooper());
        handler = new TimerHandler(context.getMainLooper());
        //初始化一个蓝牙适配器
        bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        mBtAdapter = bluetoothManager.getAdapter();

        // Without an adapter construction stops here: ports stays null, no service is bound and
        // the callback is not stored.
        if (mBtAdapter == null) {
            ACSUtilityService.LogCat.e(tag,"error,mBtAdapter == null");
            return;
        }

        ports = new ArrayList<blePort>();
        bScanning = false;

        //启动Service服务，也是给他进行绑定
        Intent bindIntent = new Intent();
        bindIntent.setClass(context.getApplicationContext(),ACSUtilityService.class);
        // Binding completes later in conn.onServiceConnected, which is where scanning starts and
        // utilReadyForUse is called.
        boolean bSuc = context.getApplicationContext().bindService(bindIntent,conn, Context.BIND_AUTO_CREATE);//绑定成功后执行onServiceConnected回调
        ACSUtilityService.LogCat.e(tag,"bind service:" + (bSuc ? "ok" : "failed"));

        // Stored only after binding starts; onServiceConnected calls it without a null check.
        this.userCallback = userCallback;

        this._lengthOfPackage = 10;
    }

    /**
     * Registers mReceiver for link-loss broadcasts, which it only logs.
     */
    private void registerReceiver() {
        IntentFilter dynamic_filter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);//断开连接
        context.registerReceiver(mReceiver,dynamic_filter);
    }

    /**
     * Service UUID for the RFCOMM socket opened in runable.
     */
    private static final String MY_UUID = "00001101-0000-1000-8000-00805F9B34FB";
    /**
     * Address of the DEVICE_NAME device found by discovery; runable reads it on its own thread.
     */
    private String connectDeviceAddress;

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                ACSUtilityService.LogCat.e(tag, "ACTION_ACL_DISCONNECTED");
            }
            if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                ACSUtilityService.LogCat.e(tag, "ACTION_ACLCONNECTED");
            }
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                ACSUtilityService.LogCat.e(tag, "ACTION_BOND_STATE_CHANGED");
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {//发现设备
                BluetoothDevice device=intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if(device!=null){
                    if(device.getName()!=null)
                        ACSUtilityService.LogCat.e("buletooth","find device:"+device.getName());
                    if (device.getName() != null && (device.getName().indexOf(DEVICE_NAME) >= 0)) {
                        FIRST_DEVICE = true;
                        Toast.makeText(ACSUtility.this.context, "查找到设备", Toast.LENGTH_SHORT).show();
                        DeviceHandler.create().connect(device, userCallback);
                        connectDeviceAddress = device.getAddress();
                        new Thread(runable).start();
                        BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                ACSUtilityService.LogCat.e(tag, "ACTION_DISCOVERY_FINISHED");
            }
        }
    };

    private BluetoothSocket currentSocket = null;
    private InputStream inputStream = null;
    /**
     * Opens a client RFCOMM socket to connectDeviceAddress; connect blocks, which is why it runs
     * on its own thread. Any failure unregisters mReceiver, and success leaves currentSocket and
     * inputStream set for closeACSUtility to close.
     */
    public Runnable runable = new Runnable() {
        @Override
        public void run() {
            BluetoothDevice device = mBtAdapter.getRemoteDevice(connectDeviceAddress);
            BluetoothSocket socket;
            try {
                socket = device.createRfcommSocketToServiceRecord(UUID.fromString(MY_UUID));
            } catch (IOException e) {
                unregisterReceiver();
                return;
            }
            currentSocket = socket;
            ACSUtilityService.LogCat.e(tag,"socket connecting");
            try {
                currentSocket.connect();
            } catch (IOException e) {
                try {
                    // A failed connect closes the socket before giving up.
                    socket.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
                unregisterReceiver();
                return;
            }
            try {
                inputStream = currentSocket.getInputStream();
            } catch (IOException e) {
                unregisterReceiver();
            }
        }
    };

    /**
     * Set when a DEVICE_NAME device is seen and cleared by unregisterReceiver; it suppresses the
     * scan timeout and marks mReceiver as registered.
     */
    private boolean FIRST_DEVICE = false;
    private boolean THRID_DEVICE = false;
    //通过bindService绑定Service 之后的回调
    private ServiceConnection conn = new ServiceConnection() {
        //服务连接成功时回调
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            ACSUtilityService.LogCat.e(tag, "ACSUtilityService is connected!");
            // The binder must be an ACSUtilityService.ACSBinder; initialize runs before the event
            // handler is attached and the first scan starts.
            mService = ((ACSUtilityService.ACSBinder) iBinder).getService();
            //蓝牙进行初始化，连接上Service，
            mService.initialize();
            mService.addEventHandler(eventHandler);
            userCallback.utilReadyForUse();
            // Counts this as the first scan round for the retry rule in TimerHandler.
            mScanCnt++;
            enumAllPorts();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            ACSUtilityService.LogCat.e(tag, "ACSUtilityService is disConnected!");
            mService = null;
        }
    };

    /**
     * Tears down in order: scan, socket, service, binding and receiver. Does nothing if the
     * constructor found no adapter.
     */
    public void closeACSUtility() {
        ACSUtilityService.LogCat.e(tag,"close ACSUtility.");
        if (mBtAdapter == null) {
            return;
        }
        if (bScanning) {
            bScanning = false;
            toStopScan();
        }

        if (currentSocket != null) {
            try {
                currentSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            currentSocket = null;
            inputStream = null;
        }

        if (mService != null) {
            mService.close();
            mService.removeEventHandler();
        }

        if (context != null) {
            Intent bindIntent = new Intent();
            bindIntent.setClass(context, ACSUtilityService.class);
            context.getApplicationContext().unbindService(this.conn);

            // Whether the receiver is removed depends on FIRST_DEVICE inside unregisterReceiver.
            unregisterReceiver();
        }
    }

    /**
     * Asks the service to disconnect; mIsPortOpen is cleared later when event 2 arrives.
     */
    public void closePort(){
        mService.disconnect();
        bScanning = false;
    }

    /**
     * Only the length is kept; the port argument is not consulted.
     */
    public void configurePort(blePort port, int packageLenth) {
        this._lengthOfPackage = packageLenth;
    }

    /**
     * Starts one scan window and its timeout thread; calls made during a running scan are ignored.
     */
    @SuppressWarnings("deprecation")
    public void enumAllPorts() {
        if (bScanning) {
            ACSUtilityService.LogCat.e(tag,"enum in progress,could not execute again");
            return ;
        }
        ACSUtilityService.LogCat.e(tag,"start scan now");
        this.bScanning = true;

        String model = Build.MODEL; // 手机型号
        String brand = android.os.Build.MANUFACTURER; // 手机品牌
        String device = android.os.Build.PRODUCT;
        ACSUtilityService.LogCat.e(tag,"build ver :"+android.os.Build.VERSION.SDK_INT);

        // API 21 and up use BluetoothLeScanner when one is available, falling back to the older
        // adapter scan; toStopScan makes the same choice.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            this.toStartScan4Greater21();
        } else {
            this.toStartScan4Low21();
        }

        //开启10S扫描超时线程
        if (timerThread != null) {
            // Interrupting the old timer makes its sleep throw, so it never posts a stale timeout.
            timerThread.interrupt();
        }
        timerThread = new Thread(new myThread());
        timerThread.start();
    }

    /**
     * Clears bScanning before stopping so a pending timer posts nothing and enumAllPorts can run
     * again.
     */
    public void stopEnum() {
        bScanning = false;
        ACSUtility.this.toStopScan();
    }

    /**
     * True only when a port is open and its device equals the one last passed to openPort.
     */
    public boolean isPortOpen(blePort port){
        if (mIsPortOpen) {
            if(port._device.equals(currentPort._device))
                return true;
        }

        return false;
    }

    /**
     * Remembers the port so later events and data are reported against it, then connects by
     * address through the service; the result comes back as event 4 or 10.
     */
    @SuppressWarnings("deprecation")
    public void openPort(blePort port) {
        if (mService == null || port == null) {
            ACSUtilityService.LogCat.e(tag,"ACSUtilityService or port is null!");
            return ;
        }
        currentPort = port;
        mService.connect(port._device.getAddress());
    }

    /**
     * Sends only while the open flag is set; a null buffer or closed port returns false without
     * touching the service.
     */
    public boolean writePort(byte[] buff) {
        ACSUtilityService.LogCat.e(tag,"writePort,mIsPortOpen is "+mIsPortOpen);
        if (buff != null) {
            if (mIsPortOpen) {
                return mService.writePort(buff);
            }
        }
        ACSUtilityService.LogCat.e(tag,"Write port failed...value is null...");
        return false;
    }

    /**
     * Always returns true; the payload is null when the bundle has no EXTRA_DATA entry.
     */
    public boolean readPort(Message msg) {
        byte[] value = msg.getData().getByteArray("EXTRA_DATA");
        userCallback.didPackageReceived(this.currentPort,value);

        return true;
    }

    //android 5.0以下的scan
    private void toStartScan4Low21() {
        mBtAdapter.startLeScan(mLeScanCallback);
    }

    //android 5.0及以上的scan
    @TargetApi(21)
    private void toStartScan4Greater21() {
        BluetoothLeScanner mBluetoothLeScanner = mBtAdapter.getBluetoothLeScanner();
        if (mBluetoothLeScanner != null) {
            mBluetoothLeScanner.startScan(mNewVerScanCallback);
        } else {
            mBtAdapter.startLeScan(mLeScanCallback);
        }
    }

    //判断stop哪个
    private void toStopScan() {
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            BluetoothLeScanner mBluetoothLeScanner = mBtAdapter.getBluetoothLeScanner();
            if (mBluetoothLeScanner != null) {
                mBluetoothLeScanner.stopScan(mNewVerScanCallback);
            } else {
                mBtAdapter.stopLeScan(mLeScanCallback);
            }
        } else {
            mBtAdapter.stopLeScan(mLeScanCallback);
        }
    }


    //将要搜索到的message返回给接口还有各种回调
    public interface IACSUtilityCallback {
        //初始化完毕
        void utilReadyForUse();
        /**
         * Port events carry the blePort from the scan or currentPort; events from eventHandler
         * arrive on the main looper.
         */
        void didFoundPort(blePort port);
        void didOpenPort(blePort port, Boolean bSuccess);
        void didClosePort(blePort port);
        void didPackageReceived(blePort port, byte[] data);
        void didFinishedEnumPorts();
        void didPackageSended(boolean bSuccess);
        void firstHeadData(byte[] data);
        void deviceState(String state);
        void deviceScanFailed(int errorCode);
        void heartbeatDebug();
    }


    /**
     * Unregisters only while FIRST_DEVICE is set, then clears it so a repeated call does nothing.
     */
    private void unregisterReceiver() {
        if (FIRST_DEVICE) {
            context.unregisterReceiver(mReceiver);
            FIRST_DEVICE = false;
        }

    }

    /**
     * Batch and single results both go through onFoundNewDevice; scan failures become message 30
     * carrying the error code.
     */
    private ScanCallback initNewMver(){
        return new ScanCallback() {
            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                super.onBatchScanResults(results);
                for (ScanResult result : results) {
                    onFoundNewDevice(result.getDevice());
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                super.onScanFailed(errorCode);
                ACSUtilityService.LogCat.e(tag, "scan failed, errorCode:" + errorCode);
                Message msg = eventHandler.obtainMessage(30);
                Bundle data = new Bundle();
                data.putInt("code", errorCode);
                msg.setData(data);
                eventHandler.sendMessage(msg);
            }

            @Override
            public void onScanResult(int callbackType, final ScanResult result) {
                super.onScanResult(callbackType, result);
                onFoundNewDevice(result.getDevice());
            }
        };
    }


    /**
     * Callback for the pre-21 scan, also used when no BluetoothLeScanner is available.
     */
    private BluetoothAdapter.LeScanCallback initScanOld() {
        return new BluetoothAdapter.LeScanCallback() {
            @Override
            public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                onFoundNewDevice(device);
            }
        };
    }
}
