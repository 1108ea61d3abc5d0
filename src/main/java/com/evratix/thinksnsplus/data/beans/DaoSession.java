/*
 * Groups one database handle with a data-access object for each stored bean type, all sharing one
 * caching policy. The constructor takes a per-type configuration map and copies each entry. It
 * gives each copy an entity cache of the requested kind, builds one DAO over each copy, and
 * registers each DAO under its bean class so the base session can route generic calls by entity
 * type. The configuration copies stay in fields because clear() later empties their caches, and
 * the getters hand out the DAOs built once at construction. Callers must supply a map with an
 * entry for every DAO class before creating a session.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Extends greenDAO's AbstractDaoSession, whose registerDao table lets session-level calls such as
 * insert, or load with an entity class, find the matching DAO; this subclass fills that table and
 * keeps each type's configuration so all caches can be cleared together.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of each bean type's configuration; each copy owns that type's identity
     * cache, so they are kept after construction for clear() to reach. They are final and set only
     * in the constructor.
     */
    private final DaoConfig accountBeanDaoConfig;
    private final DaoConfig allAdverListBeanDaoConfig;
    private final DaoConfig backgroundRequestTaskBeanDaoConfig;
    private final DaoConfig chatGroupBeanDaoConfig;
    private final DaoConfig circleListBeanDaoConfig;
    private final DaoConfig commentedBeanDaoConfig;
    private final DaoConfig digRankBeanDaoConfig;
    private final DaoConfig digedBeanDaoConfig;
    private final DaoConfig dynamicCommentBeanDaoConfig;
    private final DaoConfig dynamicDetailBeanDaoConfig;
    private final DaoConfig dynamicDigListBeanDaoConfig;
    private final DaoConfig dynamicToolBeanDaoConfig;
    private final DaoConfig feedTypeBeanDaoConfig;
    private final DaoConfig flushMessagesDaoConfig;
    private final DaoConfig followFansBeanDaoConfig;
    private final DaoConfig hotExcludeIdDaoConfig;
    private final DaoConfig jpushMessageBeanDaoConfig;
    private final DaoConfig postDraftBeanDaoConfig;
    private final DaoConfig realAdvertListBeanDaoConfig;
    private final DaoConfig rechargeSuccessBeanDaoConfig;
    private final DaoConfig searchHistoryBeanDaoConfig;
    private final DaoConfig sendDynamicDataBeanV2DaoConfig;
    private final DaoConfig systemConversationBeanDaoConfig;
    private final DaoConfig tSPNotificationBeanDaoConfig;
    private final DaoConfig tagCategoryBeanDaoConfig;
    private final DaoConfig topDynamicBeanDaoConfig;
    private final DaoConfig userCertificationInfoDaoConfig;
    private final DaoConfig userInfoBeanDaoConfig;
    private final DaoConfig userTagBeanDaoConfig;
    private final DaoConfig walletBeanDaoConfig;
    private final DaoConfig walletConfigBeanDaoConfig;
    private final DaoConfig withdrawalsListBeanDaoConfig;
    private final DaoConfig kownCategorysBeanDaoConfig;
    private final DaoConfig qATopicListBeanDaoConfig;
    private final DaoConfig goodsCategoriesBeanDaoConfig;

    /**
     * One DAO per bean type, each built over the matching configuration copy above and bound to
     * this session; being final, each getter returns the same instance for the whole life of the
     * session.
     */
    private final AccountBeanDao accountBeanDao;
    private final AllAdverListBeanDao allAdverListBeanDao;
    private final BackgroundRequestTaskBeanDao backgroundRequestTaskBeanDao;
    private final ChatGroupBeanDao chatGroupBeanDao;
    private final CircleListBeanDao circleListBeanDao;
    private final CommentedBeanDao commentedBeanDao;
    private final DigRankBeanDao digRankBeanDao;
    private final DigedBeanDao digedBeanDao;
    private final DynamicCommentBeanDao dynamicCommentBeanDao;
    private final DynamicDetailBeanDao dynamicDetailBeanDao;
    private final DynamicDigListBeanDao dynamicDigListBeanDao;
    private final DynamicToolBeanDao dynamicToolBeanDao;
    private final FeedTypeBeanDao feedTypeBeanDao;
    private final FlushMessagesDao flushMessagesDao;
    private final FollowFansBeanDao followFansBeanDao;
    private final HotExcludeIdDao hotExcludeIdDao;
    private final JpushMessageBeanDao jpushMessageBeanDao;
    private final PostDraftBeanDao postDraftBeanDao;
    private final RealAdvertListBeanDao realAdvertListBeanDao;
    private final RechargeSuccessBeanDao rechargeSuccessBeanDao;
    private final SearchHistoryBeanDao searchHistoryBeanDao;
    private final SendDynamicDataBeanV2Dao sendDynamicDataBeanV2Dao;
    private final SystemConversationBeanDao systemConversationBeanDao;
    private final TSPNotificationBeanDao tSPNotificationBeanDao;
    private final TagCategoryBeanDao tagCategoryBeanDao;
    private final TopDynamicBeanDao topDynamicBeanDao;
    private final UserCertificationInfoDao userCertificationInfoDao;
    private final UserInfoBeanDao userInfoBeanDao;
    private final UserTagBeanDao userTagBeanDao;
    private final WalletBeanDao walletBeanDao;
    private final WalletConfigBeanDao walletConfigBeanDao;
    private final WithdrawalsListBeanDao withdrawalsListBeanDao;
    private final KownCategorysBeanDao kownCategorysBeanDao;
    private final QATopicListBeanDao qATopicListBeanDao;
    private final GoodsCategoriesBeanDao goodsCategoriesBeanDao;

    /**
     * The database handle goes to the base session, and type decides which identity cache every
     * configuration copy receives: IdentityScopeType.None gives no cache, so each query builds
     * fresh objects, while Session keeps objects keyed by primary key for the life of this
     * session. daoConfigMap must hold a configuration for every DAO class read below, because
     * Map.get returns null for an absent key and calling clone on that null throws
     * NullPointerException, so no session is built.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        // Must come first under Java rules; it stores the database handle that the base session's
        // own methods work with.
        super(db);

        // Cloning before initIdentityScope matters, because initIdentityScope changes the
        // configuration it is called on. Working on a copy leaves the entry in the shared map
        // untouched, so two sessions built from the same map each get their own cache instead of
        // one replacing the other's.
        accountBeanDaoConfig = daoConfigMap.get(AccountBeanDao.class).clone();
        // Attaches the cache chosen by type to this copy; the same step repeats below for every
        // bean type with the same type argument, so all DAOs of one session follow one caching
        // policy.
        accountBeanDaoConfig.initIdentityScope(type);

        allAdverListBeanDaoConfig = daoConfigMap.get(AllAdverListBeanDao.class).clone();
        allAdverListBeanDaoConfig.initIdentityScope(type);

        backgroundRequestTaskBeanDaoConfig = daoConfigMap.get(BackgroundRequestTaskBeanDao.class).clone();
        backgroundRequestTaskBeanDaoConfig.initIdentityScope(type);

        chatGroupBeanDaoConfig = daoConfigMap.get(ChatGroupBeanDao.class).clone();
        chatGroupBeanDaoConfig.initIdentityScope(type);

        circleListBeanDaoConfig = daoConfigMap.get(CircleListBeanDao.class).clone();
        circleListBeanDaoConfig.initIdentityScope(type);

        commentedBeanDaoConfig = daoConfigMap.get(CommentedBeanDao.class).clone();
        commentedBeanDaoConfig.initIdentityScope(type);

        digRankBeanDaoConfig = daoConfigMap.get(DigRankBeanDao.class).clone();
        digRankBeanDaoConfig.initIdentityScope(type);

        digedBeanDaoConfig = daoConfigMap.get(DigedBeanDao.class).clone();
        digedBeanDaoConfig.initIdentityScope(type);

        dynamicCommentBeanDaoConfig = daoConfigMap.get(DynamicCommentBeanDao.class).clone();
        dynamicCommentBeanDaoConfig.initIdentityScope(type);

        dynamicDetailBeanDaoConfig = daoConfigMap.get(DynamicDetailBeanDao.class).clone();
        dynamicDetailBeanDaoConfig.initIdentityScope(type);

        dynamicDigListBeanDaoConfig = daoConfigMap.get(DynamicDigListBeanDao.class).clone();
        dynamicDigListBeanDaoConfig.initIdentityScope(type);

        dynamicToolBeanDaoConfig = daoConfigMap.get(DynamicToolBeanDao.class).clone();
        dynamicToolBeanDaoConfig.initIdentityScope(type);

        feedTypeBeanDaoConfig = daoConfigMap.get(FeedTypeBeanDao.class).clone();
        feedTypeBeanDaoConfig.initIdentityScope(type);

        flushMessagesDaoConfig = daoConfigMap.get(FlushMessagesDao.class).clone();
        flushMessagesDaoConfig.initIdentityScope(type);

        followFansBeanDaoConfig = daoConfigMap.get(FollowFansBeanDao.class).clone();
        followFansBeanDaoConfig.initIdentityScope(type);

        hotExcludeIdDaoConfig = daoConfigMap.get(HotExcludeIdDao.class).clone();
        hotExcludeIdDaoConfig.initIdentityScope(type);

        jpushMessageBeanDaoConfig = daoConfigMap.get(JpushMessageBeanDao.class).clone();
        jpushMessageBeanDaoConfig.initIdentityScope(type);

        postDraftBeanDaoConfig = daoConfigMap.get(PostDraftBeanDao.class).clone();
        postDraftBeanDaoConfig.initIdentityScope(type);

        realAdvertListBeanDaoConfig = daoConfigMap.get(RealAdvertListBeanDao.class).clone();
        realAdvertListBeanDaoConfig.initIdentityScope(type);

        rechargeSuccessBeanDaoConfig = daoConfigMap.get(RechargeSuccessBeanDao.class).clone();
        rechargeSuccessBeanDaoConfig.initIdentityScope(type);

        searchHistoryBeanDaoConfig = daoConfigMap.get(SearchHistoryBeanDao.class).clone();
        searchHistoryBeanDaoConfig.initIdentityScope(type);

        sendDynamicDataBeanV2DaoConfig = daoConfigMap.get(SendDynamicDataBeanV2Dao.class).clone();
        sendDynamicDataBeanV2DaoConfig.initIdentityScope(type);

        systemConversationBeanDaoConfig = daoConfigMap.get(SystemConversationBeanDao.class).clone();
        systemConversationBeanDaoConfig.initIdentityScope(type);

        tSPNotificationBeanDaoConfig = daoConfigMap.get(TSPNotificationBeanDao.class).clone();
        tSPNotificationBeanDaoConfig.initIdentityScope(type);

        tagCategoryBeanDaoConfig = daoConfigMap.get(TagCategoryBeanDao.class).clone();
        tagCategoryBeanDaoConfig.initIdentityScope(type);

        topDynamicBeanDaoConfig = daoConfigMap.get(TopDynamicBeanDao.class).clone();
        topDynamicBeanDaoConfig.initIdentityScope(type);

        userCertificationInfoDaoConfig = daoConfigMap.get(UserCertificationInfoDao.class).clone();
        userCertificationInfoDaoConfig.initIdentityScope(type);

        userInfoBeanDaoConfig = daoConfigMap.get(UserInfoBeanDao.class).clone();
        userInfoBeanDaoConfig.initIdentityScope(type);

        userTagBeanDaoConfig = daoConfigMap.get(UserTagBeanDao.class).clone();
        userTagBeanDaoConfig.initIdentityScope(type);

        walletBeanDaoConfig = daoConfigMap.get(WalletBeanDao.class).clone();
        walletBeanDaoConfig.initIdentityScope(type);

        walletConfigBeanDaoConfig = daoConfigMap.get(WalletConfigBeanDao.class).clone();
        walletConfigBeanDaoConfig.initIdentityScope(type);

        withdrawalsListBeanDaoConfig = daoConfigMap.get(WithdrawalsListBeanDao.class).clone();
        withdrawalsListBeanDaoConfig.initIdentityScope(type);

        // The last three bean types come from the knowledge, qatopic and shop subpackages, which
        // is why their bean classes are imported at the top; their DAO classes are named without
        // import, so they resolve from this package like the others.
        kownCategorysBeanDaoConfig = daoConfigMap.get(KownCategorysBeanDao.class).clone();
        kownCategorysBeanDaoConfig.initIdentityScope(type);

        qATopicListBeanDaoConfig = daoConfigMap.get(QATopicListBeanDao.class).clone();
        qATopicListBeanDaoConfig.initIdentityScope(type);

        goodsCategoriesBeanDaoConfig = daoConfigMap.get(GoodsCategoriesBeanDao.class).clone();
        goodsCategoriesBeanDaoConfig.initIdentityScope(type);

        // DAOs are created only after every configuration copy has its cache, since each DAO
        // receives its copy at construction. Passing this gives each DAO a link back to the
        // session that owns it while the session's constructor is still running.
        accountBeanDao = new AccountBeanDao(accountBeanDaoConfig, this);
        allAdverListBeanDao = new AllAdverListBeanDao(allAdverListBeanDaoConfig, this);
        backgroundRequestTaskBeanDao = new BackgroundRequestTaskBeanDao(backgroundRequestTaskBeanDaoConfig, this);
        chatGroupBeanDao = new ChatGroupBeanDao(chatGroupBeanDaoConfig, this);
        circleListBeanDao = new CircleListBeanDao(circleListBeanDaoConfig, this);
        commentedBeanDao = new CommentedBeanDao(commentedBeanDaoConfig, this);
        digRankBeanDao = new DigRankBeanDao(digRankBeanDaoConfig, this);
        digedBeanDao = new DigedBeanDao(digedBeanDaoConfig, this);
        dynamicCommentBeanDao = new DynamicCommentBeanDao(dynamicCommentBeanDaoConfig, this);
        dynamicDetailBeanDao = new DynamicDetailBeanDao(dynamicDetailBeanDaoConfig, this);
        dynamicDigListBeanDao = new DynamicDigListBeanDao(dynamicDigListBeanDaoConfig, this);
        dynamicToolBeanDao = new DynamicToolBeanDao(dynamicToolBeanDaoConfig, this);
        feedTypeBeanDao = new FeedTypeBeanDao(feedTypeBeanDaoConfig, this);
        flushMessagesDao = new FlushMessagesDao(flushMessagesDaoConfig, this);
        followFansBeanDao = new FollowFansBeanDao(followFansBeanDaoConfig, this);
        hotExcludeIdDao = new HotExcludeIdDao(hotExcludeIdDaoConfig, this);
        jpushMessageBeanDao = new JpushMessageBeanDao(jpushMessageBeanDaoConfig, this);
        postDraftBeanDao = new PostDraftBeanDao(postDraftBeanDaoConfig, this);
        realAdvertListBeanDao = new RealAdvertListBeanDao(realAdvertListBeanDaoConfig, this);
        rechargeSuccessBeanDao = new RechargeSuccessBeanDao(rechargeSuccessBeanDaoConfig, this);
        searchHistoryBeanDao = new SearchHistoryBeanDao(searchHistoryBeanDaoConfig, this);
        sendDynamicDataBeanV2Dao = new SendDynamicDataBeanV2Dao(sendDynamicDataBeanV2DaoConfig,
                this);
        systemConversationBeanDao = new SystemConversationBeanDao(systemConversationBeanDaoConfig,
                this);
        tSPNotificationBeanDao = new TSPNotificationBeanDao(tSPNotificationBeanDaoConfig, this);
        tagCategoryBeanDao = new TagCategoryBeanDao(tagCategoryBeanDaoConfig, this);
        topDynamicBeanDao = new TopDynamicBeanDao(topDynamicBeanDaoConfig, this);
        userCertificationInfoDao = new UserCertificationInfoDao(userCertificationInfoDaoConfig,
                this);
        userInfoBeanDao = new UserInfoBeanDao(userInfoBeanDaoConfig, this);
        userTagBeanDao = new UserTagBeanDao(userTagBeanDaoConfig, this);
        walletBeanDao = new WalletBeanDao(walletBeanDaoConfig, this);
        walletConfigBeanDao = new WalletConfigBeanDao(walletConfigBeanDaoConfig, this);
        withdrawalsListBeanDao = new WithdrawalsListBeanDao(withdrawalsListBeanDaoConfig, this);
        kownCategorysBeanDao = new KownCategorysBeanDao(kownCategorysBeanDaoConfig, this);
        qATopicListBeanDao = new QATopicListBeanDao(qATopicListBeanDaoConfig, this);
        goodsCategoriesBeanDao = new GoodsCategoriesBeanDao(goodsCategoriesBeanDaoConfig, this);
        // Registration maps each entity class to its DAO in the base session. Adding a bean type
        // to this session takes a config field, a clone-and-init step, a DAO field, construction,
        // and a line here, or generic session calls for that class find no DAO.
        registerDao(AccountBean.class, accountBeanDao);
        registerDao(AllAdverListBean.class, allAdverListBeanDao);
        registerDao(BackgroundRequestTaskBean.class, backgroundRequestTaskBeanDao);
        registerDao(ChatGroupBean.class, chatGroupBeanDao);
        registerDao(CircleListBean.class, circleListBeanDao);
        registerDao(CommentedBean.class, commentedBeanDao);
        registerDao(DigRankBean.class, digRankBeanDao);
        registerDao(DigedBean.class, digedBeanDao);
        registerDao(DynamicCommentBean.class, dynamicCommentBeanDao);
        registerDao(DynamicDetailBean.class, dynamicDetailBeanDao);
        registerDao(DynamicDigListBean.class, dynamicDigListBeanDao);
        registerDao(DynamicToolBean.class, dynamicToolBeanDao);
        registerDao(FeedTypeBean.class, feedTypeBeanDao);
        registerDao(FlushMessages.class, flushMessagesDao);
        registerDao(FollowFansBean.class, followFansBeanDao);
        registerDao(HotExcludeId.class, hotExcludeIdDao);
        registerDao(JpushMessageBean.class, jpushMessageBeanDao);
        registerDao(PostDraftBean.class, postDraftBeanDao);
        registerDao(RealAdvertListBean.class, realAdvertListBeanDao);
        registerDao(RechargeSuccessBean.class, rechargeSuccessBeanDao);
        registerDao(SearchHistoryBean.class, searchHistoryBeanDao);
        registerDao(SendDynamicDataBeanV2.class, sendDynamicDataBeanV2Dao);
        registerDao(SystemConversationBean.class, systemConversationBeanDao);
        registerDao(TSPNotificationBean.class, tSPNotificationBeanDao);
        registerDao(TagCategoryBean.class, tagCategoryBeanDao);
        registerDao(TopDynamicBean.class, topDynamicBeanDao);
        registerDao(UserCertificationInfo.class, userCertificationInfoDao);
        registerDao(UserInfoBean.class, userInfoBeanDao);
        registerDao(UserTagBean.class, userTagBeanDao);
        registerDao(WalletBean.class, walletBeanDao);
        registerDao(WalletConfigBean.class, walletConfigBeanDao);
        registerDao(WithdrawalsListBean.class, withdrawalsListBeanDao);
        // The key is the bean class from its subpackage, matching the import, so routing by entity
        // class works the same for these three types as for the rest.
        registerDao(KownCategorysBean.class, kownCategorysBeanDao);
        registerDao(QATopicListBean.class, qATopicListBeanDao);
        registerDao(GoodsCategoriesBean.class, goodsCategoriesBeanDao);
    }

    /**
     * Empties the identity cache of every bean type in this session, so later loads read rows from
     * the database instead of returning previously cached objects. Stored rows are not changed,
     * and with IdentityScopeType.None there are no cached objects to drop. Objects already held by
     * callers stay as they are but are no longer the ones a later query returns.
     */
    public void clear() {
        // Goes through the configuration copies rather than the DAOs, since those copies hold the
        // caches set up in the constructor; each call clears only its own type, so their order
        // carries no dependency.
        accountBeanDaoConfig.clearIdentityScope();
        allAdverListBeanDaoConfig.clearIdentityScope();
        backgroundRequestTaskBeanDaoConfig.clearIdentityScope();
        chatGroupBeanDaoConfig.clearIdentityScope();
        circleListBeanDaoConfig.clearIdentityScope();
        commentedBeanDaoConfig.clearIdentityScope();
        digRankBeanDaoConfig.clearIdentityScope();
        digedBeanDaoConfig.clearIdentityScope();
        dynamicCommentBeanDaoConfig.clearIdentityScope();
        dynamicDetailBeanDaoConfig.clearIdentityScope();
        dynamicDigListBeanDaoConfig.clearIdentityScope();
        dynamicToolBeanDaoConfig.clearIdentityScope();
        feedTypeBeanDaoConfig.clearIdentityScope();
        flushMessagesDaoConfig.clearIdentityScope();
        followFansBeanDaoConfig.clearIdentityScope();
        hotExcludeIdDaoConfig.clearIdentityScope();
        jpushMessageBeanDaoConfig.clearIdentityScope();
        postDraftBeanDaoConfig.clearIdentityScope();
        realAdvertListBeanDaoConfig.clearIdentityScope();
        rechargeSuccessBeanDaoConfig.clearIdentityScope();
        searchHistoryBeanDaoConfig.clearIdentityScope();
        sendDynamicDataBeanV2DaoConfig.clearIdentityScope();
        systemConversationBeanDaoConfig.clearIdentityScope();
        tSPNotificationBeanDaoConfig.clearIdentityScope();
        tagCategoryBeanDaoConfig.clearIdentityScope();
        topDynamicBeanDaoConfig.clearIdentityScope();
        userCertificationInfoDaoConfig.clearIdentityScope();
        userInfoBeanDaoConfig.clearIdentityScope();
        userTagBeanDaoConfig.clearIdentityScope();
        walletBeanDaoConfig.clearIdentityScope();
        walletConfigBeanDaoConfig.clearIdentityScope();
        withdrawalsListBeanDaoConfig.clearIdentityScope();
        kownCategorysBeanDaoConfig.clearIdentityScope();
        qATopicListBeanDaoConfig.clearIdentityScope();
        // Like every line above, this touches only this session's copies, so other sessions built
        // from the same configuration map keep their caches.
        goodsCategoriesBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Getters return the DAO built in the constructor and never create one, so repeated calls
     * share one instance and its cache; they are listed in alphabetical order of type name, unlike
     * the fields.
     */
    public AccountBeanDao getAccountBeanDao() {
        return accountBeanDao;
    }

    public AllAdverListBeanDao getAllAdverListBeanDao() {
        return allAdverListBeanDao;
    }

    public BackgroundRequestTaskBeanDao getBackgroundRequestTaskBeanDao() {
        return backgroundRequestTaskBeanDao;
    }

    public ChatGroupBeanDao getChatGroupBeanDao() {
        return chatGroupBeanDao;
    }

    public CircleListBeanDao getCircleListBeanDao() {
        return circleListBeanDao;
    }

    public CommentedBeanDao getCommentedBeanDao() {
        return commentedBeanDao;
    }

    public DigRankBeanDao getDigRankBeanDao() {
        return digRankBeanDao;
    }

    public DigedBeanDao getDigedBeanDao() {
        return digedBeanDao;
    }

    public DynamicCommentBeanDao getDynamicCommentBeanDao() {
        return dynamicCommentBeanDao;
    }

    public DynamicDetailBeanDao getDynamicDetailBeanDao() {
        return dynamicDetailBeanDao;
    }

    public DynamicDigListBeanDao getDynamicDigListBeanDao() {
        return dynamicDigListBeanDao;
    }

    public DynamicToolBeanDao getDynamicToolBeanDao() {
        return dynamicToolBeanDao;
    }

    public FeedTypeBeanDao getFeedTypeBeanDao() {
        return feedTypeBeanDao;
    }

    public FlushMessagesDao getFlushMessagesDao() {
        return flushMessagesDao;
    }

    public FollowFansBeanDao getFollowFansBeanDao() {
        return followFansBeanDao;
    }

    /**
     * Sits here by name though its type comes last in the fields and constructor; its cache is
     * still emptied by clear() along with all the others.
     */
    public GoodsCategoriesBeanDao getGoodsCategoriesBeanDao() {
        return goodsCategoriesBeanDao;
    }

    public HotExcludeIdDao getHotExcludeIdDao() {
        return hotExcludeIdDao;
    }

    public JpushMessageBeanDao getJpushMessageBeanDao() {
        return jpushMessageBeanDao;
    }

    /**
     * Returns the DAO for the knowledge subpackage's bean type, built over its own cloned
     * configuration like every other type here.
     */
    public KownCategorysBeanDao getKownCategorysBeanDao() {
        return kownCategorysBeanDao;
    }

    public PostDraftBeanDao getPostDraftBeanDao() {
        return postDraftBeanDao;
    }

    /**
     * The returned DAO belongs to the qatopic bean type, whose class is imported at the top; its
     * identity cache is the one set on qATopicListBeanDaoConfig.
     */
    public QATopicListBeanDao getQATopicListBeanDao() {
        return qATopicListBeanDao;
    }

    public RealAdvertListBeanDao getRealAdvertListBeanDao() {
        return realAdvertListBeanDao;
    }

    public RechargeSuccessBeanDao getRechargeSuccessBeanDao() {
        return rechargeSuccessBeanDao;
    }

    public SearchHistoryBeanDao getSearchHistoryBeanDao() {
        return searchHistoryBeanDao;
    }

    public SendDynamicDataBeanV2Dao getSendDynamicDataBeanV2Dao() {
        return sendDynamicDataBeanV2Dao;
    }

    public SystemConversationBeanDao getSystemConversationBeanDao() {
        return systemConversationBeanDao;
    }

    public TSPNotificationBeanDao getTSPNotificationBeanDao() {
        return tSPNotificationBeanDao;
    }

    public TagCategoryBeanDao getTagCategoryBeanDao() {
        return tagCategoryBeanDao;
    }

    public TopDynamicBeanDao getTopDynamicBeanDao() {
        return topDynamicBeanDao;
    }

    public UserCertificationInfoDao getUserCertificationInfoDao() {
        return userCertificationInfoDao;
    }

    public UserInfoBeanDao getUserInfoBeanDao() {
        return userInfoBeanDao;
    }

    public UserTagBeanDao getUserTagBeanDao() {
        return userTagBeanDao;
    }

    public WalletBeanDao getWalletBeanDao() {
        return walletBeanDao;
    }

    public WalletConfigBeanDao getWalletConfigBeanDao() {
        return walletConfigBeanDao;
    }

    /**
     * Like the others, returns a DAO whose cache follows the type given at construction; clear()
     * empties that cache, but the DAO object itself stays the same.
     */
    public WithdrawalsListBeanDao getWithdrawalsListBeanDao() {
        return withdrawalsListBeanDao;
    }

}
