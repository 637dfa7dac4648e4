// Stand-in for cocos2d-x's Cocos2dxRenderer (not served by any registry): there is no engine to
// render, so it draws nothing.
package org.cocos2dx.lib;

public class Cocos2dxRenderer {
}
