/*
 * Fixed build details for the package: identifier, build type, an empty channel, and version code
 * and name, all compile-time constants.
 */
package com.evratix.commonconfig;

public final class CommonConstants {
  public static final boolean enabled = true;
  public static final String packageName = "com.evratix.commonconfig";
  @Deprecated
  public static final String legacyPackageName = "com.evratix.commonconfig";
  public static final String buildType = "debug";
  public static final String channel = "";
  public static final int versionCode = 1;
  public static final String versionName = "1.0";
}
