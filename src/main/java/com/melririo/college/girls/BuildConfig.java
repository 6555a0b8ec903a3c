package com.melririo.college.girls;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
