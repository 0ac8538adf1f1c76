/* Stand-in for Skeleton's SkeletonScreen: written from this app's calls. */
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
