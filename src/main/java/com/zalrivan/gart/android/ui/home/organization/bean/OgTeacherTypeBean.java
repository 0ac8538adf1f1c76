/*
 * Holds a list of class entries, each a name and code pair that setters can also rewrite.
 */
package com.zalrivan.gart.android.ui.home.organization.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

public class OgTeacherTypeBean extends BaseBean {
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO {
        private String lclassname;
        /**
         * lclasscode has the same field name that the organization teacher and offline list
         * requests set.
         */
        private String lclasscode;

        public String getLclassname() {
            return lclassname;
        }

        public void setLclassname(String lclassname) {
            this.lclassname = lclassname;
        }

        public String getLclasscode() {
            return lclasscode;
        }

        public void setLclasscode(String lclasscode) {
            this.lclasscode = lclasscode;
        }
    }
}
