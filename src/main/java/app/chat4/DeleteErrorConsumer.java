/*
 * Error handler for a deletion: prints the stack trace and logs the message through the IM
 * client's configured logger, tagged with the list fragment's class name.
 */
package app.chat4;

import app.im2.IMClient;

import io.reactivex.functions.Consumer;

public class DeleteErrorConsumer implements Consumer<Throwable> {
    public final DeleteClickListener clickListener;

    public DeleteErrorConsumer(DeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        IMClient.getConfig().logger.error(clickListener.fragment.tag,
                "删除会话异常" + throwable.getMessage(),
                throwable);
    }
}
