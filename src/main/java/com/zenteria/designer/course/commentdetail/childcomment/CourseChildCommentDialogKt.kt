package com.zenteria.designer.course.commentdetail.childcomment
