/*
 * Connects OfflineCourseDetailsActivity's fields to the views of its layout and routes seven
 * clickable views to the activity's setOncilk handler. The constructor looks up each required view
 * under the source root by resource id, casts it where the field needs a narrower type, and stores
 * it on the activity. Clickable views are also kept in this object so their listeners can be
 * removed later. unbind undoes all of this: it drops the target, nulls every bound field and
 * detaches each listener, and it may run only once per binding.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;
import com.zalrivan.gart.android.weigets.viewpage.WrapViewPage;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OfflineCourseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set to null by unbind, which is how a second unbind call is detected.
     */
    private OfflineCourseDetailsActivity target;

    /**
     * Only views that receive a click listener are kept here, so unbind can detach those
     * listeners; field-only views are reached through the activity instead.
     */
    private View view7f0a035f;
    private View view7f0a037a;
    private View view7f0a0317;
    private View view7f0a02cc;
    private View view7f0a0318;
    private View view7f0a030b;
    private View view7f0a063f;

    public OfflineCourseDetailsActivity_ViewBinding(OfflineCourseDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public OfflineCourseDetailsActivity_ViewBinding(final OfflineCourseDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text only names the field in that error message.
        target.scrooll = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrooll'", NestedScrollView.class);
        target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayoutCompat.class);
        target.llOuttab = Utils.findRequiredViewAsType(source, R.id.ll_outtab, "field 'llOuttab'", LinearLayoutCompat.class);
        target.topmagicindictor = Utils.findRequiredViewAsType(source, R.id.topmagicindictor, "field 'topmagicindictor'", MagicIndicator.class);
        target.magicindictor = Utils.findRequiredViewAsType(source, R.id.magicindictor, "field 'magicindictor'", MagicIndicator.class);
        target.vpage = Utils.findRequiredViewAsType(source, R.id.vpage, "field 'vpage'", WrapViewPage.class);
        // Bound as plain View with no cast, so any view type in the layout satisfies these two
        // fields.
        target.vCritical = Utils.findRequiredView(source, R.id.v_critical, "field 'vCritical'");
        target.vStatebar = Utils.findRequiredView(source, R.id.v_immersion_news, "field 'vStatebar'");
        target.flexCourse = Utils.findRequiredViewAsType(source, R.id.flex_course, "field 'flexCourse'", FlexboxLayout.class);
        target.mStarBar = Utils.findRequiredViewAsType(source, R.id.courses_bar, "field 'mStarBar'", StarBar.class);
        target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", AppCompatTextView.class);
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", AppCompatTextView.class);

        // Looked up once as a plain View so the same reference can get the listener and be stored
        // for unbind; castView then narrows it for the activity's field.
        view7f0a035f = Utils.findRequiredView(source, R.id.llTrysee, "field 'llTrysee' and method 'setOncilk'");
        target.llTrysee = Utils.castView(view7f0a035f, R.id.llTrysee, "field 'llTrysee'", AppCompatTextView.class);
        // The debouncing listener drops a second click delivered before the first has finished
        // dispatching, so a quick double tap reaches setOncilk once.
        view7f0a035f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view here forwards to this same handler with the clicked view,
                // so setOncilk must branch on the view's id to tell them apart.
                target.setOncilk(clickedView);
            }
        });

        view7f0a037a = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'setOncilk'");
        target.llCollect = Utils.castView(view7f0a037a, R.id.ll_collect, "field 'llCollect'", LinearLayoutCompat.class);
        view7f0a037a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setOncilk(clickedView);
            }
        });

        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", AppCompatImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvBarNum = Utils.findRequiredViewAsType(source, R.id.tv_bar_num, "field 'tvBarNum'", AppCompatTextView.class);
        target.tvEvaNum = Utils.findRequiredViewAsType(source, R.id.tv_eva_num, "field 'tvEvaNum'", AppCompatTextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
        target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", AppCompatTextView.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollection'", AppCompatImageView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.detail_bottom, "field 'llBottom'", LinearLayoutCompat.class);

        // This and the next four views are bound only for clicks; the activity holds no field for
        // them, so this object keeps the only reference.
        view7f0a0317 = Utils.findRequiredView(source, R.id.iv_topback, "method 'setOncilk'");
        view7f0a0317.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setOncilk(clickedView);
            }
        });

        view7f0a02cc = Utils.findRequiredView(source, R.id.iv_back, "method 'setOncilk'");
        view7f0a02cc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setOncilk(clickedView);
            }
        });

        view7f0a0318 = Utils.findRequiredView(source, R.id.iv_topshare, "method 'setOncilk'");
        view7f0a0318.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setOncilk(clickedView);
            }
        });

        view7f0a030b = Utils.findRequiredView(source, R.id.iv_share, "method 'setOncilk'");
        view7f0a030b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setOncilk(clickedView);
            }
        });

        view7f0a063f = Utils.findRequiredView(source, R.id.tv_buy_ll, "method 'setOncilk'");
        view7f0a063f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setOncilk(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        OfflineCourseDetailsActivity target = this.target;
        // A second unbind throws here instead of failing later on already-nulled listener fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding counts as cleared before any
        // further work.
        this.target = null;

        target.scrooll = null;
        target.llToolbar = null;
        target.llOuttab = null;
        target.topmagicindictor = null;
        target.magicindictor = null;
        target.vpage = null;
        target.vCritical = null;
        target.vStatebar = null;
        target.flexCourse = null;
        target.mStarBar = null;
        target.tvBuyPrice = null;
        target.tvBuy = null;
        target.llTrysee = null;
        target.llCollect = null;
        target.ivCover = null;
        target.tvTitle = null;
        target.tvBarNum = null;
        target.tvEvaNum = null;
        target.tvContent = null;
        target.tvCollection = null;
        target.ivCollection = null;
        target.llBottom = null;

        // Removing each listener drops the anonymous class's captured reference to the activity,
        // so the views no longer keep it reachable after unbind.
        view7f0a035f.setOnClickListener(null);
        view7f0a035f = null;
        view7f0a037a.setOnClickListener(null);
        view7f0a037a = null;
        view7f0a0317.setOnClickListener(null);
        view7f0a0317 = null;
        view7f0a02cc.setOnClickListener(null);
        view7f0a02cc = null;
        view7f0a0318.setOnClickListener(null);
        view7f0a0318 = null;
        view7f0a030b.setOnClickListener(null);
        view7f0a030b = null;
        view7f0a063f.setOnClickListener(null);
        view7f0a063f = null;
    }
}
