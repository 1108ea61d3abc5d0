/*
 * Turns shop goods data into display text: prices held in fen become price strings, price and
 * score pairs become plain or color-marked text, a score amount is converted to fen through the
 * recharge ratio in the system config, and a goods item's purchase conditions become a yes/no
 * check and tip strings. The condition methods all look at the same seven counters in one fixed
 * order and act only on the first counter set in buy_conditions. The colored price methods first
 * pick a string resource by whether price and score are zero, then pass it to getColorText.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.ColorPhrase;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

/**
 * Every member is static and no fields exist, so the methods share no state and can be called in
 * any order.
 */
public class ShopUtils {
    /**
     * 购买条件是否尚未达成
     *
     * @param goods 商品信息
     *
     * @return true 未达成
     */
    public static boolean checkGoodsConditionShow(GoodsBean goods) {
        // With no buy_conditions the answer is false, the same answer given for a condition that
        // is already met.
        if (goods.getBuy_conditions() == null) {
            return false;
        }
        try {
            // Only the first non-null counter, in the order topics, invite_users, share_topics,
            // topic_feeds, comments, checkin, share_commodities, is compared; later counters are
            // ignored even if set.
            if (goods.getBuy_conditions().getTopics() != null) {
                // Example: 3 required topics and 1 done gives 3 > 1, so true; 3 done gives false.
                return goods.getBuy_conditions().getTopics() > goods.getUser_done_stats().getTopics();
            } else if (goods.getBuy_conditions().getInvite_users() != null) {
                return goods.getBuy_conditions().getInvite_users() > goods.getUser_done_stats().getInvite_users();
            } else if (goods.getBuy_conditions().getShare_topics() != null) {
                return goods.getBuy_conditions().getShare_topics() > goods.getUser_done_stats().getShare_topics();
            } else if (goods.getBuy_conditions().getTopic_feeds() != null) {
                return goods.getBuy_conditions().getTopic_feeds() > goods.getUser_done_stats().getTopic_feeds();
            } else if (goods.getBuy_conditions().getComments() != null) {
                return goods.getBuy_conditions().getComments() > goods.getUser_done_stats().getComments();
            } else if (goods.getBuy_conditions().getCheckin() != null) {
                return goods.getBuy_conditions().getCheckin() > goods.getUser_done_stats().getCheckin();
            } else if (goods.getBuy_conditions().getShare_commodities() != null) {
                return goods.getBuy_conditions().getShare_commodities() > goods.getUser_done_stats().getShare_commodities();
            }
        } catch (NullPointerException e) {
            // A null user_done_stats, or any null met while reading the counts, ends up here and
            // yields false.
            e.printStackTrace();
            return false;
        }
        // Reached when buy_conditions exists but none of the seven counters is set.
        return false;
    }

    /**
     * 转换价格
     *
     * @return 价格String
     */
    public static String convertPriceDisplay(Context mContext, long fen) {
        // Uses the R.string.free text as the result for a zero price.
        return convertPriceDisplay(mContext, fen, mContext.getString(R.string.free));
    }

    public static String convertPriceDisplay(Context mContext, long fen, String defaultWithZero) {
        // Zero fen skips all formatting and returns the default text unchanged.
        if (fen != 0L) {
            if (fen % 100 == 0) {
                // Whole yuan amounts skip the string resources, e.g. 1200 fen gives "¥12" with the
                // symbol built in here.
                defaultWithZero = "¥" + fen / 100;
            } else if (fen % 10 == 0) {
                // Amounts with whole tenths use the one-decimal resource, e.g. 1250 fen is
                // formatted from ConvertUtils.fen2yuan(1250).
                defaultWithZero = mContext.getString(R.string.goods_price_format_one_dot, ConvertUtils.fen2yuan(fen));
            } else {
                // Any other amount, e.g. 1234 fen, reaches the two-decimal branch of
                // convertPriceToStr and that text is then put into goods_price_format.
                defaultWithZero = mContext.getString(R.string.goods_price_format, convertPriceToStr(mContext, fen));
            }
        }
        return defaultWithZero;
    }

    /**
     * 转换价格
     *
     * @return 价格String
     */
    public static String convertPriceToStr(Context mContext, long fen) {
        // A zero price comes back as the text "0".
        return convertPriceToStr(mContext, fen, "0");
    }

