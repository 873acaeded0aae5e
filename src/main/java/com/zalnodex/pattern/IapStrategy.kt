/*
 * Contract for a purchase step that runs through one no-argument call.
 */
package com.zalnodex.pattern

interface IapStrategy {
    fun execute()
}
