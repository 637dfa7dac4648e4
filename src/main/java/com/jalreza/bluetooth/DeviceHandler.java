package com.jalreza.bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * Pairs a classic-Bluetooth meter that {@link ACSUtility}'s discovery found, so the RFCOMM
 * socket can connect, and tells the caller.
 */
public class DeviceHandler {

    public static DeviceHandler create() {
        return new DeviceHandler();
    }

    public void connect(BluetoothDevice device, ACSUtility.IACSUtilityCallback callback) {
        if (device == null) return;
        if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
            device.createBond();
        }
        if (callback != null) {
            callback.deviceState("正在连接");
        }
    }
}
