/*
 * Declares View and Presenter interfaces with no methods, so implementers take on no obligations.
 */
package com.zalrivan.gart.android.ui.home.organization.contract;

public interface INavigationContract {
    interface View {

    }

    interface Presenter {

    }
}
