/*
 * An account-deletion request whose constructor takes the country before the code and passes them
 * to CheckCodeQuestBean in its own order.
 */
package com.zalrivan.gart.android.ui.mine.bean;

/** DeleteUserVerifyActivity passes number, country, code. */
public class DeleteUserQuestBean extends CheckCodeQuestBean {
    public DeleteUserQuestBean(String mobilenumber, String country, String captcha) {
        super(mobilenumber, captcha, country);
    }
}
