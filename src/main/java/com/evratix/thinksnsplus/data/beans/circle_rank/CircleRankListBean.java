/*
 * Holds one ranking entry: a CircleListBean topic with its rank and total, added to the fields
 * inherited from BaseListBean.
 */
package com.evratix.thinksnsplus.data.beans.circle_rank;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;

public class CircleRankListBean extends BaseListBean {
    /**
     * topic:话题实体
     * rank:排名
     * total:总贡献度
     */

    private String rank;
    /**
     * rank and total are held as strings, so numeric sorting or arithmetic on them needs parsing
     * first.
     */
    private CircleListBean topic;
    private String total;

    public String getRank() {
        return rank;
    }

    public CircleListBean getTopic() {
        return topic;
    }

    public String getTotal() {
        return total;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setTopic(CircleListBean topic) {
        this.topic = topic;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
