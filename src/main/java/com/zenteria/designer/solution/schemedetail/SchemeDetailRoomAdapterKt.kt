package com.zenteria.designer.solution.schemedetail
