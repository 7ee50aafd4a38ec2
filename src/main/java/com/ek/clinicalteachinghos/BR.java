/*
 * Gives each bindable property name in the app a fixed int id, numbered from 1 in alphabetical
 * order. Binding code can then report a change to one property by passing its id.
 */
package com.ek.clinicalteachinghos;

public class BR {
  /**
   * Zero means every property changed at once, not one named property.
   */
  public static final int _all = 0;

  public static final int condition = 1;

  public static final int content = 2;

  public static final int dataUtil = 3;

  public static final int depart = 4;

  public static final int eh = 5;

  public static final int evaluatePer = 6;

  public static final int event = 7;

  public static final int item = 8;

  public static final int letter = 9;

  public static final int menu = 10;

  public static final int message = 11;

  public static final int noticeItem = 12;

  public static final int option = 13;

  public static final int parentPosition = 14;

  public static final int patient = 15;

  public static final int person = 16;

  public static final int record = 17;

  public static final int stu = 18;

  public static final int teachTask = 19;

  public static final int teachingTask = 20;

  public static final int template = 21;

  public static final int title = 22;

  public static final int user = 23;
}
