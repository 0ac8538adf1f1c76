/* Stand-in for Amap search's BusRouteResult: only a listener parameter type here (the app asks for driving routes). */
package com.amap.api.services.route;

public class BusRouteResult {
}
