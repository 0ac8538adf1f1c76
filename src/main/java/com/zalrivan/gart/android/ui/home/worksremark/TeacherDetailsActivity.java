/*
 * Supplies BaseActivity with the teacher-details layout resource and a presenter, and adds no
 * behaviour of its own.
 */
package com.zalrivan.gart.android.ui.home.worksremark;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.ui.home.worksremark.constract.ITeacherDetailsConstract;
import com.zalrivan.gart.android.ui.home.worksremark.presenter.TeacherDetailsPresenter;

public class TeacherDetailsActivity extends BaseActivity<ITeacherDetailsConstract.Presenter> implements
		ITeacherDetailsConstract.View {

	@Override
	protected void initView() {
		// mPresenter is inherited from BaseActivity and typed to the contract's Presenter
		// interface, which TeacherDetailsPresenter must implement.
		mPresenter = new TeacherDetailsPresenter();
	}

	@Override
	protected int setLayout() {
		return R.layout.activity_teacher_details;
	}
}
