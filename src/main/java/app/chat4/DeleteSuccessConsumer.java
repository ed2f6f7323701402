/*
 * Success handler for a deletion: if the list's view exists, reloads it and posts code 4123.
 */
package app.chat4;

import events.EventBus;

import io.reactivex.functions.Consumer;

public class DeleteSuccessConsumer implements Consumer<Boolean> {
    public final DeleteClickListener clickListener;
    public DeleteSuccessConsumer(DeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if (clickListener.fragment.listView != null) {
            clickListener.fragment.reloadConversations();

            // ChatListFragment answers 4123 with another reload, which the throttle drops if it
            // comes within 200 ms of this one.
            EventBus.getInstance().postCode(4123);
        }
    }
}
