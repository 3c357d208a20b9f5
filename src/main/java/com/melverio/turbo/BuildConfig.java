package com.melverio.turbo;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
