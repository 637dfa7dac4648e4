package com.zenteria.designer.solution.viewholder
