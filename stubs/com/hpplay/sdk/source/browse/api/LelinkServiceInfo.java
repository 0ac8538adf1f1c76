/* Stand-in for the Lebo casting SDK's LelinkServiceInfo: a TV found on the network, equal by name. */
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    private final String name;

    public LelinkServiceInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LelinkServiceInfo && name.equals(((LelinkServiceInfo) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
