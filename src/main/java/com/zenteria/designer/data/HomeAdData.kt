/*
 * Keeps three mutable user counts, each starting from a fixed default.
 */
package com.zenteria.designer.data

class HomeAdData {
    // 获取方案的人数
    var getSchemeUserCount: Int = 6574
    // 找设计师人数
    var findDesignerUserCount:Int = 5752
    // 分享方案的人数
    var shareSchemeUserCount:Int = 5752
}
