package com.jalreza.bluetooth;

import android.app.Activity;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The Bluetooth laser meter of the survey screen. startMeasUtility scans through
 * {@link ACSUtility}, opens the first supported meter found and reports its state and each reading
 * (in millimetres) to the listener the survey view sets. When no meter is found the listener gets
 * state 1 "未找到测距仪".
 */
public class MeasureDevice {

    /** A meter state: 0 connected, 1 none found, 2 disconnected, 3 scan failed. */
    public class BluetoothState {
        public int errorCode;
        public String errorMessage;
    }

    public interface BluetoothStateListener {
        void setMeasureVal(int val);

        void setStatus(BluetoothState state);
    }

    private static final String[] SUPPORTED_NAMES = {"BOLUTEK"};
    /** Asks the meter for one distance reading. */
    private static final byte[] READ_COMMAND = "D".getBytes(StandardCharsets.US_ASCII);
    private static final Pattern NUMBER = Pattern.compile("(\\d+(?:\\.\\d+)?)");

    private static MeasureDevice instance;

    private Activity activity;
    private BluetoothStateListener listener;
    private ACSUtility utility;
    private ACSUtility.blePort port;
    private boolean connected;
    private String deviceName;

    public static synchronized MeasureDevice getInstance() {
        if (instance == null) {
            instance = new MeasureDevice();
        }
        return instance;
    }

    private MeasureDevice() {
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        if (activity == null && utility != null) {
            utility.closeACSUtility();
            utility = null;
            port = null;
            connected = false;
        }
    }

    public void setBluetoothListener(BluetoothStateListener listener) {
        this.listener = listener;
    }

    public boolean checkSupportDevice(String name) {
        if (name == null) return false;
        for (String supported : SUPPORTED_NAMES) {
            if (name.toUpperCase().contains(supported)) return true;
        }
        return false;
    }

    public void setDeviceName(String name) {
        this.deviceName = name;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Starts looking for a meter (again); a scan already under way is left to finish. */
    public void startMeasUtility() {
        if (activity == null) return;
        if (utility == null) {
            utility = new ACSUtility(activity, callback);
        } else if (!connected) {
            utility.enumAllPorts();
        }
    }

    /** Asks the connected meter for a reading; it arrives through setMeasureVal. */
    public void ReadMeasurment() {
        if (utility != null && connected) {
            utility.writePort(READ_COMMAND);
        } else {
            status(2, "连接已断开");
        }
    }

    private void status(int code, String message) {
        if (listener == null) return;
        BluetoothState state = new BluetoothState();
        state.errorCode = code;
        state.errorMessage = message;
        listener.setStatus(state);
    }

    private final ACSUtility.IACSUtilityCallback callback = new ACSUtility.IACSUtilityCallback() {
        @Override
        public void utilReadyForUse() {
        }

        @Override
        public void didFoundPort(ACSUtility.blePort newPort) {
            port = newPort;
        }

        @Override
        public void didOpenPort(ACSUtility.blePort openedPort, Boolean bSuccess) {
            connected = bSuccess != null && bSuccess;
            status(connected ? 0 : 2, connected ? "测距仪连接成功" : "连接失败");
        }

        @Override
        public void didClosePort(ACSUtility.blePort closedPort) {
            connected = false;
            status(2, "连接已断开");
        }

        @Override
        public void didPackageReceived(ACSUtility.blePort fromPort, byte[] data) {
            if (data == null || listener == null) return;
            // The meter sends the distance as text in metres, e.g. "1.234m".
            Matcher m = NUMBER.matcher(new String(data, StandardCharsets.US_ASCII));
            if (m.find()) {
                listener.setMeasureVal(Math.round(Float.parseFloat(m.group(1)) * 1000));
            }
        }

        @Override
        public void didFinishedEnumPorts() {
            if (port != null && utility != null) {
                utility.openPort(port);
            } else {
                status(1, "未找到测距仪");
            }
        }

        @Override
        public void didPackageSended(boolean bSuccess) {
        }

        @Override
        public void firstHeadData(byte[] data) {
        }

        @Override
        public void deviceState(String state) {
        }

        @Override
        public void deviceScanFailed(int errorCode) {
            status(3, "扫描失败：" + errorCode);
        }

        @Override
        public void heartbeatDebug() {
        }
    };
}
