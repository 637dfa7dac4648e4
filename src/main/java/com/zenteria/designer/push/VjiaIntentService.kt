/*
 * Receives callbacks from the push SDK and turns pass-through messages into local notifications.
 * onReceiveMessageData decodes the payload as UTF-8 JSON text. updateNotification creates the
 * channel on Android O and later, then posts a notification. Tapping it sends the raw payload,
 * task id and message id as a broadcast to NotificationClickReceiver. The notification manager is
 * fetched lazily on the first data message, so updateNotification depends on onReceiveMessageData
 * having run first. Client ids go to application state and analytics, and vendor device tokens go
 * to the IM token manager.
 */
package com.zenteria.designer.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.zenteria.designer.R
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.im.UpdateUnreadMessage
import com.zenteria.designer.im.thirdpush.ThirdPushTokenMgr
import com.zenteria.designer.im.utils.BrandUtil

import org.json.JSONException
import org.json.JSONObject

import kotlin.text.Charsets

class VjiaIntentService : GTIntentService() {

    val VJIA_CHANNEL = "com.zenteria.designer.channel"
    /**
     * Stays null until the first onReceiveMessageData call, and while it is null
     * updateNotification builds a notification but never posts it.
     */
    var mNotificationManager: NotificationManager? = null
    var handler: NotificationHandler? = null

    override fun onCreate() {
        super.onCreate()
    }

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        PushAutoTrackHelper.onGeTuiReceiveMessageData(msg)
        // Both fields are set together here, so a non-null manager means the handler has been
        // created too.
        if (mNotificationManager == null) {
            mNotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            handler = NotificationHandler(this)
        }
        val data = msg.payload
        val jsonStr = String(data, Charsets.UTF_8)
        Log.d("intentSer", "receiver payload = $jsonStr")
        val taskid = msg.taskId
        val messageid = msg.messageId
        // The message object's hashCode serves as both the notification id and the PendingIntent
        // request code, so separate message objects usually get separate notifications and
        // separate click intents.
        updateNotification(msg.hashCode(), jsonStr, taskid, messageid)
    }

    override fun onReceiveClientId(context: Context, clientid: String) {
        Log.d("intentSer", "clientid = $clientid")
        BaseApplication.instance.clientId = clientid
        SensorsDataAPI.sharedInstance(context).profilePushId("client_id", clientid)
    }

    override fun onNotificationMessageArrived(context: Context, msg: GTNotificationMessage?) {
        Log.d("intentSer", "eArrived title-->" + msg?.title)
        Log.d("intentSer", "eArrived content-->" + msg?.content)
        //收到通知消息与通知显示文字;
    }


    override fun onNotificationMessageClicked(context: Context, msg: GTNotificationMessage?) {
        PushAutoTrackHelper.onGeTuiNotificationClicked(msg)
        Log.d("intentSer", "Clicked title-->" + msg?.title)
        Log.d("intentSer", "Clicked content-->" + msg?.content)
        //点击通知消息
    }

    override fun onReceiveServicePid(context: Context, pid: Int) {
        //返回pid
    }

    override fun onReceiveOnlineState(context: Context, online: Boolean) {
        //返回SDK在线状态
        Log.d("intentSer", "onReceiveOnlineState -> " + if (online) "online" else "offline")
    }

    override fun onReceiveCommandResult(context: Context, msg: GTCmdMessage) {
    }

    /**
     * 获取厂商通道的push token 并更新到IM
     */
    override fun onReceiveDeviceToken(context: Context?, token: String?) {
        super.onReceiveDeviceToken(context, token)
        // Tokens of three characters or fewer are ignored, and the first three characters of
        // longer ones are removed before storing, e.g. "abc12345" is stored as "12345".
        if (!token.isNullOrEmpty() && token.length > 3) {
            ThirdPushTokenMgr.getInstance().setThirdPushToken(token.substring(3));
            // The token is stored before it is pushed, so the IM receives the trimmed value just
            // set.
            ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
        }

    }


    //处理透传消息及通知显示文字
    private fun updateNotification(
        notificationid: Int,
        payload: String?,
        taskid: String?,
        messageid: String?
    ) {
        // A payload that is not a JSON object is skipped here, so no notification is posted.
        val dataJson = try { JSONObject(payload) } catch (e: JSONException) { return }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only when it is absent, so later messages reuse the existing
            // one.
            if (mNotificationManager?.getNotificationChannel(VJIA_CHANNEL) == null) {
                val mChannel = NotificationChannel(
                    VJIA_CHANNEL,
                    "示例云",
                    NotificationManager.IMPORTANCE_HIGH
                )
                mChannel.description = "示例云"
                mNotificationManager?.createNotificationChannel(mChannel)
            }
        }
        //设置通知显示
        var builder =
            NotificationCompat.Builder(this, VJIA_CHANNEL)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setAutoCancel(true)
        //设置小图标
        if (BrandUtil.isBrandXiaoMi()) {
            builder.setSmallIcon(R.mipmap.ic_share_image)
            builder.setColor(Color.parseColor("#FF178FFF"))
        } else {
            builder.setSmallIcon(R.mipmap.ic_launcher)
        }
        //设置通知标题
        if (dataJson.optJSONObject("customized") != null) {
            builder.setContentTitle(dataJson.optJSONObject("customized").optString("title"))
            //设置通知内容
            builder.setContentText(dataJson.optJSONObject("customized").optString("content"))
        } else {
            builder.setContentTitle(dataJson.optString("title"))
            //设置通知内容
            builder.setContentText(dataJson.optString("content"))
        }
        val it =
            Intent(this, NotificationClickReceiver::class.java)
        // The receiver gets the full raw payload string, not only the parsed title and content.
        it.putExtra("data", payload)
        it.putExtra("taskId", taskid)
        it.putExtra("messageid", messageid)
        // The analytics hook is called with the same arguments both before and after getBroadcast,
        // so it sees the intent and the resulting PendingIntent.
        PushAutoTrackHelper.hookIntentGetBroadcast(
            this,
            notificationid,
            it,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with the same request code, so a
        // reused notification id carries the newest extras.
        val pi = PendingIntent.getBroadcast(
            this,
            notificationid,
            it,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(
            pi,
            this,
            notificationid,
            it,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
        builder.setContentIntent(pi)
        if (mNotificationManager != null) {
            val notification = builder.build()
            mNotificationManager!!.notify(notificationid, notification)
            PushAutoTrackHelper.onNotify(mNotificationManager, notificationid, notification)
        }
        // The unread-update event is posted for every payload that parses as JSON, even when the
        // manager is null and no notification is shown.
        RxBus.getInstance().post(UpdateUnreadMessage())
    }


}
