/*
 * Abstract base for empty-state views. Each constructor stores the context and then calls the
 * subclass's init. Subclasses supply the setters that pair an image with a hint.
 */
package com.ixsavex.common.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

public abstract class NoDataBaseView extends RelativeLayout {

    /**
     * Assigned before init runs, so init implementations can read this field as well as their
     * argument.
     */
    public Context context;

    public NoDataBaseView(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public NoDataBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public NoDataBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NoDataBaseView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        init(context);
    }

    /**
     * Runs inside the superclass constructor, before a subclass's own field initialisers. Any
     * field with an initialiser that init assigns is therefore overwritten afterwards.
     */
    public abstract void init(Context context);

    /**
     * The hint comes either as a string resource id or as literal text, with an image resource in
     * both forms.
     */
    public abstract void setImgAndHint(int imgRes, int textRes);

    public abstract void setImgAndHint(int imgRes, String text);


}
