package com.zenteria.designer.community.data

/**
 * Payload of createPost in CommunityService. Callers only check the response code, so no field
 * is read from it.
 */
class PostCreateResponseBean
