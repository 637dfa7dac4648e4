/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.zenteria.designer.common.utils

class ChangeToCommunityPage {
}
