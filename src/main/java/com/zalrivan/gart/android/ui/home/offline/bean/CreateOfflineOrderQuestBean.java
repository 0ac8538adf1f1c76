/*
 * Adds no members; behaves exactly as CreateOfflineOrderQuestBean2 under this name.
 */
package com.zalrivan.gart.android.ui.home.offline.bean;

public class CreateOfflineOrderQuestBean extends CreateOfflineOrderQuestBean2 {
}
