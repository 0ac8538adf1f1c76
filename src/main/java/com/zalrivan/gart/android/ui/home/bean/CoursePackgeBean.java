/*
 * Read-only record of a course package: product name, image, teacher name, level label, learning
 * count and selling price, each exposed by a getter, with no setter or constructor here to assign
 * them.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class CoursePackgeBean extends BaseBean {

    private String productname;
    private String image;
    private String teachername;
    private String levelcn;
    /**
     * Primitive fields, so an unassigned learning count reads 0 and an unassigned price reads 0.0
     * rather than null.
     */
    private int learning;
    private double sellprice;

    public String getProductname() {
        return productname;
    }

    public String getImage() {
        return image;
    }

    public String getTeachername() {
        return teachername;
    }

    public String getLevelcn() {
        return levelcn;
    }

    public int getLearning() {
        return learning;
    }

    public double getSellprice() {
        return sellprice;
    }
}