    /**
     * 转换价格
     *
     * @param fen              分
     * @param defaultWithZero  当 fen 为0时候使用的默认字符
     *
     * @return 价格String
     */
    public static String convertPriceToStr(Context mContext, long fen, String defaultWithZero) {
        if (fen != 0L) {
            if (fen % 100 == 0) {
                // Same split as convertPriceDisplay but with no currency symbol, e.g. 1200 fen
                // gives "12".
                defaultWithZero = fen / 100 + "";
            } else if (fen % 10 == 0) {
                // e.g. 1250 fen takes this branch and is formatted with one decimal.
                defaultWithZero = mContext.getString(R.string.goods_price_one_dot, ConvertUtils.fen2yuan(fen));
            } else {
                // e.g. 1234 fen takes this branch and is formatted with two decimals.
                defaultWithZero = mContext.getString(R.string.goods_price_two_dot, ConvertUtils.fen2yuan(fen));
            }
        }
        return defaultWithZero;
    }

    /**
     * 转换商品显示价格
     *
     * @param price           商品价格
     * @param score           商品所需的积分
     * @param currencyName    积分单位名称
     *
     * @return String
     */
    public static String convertDisplayPrice(Context mContext, long price, long score,
                                             String currencyName) {
        String formatResult;
        // Four cases: both zero shows free, only a score, only a price, or both price and score.
        if (price == 0L) {
            if (score == 0) {
                formatResult = mContext.getResources().getString(R.string.free);
            } else {
                // The format arguments go in the order score then currencyName, so the resource
                // must expect them that way.
                formatResult = mContext.getResources().getString(R.string.goods_only_gold_format, score, currencyName);
            }
        } else {
            if (score == 0) {
                // The price goes through convertPriceToStr, so 1200 fen shows as "12" rather than
                // with decimals.
                formatResult = mContext.getResources().getString(R.string.goods_only_price_format, convertPriceToStr(mContext, price));
            } else {
                formatResult = mContext.getResources().getString(R.string.price_and_gold_format,
                        convertPriceToStr(mContext, price), score, currencyName);
            }
        }
        return formatResult;
    }

    /**
     * 转换商品显示价格---带有字体颜色
     *
     * @param price           商品价格
     * @param score           商品所需的积分
     * @param currencyName    积分单位名称
     *
     * @return String
     */
    public static CharSequence convertDisplayPriceWithColor(Context mContext, long price, long score,
                                                            String currencyName, int innerColorRes, int outColorRes) {
        String formatResult;
        if (price == 0L) {
            if (score == 0) {
                formatResult = mContext.getResources().getString(R.string.free);
            } else {
                formatResult = mContext.getResources().getString(R.string.goods_only_gold_format_with_color, score, currencyName);
            }
        } else {
            if (score == 0) {
                // Unlike convertDisplayPrice, the raw ConvertUtils.fen2yuan value is passed, so
                // whole amounts do not get the short integer form.
                formatResult = mContext.getResources().getString(R.string.goods_only_price_format_with_color, ConvertUtils.fen2yuan(price));
            } else {
                formatResult = mContext.getResources().getString(R.string.price_and_gold_format_with_color,
                        ConvertUtils.fen2yuan(price), score, currencyName);
            }
        }
        // The chosen text is colored by getColorText; innerColorRes and outColorRes are color
        // resource ids, not color values.
        return getColorText(formatResult, innerColorRes, outColorRes);
    }

    /**
     * 转换商品显示价格---带有字体颜色
     *
     * @param price           商品价格
     * @param score           商品所需的积分
     * @param currencyName    积分单位名称
     *
     * @return String
     */
    public static CharSequence convertDisplayPriceWithColorForKownledge(Context mContext,
                                                                        Long price,
                                                                        long score,
                                                                        String currencyName,
                                                                        int zero,
                                                                        int nozero) {
        String formatResult;
        // price is a boxed Long and is unboxed here, so a null price throws NullPointerException.
        if (price == 0L) {
            if (score == 0) {
                formatResult = mContext.getResources().getString(R.string.kown_free);
            } else {
                formatResult = mContext.getResources().getString(R.string.kown_only_gold_format_with_color, score, currencyName);
            }
        } else {
            if (score == 0) {
                // The price is shortened by convertPriceToStr, e.g. 500 fen gives "5".
                formatResult = mContext.getResources().getString(R.string.kown_only_price_format_with_color, convertPriceToStr(mContext, price));
            } else {
                formatResult = mContext.getResources().getString(R.string.kown_price_and_gold_format_with_color,
                        convertPriceToStr(mContext, price), score, currencyName);
            }
        }
        // zero and nozero are handed to getColorText as the inner and outer color resources in
        // that order.
        return getColorText(formatResult, zero, nozero);
    }

