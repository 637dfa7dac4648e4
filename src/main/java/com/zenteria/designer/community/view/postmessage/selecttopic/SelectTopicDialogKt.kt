package com.zenteria.designer.community.view.postmessage.selecttopic
