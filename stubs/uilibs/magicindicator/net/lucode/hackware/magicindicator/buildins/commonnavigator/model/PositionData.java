// Stands in for MagicIndicator's PositionData (not served): a title's bounds and its text's
// bounds inside the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft, mTop, mRight, mBottom, mContentLeft, mContentTop, mContentRight, mContentBottom;
}
