// Stand-in for the Getui push SDK's GTCmdMessage (not served by any registry): only named as a
// callback parameter type.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
