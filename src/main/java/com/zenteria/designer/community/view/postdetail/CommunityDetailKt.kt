/*
 * Holds the script that ArticleDetail injects after page load so that tapping an image outside
 * links opens the native image viewer.
 */
@file:JvmName("CommunityDetailKt")

package com.zenteria.designer.community.view.postdetail

/**
 * First, it collects the indices of images inside the children of each link. querySelectorAll
 * skips the child itself, so an img that is a direct child of a link is caught by the separate
 * parentNode check. The remaining images' src values form tempArray. Each image whose src appears
 * there calls openImage with the list and that src's first index. For example, if the images are
 * [x inside a link, y, z], tempArray is [y, z], and tapping z calls openImage("y,z", 1).
 */
val imageClickJs = "javascript:(function(){\n" +
        "    const imgList = document.querySelectorAll('img');\n" +
        "      const aList = document.querySelectorAll('a');\n" +
        "      const indexWithA = [];\n" +
        "\n" +
        "      for(let i = 0; i < aList.length; i++) {\n" +
        "        let children = aList[i].children;\n" +
        "        if (children.length) {\n" +
        "          for(let j = 0; j < children.length; j++) {\n" +
        "            const childrenImg = children[j].querySelectorAll('img');\n" +
        "            if (childrenImg.length) {\n" +
        "              for(let k = 0; k < childrenImg.length; k++) {\n" +
        "                for(let l = 0; l < imgList.length; l++) {\n" +
        "                  if (imgList[l] === childrenImg[k]) {\n" +
        "                    indexWithA.push(l);\n" +
        "                  }\n" +
        "                }\n" +
        "              }\n" +
        "            }\n" +
        "          }\n" +
        "        }\n" +
        "      }\n" +
        "      const tempArray = [];\n" +
        "      for(let i=0; i < imgList.length; i++){\n" +
        "        if (imgList[i].parentNode.tagName !== 'A' && !indexWithA.includes(i)) {\n" +
        "          tempArray.push(imgList[i].src);\n" +
        "        }\n" +
        "      }\n" +
        "      for(let i=0; i < imgList.length; i++){\n" +
        "        let index = tempArray.indexOf(imgList[i].src);\n" +
        "        const str = tempArray.join(',');\n" +
        "        if (index > -1 && !indexWithA.includes(i)) {\n" +
        "          imgList[i].onclick = function() {\n" +
        "            window.imagelistner.openImage(str, index)\n" +
        "          }\n" +
        "        }\n" +
        "      }\n" +
        "                      })()"
