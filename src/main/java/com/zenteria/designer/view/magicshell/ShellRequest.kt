/*
 * Request body naming a business type and id; type defaults to "jigsaw".
 */
package com.zenteria.designer.view.magicshell

data class ShellRequest(var bizType: String?, var bizId: String?, val type: String = "jigsaw")
