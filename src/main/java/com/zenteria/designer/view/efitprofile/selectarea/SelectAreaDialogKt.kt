package com.zenteria.designer.view.efitprofile.selectarea
