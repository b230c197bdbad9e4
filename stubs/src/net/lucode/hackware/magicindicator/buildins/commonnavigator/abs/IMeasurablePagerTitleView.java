// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which isn't served here:
// a tab title that tells where its content (e.g. its text) sits, for indicators that wrap the content.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
