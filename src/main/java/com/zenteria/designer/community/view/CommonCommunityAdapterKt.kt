package com.zenteria.designer.community.view
