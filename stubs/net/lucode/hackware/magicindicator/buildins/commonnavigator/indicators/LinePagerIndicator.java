/* Stand-in for MagicIndicator's LinePagerIndicator: a rounded line under the current title that slides with the pager. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Draws a filled rounded line whose edges slide linearly from the current title's position to the
 * next one's as the pager scrolls.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /** Line as wide as the title, as wide as its content (less padding), or exactly lineWidth. */
    public static final int MODE_MATCH_EDGE = 0, MODE_WRAP_CONTENT = 1, MODE_EXACTLY = 2;

    protected int mMode;
    protected float mLineHeight, mLineWidth, mRoundRadius, mYOffset;
    protected List<Integer> mColors = new ArrayList<>();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF mLineRect = new RectF();
    protected List<PositionData> mPositionDataList = new ArrayList<>();

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    private float left(PositionData d) {
        if (mMode == MODE_EXACTLY) return d.mLeft + (d.width() - mLineWidth) / 2;
        return mMode == MODE_WRAP_CONTENT ? d.mContentLeft : d.mLeft;
    }

    private float right(PositionData d) {
        if (mMode == MODE_EXACTLY) return d.mLeft + (d.width() + mLineWidth) / 2;
        return mMode == MODE_WRAP_CONTENT ? d.mContentRight : d.mRight;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList.isEmpty()) return;
        int last = mPositionDataList.size() - 1;
        // A position past the end of the list is clamped to the last title in this stub, whereas
        // the library extrapolates an imitative position for it.
        PositionData current = mPositionDataList.get(Math.min(position, last));
        PositionData next = mPositionDataList.get(Math.min(position + 1, last));
        // This stub uses only the current position's color, whereas the library blends it toward
        // the next position's color by positionOffset.
        if (!mColors.isEmpty()) mPaint.setColor(mColors.get(Math.abs(position) % mColors.size()));
        mLineRect.left = left(current) + (left(next) - left(current)) * positionOffset;
        mLineRect.right = right(current) + (right(next) - right(current)) * positionOffset;
        mLineRect.bottom = getHeight() - mYOffset;
        mLineRect.top = mLineRect.bottom - mLineHeight;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }
}
