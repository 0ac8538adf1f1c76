/*
 * Declares empty View and Presenter interfaces with no methods; TeacherDetailsPresenter implements
 * the empty Presenter.
 */
package com.zalrivan.gart.android.ui.home.worksremark.constract;

public interface ITeacherDetailsConstract {
    interface View{

    }

    interface Presenter{

    }
}
