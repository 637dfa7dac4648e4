/*
 * Declares an empty class with no members or behaviour.
 */
package com.zenteria.designer.solution.schemeimagepreview

class UpdateLocal3dSchemeDetail
