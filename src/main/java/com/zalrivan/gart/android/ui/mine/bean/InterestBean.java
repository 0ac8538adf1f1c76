/*
 * Interest choices grouped by domain: each DatasDTO holds a domain id, its shortnamecn label and
 * its answers. Each AnswersDTO carries a selected flag, the only field these types let callers
 * change, so a screen can mark choices in place on the parsed objects.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

public class InterestBean extends BaseBean {
    private List<DatasDTO> datas;

    public List<DatasDTO> getDatas() {
        return datas;
    }

    public static class DatasDTO {
        private String domainid;
        private String shortnamecn;
        private List<AnswersDTO> answers;

        public String getDomainid() {
            return domainid;
        }

        public String getShortnamecn() {
            return shortnamecn;
        }

        public List<AnswersDTO> getAnswers() {
            return answers;
        }

        public static class AnswersDTO {
            private String answerid;
            private String answername;
            /**
             * false unless set, whether in the data or by setSelected.
             */
            private boolean selected;

            public String getAnswerid() {
                return answerid;
            }

            public String getAnswername() {
                return answername;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
