/*
 * Holds data-binding property ids: only _all, which is id 0.
 */
package com.zalnodex;

public class BR {
  public static final int _all = 0;
}
