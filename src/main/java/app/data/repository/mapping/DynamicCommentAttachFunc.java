/*
 * Rx Func1 that pairs a captured DynamicCommentBeanV2 with each emitted List in the static
 * BaseDynamicRepository.attachDynamicComment, then emits the comment.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.beans.DynamicCommentBeanV2;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import java.util.List;

import rx.functions.Func1;

public final class DynamicCommentAttachFunc implements Func1 {
    public final DynamicCommentBeanV2 comment;

    public DynamicCommentAttachFunc(DynamicCommentBeanV2 dynamicCommentBeanV2) {
        this.comment = dynamicCommentBeanV2;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        BaseDynamicRepository.attachDynamicComment(this.comment, (List) obj);
        return this.comment;
    }
}
