/* Part of the Amap stand-ins (Amap's servers can't be had here): the code of a search that succeeded. */
package com.amap.api.services.core;

public class AMapException {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