    /**
     * 转换商品显示价格---带有字体颜色---订单明细价格格式
     *
     * @param price           商品价格
     * @param score           商品所需的积分
     * @param currencyName    积分单位名称
     *
     * @return String
     */
    public static CharSequence convertDisplayPriceWithColorForOrder(Context mContext,
                                                                    Long price,
                                                                    long score,
                                                                    String currencyName,
                                                                    int innerColorRes,
                                                                    int outColorRes) {
        String formatResult;
        // Same four-way choice as convertDisplayPrice but with order-detail resources; price is a
        // Long, so it must not be null.
        if (price == 0L) {
            if (score == 0) {
                // The free text for orders takes no format arguments.
                formatResult = mContext.getResources().getString(R.string.order_free_price_with_color);
            } else {
                formatResult = mContext.getResources().getString(R.string.order_only_score_with_color, score, currencyName);
            }
        } else {
            if (score == 0) {
                formatResult = mContext.getResources().getString(R.string.order_only_price_with_color, convertPriceToStr(mContext, price));
            } else {
                // Arguments go in the order price text, score, currencyName.
                formatResult = mContext.getResources().getString(R.string.order_total_price_with_color,
                        convertPriceToStr(mContext, price), score, currencyName);
            }
        }
        return getColorText(formatResult, innerColorRes, outColorRes);
    }

    /**
     * 转换商品显示价格---带有字体颜色----不带有的默认选择 免费
     *
     * @param score           商品所需的积分
     * @param currencyName    积分单位名称
     *
     * @return String
     */
    public static CharSequence convertDisplayPriceWithColorForKownledge(Context mContext, long score,
                                                                        String currencyName, int zero, int nozero) {
        String formatResult;
        // This overload has no price, so a zero score gives the same kown_free text as the priced
        // overload with both values zero.
        if (score == 0) {
            formatResult = mContext.getResources().getString(R.string.kown_free);
        } else {
            // The nofree resource is used for any nonzero score, negative included.
            formatResult = mContext.getResources().getString(R.string.kown_only_gold_format_with_color_nofree, score, currencyName);
        }
        return getColorText(formatResult, zero, nozero);
    }

    /**
     * 转换商品显示价格---带有字体颜色---订单明细价格格式----不带有的默认选择 免费
     *
     * @param score           商品所需的积分
     * @param currencyName    积分单位名称
     *
     * @return String
     */
    public static CharSequence convertDisplayPriceWithColorForOrder(Context mContext,
                                                                    long score,
                                                                    String currencyName,
                                                                    int innerColorRes,
                                                                    int outColorRes) {
        String formatResult;
        // A zero score gives the order free text; any other score uses the nofree score resource.
        if (score == 0) {
            formatResult = mContext.getResources().getString(R.string.order_free_price_with_color);
        } else {
            formatResult = mContext.getResources().getString(R.string.order_only_score_with_color_nofree, score, currencyName);
        }
        return getColorText(formatResult, innerColorRes, outColorRes);
    }

    /**
     * 按充值比例将积分换算成金额（分），比例大于1且有余数时向上取整
     *
     * @param currency 积分
     * @param context  Context
     *
     * @return 对应的金额（分）
     */
    public static long currencyToFen(long currency, Context context) {
        // 获取货币和积分转换比例
        SystemConfigBean systemConfigBean = SystemRepository.getSystemConfigBean(context);

        // The ratio is read as a double, so the divisions below are floating point before the long
        // cast.
        double currencyRatio;
        if (systemConfigBean != null) {
            currencyRatio = systemConfigBean.getCurrency().getSettings().getRechargeratio();
        } else {
            // Without a system config the ratio falls back to 1, so the score amount equals the
            // fen amount.
            currencyRatio = 1;
        }

        // At a ratio of 1 or less the division is truncated by the long cast, e.g. 7 score at ratio
        // 0.5 gives 14 fen.
        if (currencyRatio <= 1) {
            return (long) (currency / currencyRatio);
        } else {
            // Example: 25 score at ratio 10 gives 25 % 10 = 5 > 0, so (long) 2.5 + 1 = 3 fen; 30
            // score gives 3 with no rounding up.
            if (currency % currencyRatio > 0) {
                return (long) (currency / currencyRatio) + 1;
            } else {
                return (long) (currency / currencyRatio);
            }
        }

    }

