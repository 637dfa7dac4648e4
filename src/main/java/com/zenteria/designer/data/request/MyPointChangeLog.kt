package com.zenteria.designer.data.request

// 我的P豆账户明细请求
data class MyPointChangeLog(
    var balanceType: Int?,
    var pageNum: Int?,
    var pageSize: Int?,
)
