/*
 * Declares empty presenter and view interfaces with no methods.
 */
package com.zalrivan.gart.android.ui.mine.contract;

public interface IAutoPlayContract {
    interface Presenter {}

    interface View {}
}
