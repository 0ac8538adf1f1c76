/*
 * Groups an empty View interface and an empty Presenter interface under one contract name.
 */
package com.zalrivan.gart.android.ui.home.offline.constract;

public interface AllClassifyContract {

    interface View{

    }

    interface Presenter{

    }
}
