/*
 * Each call returns an rx Observable. Ids come in mixed types: items, chapters and categories take
 * String ids, the chapter list takes a boxed Long item id, order reads take a boxed Long, and the
 * order update takes a primitive long. Callers therefore convert ids according to the method they
 * call. Calls without a typed result, such as deletes and collect toggles, are declared
 * Observable<Object>.
 */
package com.evratix.thinksnsplus.data.source.repository.i;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.CountConvertible;
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean;

import java.util.List;

import rx.Observable;

/**
 * Knowledge data: items, chapters, categories and orders. Implemented by KownledgeRepository.
 */
public interface IKownledgeRepository {

    Observable<ChapterBean> addChapter(SendChapterBean sendChapterBean);

    Observable<KownledgeBean> addKownledge(SendKownledgeBean sendKownledgeBean);

    /**
     * sort is a boxed Integer, so it may be null.
     */
    Observable<KownCategorysBean> addKownledgeCategoty(String name, Integer sort);

    Observable<Object> collectKownledge(String kownledgeId);

    Observable<KownledgeOrderBean> createKownOrder(CreateKownRequestBean createKownRequestBean);

    Observable<Object> delChapter(String chapterId);

    Observable<Object> delKownledge(String kownledgeId);

    Observable<Object> delKownledgeCategory(String categoryId);

    Observable<KownledgeBean> editKownledge(String kownledgeId, SendKownledgeBean sendKownledgeBean);

    /**
     * name is a String and sort and deleted are boxed, so each of them may be passed as null next
     * to the required categoryId.
     */
    Observable<KownCategorysBean> editKownledgeCategory(String categoryId, String name, Integer sort, Boolean deleted);

    /**
     * userId is a primitive int here, while the list and order methods take user and author ids as
     * Long.
     */
    Observable<Object> getCanPublish(int userId);

    Observable<ChapterBean> getChapterById(String chapterId, String with);

    /**
     * kownledge_id is a boxed Long here, while getKownledgeById takes the same item's id as a
     * String.
     */
    Observable<List<ChapterBean>> getChapters(Long kownledge_id, Integer published, Integer offset, Integer limit);

    /**
     * exclude_purchased is a primitive int, so a value is always sent.
     */
    Observable<CountConvertible> getCountConvertible(int exclude_purchased);

    Observable<List<KownCategorysBean>> getKnowledgeCategories();

    /**
     * The read takes a boxed Long, while updateKownOrderById takes a primitive long, so a null
     * order id can reach only this method.
     */
    Observable<KownledgeOrderBean> getKownOrderById(Long orderId);

    Observable<KownledgeBean> getKownledgeById(String kownledgeId, String with_extras);

    Observable<KownCategorysBean> getKownledgeCategorySingle(String categoryId);

    Observable<List<KownledgeBean>> getKownledgeList(Long author_id, Long category_id, String status, String keyword,
                                                     String liked, Integer offset, Integer limit, String order);

    Observable<SystemConfigBean.KownledgeConfigBean> getKownledgeModuleConfig();

    /**
     * There are fourteen positional parameters. Neighbouring ones share a type (user_trashed and
     * author_trashed, start_date and end_date), so swapping them still compiles. kownledge_id is
     * an Integer here but a Long in getChapters.
     */
    Observable<List<KownledgeOrderBean>> getMyKownOrderList(String role, Long user_id, Long author_id,
                                                            String user_trashed, String author_trashed,
                                                            Integer kownledge_id, String pay_status,
                                                            Integer commented, String start_date, String end_date,
                                                            String date_key, Long after, Integer limit,
                                                            String with_extras);

    Observable<Object> unCollectKownledge(String kownledgeId);

    Observable<ChapterBean> updateChapter(String chapterId, SendChapterBean sendChapterBean);

    /**
     * All fields after orderId are boxed or String, so each may be null.
     */
    Observable<KownledgeOrderBean> updateKownOrderById(long orderId, String user_remark, String author_remark,
                                                       Integer user_deleted, Integer author_deleted,
                                                       Integer last_read_cid);
}
