/*
 * Declares an empty class with no state, members or constructor parameters.
 */
package com.zenteria.designer.servicemarket.data

class RefreshOrderDetail {
}
