package com.evratix.thinksnsplus.data.beans;

import java.util.List;

/**
 * The daily check-in: today's reward and whether the user has checked in.
 */
public class CheckInBean {
    private int get_integral;
    private boolean is_sign;
    /**
     * Today's place in the check-in week (1 to 7).
     */
    private int day;
    /**
     * The week's days and the gold each gives.
     */
    private List<CheckInListBean> list;

    public CheckInBean() {
    }

    public int getGet_integral() {
        return get_integral;
    }

    public boolean isIs_sign() {
        return is_sign;
    }

    public void setIs_sign(boolean is_sign) {
        this.is_sign = is_sign;
    }


    public int getDay() {
        return day;
    }

    public List<CheckInListBean> getList() {
        return list;
    }

    /**
     * One day of the check-in calendar and the gold it gives.
     */
    public static class CheckInListBean {
        private int day;
        private int get_integral;

        public CheckInListBean() {
        }

        public int getDay() {
            return day;
        }

        public int getGet_integral() {
            return get_integral;
        }
    }
}
