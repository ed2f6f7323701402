/*
 * Shows up to three side-by-side wheels for choosing a province, city and district from the area
 * tree in AreaRepository, where the children of id 0 are the top level. setLevel (or refresh)
 * builds the wheels and must run before the other methods, because the constructors only set the
 * layout. Choosing a province refills the city wheel with that province's children and selects the
 * first city, which in turn refills the district wheel. selectArea restores an area by walking up
 * its parents and posting one handler message per level, so the wheels are positioned from the
 * province down. getSelectedArea reads back the deepest selection shown.
 */
package com.ixsavex.common.dialog.city;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ixsavex.android.beans.pojo.Area;
import com.ixsavex.common.R;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import repository.AreaRepository;

public class ProvinceCityDistrictWheelView extends LinearLayout {

    /**
     * Message codes for handler: arg1 carries the list position to select and, for province and
     * city, obj carries the chosen Area.
     */
    public static final int MSG_PROVINCE = 1;
    public static final int MSG_CITY = 2;
    public static final int MSG_DISTRICT = 3;

    public WheelPicker provincePicker;
    public WheelPicker cityPicker;
    public WheelPicker districtPicker;

    /**
     * Number of wheels to show, from 1 (province only) to 3; getSelectedArea reads it to decide
     * which wheel answers.
     */
    public int level = 3;//默认三级城市选择 省市县

    public ProvinceCityDistrictWheelView(Context context) {
        super(context);
        init();
    }

