/*
 * Implements IOrderContract.Presenter with no fields, constructor logic or methods.
 */
package com.zalrivan.gart.android.ui.mine.presenter;

import com.zalrivan.gart.android.ui.mine.contract.IOrderContract;

public class OrderPresenter implements IOrderContract.Presenter {

}
