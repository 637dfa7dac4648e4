package com.zenteria.designer.common.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A WebView with a two-way message bridge to its page.
 * <p>
 * Page to native: the page calls {@code WebViewJavascriptBridge.callHandler(name, data, callback)}
 * (or {@code send(data, callback)} for the default handler). The message reaches
 * {@link #NATIVE_NAME}{@code .send(json)}, a JavascriptInterface; the handler registered under
 * that name runs on the main thread and its answer goes back to the page's callback.
 * <p>
 * Native to page: {@link #callHandler} runs the page's handler registered with
 * {@code WebViewJavascriptBridge.registerHandler(name, fn)} through evaluateJavascript; the
 * page's answer comes back to the given callback.
 * <p>
 * Messages: {@code {"handlerName", "data", "callbackId"}} for calls and
 * {@code {"responseId", "responseData"}} for answers; data always travels as a string.
 */
public class BridgeWebView extends WebView {

    private static final String TAG = "BridgeWebView";
    /** Name under which the native side is exposed to the page. */
    public static final String NATIVE_NAME = "WebViewJavascriptBridgeNative";

    /** Defines window.WebViewJavascriptBridge in the page, then fires WebViewJavascriptBridgeReady. */
    static final String BRIDGE_JS = "(function() {\n"
            + "  if (window.WebViewJavascriptBridge) { return; }\n"
            + "  var nativeBridge = window." + NATIVE_NAME + ";\n"
            + "  var handlers = {};\n"
            + "  var callbacks = {};\n"
            + "  var defaultHandler = null;\n"
            + "  var uniqueId = 1;\n"
            + "  function toText(data) {\n"
            + "    return (data === undefined || data === null || typeof data === 'string') ? data : JSON.stringify(data);\n"
            + "  }\n"
            + "  function post(message) { nativeBridge.send(JSON.stringify(message)); }\n"
            + "  function callHandler(handlerName, data, callback) {\n"
            + "    if (typeof data === 'function') { callback = data; data = null; }\n"
            + "    var message = { handlerName: handlerName, data: toText(data) };\n"
            + "    if (callback) {\n"
            + "      var id = 'js_cb_' + (uniqueId++);\n"
            + "      callbacks[id] = callback;\n"
            + "      message.callbackId = id;\n"
            + "    }\n"
            + "    post(message);\n"
            + "  }\n"
            + "  function send(data, callback) { callHandler('', data, callback); }\n"
            + "  function registerHandler(handlerName, handler) { handlers[handlerName] = handler; }\n"
            + "  function init(handler) { defaultHandler = handler; }\n"
            + "  function _handleMessageFromNative(json) {\n"
            + "    var message = JSON.parse(json);\n"
            + "    if (message.responseId) {\n"
            + "      var callback = callbacks[message.responseId];\n"
            + "      delete callbacks[message.responseId];\n"
            + "      if (callback) { callback(message.responseData); }\n"
            + "      return;\n"
            + "    }\n"
            + "    var respond = function(responseData) {\n"
            + "      if (message.callbackId) { post({ responseId: message.callbackId, responseData: toText(responseData) }); }\n"
            + "    };\n"
            + "    var handler = message.handlerName ? handlers[message.handlerName] : defaultHandler;\n"
            + "    if (handler) { handler(message.data, respond); }\n"
            + "  }\n"
            + "  window.WebViewJavascriptBridge = { init: init, send: send, registerHandler: registerHandler,\n"
            + "    callHandler: callHandler, _handleMessageFromNative: _handleMessageFromNative };\n"
            + "  var event = document.createEvent('Events');\n"
            + "  event.initEvent('WebViewJavascriptBridgeReady');\n"
            + "  event.bridge = window.WebViewJavascriptBridge;\n"
            + "  document.dispatchEvent(event);\n"
            + "})();";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    /** Messages for the page held until its bridge script is loaded; null once it is. */
    private List<String> startupMessages = new ArrayList<>();
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeBridge(), NATIVE_NAME);
        BridgeWebViewClient client = generateBridgeWebViewClient();
        if (client != null) {
            super.setWebViewClient(client);
        }
    }

    /**
     * The client set at construction; a subclass returning null sets its own BridgeWebViewClient.
     */
    protected BridgeWebViewClient generateBridgeWebViewClient() {
        return new BridgeWebViewClient(this);
    }

    public BridgeHandler getDefaultHandler() {
        return defaultHandler;
    }

    /** Handles page messages with no handler name, or a name nobody registered. */
    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    /** Lets the page call {@code handler} by {@code handlerName}; a later registration replaces it. */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /** Calls the page's handler {@code handlerName}; its answer goes to {@code callBack} if given. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                String callbackId = "java_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            Log.e(TAG, "callHandler: " + e.getMessage());
            return;
        }
        queueMessage(message.toString());
    }

    void onBridgePageStarted() {
        if (startupMessages == null) {
            startupMessages = new ArrayList<>();
        }
    }

    void onBridgePageFinished() {
        evaluateJavascript(BRIDGE_JS, null);
        List<String> pending = startupMessages;
        startupMessages = null;
        if (pending != null) {
            for (String message : pending) {
                dispatchMessage(message);
            }
        }
    }

    private void queueMessage(String message) {
        runOnMain(() -> {
            if (startupMessages != null) {
                startupMessages.add(message);
            } else {
                dispatchMessage(message);
            }
        });
    }

    private void dispatchMessage(String message) {
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative("
                + JSONObject.quote(message) + ");", null);
    }

    private void sendResponse(String responseId, String responseData) {
        JSONObject message = new JSONObject();
        try {
            message.put("responseId", responseId);
            message.put("responseData", responseData);
        } catch (JSONException e) {
            Log.e(TAG, "sendResponse: " + e.getMessage());
            return;
        }
        queueMessage(message.toString());
    }

    /** Handles one message from the page, on the main thread. */
    void handleMessageFromPage(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            Log.e(TAG, "bad message from page: " + json);
            return;
        }
        String responseId = optText(message, "responseId");
        if (responseId != null) {
            CallBackFunction callBack = responseCallbacks.remove(responseId);
            if (callBack != null) {
                callBack.onCallBack(optText(message, "responseData"));
            }
            return;
        }
        final String callbackId = optText(message, "callbackId");
        CallBackFunction respond = callbackId == null
                ? data -> { }
                : data -> sendResponse(callbackId, data);
        String handlerName = optText(message, "handlerName");
        BridgeHandler handler = handlerName == null || handlerName.isEmpty()
                ? null : messageHandlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler != null) {
            handler.handler(optText(message, "data"), respond);
        }
    }

    private static String optText(JSONObject message, String key) {
        return message.isNull(key) ? null : message.optString(key);
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /** The object the page reaches as window.{@link #NATIVE_NAME}. */
    private class NativeBridge {
        @JavascriptInterface
        public void send(String json) {
            runOnMain(() -> handleMessageFromPage(json));
        }
    }
}
