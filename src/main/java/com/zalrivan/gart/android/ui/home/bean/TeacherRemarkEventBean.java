/*
 * Carries a classifyName and code pair, optionally with a selectedFirseCode, as a plain value
 * object with no behavior.
 */
package com.zalrivan.gart.android.ui.home.bean;

public class TeacherRemarkEventBean {
    private String classifyName;
    private String code;
    private String selectedFirseCode;

    /**
     * Leaves selectedFirseCode null; use the three-argument constructor when it must be set.
     */
    public TeacherRemarkEventBean(String classifyName, String code){
        this.classifyName=classifyName;
        this.code=code;
    }
    /**
     * Takes selectedFirseCode first, then classifyName and code. All three are Strings, so
     * swapping them still compiles.
     */
    public TeacherRemarkEventBean(String selectedFirseCode,String classifyName, String code){
        this.selectedFirseCode=selectedFirseCode;
        this.classifyName=classifyName;
        this.code=code;
    }
    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getSelectedFirseCode() {
        return selectedFirseCode;
    }

    public void setSelectedFirseCode(String selectedFirseCode) {
        this.selectedFirseCode = selectedFirseCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
