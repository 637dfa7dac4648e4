/*
 * Declares RefreshModels, an empty class with no members.
 */
package com.zenteria.designer.model.detail

class RefreshModels
