// Stand-in for MagicIndicator's IPagerNavigator (net.lucode.hackware.magicindicator), which no registry serves.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: told of pager events and of being attached or detached. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
