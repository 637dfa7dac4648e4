/*
 * Binds a custom chat message whose payload is JSON describing a home request into a card of
 * labelled rows and a navigation link. initVariableViews must run before layoutVariableViews,
 * because it looks up the row views in the layout that getVariableLayout supplies. On each bind,
 * layoutVariableViews parses the custom element's bytes with Gson into MyHomeInfoBean. Zero or
 * empty fields then show the placeholder text or hide their row. A parse failure puts every view
 * into that empty state. Tapping the link opens the designer detail route with an id taken from
 * the payload, the signed-in user or the chat target.
 */
package com.zenteria.designer.im.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.zenteria.designer.common.bean.MyHomeInfoBean;
import com.zenteria.designer.common.userinfo.UserEntity;
import com.zenteria.designer.common.widget.LabelTextView;
import com.zenteria.designer.im.R;
import com.zenteria.designer.im.chat.ChatFragment;
import com.zenteria.designer.im.uikit.modules.message.MessageInfo;

/**
 * 自定义消息
 * 1、添加新的布局layout文件
 * 2、在getVariableLayout()方法，期望返回刚创建的layout文件对应的布局ID
 * 4、可以直接通过改变父类变量msgContentFrame的属性，改变自定义布局的显示效果，比如color，drawable等
 * 5、可以直接在layoutVariableViews做ui的其他修改
 */

public class MessageCustomHolder extends MessageContentHolder {
    /**
     * These rows are resolved once and rewritten on every bind, so each branch below must set or
     * hide every one of them.
     */
    private LabelTextView msgAddress;
    private LabelTextView msgArea;
    private LabelTextView msgBudget;
    private LabelTextView msgHomeType;
    private LabelTextView msgHouseType;
    private LabelTextView msgMember;
    private TextView msgNavigationRequire;

    public MessageCustomHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_myhome;
    }

    @Override
    public void initVariableViews() {
        msgAddress = rootView.findViewById(R.id.lt_address);
        msgArea = rootView.findViewById(R.id.lt_area);
        msgHomeType = rootView.findViewById(R.id.lt_home_type);
        msgHouseType = rootView.findViewById(R.id.lt_house_type);
        msgMember = rootView.findViewById(R.id.lt_member);
        msgBudget = rootView.findViewById(R.id.lt_budget);
        msgNavigationRequire = rootView.findViewById(R.id.tv_navigation_require);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, int position) {
        // The leading 00 alpha byte makes the frame background fully transparent.
        msgContentFrame.setBackgroundColor(Color.parseColor("#00100000"));
        V2TIMCustomElem customElem=msg.getTimMessage().getCustomElem();
        // 自定义消息body见(customElem.getData())，为json格式, 需要解析出来
        MyHomeInfoBean mBean = null;

        // Any parse failure is swallowed. mBean then stays null and the views below are reset to
        // their placeholders.
        try{
            // The bytes are turned into text with the platform default charset; empty data makes
            // Gson return null, which lands in the placeholder branch.
            mBean = new Gson().fromJson(new String(customElem.getData()), MyHomeInfoBean.class);
        } catch (Exception ignored) {
        }
        if(mBean != null) {
            if (TextUtils.isEmpty(mBean.getBuildingName())) {
                msgAddress.setText("待完善");
            }else {
                msgAddress.setText(mBean.getBuildingName());
            }

            if(mBean.getArea() == 0){
                msgArea.setText("待完善");
            }else {
                // Math.floor returns a double, so an area of 85.6 shows as "85.0m²".
                msgArea.setText(Math.floor(mBean.getArea())+"m²");
            }

            // A type of 0 hides the row, and 1 to 4 map to fixed labels.
            if (mBean.getDecorationType() == 0){
                msgHomeType.setVisibility(View.GONE);
            }else {
                msgHomeType.setVisibility(View.VISIBLE);
                switch (mBean.getDecorationType()){
                    case 1:
                        msgHomeType.setText("毛坯房");
                        break;
                    case 2:
                        msgHomeType.setText("简装房");
                        break;
                    case 3:
                        msgHomeType.setText("精装房");
                        break;
                    case 4:
                        msgHomeType.setText("老房重装");
                        break;
                }
            }

            // The layout counts count as unknown only when all four are zero; otherwise, for
            // example, 3, 1, 1, 2 are passed in that order to the combine_house_type format
            // string.
            if (mBean.getRoomCount() == 0 && mBean.getHallCount() == 0 && mBean.getKitchenCount() == 0 && mBean.getToiletCount() == 0){
                msgHouseType.setText("待完善");
            }else {
                msgHouseType.setText(String.format(itemView.getContext().getString(R.string.combine_house_type), mBean.getRoomCount(), mBean.getHallCount(), mBean.getKitchenCount(), mBean.getToiletCount()));
            }

            // The member counts go to the combine_house_member format in the order adult, elder,
            // child.
            if (mBean.getAdultCount() == 0 && mBean.getElderCount() == 0 && mBean.getChildCount() == 0){
                msgMember.setText("待完善");
            }else {
                msgMember.setText(String.format(itemView.getContext().getString(R.string.combine_house_member), mBean.getAdultCount(), mBean.getElderCount(), mBean.getChildCount()));
            }

            // A budget of 0 hides the row; any other value is shown with the 万 unit appended.
            if (mBean.getBudget() == 0){
                msgBudget.setVisibility(View.GONE);
            }else {
                msgBudget.setVisibility(View.VISIBLE);
                msgBudget.setText(mBean.getBudget()+"万");
            }

            // The id is captured into a local so the listener keeps this message's value.
            String pageId = mBean.getHomepageId();
            msgNavigationRequire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no homepage id in the payload, the route falls back to the current
                    // user's user name for messages the user sent, and to the chat target's
                    // homepage id otherwise.
                    if (TextUtils.isEmpty(pageId)){
                        if (msg.isSelf()){
                            ARouter.getInstance().build("/designer/detail/designer")
                                    .withString("id", UserEntity.Companion.getInstance().getUserInfo().getUserName()).navigation(msgNavigationRequire.getContext());
                        }else {
                            ARouter.getInstance().build("/designer/detail/designer")
                                    .withString("id", ChatFragment.Companion.getTargetHomepageId()).navigation(msgNavigationRequire.getContext());
                        }
                    }else {
                        ARouter.getInstance().build("/designer/detail/designer")
                                .withString("id", pageId).navigation(msgNavigationRequire.getContext());
                    }
                }
            });
        } else {
            msgAddress.setText("待完善");
            msgArea.setText("待完善");
            msgHomeType.setVisibility(View.GONE);
            msgHouseType.setText("待完善");
            msgMember.setText("待完善");
            msgBudget.setVisibility(View.GONE);
            // Clearing the listener stops a reused holder from navigating with an earlier
            // message's id.
            msgNavigationRequire.setOnClickListener(null);
        }
    }
}
