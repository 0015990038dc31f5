/*
 * Holds a location-service permission name as a string constant for code to reference.
 */
package com.zalrorix.raindrop3_package331;

public final class Manifest {
    public static final class permission {
        /**  baidu permission 
         */
        public static final String BAIDU_LOCATION_SERVICE="android.permission.BAIDU_LOCATION_SERVICE";
    }
}
