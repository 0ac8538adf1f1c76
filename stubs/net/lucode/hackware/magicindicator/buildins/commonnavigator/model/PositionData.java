/* Stand-in for MagicIndicator's PositionData: where one title sits in the navigator, handed to the indicator. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft, mRight;
    /** The title's edges less its padding. */
    public int mContentLeft, mContentRight;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
