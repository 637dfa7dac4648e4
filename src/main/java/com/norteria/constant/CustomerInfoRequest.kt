/*
 * Request body carrying the customer id for the customer details lookup.
 */
package com.norteria.constant

data class CustomerInfoRequest(var customerId: String?)
