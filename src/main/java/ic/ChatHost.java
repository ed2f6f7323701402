/*
 * Gives the message list the screen's Context and a transformer that ties its streams to the
 * screen's lifecycle.
 */
package ic;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * The screen that shows a chat's messages, as the message list sees it.
 */
public interface ChatHost {

    Context getContext();

    /**
     * Ends a stream when the screen is destroyed.
     */
    <T> LifecycleTransformer<T> getLifecycleTransformer();
}
