// Stand-in for MagicIndicator's PositionData (net.lucode.hackware.magicindicator), which no registry serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Bounds of one tab title inside its navigator. */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    /**
     * The library's class also holds content bounds and size helpers.
     */
    public int mBottom;
}
