package com.draneria.massagehaptoappli;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.draneria.massagehaptoappli.free";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "freeFlavour";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.1";
}
