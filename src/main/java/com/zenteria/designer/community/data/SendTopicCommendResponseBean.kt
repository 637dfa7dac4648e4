package com.zenteria.designer.community.data

/**
 * Payload of sendTopicComment in CommunityService. Callers only check the response code, so no
 * field is read from it.
 */
class SendTopicCommendResponseBean
