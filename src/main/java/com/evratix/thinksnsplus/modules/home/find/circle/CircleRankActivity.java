/*
 * Activity that hosts the circle ranking pager fragment returned by getFragment and needs no
 * component injection.
 */
package com.evratix.thinksnsplus.modules.home.find.circle;

import com.evratix.baseproject.base.TSActivity;

public class CircleRankActivity extends TSActivity {

    @Override
    public CircleRankViewPagerFragment getFragment() {
        return CircleRankViewPagerFragment.newInstance();
    }

    @Override
    public void componentInject() {

    }
}
