/*
 * Empty marker posted on RxBus when a community list finishes refreshing.
 */
package com.zenteria.designer.community.view.community.item

class CommunityFinishRefreshEvent
