package com.zenteria.designer.community.view.mydynamic

/**
 * 帖子收藏状态变化事件
 **/
class CommunityCollectChanged
