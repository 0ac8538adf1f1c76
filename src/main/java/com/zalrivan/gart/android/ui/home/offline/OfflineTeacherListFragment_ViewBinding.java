/*
 * Binds the offline teacher list fragment's layout views to its fields and wires five of them to
 * the fragment's single onViewClicked handler, then undoes both on unbind. The constructor finds
 * each view by id under the supplied root, casts it to the field's type and assigns it directly on
 * the fragment, so those views must already be inflated under source. Clickable views are also
 * held in this object's own fields, which lets unbind remove their listeners after the fragment's
 * fields are cleared. The object can be used once: after unbind runs, a second call throws.
 */
package com.zalrivan.gart.android.ui.home.offline;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OfflineTeacherListFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose fields are filled; unbind nulls it and then uses null as the already-cleared
     * marker.
     */
    private OfflineTeacherListFragment target;

    /**
     * Separate references to the clickable views, so unbind can still reach them to remove
     * listeners after the fragment's own fields are nulled.
     */
    private View llType1View;
    private View llType2View;
    private View llType3View;
    private View tvYyBtnView;
    private View lineViewView;

    /**
     * Every lookup here is required: a missing id or a view of the wrong class stops construction
     * with an exception naming the field, so the layout ids and the fragment's field types must
     * match these calls.
     */
    public OfflineTeacherListFragment_ViewBinding(final OfflineTeacherListFragment target, View source) {
        this.target = target;

        View view;
        // Find once, cast to the field type, remember the view, then attach a listener; the same
        // four steps repeat for each clickable view below.
        view = Utils.findRequiredView(source, R.id.ll_type1, "field 'llType1' and method 'onViewClicked'");
        target.llType1 = Utils.castView(view, R.id.ll_type1, "field 'llType1'", LinearLayout.class);
        llType1View = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, and passes the clicked view on so onViewClicked can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_type2, "field 'llType2' and method 'onViewClicked'");
        target.llType2 = Utils.castView(view, R.id.ll_type2, "field 'llType2'", LinearLayout.class);
        llType2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_type3, "field 'llType3' and method 'onViewClicked'");
        target.llType3 = Utils.castView(view, R.id.ll_type3, "field 'llType3'", LinearLayout.class);
        llType3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Views bound with findRequiredViewAsType get no listener, so on unbind only their
        // fragment field needs clearing.
        target.ll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
        target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
        target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
        target.tvType3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tvType3'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_teacher, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.teacherList = Utils.findRequiredViewAsType(source, R.id.teacher_list, "field 'teacherList'", RecyclerView.class);
        target.ivType1 = Utils.findRequiredViewAsType(source, R.id.iv_type1, "field 'ivType1'", ImageView.class);
        target.ivType2 = Utils.findRequiredViewAsType(source, R.id.iv_type2, "field 'ivType2'", ImageView.class);
        target.ivType3 = Utils.findRequiredViewAsType(source, R.id.iv_type3, "field 'ivType3'", ImageView.class);

        // The booking button goes through the same handler as the type rows, so onViewClicked must
        // also recognise this id.
        view = Utils.findRequiredView(source, R.id.tv_yy_btn, "field 'tv_yy_btn' and method 'onViewClicked'");
        target.tv_yy_btn = Utils.castView(view, R.id.tv_yy_btn, "field 'tv_yy_btn'", TextView.class);
        tvYyBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llView_rv_0 = Utils.findRequiredViewAsType(source, R.id.line_rv_0, "field 'llView_rv_0'", RecyclerView.class);
        target.llView_rv_1 = Utils.findRequiredViewAsType(source, R.id.line_rv_1, "field 'llView_rv_1'", RecyclerView.class);

        //筛选view
        target.rvDistrict1 = Utils.findRequiredViewAsType(source, R.id.rv_firstlevel, "field 'rvDistrict1'", RecyclerView.class);
        target.rvDistrict2 = Utils.findRequiredViewAsType(source, R.id.rv_secondlevel, "field 'rvDistrict2'", RecyclerView.class);
        target.llDistance = Utils.findRequiredViewAsType(source, R.id.ll_distance_select, "field 'llDistance'", LinearLayout.class);

        // line_view is cast to LinearLayoutCompat, so the layout element with this id must be that
        // class or a subclass.
        view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view' and method 'onViewClicked'");
        target.line_view = Utils.castView(view, R.id.line_view, "field 'line_view'", LinearLayoutCompat.class);
        lineViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // this.target is copied and nulled before any clearing, so a repeated unbind hits the null
        // check and throws instead of clearing twice.
        OfflineTeacherListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llType1 = null;
        target.llType2 = null;
        target.llType3 = null;
        target.ll_check = null;
        target.tvType1 = null;
        target.tvType2 = null;
        target.tvType3 = null;
        target.refreshLayout = null;
        target.teacherList = null;
        target.ivType1 = null;
        target.ivType2 = null;
        target.ivType3 = null;
        target.tv_yy_btn = null;
        target.llView_rv_0 = null;
        target.llView_rv_1 = null;

        target.rvDistrict1 = null;
        target.rvDistrict2 = null;
        target.llDistance = null;
        target.line_view = null;

        // Listeners are removed because each anonymous listener captures the fragment; the stored
        // views are then dropped too.
        llType1View.setOnClickListener(null);
        llType1View = null;
        llType2View.setOnClickListener(null);
        llType2View = null;
        llType3View.setOnClickListener(null);
        llType3View = null;
        tvYyBtnView.setOnClickListener(null);
        tvYyBtnView = null;
        lineViewView.setOnClickListener(null);
        lineViewView = null;
    }
}
