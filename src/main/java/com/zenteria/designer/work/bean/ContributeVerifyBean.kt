package com.zenteria.designer.work.bean

/**
 * describe：投稿验证结果bean
 */
data class ContributeVerifyBean(
        val auditCode: String,
        val auditMessage: String,
        val isPlatformContribute: Boolean
)
