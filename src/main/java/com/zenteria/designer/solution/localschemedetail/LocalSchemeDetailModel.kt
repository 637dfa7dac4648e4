package com.zenteria.designer.solution.localschemedetail

import com.zenteria.designer.common.mvp.BaseModel

/**
 * @description 方案管理-本地库方案详情
 */
class LocalSchemeDetailModel : BaseModel()
