/*
 * Touch-event callback bound to one recycler ViewHolder that forwards the holder and the isScroll
 * flag of each event to SendLocationFragment$1.t.
 */
package app.chat.location;

import com.evratix.thinksnsplus.modules.chat.location.send.SendLocationFragment$1;
import com.evratix.thinksnsplus.widget.listener.OnTouchEventListener;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public final class SendLocationTouchListener implements OnTouchEventListener {
    public final ViewHolder viewHolder;

    public SendLocationTouchListener(ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onTouchEvent(boolean isScroll) {
        SendLocationFragment$1.t(this.viewHolder, isScroll);
        // The return value is the incoming flag itself, not anything computed by t: true in gives
        // true back, false gives false.
        return isScroll;
    }
}
