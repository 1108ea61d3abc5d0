package com.evratix.thinksnsplus.utils;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

/**
 * What the signed-in user may publish, and the limits on prices, as the site's kept config sets
 * them (read afresh on each call).
 */
public class TSUerPerMissonUtil {

    private static TSUerPerMissonUtil sInstance;

    private TSUerPerMissonUtil() {
    }

    /**
     * Synchronized so that concurrent first calls still create one instance.
     */
    public static synchronized TSUerPerMissonUtil getInstance() {
        if (sInstance == null) {
            sInstance = new TSUerPerMissonUtil();
        }
        return sInstance;
    }

    private SystemConfigBean getConfig() {
        // Read on every call, so a changed config applies at once without rebuilding this object.
        return SystemRepository.getAppConfigBean(AppApplication.getContext());
    }

    /**
     * Whether the site lets users publish knowledge.
     */
    public boolean canPublishKnowledge() {
        SystemConfigBean.KownledgeConfigBean knowledge = getConfig().getKnowledge();
        // A config without a knowledge section means publishing is not allowed.
        return knowledge != null && knowledge.isCan_publish();
    }

    /**
     * How knowledge is priced: "price" (money), "score" (gold) or "both"; null when not set.
     */
    public String getKnowledgePricePolicy() {
        SystemConfigBean.KownledgeConfigBean knowledge = getConfig().getKnowledge();
        // Null when the config has no knowledge section.
        return knowledge == null ? null : knowledge.getPrice_policy();
    }

    /**
     * Whether the site lets users put goods on sale.
     */
    public boolean canSendGoods() {
        SystemConfigBean.MallBean mall = getConfig().getMall();
        // A config without a mall section means goods cannot be sent.
        return mall != null && mall.isCan_publish();
    }

    /**
     * How goods are priced: "price" (money), "score" (gold) or "both"; null when not set.
     */
    public String getGoodsPricePolicy() {
        SystemConfigBean.MallBean mall = getConfig().getMall();
        return mall == null ? null : mall.getPrice_policy();
    }

    /**
     * The gold a knowledge item priced in both must at least cost: its money price (in fen)
     * turned into gold at the recharge ratio.
     */
    public float getPublishKonwledgeMinScore(int priceFen) {
        return toGold(priceFen);
    }

    /**
     * The gold goods priced in both must at least cost: their money price (in fen) turned into
     * gold at the recharge ratio.
     */
    public float getPublishGoodsMinScore(int priceFen) {
        return toGold(priceFen);
    }

    /**
     * Money in fen as gold, at the recharge ratio (gold per fen; 1 when the config sets none).
     */
    private float toGold(int fen) {
        SystemConfigBean.IntegrationConfigBean currency = getConfig().getCurrency();
        // A missing currency section or setting, or a ratio of 0 or below, falls back to 1.
        double ratio = currency == null || currency.getSettings() == null || currency.getSettings().getRechargeratio() <= 0
                ? 1 : currency.getSettings().getRechargeratio();
        // Multiplied as double, so a large fen value does not overflow int. E.g. 500 fen at ratio
        // 2 gives 1000 gold.
        return (float) (fen * ratio);
    }

    /*  ---------- added for the short video list ---------- */

    /**
     * Whether the signed-in user may delete others' dynamics: a manager's right, which no user
     * here holds (the user data names no roles).
     */
    public boolean canDeleteFeed() {
        return false;
    }

    /**
     * Whether the signed-in user may disable other users: a manager's right, as above.
     */
    public boolean canDisableUser() {
        return false;
    }

    /**
     * Puts a dynamic into categories and takes it out of others: a manager's task, refused for
     * the users here.
     */
    public void pushFeedToCategory(android.app.Activity activity, Long feedId, java.util.List<Integer> addIds,
                                   java.util.List<Integer> deleteIds, TaskListener listener) {
        // Always reports failure with code 403 and the no-permission text; onSuccess is never
        // called here.
        listener.onFailure(activity.getString(com.evratix.thinksnsplus.R.string.put_category_no_permission), 403);
    }

    public interface TaskListener {
        void onSuccess(Object object);

        void onFailure(String msg, int code);
    }

    /*  ---------- circles ---------- */

    /**
     * Whether the signed-in user may post in the circle: its founder always; a member when the
     * circle's publish_permission names members ("member,administrator,founder").
     */
    public boolean canCirclePublishPermission(com.evratix.thinksnsplus.data.beans.CircleListBean circle) {
        // The founder check comes first, so a founder may post without following the circle.
        if (circle.getCreator_user_id() != null && circle.getCreator_user_id() == AppApplication.getMyUserId()) {
            return true;
        }
        String permission = circle.getPublish_permission();
        // A member must follow the circle, and the permission must contain "member".
        // "administrator,founder" alone shuts members out.
        return circle.getHas_followed() && permission != null && permission.contains("member");
    }

    /**
     * Whether the site lets only circles publish posts; the site's config here sets no such rule.
     */
    public boolean systemSetOnlyCircleCanPublishDynamic() {
        return false;
    }

    /**
     * Whether the signed-in user may delete any circle: a manager's right, as above.
     */
    public boolean canDeleteCircle() {
        return false;
    }

    /**
     * Deletes the circle (its founder's or a manager's right); the server's refusal is shown.
     */
    public void deleteCircle(android.app.Activity activity, Long circleId) {
        // Success does nothing here. A failure shows the error's message as a short toast.
        new com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository(
                AppApplication.getAppComponent().serviceManager()).deleteCircle(circleId)
                .subscribe(o -> {
                }, throwable -> android.widget.Toast.makeText(AppApplication.getContext(), throwable.getMessage(),
                        android.widget.Toast.LENGTH_SHORT).show());
    }
}
