/*
 * Holds one class that has no properties or members.
 */
package com.zenteria.designer.comment.detail

class DataChangeSchemeComment
