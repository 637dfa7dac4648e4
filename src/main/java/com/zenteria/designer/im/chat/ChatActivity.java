/*
 * Hosts one IM chat. On create and on each new intent it reads the ChatInfo extra. When the IM SDK
 * reports a logged-in state, it places a ChatFragment built from the intent's extras into
 * empty_view; otherwise it shows HandlerView's error state. onHandler starts a login and reruns
 * chat() when a logged-in ImLoginStatus event arrives over RxBus. onResume and onStop tell
 * TimSdkInitKt whether a chat is on screen and with which user id. A one-shot layout listener
 * estimates the soft keyboard height and saves it through KeyBoardSharedPreferences.
 */
package com.zenteria.designer.im.chat;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.imsdk.v2.V2TIMManager;
import com.zenteria.designer.common.rxbus.RxBus;
import com.zenteria.designer.common.widget.HandlerView;
import com.zenteria.designer.im.ImChatBaseFragment;
import com.zenteria.designer.im.ImLoginStatus;
import com.zenteria.designer.im.R;
import com.zenteria.designer.im.TimSdkInitKt;
import com.zenteria.designer.im.uikit.modules.chat.base.ChatInfo;
import com.zenteria.designer.im.utils.KeyBoardSharedPreferences;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 聊天详情页
 *
 */
public class ChatActivity extends AppCompatActivity implements HandlerView.HandlerListener {
    private static final String TAG = ChatActivity.class.getSimpleName();
    private HandlerView handlerView;
    private ChatModel chatModel;
    private ChatInfo mChatInfo;
    // 聊天窗口
    private ChatFragment mChatFragment;
    private Disposable disposable;
    /**
     * Checked by addOnSoftKeyBoardVisibleListener: a positive value skips adding the layout
     * listener.
     */
    public int keyboardHeight=0;
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener=null;
    private boolean isVisiableForLast = false;
    /**
     * Visible window height recorded on the first layout pass and used as the height with no
     * keyboard shown; 0 means it has not been recorded yet.
     */
    private int displayHeight=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);
        chatModel = new ChatModel();

        handlerView = findViewById(R.id.v_handler);
        handlerView.setHandlerListener(this);

        //获取bundle
        Intent intent = getIntent();
        chat(intent);

        appointDesigner();

        addOnSoftKeyBoardVisibleListener();


    }


 public void addOnSoftKeyBoardVisibleListener(){
        if(keyboardHeight>0){
            return;
        }
        // Measures with the first child of the content frame, whose window visible frame shrinks
        // when the keyboard covers part of the window.
        FrameLayout decorView = (FrameLayout)findViewById(android.R.id.content);
        View childContent = decorView.getChildAt(0);
        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener(){
        @Override
        public void onGlobalLayout() {
          Rect rect = new Rect();
          childContent.getWindowVisibleDisplayFrame(rect);
          int rootVisibleHeight = rect.bottom - rect.top;

          // The first pass only records the baseline, so the listener has to be added before the
          // keyboard opens, or the baseline would already leave the keyboard out.
          if(displayHeight ==0){
              displayHeight = rootVisibleHeight;
              return;
          }
          if(displayHeight > rootVisibleHeight){
              // Only a shrink below 80% counts as a keyboard. For example, a baseline of 2000 and
              // a visible height of 1200 gives 0.6, so 800 is taken as the keyboard height, while
              // a visible height of 1700 (0.85) is ignored.
              if((float) rootVisibleHeight/displayHeight<0.8){
                  // Keeps the smaller of the stored height and the new difference.
                  // Integer.MAX_VALUE is passed as get's second argument, so as that value it
                  // never wins the min over a real difference.
                  int preferHeight=Math.min(KeyBoardSharedPreferences.get(ChatActivity.this, Integer.MAX_VALUE),
                          Math.abs(displayHeight-rootVisibleHeight));
                  KeyBoardSharedPreferences.save(ChatActivity.this,preferHeight);
                  // Detaches after the first save, so each listener measures the height once.
                  childContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
              }
          }


        }
        };
        childContent.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);


 }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The chat of the new intent replaces the one shown.
        mChatFragment = null;
        chat(intent);

        appointDesigner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells the SDK code that a chat is shown and with whom; mChatInfo is null when the intent
        // carried no chatInfo extra, and then no user id is set.
        TimSdkInitKt.setInChatActivity(true);
        if (mChatInfo != null) {
            TimSdkInitKt.setChatUserId(mChatInfo.getId());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        TimSdkInitKt.setInChatActivity(false);
        // Cleared in onStop rather than onPause, so the chat counts as shown until the activity is
        // no longer visible.
        TimSdkInitKt.setChatUserId("");
    }

    private void appointDesigner() {

    }


    /**
     * 初始化聊天窗口
     */
    private void chat(Intent intent) {
        // Read again on each call, including the retry after login, so mChatInfo follows the
        // current intent.
        mChatInfo = (ChatInfo) intent.getSerializableExtra("chatInfo");
        Bundle intentBundle = intent.getExtras();
        if (intentBundle == null) {
            finish();
        }

        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            // Only the first logged-in call for an intent adds the fragment; onNewIntent clears it
            // so that the new intent's chat is added.
            if (mChatFragment == null) {
                handlerView.setVisibility(View.GONE);
                // 设置参数
                mChatFragment = new ChatFragment();
                mChatFragment.setArguments(intentBundle);
                // commitAllowingStateLoss lets the transaction go through even after state has
                // been saved, as can happen from the login callback. replace removes any fragment
                // already in empty_view.
                getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, mChatFragment).commitAllowingStateLoss();
            }
        } else { //IM未登录
            handlerView.setVisibility(View.VISIBLE);
            handlerView.error();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // disposable may be null or already disposed, and both cases are skipped.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onHandler(int type) {
        // Shows the loading state until a login status event arrives.
        handlerView.load();

        // The login result comes as an ImLoginStatus event, which may be posted before loginIM
        // returns, so it is listened for first. On success, chat() rebuilds from the current
        // intent; otherwise the error state is shown again.
        RxBus.Companion.getInstance().toObservable(this , ImLoginStatus.class)
                .subscribe(new Consumer<ImLoginStatus>() {
                    @Override
                    public void accept(ImLoginStatus imLoginStatus) throws Exception {
                        // Any status other than logged in puts the handler view back into its
                        // error state.
                        if (imLoginStatus.getStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
                            chat(getIntent());
                        } else {
                            handlerView.error();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        ImChatBaseFragment.Companion.loginIM();
    }
}
