/*
 * Click handler for a field's value text. It keeps the adapter and the clicked FieldEntity so that
 * FieldInfoDialog can read the entity's value and reach a Context through the adapter's weak
 * reference.
 */
package app.ui.bed2;

import android.view.View;

import com.ixsavex.android.beans.dto.room.FieldEntity;

class FieldClickListener implements View.OnClickListener{
        public final FieldListAdapter adapter;
        public final FieldEntity entity;

        public FieldClickListener(FieldListAdapter adapter, FieldEntity fieldEntity) {
            this.adapter = adapter;
            this.entity = fieldEntity;
        }

        @Override
        public void onClick(View v) {
            // The Context is taken from the weak reference only when the click happens.
            FieldInfoDialog fieldInfoDialog = new FieldInfoDialog(this, adapter.getContextRef().get());
            fieldInfoDialog.show();
        }
    }
