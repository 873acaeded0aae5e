package com.zalnodex.payment.localdb

/**
 * A right the billing cache grants (a premium user row or a subscription status row). Its id is
 * the SKU it was granted for, and each row stands for one unit.
 */
abstract class Entitlement {
    abstract val id: String

    val sku: String
        get() = id

    val quantity: Int
        get() = 1
}
