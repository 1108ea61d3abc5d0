/*
 * Shared, stateless Rx step that casts each emission to List, passes it to
 * SelectFriendsPresenter.f0, and re-emits that same list object.
 */
package app.chat.select;

import com.evratix.thinksnsplus.modules.chat.select.SelectFriendsPresenter;

import java.util.List;

import rx.functions.Func1;

public final class SelectFriendsListFunc implements Func1 {
    @Override
    public final Object call(final Object input) {
        SelectFriendsPresenter.f0((List) input);
        return input;
    }

    public static final SelectFriendsListFunc INSTANCE = new SelectFriendsListFunc();
}
