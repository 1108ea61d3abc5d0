/*
 * Shared, stateless Rx step that casts each emission to List, hands it to
 * EditGroupOwnerPresenter.O, and then emits the same list object; a non-List input throws
 * ClassCastException before O runs.
 */
package app.chat.group.owner;

import com.evratix.thinksnsplus.modules.chat.edit.owner.EditGroupOwnerPresenter;

import java.util.List;

import rx.functions.Func1;

public final class EditGroupOwnerListFunc implements Func1 {
    @Override
    public final Object call(final Object input) {
        EditGroupOwnerPresenter.O((List) input);
        return input;
    }

    public static final EditGroupOwnerListFunc INSTANCE = new EditGroupOwnerListFunc();
}
