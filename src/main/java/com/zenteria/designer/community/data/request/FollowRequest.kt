package com.zenteria.designer.community.data.request

//关注用户
data class FollowRequest(
	//3:灵感库用户
	var followType: Int?,
	//灵感库用户阿里id
	var homepageId: String?
)
