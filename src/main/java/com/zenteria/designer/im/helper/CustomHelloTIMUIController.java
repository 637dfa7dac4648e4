/*
 * Renders a custom hello message inside a chat message holder and makes it clickable. onDraw
 * inflates a fixed layout, adds it to the parent, and fills its text view from the message, or
 * with fallback text when the message is null. On click the listener first reports an AspectJ join
 * point to TrackAspect. It then either shows a toast for a null message or opens the message link
 * in a viewer. Both paths report the click to the analytics helper.
 */
package com.zenteria.designer.im.helper;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zenteria.designer.common.BaseApplication;
import com.zenteria.designer.im.R;
import com.zenteria.designer.im.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.zenteria.designer.im.uikit.utils.ToastUtil;
import com.zenteria.designer.track.TrackAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CustomHelloTIMUIController {
    private static final String TAG = CustomHelloTIMUIController.class.getSimpleName();

    // Join point describing the execution of the click listener's onClick, handed to the tracker
    private static final JoinPoint.StaticPart CLICK_JOIN_POINT = createClickJoinPoint();

    /**
     * Built once at class load; the signature names the anonymous listener class and its
     * onClick(View), so tracked clicks match that method.
     */
    private static JoinPoint.StaticPart createClickJoinPoint() {
        Factory factory = new Factory("CustomHelloTIMUIController.java", CustomHelloTIMUIController.class);
        return factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.zenteria.designer.im.helper.CustomHelloTIMUIController$1", "android.view.View", "v", "",
                        "void"), 37);
    }

    public static void onDraw(ICustomMessageViewGroup parent, final CustomHelloMessage data) {

        // 自定义布局展示
        View contentView = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.test_custom_message_layout1, null, false);
        parent.addMessageContentView(contentView);

        TextView textView = contentView.findViewById(R.id.test_custom_message_tv);
        // A null message still gets a view and a click handler, so the holder always shows
        // something.
        if (data == null) {
            textView.setText("不支持的自定义消息");
        } else {
            textView.setText(data.text);
        }


        // 条目点击
        contentView.setClickable(true);
        contentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The anonymous listener is passed as both the executing object and the target of
                // the join point.
                JoinPoint point = Factory.makeJP(CLICK_JOIN_POINT, this, this, v);
                TrackAspect.aspectOf().doTrack(point);

                if (data == null) {
                    ToastUtil.toastShortMessage("不支持的自定义消息");
                    // Reported before the early return so clicks on unsupported messages are
                    // counted too.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(data.link));
                // The activity is started from the application context, which has no task of its
                // own, so NEW_TASK is required or startActivity throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.instance.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


}
