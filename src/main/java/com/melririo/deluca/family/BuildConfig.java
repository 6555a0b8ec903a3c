package com.melririo.deluca.family;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
