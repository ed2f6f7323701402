/*
 * Shows a fixed list of rooms and what each photo must show, read from the SAMPLES table through
 * SampleAdapter. Nothing is loaded or returned, and the button only closes the screen.
 */
package com.ixsavex.agent.controller.activitys.publish;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.Nullable;

import com.ixsavex.agent.controller.ZuberActivity;

import app.binding2.ValidateSamplePictureBinding;
import app.binding2.ValidateSamplePicturesBinding;

/**
 * Tells the agent which photos the room check of an online contract needs: one row per room, with
 * what its photo has to show. The bottom button closes the screen.
 */
public class ValidateSamplePiscturesAct extends ZuberActivity {

    /**
     * Each row is a room name followed by what its photo must show. getView reads index 0 and
     * index 1, so every entry needs both.
     */
    private static final String[][] SAMPLES = {
            {"客厅", "拍摄客厅全景，需能看清房间的整体布局"},
            {"卧室", "每间卧室各拍一张，需能看清床铺和窗户"},
            {"厨房", "需能看清灶台和橱柜"},
            {"卫生间", "需能看清洗手台和淋浴区"},
    };

    public ValidateSamplePicturesBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ValidateSamplePicturesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.locationTitleBar.setTitleName("照片要求");
        binding.listView.setAdapter(new SampleAdapter());
        binding.btnEnter.setBottomButtonText("我知道了");
        binding.btnEnter.setOnClickListener(v -> finish());
    }

    public class SampleAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return SAMPLES.length;
        }

        @Override
        public String[] getItem(int position) {
            // Returns the whole name-and-text pair for the row.
            return SAMPLES[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is bound again rather than inflated anew.
            ValidateSamplePictureBinding item = convertView == null
                    ? ValidateSamplePictureBinding.inflate(getLayoutInflater(), parent, false)
                    : ValidateSamplePictureBinding.bind(convertView);
            item.roomName.setText(SAMPLES[position][0]);
            item.roomRemark.setText(SAMPLES[position][1]);
            // The sample picture is hidden on every row, recycled ones included, since no image is
            // ever set here.
            item.sampleImage.setVisibility(View.GONE);
            return item.getRoot();
        }
    }
}
