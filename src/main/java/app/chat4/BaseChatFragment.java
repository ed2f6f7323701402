/*
 * Base fragment that inflates its layout only once and keeps it in rootView, so later onCreateView
 * calls return the same view; subclasses give the layout through getLayoutId and find children
 * through findView.
 */
package app.chat4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class BaseChatFragment extends RxFragment {

    public View rootView;

    /**
     * Returns null before the first onCreateView; the return type is inferred from the caller's
     * assignment.
     */
    public <T extends View> T findView(int id) {
        if(rootView == null){
            return null;
        }
        return rootView.findViewById(id);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if(rootView == null){
            rootView = inflater.inflate(getLayoutId(), container, false);
        }

        return rootView;
    }

    public abstract int getLayoutId();
}
