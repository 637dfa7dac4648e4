// Stand-in for the Douyin open SDK's BaseResp (not served by any registry): a result code
// (0 success, -2 cancelled), its message and the kind of request it answers.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;

    public abstract int getType();
}