    /**
     * 获取购买商品条件提示，并通过不同颜色标记出所需条件个数
     */
    public static String getBuyGoodsConditionTip(Context context, GoodsBean goodsBean) {
        // No conditions means an empty tip, so callers can show nothing.
        if (goodsBean.getBuy_conditions() == null) {
            return "";
        }

        // Same fixed counter order as checkGoodsConditionShow, so the tip describes the counter
        // that method compares.
        if (goodsBean.getBuy_conditions().getTopics() != null) {
            // The Integer counter is unboxed into getConditionString's int parameter; it was just
            // checked for null.
            return getConditionString(context, goodsBean.getBuy_conditions().getTopics(), R.string.condition_create_circle);
        } else if (goodsBean.getBuy_conditions().getInvite_users() != null) {
            return getConditionString(context, goodsBean.getBuy_conditions().getInvite_users(), R.string.condition_invite_user);
        } else if (goodsBean.getBuy_conditions().getShare_topics() != null) {
            return getConditionString(context, goodsBean.getBuy_conditions().getShare_topics(), R.string.condition_share_circle);
        } else if (goodsBean.getBuy_conditions().getTopic_feeds() != null) {
            return getConditionString(context, goodsBean.getBuy_conditions().getTopic_feeds(), R.string.condition_circle_feeds);
        } else if (goodsBean.getBuy_conditions().getComments() != null) {
            return getConditionString(context, goodsBean.getBuy_conditions().getComments(), R.string.condition_comment);
        } else if (goodsBean.getBuy_conditions().getCheckin() != null) {
            return getConditionString(context, goodsBean.getBuy_conditions().getCheckin(), R.string.condition_check_in);
        } else if (goodsBean.getBuy_conditions().getShare_commodities() != null) {
            return getConditionString(context, goodsBean.getBuy_conditions().getShare_commodities(), R.string.condition_share_gooods);
        }
        // Empty when buy_conditions has none of the seven counters set.
        return "";
    }

    /**
     * 获取购买商品已完成条件提示，并通过不同颜色标记出已达成条件个数
     */
    public static String getBuyGoodsConditionHadDoneTip(Context context, GoodsBean goodsBean) {
        // This chooses the condition by the first non-null field of buy_conditions, in the same
        // order as the other tips, so it describes the same condition.
        if (goodsBean.getUser_done_stats() == null) {
            // Only user_done_stats is checked here; the condition choice below still reads
            // buy_conditions.
            return "";
        }
        try {
            if (goodsBean.getBuy_conditions().getTopics() != null) {
                // The tip shows the done count for the chosen condition, not the required count.
                return getConditionDoneString(context, goodsBean.getUser_done_stats().getTopics(), R.string.condition_create_circle_done);
            } else if (goodsBean.getBuy_conditions().getInvite_users() != null) {
                return getConditionDoneString(context, goodsBean.getUser_done_stats().getInvite_users(), R.string.condition_invite_user_done);
            } else if (goodsBean.getBuy_conditions().getShare_topics() != null) {
                return getConditionDoneString(context, goodsBean.getUser_done_stats().getShare_topics(), R.string.condition_share_circle_done);
            } else if (goodsBean.getBuy_conditions().getTopic_feeds() != null) {
                return getConditionDoneString(context, goodsBean.getUser_done_stats().getTopic_feeds(), R.string.condition_circle_feeds_done);
            } else if (goodsBean.getBuy_conditions().getComments() != null) {
                return getConditionDoneString(context, goodsBean.getUser_done_stats().getComments(), R.string.condition_comment_done);
            } else if (goodsBean.getBuy_conditions().getCheckin() != null) {
                return getConditionDoneString(context, goodsBean.getUser_done_stats().getCheckin(), R.string.condition_check_in_done);
            } else if (goodsBean.getBuy_conditions().getShare_commodities() != null) {
                return getConditionDoneString(context, goodsBean.getUser_done_stats().getShare_commodities(), R.string.condition_share_gooods_done);
            }
        } catch (NullPointerException e) {
            // A null buy_conditions or a null done counter ends here and gives an empty tip.
            e.printStackTrace();
            return "";
        }

        return "";
    }

