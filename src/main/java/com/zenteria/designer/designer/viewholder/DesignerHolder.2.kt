package com.zenteria.designer.designer.viewholder
