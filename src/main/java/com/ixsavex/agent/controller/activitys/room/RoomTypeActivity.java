/*
 * Shows the activity_room_type layout and nothing else; it keeps no state and sets no listeners of
 * its own.
 */
package com.ixsavex.agent.controller.activitys.room;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;

public class RoomTypeActivity extends ZuberActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_type);

    }
}
