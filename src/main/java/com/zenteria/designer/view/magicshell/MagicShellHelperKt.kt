package com.zenteria.designer.view.magicshell
