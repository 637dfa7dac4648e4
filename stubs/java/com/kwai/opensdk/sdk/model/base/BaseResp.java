// Stand-in for the Kuaishou open SDK's BaseResp (not served by any registry): the answer to a
// request, with its code and message.
package com.kwai.opensdk.sdk.model.base;

public class BaseResp {
    public int errorCode;
    public String errorMsg;
    public String command;
    public String transaction;
    public String platform;
}
