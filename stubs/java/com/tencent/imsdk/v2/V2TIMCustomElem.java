package com.tencent.imsdk.v2;

/** Stands in for the Tencent IM SDK's (com.tencent.imsdk:imsdk) V2TIMCustomElem: the bytes of a custom message. */
public class V2TIMCustomElem {
    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
