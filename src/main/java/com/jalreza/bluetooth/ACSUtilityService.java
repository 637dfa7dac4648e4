/*
 * Bound service owning the GATT connection to one BLE meter. A client binds, calls initialize to
 * get the adapter, registers its handler and calls connect; the GATT callback then discovers
 * services, picks the first characteristic that both notifies and accepts writes, enables its
 * notifications and reports the port open. From then on writePort sends bytes to that
 * characteristic and each notification comes back as a data message. gatt and writeCharacteristic
 * are the shared state: close clears both, and writePort refuses to send until discovery has set
 * the characteristic.
 */
package com.jalreza.bluetooth;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import java.util.UUID;

/**
 * Bound service that holds the GATT link to the laser meter for {@link ACSUtility}. It reports to
 * the handler ACSUtility gives it: 4 port open, 10 open failed, 2 port closed, 5 data received
 * (bytes under "EXTRA_DATA"), 9 send failed.
 */
public class ACSUtilityService extends Service {
    private static final String TAG = "ACSUtilityService";
    /**
     * Standard Client Characteristic Configuration descriptor (0x2902); writing
     * ENABLE_NOTIFICATION_VALUE to it tells the device to push notifications.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** Log of the Bluetooth classes. */
    public static class LogCat {
        public static void e(String tag, String msg) {
            Log.e(tag, msg);
        }
    }

    public class ACSBinder extends Binder {
        public ACSUtilityService getService() {
            return ACSUtilityService.this;
        }
    }

    /**
     * One binder for all clients; getService returns this instance so callers invoke its methods
     * directly.
     */
    private final IBinder binder = new ACSBinder();
    private BluetoothAdapter adapter;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeCharacteristic;
    /**
     * Only one handler at a time: addEventHandler replaces any earlier one, and events sent while
     * it is null are dropped.
     */
    private Handler eventHandler;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Returns false when the Bluetooth system service or its adapter is missing; adapter then
     * stays null and connect fails with message 10.
     */
    public boolean initialize() {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager == null ? null : manager.getAdapter();
        return adapter != null;
    }

    public void addEventHandler(Handler handler) {
        eventHandler = handler;
    }

    public void removeEventHandler() {
        eventHandler = null;
    }

    /**
     * A true result only means connectGatt started; success or failure comes later as message 4 or
     * 10.
     */
    public boolean connect(String address) {
        if (adapter == null || address == null) {
            send(10, null);
            return false;
        }
        // An address that is not a valid Bluetooth MAC makes getRemoteDevice throw
        // IllegalArgumentException.
        BluetoothDevice device = adapter.getRemoteDevice(address);
        // Any earlier link is dropped and released first, so only one gatt is held at a time.
        disconnect();
        close();
        // autoConnect false asks for a direct connection attempt instead of waiting in the
        // background for the device.
        gatt = device.connectGatt(this, false, callback);
        return gatt != null;
    }

    public void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    /**
     * Clearing writeCharacteristic makes writePort fail with message 9 until a new discovery finds
     * the channel.
     */
    public void close() {
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        writeCharacteristic = null;
    }

    public boolean writePort(byte[] value) {
        if (gatt == null || writeCharacteristic == null || value == null) {
            send(9, null);
            return false;
        }
        writeCharacteristic.setValue(value);
        // false when the stack refuses the write, for example while another GATT operation is
        // still pending; completion of an accepted write is not reported.
        boolean ok = gatt.writeCharacteristic(writeCharacteristic);
        if (!ok) send(9, null);
        return ok;
    }

    /**
     * Reads eventHandler once into a local, so a removeEventHandler from another thread between
     * the null check and the send cannot make it dereference null.
     */
    private void send(int what, byte[] data) {
        Handler handler = eventHandler;
        if (handler == null) return;
        Message msg = handler.obtainMessage(what);
        if (data != null) {
            Bundle bundle = new Bundle();
            bundle.putByteArray("EXTRA_DATA", data);
            msg.setData(bundle);
        }
        handler.sendMessage(msg);
    }

    /**
     * GATT callbacks run on a Bluetooth binder thread, not the main thread, which is why results
     * reach the client through its handler.
     */
    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // The link is not usable yet: the channel is chosen only after service discovery,
                // so message 4 waits for onServicesDiscovered.
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // A disconnect with status GATT_SUCCESS reports 2 (closed); any other status
                // reports 10 (open failed).
                send(status == BluetoothGatt.GATT_SUCCESS ? 2 : 10, null);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            // The meter's serial channel: the first characteristic that both notifies and takes
            // writes.
            for (BluetoothGattService service : g.getServices()) {
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    int p = c.getProperties();
                    boolean notify = (p & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0;
                    // Either write type counts, so a characteristic with only
                    // write-without-response also qualifies.
                    boolean write = (p & (BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0;
                    if (notify && write) {
                        writeCharacteristic = c;
                        g.setCharacteristicNotification(c, true);
                        // Notification needs both the local setCharacteristicNotification and this
                        // descriptor write; when the descriptor is absent the port is still
                        // reported open.
                        BluetoothGattDescriptor d = c.getDescriptor(CLIENT_CONFIG);
                        if (d != null) {
                            d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            g.writeDescriptor(d);
                        }
                        // Message 4 is sent once the descriptor write is queued, and return stops
                        // the search, so only the first match is used.
                        send(4, null);
                        return;
                    }
                }
            }
            // Reached when no characteristic has both properties; gatt is left as is until a later
            // connect or close releases it.
            send(10, null);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            // Each notification becomes one message 5 with the characteristic's current bytes, so
            // a reply split over several notifications arrives in pieces.
            send(5, c.getValue());
        }
    };
}
