/*
 * Callback through which a history row hands its keyword on to search.
 */
package com.zenteria.designer.search

interface SearchInterface {
    fun search(keyword: String)
}
