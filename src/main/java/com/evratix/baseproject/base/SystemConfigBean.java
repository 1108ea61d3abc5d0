package com.evratix.baseproject.base;

import java.io.Serializable;

/**
 * The server's bootstrap config: the switches and settings of the site, feeds, gold, wallet, mall
 * and invitations.
 */
public class SystemConfigBean implements Serializable {
    /**
     * A fixed ID keeps a stored config readable. Each nested class uses 1L.
     */
    private static final long serialVersionUID = -3305474389623519842L;

    /**
     * A section that is never set stays null, and its getter returns null.
     */
    private SiteBean site;
    private FeedBean feed;
    /**
     * The gold (integration) settings.
     */
    private IntegrationConfigBean currency;
    private WalletConfigBean wallet;
    private MallBean mall;
    private InviteBean invite;
    /**
     * The knowledge module's settings.
     */
    private KownledgeConfigBean knowledge;
    /**
     * Whether memberships can be bought.
     */
    private boolean vip_switch;

    public SiteBean getSite() {
        return site;
    }

    public FeedBean getFeed() {
        return feed;
    }

    public IntegrationConfigBean getCurrency() {
        return currency;
    }

    public WalletConfigBean getWallet() {
        return wallet;
    }

    public MallBean getMall() {
        return mall;
    }

    public InviteBean getInvite() {
        return invite;
    }

    public KownledgeConfigBean getKnowledge() {
        return knowledge;
    }

    public boolean isVipSwitch() {
        return vip_switch;
    }

    /**
     * Site-wide settings.
     */
    public static class SiteBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private RewardBean reward;

        public RewardBean getReward() {
            return reward;
        }
    }

    /**
     * The site-wide reward switch.
     */
    public static class RewardBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private boolean status;

        /**
         * Returns the raw switch, so an absent reward section reads as false.
         */
        public boolean hasStatus() {
            return status;
        }
    }

    /**
     * Feed settings.
     */
    public static class FeedBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Whether feeds can be rewarded.
         */
        private boolean reward;

        public boolean hasReward() {
            return reward;
        }
    }

    /**
     * How gold is recharged.
     */
    public static class IntegrationSettingsBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Recharge amounts offered, in fen, comma separated, e.g. "100,500,1000".
         */
        private String rechargeoptions;
        /**
         * Gold per fen when recharging.
         */
        private double rechargeratio;

        public String getRechargeoptions() {
            return rechargeoptions;
        }

        public double getRechargeratio() {
            return rechargeratio;
        }
    }

    /**
     * Wallet settings: how money comes in and goes out.
     */
    public static class WalletConfigBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private CashBean cash;
        private RechargeBean recharge;

        public CashBean getCash() {
            return cash;
        }

        public RechargeBean getRecharge() {
            return recharge;
        }
    }

    /**
     * Withdrawal settings.
     */
    public static class CashBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Withdrawal channels, e.g. "alipay", "wechat".
         */
        private String[] types;
        /**
         * Whether withdrawing is open.
         */
        private boolean status;
        /**
         * Smallest withdrawal, in fen.
         */
        private int minAmount;

        public String[] getTypes() {
            return types;
        }

        public boolean isStatus() {
            return status;
        }

        public int getMinAmount() {
            return minAmount;
        }
    }

    /**
     * Recharge settings.
     */
    public static class RechargeBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Payment channels, e.g. "alipay", "wechat".
         */
        private String[] types;

        public String[] getTypes() {
            return types;
        }
    }

    /**
     * Mall settings.
     */
    public static class MallBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Icon of the "all categories" entry.
         */
        private Avatar all_categories_icon;

        /**
         * Null when the config has no icon.
         */
        public Avatar getAll_categories_icon() {
            return all_categories_icon;
        }

        /**
         * Whether users may put goods on sale.
         */
        private boolean can_publish;
        /**
         * How goods are priced: "price" (money), "score" (gold) or "both".
         */
        private String price_policy;

        public boolean isCan_publish() {
            return can_publish;
        }

        public String getPrice_policy() {
            return price_policy;
        }
    }

    /**
     * Invitation settings: the gold both sides get for an invite code.
     */
    public static class InviteBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private boolean enable;
        /**
         * Gold, held as an int; IBaseTouristPresenter.currency2Fen(int) takes it as it is.
         */
        private int inviter_score;
        private int invitee_score;
        /**
         * Where the app is downloaded from; the share pictures carry it as a QR code.
         */
        private String app_download_url;

        public boolean isEnable() {
            return enable;
        }

        public int getInviter_score() {
            return inviter_score;
        }

        public int getInvitee_score() {
            return invitee_score;
        }

        public String getApp_download_url() {
            return app_download_url;
        }
    }

    /**
     * The gold (integration) settings, also handed to the gold screens.
     */
    public static class IntegrationConfigBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * The currency's name, e.g. the app's gold.
         */
        private String name;
        /**
         * Null when the config has no settings.
         */
        private IntegrationSettingsBean settings;

        public String getName() {
            return name;
        }

        public IntegrationSettingsBean getSettings() {
            return settings;
        }
    }

    /**
     * The knowledge module's settings.
     */
    public static class KownledgeConfigBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Whether users may publish knowledge.
         */
        private boolean can_publish;
        /**
         * How knowledge is priced: "price" (money), "score" (gold) or "both".
         */
        private String price_policy;

        public boolean isCan_publish() {
            return can_publish;
        }

        public String getPrice_policy() {
            return price_policy;
        }
    }
}
