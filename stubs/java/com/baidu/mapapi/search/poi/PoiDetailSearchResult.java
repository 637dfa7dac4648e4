// Stand-in for the Baidu search SDK's PoiDetailSearchResult (not served by any registry): only
// named as a listener parameter type.
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchResult {
}
