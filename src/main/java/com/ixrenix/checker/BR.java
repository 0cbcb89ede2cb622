/*
 * Holds six int constants numbered 0 to 5, one per variable name, starting with _all.
 */
package com.ixrenix.checker;

public class BR {
  public static final int _all = 0;

  public static final int freeCount = 1;

  public static final int handler = 2;

  public static final int isToCamera = 3;

  public static final int viewModel = 4;

  public static final int vm = 5;
}
