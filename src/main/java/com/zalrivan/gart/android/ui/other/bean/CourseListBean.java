/*
 * Describes one course and its teacher as a BaseBean response: course fields, teacher fields, a
 * list of attributes, a list of price entries, and chapters that each hold lessons. Only a
 * lesson's lessonstudypercent, lessonsstudyfinish and stat have setters, so per-lesson progress is
 * the one part that can be updated in place; every other field is read-only. The list getters
 * return the stored lists, which are null when absent.
 */
package com.zalrivan.gart.android.ui.other.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

public class CourseListBean extends BaseBean {
    private String courseid;
    private String name;
    private String image;
    private int coursetype;
    private String levelname;
    private String profile;
    /**
     * collection, customercourse and customerstudy are Strings, not booleans, and their values are
     * not checked here.
     */
    private String collection;
    private String customercourse;
    private String customerstudy;
    /**
     * newchapterid and newlessonid are String ids; nothing here checks that they name an entry in
     * chapters.
     */
    private String newchapterid;
    private String newlessonid;
    /**
     * An int read through getNewstudytime; this class fixes no unit for it.
     */
    private int newstudytime;
    private int lessoncount;
    /**
     * Spelled watchcout in both the field and its getter, unlike the other count fields.
     */
    private int watchcout;
    private int evaluationcount;
    /**
     * A double, so fractional scores fit, while evaluationcount beside it is an int.
     */
    private double staringcount;
    private String sharetitle;
    private String signature;
    private String shareicon;
    /**
     * teacherid through subscribe form a second block of strings and two int counts, read the same
     * way as the course fields above.
     */
    private String teacherid;
    private String teachername;
    private String iconimg;
    private String organizationname;
    private String levelcn;
    private int coursecount;
    private int fanscount;
    /**
     * A String, as in MineFollowBean's rows, and it has no setter here.
     */
    private String subscribe;
    private List<AttributesBean> attributes;
    /**
     * Each entry pairs a product id with a double selling price; being a list, it can hold several
     * prices for one course.
     */
    private List<CoursepricedtoesBean> coursepricedtoes;
    /**
     * Chapters nest lessons, so reaching a lesson takes two getters: getChapters, then getLessons
     * on a chapter.
     */
    private List<ChaptersBean> chapters;

    public String getCourseid() {
        return courseid;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getCoursetype() {
        return coursetype;
    }

    public String getLevelname() {
        return levelname;
    }

    public String getProfile() {
        return profile;
    }

    public String getCollection() {
        return collection;
    }

    public String getCustomercourse() {
        return customercourse;
    }

    public String getCustomerstudy() {
        return customerstudy;
    }

    public String getNewchapterid() {
        return newchapterid;
    }

    public String getNewlessonid() {
        return newlessonid;
    }

    public int getNewstudytime() {
        return newstudytime;
    }

    public int getLessoncount() {
        return lessoncount;
    }

    public int getWatchcout() {
        return watchcout;
    }

    public int getEvaluationcount() {
        return evaluationcount;
    }

    public double getStaringcount() {
        return staringcount;
    }

    public String getSharetitle() {
        return sharetitle;
    }

    public String getSignature() {
        return signature;
    }

    public String getShareicon() {
        return shareicon;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public String getTeachername() {
        return teachername;
    }

    public String getIconimg() {
        return iconimg;
    }

    public String getOrganizationname() {
        return organizationname;
    }

    public String getLevelcn() {
        return levelcn;
    }

    public int getCoursecount() {
        return coursecount;
    }

    public int getFanscount() {
        return fanscount;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public List<AttributesBean> getAttributes() {
        return attributes;
    }

    public List<CoursepricedtoesBean> getCoursepricedtoes() {
        return coursepricedtoes;
    }

    public List<ChaptersBean> getChapters() {
        return chapters;
    }

    /**
     * Pairs an attributecategoryid with an attributevaluecn string; both are read-only.
     */
    public static class AttributesBean {
        private String attributecategoryid;
        private String attributevaluecn;

        public String getAttributecategoryid() {
            return attributecategoryid;
        }

        public String getAttributevaluecn() {
            return attributevaluecn;
        }
    }

    /**
     * A price entry; getSellingprice returns the stored double as is.
     */
    public static class CoursepricedtoesBean {
        private String productid;
        private double sellingprice;

        public String getProductid() {
            return productid;
        }

        public double getSellingprice() {
            return sellingprice;
        }
    }

    /**
     * A chapter with its id, its name and its lessons in list order.
     */
    public static class ChaptersBean {
        private String chapterid;
        private String name;
        private List<LessonsBean> lessons;

        public String getChapterid() {
            return chapterid;
        }

        public String getName() {
            return name;
        }

        public List<LessonsBean> getLessons() {
            return lessons;
        }

        public static class LessonsBean {
            private String lessonid;
            private String name;
            /**
             * A String, not a boolean, and nothing here interprets it.
             */
            private String needLogin;
            /**
             * A long, unlike the int study fields next to it; this class fixes no unit for it.
             */
            private long timelength;
            private int vplaycount;
            private int lessonstudytime;
            /**
             * An int, so progress is held in whole steps; setLessonstudypercent changes it on this
             * lesson object only.
             */
            private int lessonstudypercent;
            /**
             * A String flag with its own setter, updated separately from lessonstudypercent;
             * setting one does not change the other.
             */
            private String lessonsstudyfinish;
            /**
             * An int with a setter, the third writable lesson field.
             */
            private int stat;

            public String getLessonid() {
                return lessonid;
            }

            public String getName() {
                return name;
            }

            public String getNeedLogin() {
                return needLogin;
            }

            public long getTimelength() {
                return timelength;
            }

            public int getVplaycount() {
                return vplaycount;
            }

            public int getLessonstudytime() {
                return lessonstudytime;
            }

            public int getLessonstudypercent() {
                return lessonstudypercent;
            }

            public void setLessonstudypercent(int lessonstudypercent) {
                this.lessonstudypercent = lessonstudypercent;
            }

            public String getLessonsstudyfinish() {
                return lessonsstudyfinish;
            }

            public void setLessonsstudyfinish(String lessonsstudyfinish) {
                this.lessonsstudyfinish = lessonsstudyfinish;
            }

            public int getStat() {
                return stat;
            }

            public void setStat(int stat) {
                this.stat = stat;
            }
        }
    }
}
