package com.zenteria.designer.solution.bean

//移动单个空间渲染
data class MoveRoomRenderRequest(
        var flag: Int? = 0,
        var isUpload:Int? = 0,
        var queueId: String?,
        //空间id
        var roomId: String?
)
