/*
 * Empty marker class with no fields; its type alone carries the meaning.
 */
package com.zenteria.designer.common.base

class LoginEvent
