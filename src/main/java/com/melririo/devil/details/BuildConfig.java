package com.melririo.devil.details;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
