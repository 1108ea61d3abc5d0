/*
 * Shows notifications in the list that TSListFragment manages, with a title and one row per
 * notification.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.TSPNotificationBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 通知: each notification's text and time.
 */
public class NotificationFragment extends TSListFragment<NotificationContract.Presenter, TSPNotificationBean>
        implements NotificationContract.View {

    @Override
    protected String setCenterTitle() {
        return getString(R.string.notification);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Bound to mListDatas itself, so the rows follow whatever the list base class puts into
        // that list.
        return new CommonAdapter<TSPNotificationBean>(getContext(), R.layout.item_notification, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, TSPNotificationBean notification, int position) {
                holder.setText(R.id.tv_content, notification.getContent());
                // The creation time is shown in TimeUtils' friendly form rather than as the raw
                // value.
                holder.setText(R.id.tv_time, TimeUtils.getTimeFriendlyNormal(notification.getCreated_at()));
            }
        };
    }
}
