// Stand-in for the Baidu map SDK's CoordType (not served by any registry).
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
