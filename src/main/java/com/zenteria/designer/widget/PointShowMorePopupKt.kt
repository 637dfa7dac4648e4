package com.zenteria.designer.widget
