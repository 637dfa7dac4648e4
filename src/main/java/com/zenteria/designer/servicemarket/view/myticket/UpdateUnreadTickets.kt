/*
 * Declares an empty class with no members or behaviour.
 */
package com.zenteria.designer.servicemarket.view.myticket

class UpdateUnreadTickets
