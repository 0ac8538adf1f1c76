/* Stand-in for the Lebo casting SDK's IBindSdkListener: written from this app's calls. */
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
