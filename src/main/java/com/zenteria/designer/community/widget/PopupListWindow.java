/*
 * Shows a list of strings in a full-width drop-down popup and reports which row the user taps. The
 * constructor builds the RecyclerView and the PopupWindow once, so showAsDropDown and dismiss work
 * on that same window. The inner adapter reads the caller's list directly. Item clicks and
 * dismissals are forwarded to listeners that may be set at any time, before or after showing. When
 * a listener is missing, its callback is skipped.
 */
package com.zenteria.designer.community.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zenteria.designer.community.R;
import com.zenteria.designer.track.TrackAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 列表弹窗
 */
public class PopupListWindow {

    private Activity mActivity;

    /**
     * Kept by reference, not copied, so the row count and row text come from the caller's list as
     * it stands when rows are bound.
     */
    private List<String> mDataList;

    private PopupWindow mPopupWindow;
    private OnItemClickListener mOnItemClickListener;
    private OnDismissListener mOnDismissListener;

    public PopupListWindow(Activity activity, List<String> dataList) {
        mActivity = activity;
        mDataList = dataList;

        initData();
    }

    private void initData(){
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.layout_popup_list, null);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(new BasePopupListAdapter());

        // The popup content is the RecyclerView, not the inflated root. Its width matches the
        // parent and its height grows with the rows.
        mPopupWindow = new PopupWindow(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A background is set together with outside-touchable so a tap outside closes the popup,
        // which then fires the dismiss callback below.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setOutsideTouchable(true);
        // Registered once here. It forwards to whatever mOnDismissListener holds at dismiss time,
        // so setOnDismissListener also works after construction.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(mOnDismissListener != null){
                    mOnDismissListener.onDismiss();
                }
            }
        });
    }

    /**
     * One row per string in mDataList, read from the enclosing popup.
     */
    class BasePopupListAdapter extends RecyclerView.Adapter<BasePopupListAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_popup_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.textView.setText(mDataList.get(position));

            // A new click listener is made on each bind and captures this bind's position, which
            // is the index passed to onItemClick along with that row's string.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                // join point of this onClick, handed to the tracking aspect
                private final JoinPoint.StaticPart onClickPart = makeOnClickPart();

                // Describes onClick as a method-execution join point once per listener, so each
                // click only builds the dynamic JoinPoint from it.
                private JoinPoint.StaticPart makeOnClickPart() {
                    Factory factory = new Factory("PopupListWindow.java", getClass());
                    return factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "onClick",
                                    "com.zenteria.designer.community.widget.PopupListWindow$BasePopupListAdapter$1",
                                    "android.view.View", "v", "", "void"), 102);
                }

                @Override
                public void onClick(View v) {
                    // Tracking runs first, then the item callback, then the view click is reported
                    // to the auto-tracking helper. A null item listener skips only the middle
                    // step.
                    JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
                    TrackAspect.aspectOf().doTrack(point);
                    if(mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(position, mDataList.get(position));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView textView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                // Expects the item layout to contain a TextView with id tv_tag, which shows the
                // row's string.
                textView = itemView.findViewById(R.id.tv_tag);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener){
        mOnDismissListener = onDismissListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position, String data);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Shows the popup below the anchor, using the content and sizing set in the constructor.
     */
    public void showAsDropDown(View anchor){
        mPopupWindow.showAsDropDown(anchor);
    }

    public void dismiss(){
        mPopupWindow.dismiss();
    }
}
