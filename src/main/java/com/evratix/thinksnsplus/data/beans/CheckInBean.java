package com.evratix.thinksnsplus.data.beans;

/**
 * The daily check-in: today's reward and whether the user has checked in.
 */
public class CheckInBean {
    private int get_integral;
    private boolean is_sign;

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
