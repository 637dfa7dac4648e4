/*
 * Holds a parsed ranking response: a result code and message plus four optional lists of ranked
 * users. Each entry carries two ranking integers, identity and display strings, and a list of
 * badge integers.
 */
package com.zenteria.designer.designer.bean

class RankResultBean {
    var code = 0
    var message: String? = null
    var data: DataBean? = null
    /**
     * Every list defaults to null, so a consumer must treat each one as possibly absent, not just
     * empty.
     */
    class DataBean {
        var totalPraiseRankingResults: List<RankBean>? = null
        var commentCountRankingResults: List<RankBean>? = null
        var schemePassRankingResults: List<RankBean>? = null
        var charmValueRankingResults: List<RankBean>? = null

        class RankBean {
            var rankingFlag = 0
            var rankingRise = 0
            var userId: String? = null
            var homePageId: String? = null
            var userName: String? = null
            var nickName: String? = null
            var headPhoto: String? = null
            var badgeList: List<Int>? = null
        }
    }
}
