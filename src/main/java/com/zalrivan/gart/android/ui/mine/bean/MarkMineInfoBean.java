/*
 * Holds the server record of one of the user's works or calls: order and group ids, the teacher,
 * status and type codes, appointment and duration, price, and nested parts. The nested parts are
 * the video, a complaint, image sources, a refund log and the customer's comment. MarkMineBean's
 * rows extend it and pick their layout from worktype and resourcetype, and
 * HasTeacherOrderDetailsBean reuses the refund log and comment types. Status is the only outer
 * field with a setter. The comment type is Parcelable, writing star then content and reading them
 * back in that order.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

public class MarkMineInfoBean extends BaseBean {
    private String orderid;
    private String groupid;
    private String referencevalue;
    private String referencetype;
    private String teacherimg;
    private String teachername;
    private String description;
    private int status;
    /**
     * EowsBean.getItemType reads worktype first: 2001 gives the call row, and any other value
     * falls through to resourcetype.
     */
    private int worktype;
    /**
     * resourcetype becomes the row type for every worktype other than 2001, for example 1000 for
     * images and 1001 for video.
     */
    private int resourcetype;
    /**
     * A boxed Long, so getAppointmentdate can return null and unboxing it then throws;
     * HasTeacherOrderDetailsBean uses a primitive instead.
     */
    private Long appointmentdate;
    private String appointmenttime;
    private long createdtimestamp;
    /**
     * hour, minute and second are separate ints, each 0 when absent.
     */
    private int hour;
    private int minute;
    private int second;
    private double totalactualprice;
    private VideoBean video;
    private ComplaintBean complaint;
    private List<SourcesBean> sources;
    private List<RefunddetailslogsBean> refunddetailslogs;
    private CustomercommentBean customercomment;

    public String getOrderid() {
        return orderid;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getReferencevalue() {
        return referencevalue;
    }

    public String getReferencetype() {
        return referencetype;
    }

    public String getTeacherimg() {
        return teacherimg;
    }

    public String getTeachername() {
        return teachername;
    }

    public String getDescription() {
        return description;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The only setter of the outer class, so a screen can change a row's status locally without
     * reloading it.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getWorktype() {
        return worktype;
    }

    public int getResourcetype() {
        return resourcetype;
    }

    public Long getAppointmentdate() {
        return appointmentdate;
    }

    public String getAppointmenttime() {
        return appointmenttime;
    }

    public long getCreatedtimestamp() {
        return createdtimestamp;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }

    public double getTotalactualprice() {
        return totalactualprice;
    }

    public VideoBean getVideo() {
        return video;
    }

    public ComplaintBean getComplaint() {
        return complaint;
    }

    public List<SourcesBean> getSources() {
        return sources;
    }

    public List<RefunddetailslogsBean> getRefunddetailslogs() {
        return refunddetailslogs;
    }

    public CustomercommentBean getCustomercomment() {
        return customercomment;
    }

    public static class VideoBean {
        private String imgsrc;
        private String videomid;
        /**
         * length is a long that defaults to 0 when the server sends none.
         */
        private long length;

        public String getImgsrc() {
            return imgsrc;
        }

        public String getVideomid() {
            return videomid;
        }

        public long getLength() {
            return length;
        }
    }

    public static class ComplaintBean {
        private String description;

        public String getDescription() {
            return description;
        }
    }

    /**
     * Each source carries only its resource url.
     */
    public static class SourcesBean {
        private String resourceurl;

        public String getResourceurl() {
            return resourceurl;
        }
    }

    /**
     * Also used by HasTeacherOrderDetailsBean for its refund log, so a field added here appears in
     * both beans.
     */
    public static class RefunddetailslogsBean {
        private String refundstatus;
        private String title;
        private String description;
        private long createdtimestamp;

        public String getRefundstatus() {
            return refundstatus;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public long getCreatedtimestamp() {
            return createdtimestamp;
        }
    }

    /**
     * Travels to MarkEvaluateSeeDialogActivity as a Parcelable.
     */
    public static class CustomercommentBean implements Parcelable {
        private int star;
        private String content;

        /**
         * Public and empty, so instances can be made without a Parcel.
         */
        public CustomercommentBean() {
        }

        /**
         * Must read in the order writeToParcel writes, star then content; reading content first
         * would take the int's bytes as the string.
         */
        protected CustomercommentBean(Parcel in) {
            star = in.readInt();
            content = in.readString();
        }

        public int getStar() {
            return star;
        }

        public String getContent() {
            return content;
        }

        /**
         * Android finds this static CREATOR to rebuild the object from an Intent extra.
         */
        public static final Creator<CustomercommentBean> CREATOR = new Creator<CustomercommentBean>() {
            @Override
            public CustomercommentBean createFromParcel(Parcel in) {
                return new CustomercommentBean(in);
            }

            @Override
            public CustomercommentBean[] newArray(int size) {
                // Returns an array of nulls of the asked size, as the Creator contract expects.
                return new CustomercommentBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 because the bean holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes star before content; this order is what the Parcel constructor reads back.
            dest.writeInt(star);
            dest.writeString(content);
        }
    }
}
