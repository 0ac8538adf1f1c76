/*
 * Carries one search string; because this constructor is declared, the class has no no-argument
 * constructor.
 */
package com.zalrivan.gart.android.ui.home.bean;

public class SearchEvent {
    private String searchTxt;

    public SearchEvent(String searchTxt) {
        this.searchTxt = searchTxt;
    }

    public String getSearchTxt() {
        return searchTxt;
    }

    public void setSearchTxt(String searchTxt) {
        this.searchTxt = searchTxt;
    }
}
