// Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator), which no registry serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** One tab title of a CommonNavigator. */
public interface IPagerTitleView {
    /**
     * The library's interface also declares onEnter and onLeave with scroll progress; this one
     * doesn't.
     */
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
