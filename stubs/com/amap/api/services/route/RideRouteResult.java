/* Stand-in for Amap search's RideRouteResult: only a listener parameter type here (the app asks for driving routes). */
package com.amap.api.services.route;

public class RideRouteResult {
}
