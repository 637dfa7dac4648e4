/*
 * Declares an empty class with no members, state or behavior.
 */
package com.zenteria.designer.view.message.main

class UpdateCount