    /**
     * 获取购买商品已完成、完成-进度辅助条件提示，并通过不同颜色标记出已达成、需要条件个数
     */
    public static String getBuyGoodsConditionWithDoneTip(Context context, GoodsBean goodsBean) {
        if (goodsBean.getBuy_conditions() == null) {
            return "";
        }
        try {
            if (goodsBean.getBuy_conditions().getTopics() != null) {
                // Both the required and the done count of the same counter are passed, so a
                // done-stats field cannot be paired with a different condition.
                return getConditionWithDoneString(context, goodsBean.getBuy_conditions().getTopics(), goodsBean.getUser_done_stats()
                        .getTopics(), R.string.condition_create_circle_with_done);
            } else if (goodsBean.getBuy_conditions().getInvite_users() != null) {
                return getConditionWithDoneString(context, goodsBean.getBuy_conditions().getInvite_users(), goodsBean.getUser_done_stats()
                        .getInvite_users(), R.string.condition_invite_user_with_done);
            } else if (goodsBean.getBuy_conditions().getShare_topics() != null) {
                return getConditionWithDoneString(context, goodsBean.getBuy_conditions().getShare_topics(), goodsBean.getUser_done_stats()
                        .getShare_topics(), R.string.condition_share_circle_with_done);
            } else if (goodsBean.getBuy_conditions().getTopic_feeds() != null) {
                return getConditionWithDoneString(context, goodsBean.getBuy_conditions().getTopic_feeds(), goodsBean.getUser_done_stats()
                        .getTopic_feeds(), R.string.condition_circle_feeds_with_done);
            } else if (goodsBean.getBuy_conditions().getComments() != null) {
                return getConditionWithDoneString(context, goodsBean.getBuy_conditions().getComments(), goodsBean.getUser_done_stats()
                        .getComments(), R.string.condition_comment_with_done);
            } else if (goodsBean.getBuy_conditions().getCheckin() != null) {
                return getConditionWithDoneString(context, goodsBean.getBuy_conditions().getCheckin(), goodsBean.getUser_done_stats()
                        .getCheckin(), R.string.condition_check_in_with_done);
            } else if (goodsBean.getBuy_conditions().getShare_commodities() != null) {
                return getConditionWithDoneString(context, goodsBean.getBuy_conditions().getShare_commodities(), goodsBean.getUser_done_stats()
                        .getShare_commodities(), R.string.condition_share_gooods_with_done);
            }
        } catch (NullPointerException e) {
            // A null user_done_stats or a null done counter unboxed into the int parameter is
            // caught here, giving an empty tip.
            e.printStackTrace();
            return "";
        }

        // Empty when buy_conditions has none of the seven counters set.
        return "";
    }

    private static String getConditionString(Context context, int needTimes, int stringResId) {
        // A required count of zero or less gives an empty tip even though the counter is set.
        if (needTimes <= 0) {
            return "";
        }
        return context.getString(stringResId, needTimes);
    }

    private static String getConditionDoneString(Context context, int needTimes, int stringResId) {
        // No range check: a done count of 0 is still formatted into the tip.
        return context.getString(stringResId, needTimes);
    }

    private static String getConditionWithDoneString(Context context, int needTimes, int hadDoneTimes, int stringResId) {
        // Format arguments are passed as required count then done count; the resources must use
        // that order.
        return context.getString(stringResId, needTimes, hadDoneTimes);
    }

    /**
     * Shared by all colored price methods; takes a resource string already filled with values.
     */
    public static CharSequence getColorText(String text, int innerColorRes, int outColorRes) {
        // Both color ids are resolved to color ints with ContextCompat.getColor through the
        // application context, not the caller's, and passed with the "[]" separator to
        // ColorPhrase, which builds the returned CharSequence.
        return ColorPhrase.from(text).withSeparator("[]").innerColor(ContextCompat.getColor(AppApplication.getContext(), innerColorRes)).outerColor(ContextCompat.getColor(AppApplication.getContext(), outColorRes)).format();
    }

}
