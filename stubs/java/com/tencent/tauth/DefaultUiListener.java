// Stand-in for the QQ open SDK's DefaultUiListener (not served by any registry): the callbacks of a
// QQ login or share, each doing nothing unless overridden.
package com.tencent.tauth;

public class DefaultUiListener {
    public void onComplete(Object response) {
    }

    public void onError(UiError error) {
    }

    public void onCancel() {
    }

    public void onWarning(int code) {
    }
}
