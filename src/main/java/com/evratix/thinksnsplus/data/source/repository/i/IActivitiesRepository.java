/*
 * Each call returns an rx Observable that callers subscribe to, as the activity presenters do
 * through addSubscrebe. Calls with no typed result are declared Observable<Object>. Single
 * activities and categories are addressed by primitive long ids.
 */
package com.evratix.thinksnsplus.data.source.repository.i;

import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean;
import com.evratix.thinksnsplus.data.beans.activities.PublishActivityRequestBean;

import java.util.List;

import rx.Observable;

/**
 * Activity (event) data: activities, their categories and the user's interest in them.
 * Implemented by ActivitiesRepository.
 */
public interface IActivitiesRepository {

    Observable<ActivitiesBean> createActivity(PublishActivityRequestBean publishActivityRequestBean);

    Observable<Object> deleteActivity(long id);

    Observable<ActivitiesBean> editActivity(long id, PublishActivityRequestBean publishActivityRequestBean);

    /**
     * The boxed filters (categoryId, limit, page, userId) and the String filters can be null.
     * offset is a primitive int, so it must always be given.
     */
    Observable<List<ActivitiesBean>> getActivities(String keyword, Integer categoryId, String area, int offset,
                                                   Integer limit, Integer page, String ob, Integer userId);

    /**
     * Both activity screens call this as (null, 0, null): no keyword, offset 0 and a null limit.
     */
    Observable<List<ActivitiesCategoryBean>> getActivitiesCategories(String keyword, int offset, Integer limit);

    Observable<ActivitiesCategoryBean> getActivitiesCategory(long id);

    Observable<ActivitiesBean> getActivity(long id);

    Observable<Object> intrestActivity(long id);

    Observable<Object> wantJoinActivity(long id);
}
