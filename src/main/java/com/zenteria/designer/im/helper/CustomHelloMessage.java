/*
 * Data for a custom chat message: type tag, display text, link and version.
 */
package com.zenteria.designer.im.helper;

public class CustomHelloMessage {
    String businessID = "text_link";
    String text = "欢迎加入云通信IM大家庭！";

    String link = "https://cloud.tencent.com/document/product/269/3794";
    int version = 0;
}
