package com.ek.clinicalinternship;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ek.clinicalinternship";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.2.A90";
  public static final int VERSION_CODE = 68;
}
