// Stand-in for the Baidu search SDK's PoiCitySearchOption (not served by any registry): a keyword
// search in a city.
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {
    String tag;
    String city;
    boolean cityLimit;
    String keyword;
    int pageCapacity;
    int pageNum;

    public PoiCitySearchOption tag(String tag) {
        this.tag = tag;
        return this;
    }

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption cityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiCitySearchOption pageCapacity(int pageCapacity) {
        this.pageCapacity = pageCapacity;
        return this;
    }

    public PoiCitySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }
}
