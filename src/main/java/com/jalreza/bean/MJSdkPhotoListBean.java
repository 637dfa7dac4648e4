package com.jalreza.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos of one house element, as the photo grid shows them.
 */
public class MJSdkPhotoListBean {
    private List<MJSdkPhotoBean> list = new ArrayList<>();

    public List<MJSdkPhotoBean> getList() {
        return list;
    }

    public void setList(List<MJSdkPhotoBean> list) {
        this.list = list;
    }
}
