/** Stand-in for MagicIndicator's IMeasurablePagerTitleView (not served by any registry): a title that tells where its content (e.g. its text) sits, so an indicator can fit it. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
