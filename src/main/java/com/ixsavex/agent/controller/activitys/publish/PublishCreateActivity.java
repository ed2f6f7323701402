/*
 * Gathers the address of a new room and checks it against existing listings before the room form
 * opens. Each address row opens PublishDepartmentActivity for one level, seeded by params() with
 * whatever is filled so far, and the map row opens a location search. Answers arrive in
 * onActivityResult and are written to the rows; the map answer is also kept in poiResult. The city
 * comes back as an event carrying an Area, and a restart event closes the screen. onNextClick
 * validates and asks for confirmation, then queryRelation chooses PublishCreate2Activity or
 * PublishRelationRoomsActivity, both started under REQUEST_CREATE.
 */
package com.ixsavex.agent.controller.activitys.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.commons.CitySelectActivity;
import com.ixsavex.agent.controller.activitys.publish.relation.PublishRelationRoomsActivity;
import com.ixsavex.android.api.params.bed.AddressEditParamBuilder;
import com.ixsavex.android.api.params.room.RoomCheckParamBuilder;
import com.ixsavex.android.beans.RoomResultItems;
import com.ixsavex.android.beans.dto.PoiResult;
import com.ixsavex.android.beans.dto.room.ViewUserRoom;
import com.ixsavex.android.beans.pojo.Area;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.binding2.PublishBasicBinding;
import app.prefs.AppSettings;
import app.util.ToastUtils;
import events.EventMessage;
import ui.dialog.CommonConfirmDialog;
import ui.dialog.LoadingDialog;

/**
 * First step of publishing a room: its city, estate, building, room number, map position and
 * whether it is let whole or by rooms. The next button looks for rooms already published at that
 * address; without any it goes straight to the room form, otherwise to the list of those rooms.
 * When either ends with RESULT_OK this screen closes with the same result.
 */
public class PublishCreateActivity extends ZuberActivity {

    private static final int REQUEST_DEPARTMENT = 4112;
    private static final int REQUEST_ROAD = 4113;
    private static final int REQUEST_STREET = 4114;
    private static final int REQUEST_LOCATION = 4115;
    private static final int REQUEST_CREATE = 4183;
    private static final int CITY_SELECTED_EVENT = 4110;
    private static final int PUBLISH_RESTART_EVENT = 4175;

    public PublishBasicBinding binding;
    /**
     * Set only by the map search and null until then, which onNextClick rejects. It is not cleared
     * when the address rows change.
     */
    public PoiResult poiResult;

    public static Intent createIntent(Context context) {
        return new Intent(context, PublishCreateActivity.class);
    }

