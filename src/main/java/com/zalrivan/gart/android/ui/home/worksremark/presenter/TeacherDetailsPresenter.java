/*
 * Implements the empty ITeacherDetailsConstract.Presenter with no fields or methods, so it does no
 * work.
 */
package com.zalrivan.gart.android.ui.home.worksremark.presenter;

import com.zalrivan.gart.android.ui.home.worksremark.constract.ITeacherDetailsConstract;

public class TeacherDetailsPresenter implements ITeacherDetailsConstract.Presenter {





}
