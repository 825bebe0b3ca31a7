package com.jaltelin.cameracartoon;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
