// Stand-in for cocos2d-x's Cocos2dxHandler (not served by any registry): only named as a field
// type.
package org.cocos2dx.lib;

public class Cocos2dxHandler {
}
