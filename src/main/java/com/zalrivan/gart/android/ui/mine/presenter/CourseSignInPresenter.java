/*
 * Declares an empty class with no fields, methods or contract.
 */
package com.zalrivan.gart.android.ui.mine.presenter;

public class CourseSignInPresenter {

}
