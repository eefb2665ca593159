/*
 * Wraps a single non-null payload of any type T as an event.
 */
package com.alderen.childparent.bean

data class EventBean<T : Any>(
    val data: T
)
