package com.ixdator.internationalnews;

/**
 * Ids of the data binding layout variables.
 */
public class BR {
  /**
   * Id 0 refers to all binding variables at once; the others each name one variable.
   */
  public static final int _all = 0;

  public static final int detailBean = 1;

  public static final int commentBean = 2;

  public static final int bean = 3;

}
