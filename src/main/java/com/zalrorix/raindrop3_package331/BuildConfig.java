package com.zalrorix.raindrop3_package331;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
