/*
 * A RadioGroup that keeps one button checked among RadioButtons placed directly in it or one
 * layout level down, by handling their touches itself. When a child is added, addView gives each
 * such button a touch listener. The listener checks its button, calls uncheckOthers to clear the
 * rest, then reports the button's id to the listener stored by setOnCheckedChangeListener. A
 * wrapper layout is scanned only once, when it is added, so its buttons must already be inside it.
 */
package com.ixsavex.android.base.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class SuperRadioGroup extends RadioGroup {
    public OnCheckedChangeListener checkedChangeListener;

    public SuperRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperRadioGroup(Context context) {
        super(context);
    }

    /**
     * The touch listeners always return true, which stops the button's own touch handling and
     * click from running, so a button is checked only through the code below.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void addView(final View child, int index, ViewGroup.LayoutParams params) {
        // Radio buttons nested one level deep are handled by touch, since RadioGroup only links direct children
        if (child instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) child;
            int size = group.getChildCount();
            for (int i = 0; i < size; i++) {
                final View childAt = group.getChildAt(i);
                if (childAt instanceof RadioButton) {
                    final RadioButton radioButton = (RadioButton) childAt;
                    radioButton.setOnTouchListener(new OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Only a tap that is released on the button checks it and notifies
                            // the listener; other events and gestures dragged off it are ignored.
                            if (event.getActionMasked() != MotionEvent.ACTION_UP
                                    || event.getX() < 0 || event.getY() < 0
                                    || event.getX() > v.getWidth() || event.getY() > v.getHeight()) {
                                // Down and move events are consumed here too, so the button gets
                                // no pressed state from its own handling.
                                return true;
                            }
                            // Checking first and clearing the others afterwards means the listener
                            // is called when only this button is checked.
                            radioButton.setChecked(true);
                            uncheckOthers(radioButton);
                            if (checkedChangeListener != null) {
                                checkedChangeListener.onCheckedChanged(SuperRadioGroup.this, radioButton.getId());
                            }
                            return true;
                        }
                    });
                }
            }
        } else if (child instanceof RadioButton) {
            final RadioButton radioButton = (RadioButton) child;
            radioButton.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // This listener has no action filter, so it runs for the down, every move and
                    // the up event of one gesture, notifying the listener each time.
                    radioButton.setChecked(true);
                    uncheckOthers(radioButton);
                    if (checkedChangeListener != null) {
                        checkedChangeListener.onCheckedChanged(SuperRadioGroup.this, radioButton.getId());
                    }
                    return true;
                }
            });
        }
        super.addView(child, index, params);
    }

    /**
     * Searches the same two levels that addView wires up; buttons deeper than that are left as
     * they are, and the passed button's own state is not changed.
     */
    public final void uncheckOthers(RadioButton one) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View childAt = getChildAt(i);
            if (childAt instanceof RadioButton) {
                if (childAt != one) {
                    ((RadioButton) childAt).setChecked(false);
                }
            } else if (childAt instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) childAt;
                int size = group.getChildCount();
                for (int j = 0; j < size; j++) {
                    View childAtChildWithinGroup = group.getChildAt(j);
                    if (childAtChildWithinGroup instanceof RadioButton) {
                        RadioButton radioButton = (RadioButton) childAtChildWithinGroup;
                        if (radioButton != one) {
                            radioButton.setChecked(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * RadioGroup's own listener slot stays empty, so its checked-change events never reach this
     * listener; only the touch handlers above call it.
     */
    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }
}
