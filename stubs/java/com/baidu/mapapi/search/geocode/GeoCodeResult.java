// Stand-in for the Baidu search SDK's GeoCodeResult (not served by any registry): only named as a
// listener parameter type.
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
