package com.zenteria.designer.view.pointsmarket.giftlist
