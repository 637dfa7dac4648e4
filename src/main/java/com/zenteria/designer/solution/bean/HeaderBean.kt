/*
 * Wraps a code and message around a nested payload that groups four lists: SolutionBean schemes,
 * designers who each carry their own scheme thumbnails, SchemeThemesBean entries and scheme
 * effects. Every property is a mutable var with a default, so each class can be built empty and
 * filled field by field.
 */
package com.zenteria.designer.solution.bean

class HeaderBean {
    var code: Int = 0
    var message: String? = null
    var data: DataBean? = null

    class DataBean {
        var homeSchemes: List<SolutionBean>? = null
        var findDesigners: List<FindDesignersBean>? = null
        var schemeThemes: List<SchemeThemesBean>? = null
        var schemeEffects: List<SchemeEffectsBean>? = null

        class FindDesignersBean {
            var homepageId: String? = null
            var userId: String? = null
            var deptId: String? = null
            var organId: String? = null
            var userNickName: String? = null
            var userName: String? = null
            var userHeaderPic: String? = null
            var seedUserType: List<Int>? = null
            /**
             * These counters default to zero rather than null, so an unset count reads as 0.
             */
            var totalSchemes: Int = 0
            var totalViews: Int = 0
            var totalPraiseAndCollect: Int = 0
            var homepageSchemeList: List<DesignerSchemeBean>? = null

            class DesignerSchemeBean {
                var schemeId: String? = null
                var imagePath: String? = null
                var schemeType: Int? = null
            }
        }

        class SchemeEffectsBean {
            var schemeId: String? = null
            var schemeName: String? = null
            var imagePath: String? = null
            var effectId: Int = 0
        }
    }
}
