/* Stand-in for the Lebo casting SDK's ILelinkPlayerListener: the play states the stand-in reports. */
package com.hpplay.sdk.source.api;

public interface ILelinkPlayerListener {
    void onStart();

    void onPause();

    void onStop();

    void onSeekComplete(int position);

    void onError(int what, int extra);
}