    /**
     * Builds one wheel with the shared look; weight is its share of the row width, and every
     * caller passes 1 so the wheels split the row evenly.
     */
    public WheelPicker createPicker(int weight) {
        WheelPicker wheelPicker = new WheelPicker(getContext());
        wheelPicker.setDebug(false);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, weight);
        wheelPicker.setLayoutParams(lp);
        wheelPicker.setVisibleItemCount(3);//设置item不宜过多
        wheelPicker.setCurved(false);
        wheelPicker.setCurtain(false);
        wheelPicker.setAtmospheric(false);
        wheelPicker.setSameWidth(false);
        wheelPicker.setItemSpace(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_50));
        wheelPicker.setItemTextColor(ContextCompat.getColor(getContext(), R.color.gray_ddd));
        wheelPicker.setItemTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.text_size_title_subhead));
        wheelPicker.setSelectedItemTextColor(ContextCompat.getColor(getContext(), R.color.app_text_color));
        wheelPicker.setIndicator(true);
        wheelPicker.setItemAlign(1);
        wheelPicker.setIndicatorColor(ContextCompat.getColor(getContext(), R.color.gray_eee));
        wheelPicker.setIndicatorSize(2);
        return wheelPicker;
    }

    /**
     * Only sets a horizontal, centered layout; no wheels exist until setLevel runs.
     */
    public final void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * 返回当前选中的地区
     */
    public Area getSelectedArea() {
        // Each wheel's data holds Area objects, so the item at the current position is the chosen
        // area at that depth.
        switch (level) {
            case 1:
                return (Area) provincePicker.getData().get(provincePicker.getCurrentItemPosition());
            case 2:
                return (Area) cityPicker.getData().get(cityPicker.getCurrentItemPosition());
            case 3:
                // A city with no districts leaves the district wheel empty, so the city itself is
                // returned instead.
                if (CollectionUtils.isCollectionEmpty(districtPicker.getData())) {
                    return (Area) cityPicker.getData().get(cityPicker.getCurrentItemPosition());
                } else {
                    return (Area) districtPicker.getData().get(districtPicker.getCurrentItemPosition());
                }
            default:
                return null;
        }
    }

    /**
     * 重置到默认选择的全国地区
     */
    public void resetToProvince() {
        // The list must not be empty, since its first item is read below.
        provincePicker.setData(AreaRepository.getChildren(0));
        provincePicker.setSelectedItemPosition(0, false);
        // The listener is called directly so the city and district wheels are refilled for the
        // first province, as if the user had scrolled there.
        provinceChangeListener.onItemSelected(provincePicker, provincePicker.getData().get(0), 0);
    }

    /**
     * 设置成以添加的地区
     */
    public void selectArea(long areaId) {
        Area area = AreaRepository.getArea(areaId);
        // Recursing on the parent first means a district call handles its province, then its city,
        // then itself, so the handler messages are queued top-down.
        if (area.getParentId() != 0) {
            selectArea(area.getParentId());
        }

        // The area's level decides which wheel gets the sibling list; the area's index in that
        // list is the position sent, and no message is sent if the id is not found.
        if (area.getLevel() == 1) {
            List<Area> provinceList = AreaRepository.getChildren(0);
            provincePicker.setData(provinceList);
            for (int i = 0; i < provinceList.size(); i++) {
                Area provinceArea = provinceList.get(i);
                if (areaId == provinceArea.getId()) {
                    // Posting lets every level fill its data first; when handled, the province
                    // message reruns the cascade, and the later city and district messages then
                    // replace the first items it defaulted to.
                    handler.sendMessage(handler.obtainMessage(MSG_PROVINCE, i, 0, provinceArea));
                    break;
                }
            }
        } else if (area.getLevel() == 2) {
            List<Area> cityList = AreaRepository.getChildren(area.getParentId());
            cityPicker.setData(cityList);
            for (int i = 0; i < cityList.size(); i++) {
                Area cityArea = cityList.get(i);
                if (areaId == cityArea.getId()) {
                    handler.sendMessage(handler.obtainMessage(MSG_CITY, i, 0, cityArea));
                    break;
                }
            }

        } else if (area.getLevel() == 3) {
            List<Area> districtList = AreaRepository.getChildren(area.getParentId());
            districtPicker.setData(districtList);
            for (int i = 0; i < districtList.size(); i++) {
                Area districtArea = districtList.get(i);
                if (areaId == districtArea.getId()) {
                    // No Area is attached because the district wheel has no listener to cascade
                    // to.
                    handler.sendMessage(handler.obtainMessage(MSG_DISTRICT, i, 0));
                    break;
                }
            }
        }
    }

    public void refresh() {
        // Rebuilds the wheels at the current level, which also clears every wheel's data.
        setLevel(level);
    }

    public void setLevel(int level) {
        // The field keeps the value as passed; only the local copy is raised to 1 below.
        this.level = level;
        if (getChildCount() > 0) {
            // Old wheels are dropped so repeated calls do not stack extra columns.
            this.removeAllViews();
        }
        // Clamping the local value makes sure at least the province wheel is built.
        if (level < 1) {
            level = 1;
        }

        if (level > 0) {
            provincePicker = createPicker(1);
            this.addView(provincePicker);
            provincePicker.setData(new ArrayList<>(0));
            provincePicker.setOnItemSelectedListener(provinceChangeListener);
        }
        if (level > 1) {
            cityPicker = createPicker(1);
            addView(cityPicker);
            cityPicker.setData(new ArrayList<>(0));
            cityPicker.setOnItemSelectedListener(cityChangeListener);
        }
        if (level > 2) {
            districtPicker = createPicker(1);
            addView(districtPicker);
            // The district wheel gets no listener because no other wheel depends on its choice.
            districtPicker.setData(new ArrayList<>(0));
        }
    }

    /**
     * Cascades a province choice: fills the city wheel with its children, selects the first, and
     * passes that city on so the district wheel follows. It expects the province to have at least
     * one city, because the first item is read.
     */
    public final WheelPicker.OnItemSelectedListener provinceChangeListener = new WheelPicker.OnItemSelectedListener() {
        @Override
        public void onItemSelected(WheelPicker wheelPicker, Object data, int position) {
            // At level 1 there is no city wheel, so the cascade stops here.
            if (cityPicker == null) {
                return;
            }
            Area area = (Area) data;
            cityPicker.setData(AreaRepository.getChildren(area.getId()));
            cityPicker.setSelectedItemPosition(0, false);

            //默认选中第一个级联后面的选项
            cityChangeListener.onItemSelected(cityPicker, cityPicker.getData().get(0), 0);
        }
    };

    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates the
     * view; selectArea's messages run later on that thread in the order they were sent.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROVINCE:
                    // Moves the wheel without animation, then runs the cascade the listener would
                    // run.
                    provincePicker.setSelectedItemPosition(msg.arg1, false);
                    provinceChangeListener.onItemSelected(provincePicker, msg.obj, msg.arg1);
                    break;
                case MSG_CITY:
                    cityPicker.setSelectedItemPosition(msg.arg1, false);
                    cityChangeListener.onItemSelected(cityPicker, msg.obj, msg.arg1);
                    break;
                case MSG_DISTRICT:
                    districtPicker.setSelectedItemPosition(msg.arg1, false);
                    break;
            }
        }
    };

    /**
     * Fills the district wheel with the chosen city's children and selects the first; an empty
     * child list leaves it empty, which getSelectedArea treats as choosing the city.
     */
    public final WheelPicker.OnItemSelectedListener cityChangeListener = new WheelPicker.OnItemSelectedListener() {
        @Override
        public void onItemSelected(WheelPicker wheelPicker, Object data, int position) {
            // Below level 3 there is no district wheel to refill.
            if (districtPicker == null) {
                return;
            }
            Area area = (Area) data;
            districtPicker.setData(AreaRepository.getChildren(area.getId()));
            districtPicker.setSelectedItemPosition(0, false);
        }
    };

    /**
     * Each constructor only calls init; the wheels come from setLevel.
     */
    public ProvinceCityDistrictWheelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProvinceCityDistrictWheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ProvinceCityDistrictWheelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
}
