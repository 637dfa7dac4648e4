/*
 * Adds nothing to BaseModel and is supplied by the screen's Dagger module.
 */
package com.zenteria.designer.solution.localdschemedetail

import com.zenteria.designer.common.mvp.BaseModel

class LocalDesignerSchemeDetailModel : BaseModel()
