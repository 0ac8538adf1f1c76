/*
 * The presenter submits a leave with an id and a reason, and the view gets a data-free callback.
 */
package com.zalrivan.gart.android.ui.mine.contract;

public interface ILeaveContract {

    interface View {

        void leave();

    }

    interface Presenter {

        void leave(String id, String reason);

    }

}
