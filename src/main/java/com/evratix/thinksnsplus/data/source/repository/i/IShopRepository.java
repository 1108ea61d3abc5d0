/*
 * Each call returns an rx Observable, and calls with no typed result are declared
 * Observable<Object>. Goods are addressed by String ids, except getGoodsOrderSubtitles, which
 * takes a long. Orders use Long ids, and express records use long or Long ids, so callers convert
 * ids for each method. The list queries take long runs of positional, mostly nullable filters.
 */
package com.evratix.thinksnsplus.data.source.repository.i;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.CreatOrderRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany;
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.beans.shop.SendExpressBean;
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean;
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean;

import java.util.List;

import rx.Observable;

/**
 * Mall data: goods, categories, orders and express records. Implemented by ShopRepository.
 * Declared in Java so that callers may read getGoodsCategories() as the property
 * goodsCategories, as the shop screens do.
 */
public interface IShopRepository {

    Observable<Object> uncollectGoods(String id);

    Observable<Object> deleteGoodsById(String commodity_id);

    Observable<Object> collectGoods(String id);

    /**
     * This takes the goods id as a primitive long, unlike the String ids of the other goods calls.
     */
    Observable<List<UserInfoBean>> getGoodsOrderSubtitles(long goodsId);

    /**
     * There are seventeen positional filters, mostly boxed or String so they can be null. The
     * min/max pairs for price and score sit side by side with the same type, so a swapped pair
     * still compiles.
     */
    Observable<List<GoodsBean>> getGoodsList(Long user_id, Long category_id, String trashed, String keyword,
                                             String liked, Integer offset, Integer limit, String order,
                                             Integer min_price, Integer max_price, Integer min_score,
                                             Integer max_score, Integer has_freight, String with,
                                             Integer brand_id, String type, Integer commodityCategory);

    Observable<GoodsBean> createGoods(SendGoodsDataBean sendGoodsDataBean);

    /**
     * Unlike getGoodsById and deleteGoodsById, this takes no id argument, so everything it sends
     * travels in sendGoodsDataBean.
     */
    Observable<GoodsBean> updateGoods(SendGoodsDataBean sendGoodsDataBean);

    Observable<GoodsBean> getGoodsById(String commodity_id);

    Observable<List<GoodsCategoriesBean>> getGoodsCategories();

    Observable<GoodsOrderBean> getGoddsOrderById(Long orderId);

    /**
     * There are thirteen positional parameters. user_id is a Long while shopkeeper_id is a String,
     * and start_date and end_date are adjacent Strings that are easy to swap.
     */
    Observable<List<GoodsOrderBean>> getMyOrderList(String role, Long user_id, String shopkeeper_id,
                                                    String user_trashed, String shop_trashed,
                                                    String pay_status, Integer commented, String start_date,
                                                    String end_date, String date_key, Long after,
                                                    Integer limit, String with);

    /**
     * Besides the order id, this takes the two remarks, the two deleted flags and an addressId,
     * all nullable.
     */
    Observable<Object> deleteGoddsOrderById(Long orderId, String user_remark, String shop_remark,
                                            Integer user_deleted, Integer shop_deleted, Integer addressId);

    /**
     * Here offset is a Long and page is a String, unlike the Integer paging used elsewhere in this
     * interface.
     */
    Observable<List<ExpressCompany>> getExpressCompanies(Integer is_popular, String keyword, Long offset,
                                                         Integer limit, String order, String page);

    Observable<ExpressCompany> getSingleExpressCompany(Long companyId);

    Observable<ExpressInfoBean> getSingleExpress(long expressId);

    /**
     * expressId and companyId are boxed Longs, so both may be null at compile time.
     */
    Observable<ExpressInfoBean> updExpress(Long expressId, Long companyId, String number, String remark);

    Observable<Object> delExpress(Long expressId);

    Observable<ExpressInfoBean> addExpress(SendExpressBean sendExpressBean);

    Observable<GoodsOrderBean> createGoodsOrder(CreatOrderRequestBean creatOrderRequestBean);

    /**
     * The list is keyed by a primitive long order id, while the order reads above take a Long.
     */
    Observable<List<ExpressInfoBean>> getExpressList(long orderId);

    /**
     * The number of goods in the user's cart; readable as the property shoppingCartCount.
     */
    Observable<ShoppingCartCountBean> getShoppingCartCount();
}
