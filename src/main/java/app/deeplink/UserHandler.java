/*
 * Resolves a "user/" link to a user homepage. The path value is looked up on the server, and the
 * homepage opens with the id from the returned user rather than the raw link text. A null path
 * value or a null user opens nothing.
 */
package app.deeplink;

import android.content.Context;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ixsavex.android.beans.dto.user.User;

import api.client.ApiClient;
import app.navigation.ActivityNavigator;
import app.router.DeepLink;
import app.router.DeepLinkHandler;
import observer.SchedulerTransformers;
import api.observer.DialogDataObserver;

@DeepLink(
        value = "user/"
)
public class UserHandler extends DeepLinkHandler {

    public UserHandler(Context context) {
        super(context);
    }

    @Override
    public void handle() {
        String uid = getPathParam();
        if (uid != null) {
            // context must be an RxAppCompatActivity, or the cast throws ClassCastException. The
            // request is bound to that activity's lifecycle.
            ApiClient.getInstance().getAgentAccountApi().getUser(uid)
                    .compose(((RxAppCompatActivity) context).bindToLifecycle())
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(new DialogDataObserver<User>() {
                        @Override
                        public void logError(int code, String message) {
                            // Errors get only the base handling here, with no toast, unlike the
                            // chat links.
                            super.logError(code, message);
                        }

                        @Override
                        public void onData(User user) {
                            if (user != null) {
                                ActivityNavigator.openUserHomepage(UserHandler.this.context, user.id);
                            }
                        }
                    });
        }
    }

}
