/*
 * Request type with no fields; Gson writes an instance as an empty JSON object.
 */
package com.zalrivan.gart.android.ui.home.worksremark.bean;

public class GetDateQuestBean {
}
