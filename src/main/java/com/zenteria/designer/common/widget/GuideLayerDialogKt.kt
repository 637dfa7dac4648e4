package com.zenteria.designer.common.widget