    /**
     * Alias of createIntent; both return the same intent with no extras.
     */
    public static Intent newIntent(Context context) {
        return createIntent(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PublishBasicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("新增房源");
        binding.city.setTitle("城市");
        binding.department.setTitle("小区名/道路号");
        binding.road.setTitle("楼栋单元号");
        binding.address.setTitle("室号");
        binding.roadPoiInfo.setTitle("地图位置");
        binding.rentType.setTitle("出租方式");
        binding.rentType.setItems(new CharSequence[]{"整租", "分租"});
        // Whole letting maps to 3 and letting by rooms maps to 1; onNextClick parses the chosen
        // value into builder.type.
        binding.rentType.setValues(new CharSequence[]{"3", "1"});
        // The default city prefills the row; without one, the user has to pick a city before going
        // on.
        Area area = AppSettings.getDefaultCity();
        if (area != null) {
            binding.city.setTextValue(area.getName());
        }
        binding.city.setOnClickListener(v -> openActivity(CitySelectActivity.class));
        binding.department.setOnClickListener(v -> pick(RoomCheckParamBuilder.DEPARTMENT, REQUEST_DEPARTMENT));
        binding.road.setOnClickListener(v -> {
            // The building and room-number pickers are blocked until an estate is chosen, because
            // params() hands the department to the picker.
            if (TextUtils.isEmpty(binding.department.getTextValue())) {
                ToastUtils.showToast(this, "请先选择小区名/道路号");
                return;
            }
            pick(RoomCheckParamBuilder.ROAD, REQUEST_ROAD);
        });
        binding.address.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.department.getTextValue())) {
                ToastUtils.showToast(this, "请先选择小区名/道路号");
                return;
            }
            pick(RoomCheckParamBuilder.STREET, REQUEST_STREET);
        });
        binding.roadPoiInfo.setOnClickListener(v -> {
            // the location search takes an address builder and offers its department as a quick input
            AddressEditParamBuilder address = new AddressEditParamBuilder();
            address.city = binding.city.getTextValue();
            address.department = binding.department.getTextValue();
            startActivityForResult(SearchLocationByTextAct.createIntent(this, address), REQUEST_LOCATION);
        });
        binding.bottomButton.setBottomButtonText("下一步");
        binding.bottomButton.setOnClickListener(v -> onNextClick());
    }

    private RoomCheckParamBuilder params() {
        // Built fresh from the rows on each call, so every picker and the next button see the
        // current text.
        RoomCheckParamBuilder builder = new RoomCheckParamBuilder();
        builder.city = binding.city.getTextValue();
        builder.department = binding.department.getTextValue();
        builder.road = binding.road.getTextValue();
        builder.street = binding.address.getTextValue();
        builder.isFromCreate = true;
        return builder;
    }

    private void pick(int roadType, int requestCode) {
        // One picker screen serves all three levels: roadType selects the level, and requestCode
        // routes the answer back to the matching row.
        startActivityForResult(PublishDepartmentActivity.createIntent(this, params(), roadType), requestCode);
    }

    @Override
    public void onMessageEvent(EventMessage event) {
        super.onMessageEvent(event);
        if (event == null) {
            return;
        }
        // The payload type is checked, so an event with this code that carries no Area is ignored.
        if (event.code == CITY_SELECTED_EVENT && event.data instanceof Area) {
            binding.city.setTextValue(((Area) event.data).getName());
        } else if (event.code == PUBLISH_RESTART_EVENT) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens leave every row as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CREATE) {
            // The room form or the relation list ended with RESULT_OK; its intent is passed
            // straight through as this screen's result.
            finishWithResult(data);
            return;
        }
        if (data == null || !data.hasExtra("RESULT_DATA")) {
            return;
        }
        if (requestCode == REQUEST_DEPARTMENT) {
            binding.department.setTextValue(data.getStringExtra("RESULT_DATA"));
        } else if (requestCode == REQUEST_ROAD) {
            binding.road.setTextValue(data.getStringExtra("RESULT_DATA"));
        } else if (requestCode == REQUEST_STREET) {
            binding.address.setTextValue(data.getStringExtra("RESULT_DATA"));
        } else if (requestCode == REQUEST_LOCATION) {
            poiResult = data.getParcelableExtra("RESULT_DATA");
            if (poiResult != null) {
                binding.roadPoiInfo.setTextValue(poiResult.getDepartmentAndRegion());
            }
        }
    }

    private void onNextClick() {
        RoomCheckParamBuilder builder = params();
        // Building is not required. The checks run in screen order and stop at the first missing
        // value.
        if (TextUtils.isEmpty(builder.city)) {
            ToastUtils.showToast(this, "请选择城市");
            return;
        }
        if (TextUtils.isEmpty(builder.department)) {
            ToastUtils.showToast(this, "请选择小区名/道路号");
            return;
        }
        if (TextUtils.isEmpty(builder.street)) {
            ToastUtils.showToast(this, "请填写室号");
            return;
        }
        if (poiResult == null) {
            ToastUtils.showToast(this, "请选择地图位置");
            return;
        }
        if (!binding.rentType.hasChecked()) {
            ToastUtils.showToast(this, "请选择出租方式");
            return;
        }
        builder.type = Integer.parseInt(binding.rentType.getSelectValue());
        // Region comes from the map result, not from a row.
        builder.region = poiResult.region;
        builder.poiResult = poiResult;
        // Nothing is sent until the user confirms the summary built by getAddressAndType.
        new CommonConfirmDialog.Builder(this)
                .setTitle("请确认填写的信息：")
                .setMessage(builder.getAddressAndType())
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", v -> queryRelation(builder))
                .show();
    }

    private void queryRelation(RoomCheckParamBuilder builder) {
        // The query sends the full address, the map coordinates and the rent type.
        ApiClient.getInstance().getHouseApi().getDuplicateRooms(builder.city, builder.region, builder.department,
                builder.road, builder.street, poiResult.longitude, poiResult.latitude, builder.type)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<RoomResultItems<ViewUserRoom>>(new LoadingDialog(this)) {
                    @Override
                    public void onData(RoomResultItems<ViewUserRoom> result) {
                        // A null or empty list means no duplicates, and the response's sign, when
                        // there is a response, travels in builder to the room form. When matches
                        // exist, the builder goes to the relation list without a sign.
                        if (result == null || result.items == null || result.items.isEmpty()) {
                            if (result != null) {
                                builder.sign = result.sign;
                            }
                            startActivityForResult(PublishCreate2Activity.createIntent(PublishCreateActivity.this, builder), REQUEST_CREATE);
                        } else {
                            startActivityForResult(PublishRelationRoomsActivity.createIntent(PublishCreateActivity.this, builder), REQUEST_CREATE);
                        }
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        // On failure the form stays filled, so pressing next again retries.
                        ToastUtils.showToast(PublishCreateActivity.this, msg);
                    }
                });
    }
}
