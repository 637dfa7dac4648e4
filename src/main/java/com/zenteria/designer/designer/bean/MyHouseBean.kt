/*
 * Pairs the user's home details with a list of designer entries.
 */
package com.zenteria.designer.designer.bean

import java.util.ArrayList

class MyHouseBean {
    var myHomeInfo: HouseBean? = null
    var goodDesignerList: ArrayList<DesignerResultBean.DataBean.ResultBean>? = null
}
