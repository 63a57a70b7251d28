package de.melteza.mobilesecurity;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "de.melteza.mobilesecurity";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ms2UpdateFromMS1";
  public static final int VERSION_CODE = 1000168;
  public static final String VERSION_NAME = "25.10.11.2.9f018934";
  public static final String BRANCH = "hotfix/v25.10.11.1";
  public static final String GIT_COMMIT = "9f01893439f51c0af17af2c41ae0ba90f675acbe";
}
