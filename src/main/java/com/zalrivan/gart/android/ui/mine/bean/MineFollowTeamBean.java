/*
 * Adds nothing to MineFollowBean, so it has the same rows and getters under a second type name.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class MineFollowTeamBean extends MineFollowBean {
}
