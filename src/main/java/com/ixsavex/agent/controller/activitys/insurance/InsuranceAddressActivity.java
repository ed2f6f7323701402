/*
 * Collects an insurance address from a city area, a road, and a building and door number, then
 * returns the created address to the caller. Tapping the city field opens one shared area picker,
 * which can also ask for a permission-checked location fix that suggests an area from the located
 * region code. The title bar's throttled confirm button validates all three fields, marks every
 * empty one and shows a dialog for the first problem only, then sends the address. On success the
 * server's address comes back to the caller as the "RESULT_DATA" extra. Focusing either text
 * field, or the keyboard opening, shows a quick-input strip whose taps append text to the address
 * field.
 */
package com.ixsavex.agent.controller.activitys.insurance;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.widget.PublishAddressInputLayout;
import com.ixsavex.agent.controller.widget.PublishEditTitleView;
import com.ixsavex.android.api.params.insurance.InsuranceAddressCreateParamBuilder;
import com.ixsavex.android.beans.dto.insurance.InsuranceAddress;
import com.ixsavex.android.beans.pojo.Area;
import com.ixsavex.common.widget.titlebar.TitleBar;


import api.client.ApiClient;

import api.observer.DialogDataObserver;

import app.chat2.LocationHelper;

import io.reactivex.functions.Consumer;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;


import ui.dialog.DialogUtils;
import ui.dialog.LoadingDialog;

import com.ixsavex.common.dialog.city.AreaPickerDialog;

import observer.SchedulerTransformers;

import app.util.KeyboardUtils;
import app.util.ToastUtils;

import repository.AreaRepository;

/**
 * The annotation makes the permissions library generate
 * InsuranceAddressActivityPermissionsDispatcher, which is used below to request and route location
 * permission.
 */
@RuntimePermissions
public class InsuranceAddressActivity extends ZuberActivity {

    public TitleBar titleBar;

    public PublishAddressInputLayout inputLayout;
    public PublishEditTitleView cityTitle;
    public TextView cityView;
    public PublishEditTitleView roadTitle;
    public EditText roadEdit;
    public PublishEditTitleView addressTitle;
    public EditText addressEdit;

    /**
     * Null until an area is picked; confirm rejects that state, and the picker uses it to decide
     * which city to open on.
     */
    private Area selectedArea;

    /**
     * 地址定位服务
     */
    private LocationHelper locationService = new LocationHelper();

    /**
     * Created on the first tap and then kept, so its listener and starting city are reset each
     * time it opens.
     */
    private AreaPickerDialog cityPicker;

    /**
     * Checks run in city, road, address order, and that order decides which single dialog appears.
     */
    private final Consumer<Object> confirmListener = new Consumer<Object>() {
        @Override
        public void accept(Object o) throws Exception {
            boolean valid = true;
            if (selectedArea == null) {
                cityTitle.showError();
                valid = false;
                new DialogUtils.DialogBuilder(context).setMessage(getString(R.string.qingxuanzechengshiquyu)).setPositiveButton(R.string.i_know, null).show();
            }

            if (TextUtils.isEmpty(roadEdit.getText())) {
                roadTitle.showErrorFor(roadEdit);
                // Only the first failing field gets a dialog; later ones are just marked. For
                // example, with a city chosen but road and address empty, the road dialog shows
                // and both fields are marked.
                if (valid) {
                    new DialogUtils.DialogBuilder(context).setMessage(getString(R.string.qingtianxiedaoluhao)).setPositiveButton(R.string.i_know, null).show();
                }
                valid = false;
            }

            if (TextUtils.isEmpty(addressEdit.getText())) {
                addressTitle.showErrorFor(addressEdit);
                if (valid) {
                    new DialogUtils.DialogBuilder(context).setMessage(getString(R.string.qingtianxieloudongmenpaihao)).setPositiveButton(R.string.i_know, null).show();
                }
                valid = false;
            }

            if (!valid) {
                return;
            }

            //保险地址参数构建
            InsuranceAddressCreateParamBuilder builder = new InsuranceAddressCreateParamBuilder();
            // selectedArea cannot be null here, because a null area already set valid to false and
            // returned.
            builder.cityCode = selectedArea.getId();//城市区域code
            builder.road = roadEdit.getText().toString();//道路
            builder.street = addressEdit.getText().toString();//楼栋门牌号

            ApiClient.getInstance().getInsuranceApi().createInsuranceAddress(builder)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(new DialogDataObserver<InsuranceAddress>(new LoadingDialog(context)) {
                        @Override
                        public void logError(int code, String message) {
                            super.logError(code, message);
                            // Shows the server's message to the user on top of the base logging.
                            ToastUtils.showError(context, message);
                        }

                        @Override
                        public void onData(InsuranceAddress data) {
                            Intent intent = new Intent();
                            intent.putExtra("RESULT_DATA", data);
                            // The caller reads the created address from the "RESULT_DATA" extra.
                            finishWithResult(intent);
                        }
                    });
        }
    };

    private final View.OnClickListener cityClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (cityPicker == null) {
                cityPicker = new AreaPickerDialog(context);
            }
            // Before any selection, the picker opens on a default city looked up by name; after
            // that it opens on the chosen area's id.
            if (selectedArea == null) {
                Area defaultArea = AreaRepository.findByName("上海市");
                cityPicker.setCityId(defaultArea.getId());
            } else {
                cityPicker.setCityId(selectedArea.getId());
            }

            cityPicker.setAreaSelectListener(new AreaPickerDialog.AreaSelectListener() {
                @Override
                public void onAreaSelected(Area area) {
                    cityTitle.clearError();
                    selectedArea = area;
                    // The text is cleared first because showSelectedArea appends rather than
                    // replaces.
                    cityView.setText("");
                    showSelectedArea(selectedArea);
                }

                @Override
                public void getMyLocation() {
                    // Goes through the generated dispatcher, so requestLocation runs only with the
                    // permissions granted, and a denial goes to onLocationPermissionDenied.
                    InsuranceAddressActivityPermissionsDispatcher.requestLocationWithPermissionCheck(InsuranceAddressActivity.this);
                }
            });
            cityPicker.show();
        }
    };

    /**
     * The strip is visible only while the focused view is one of the two text fields it is set on.
     */
    private final View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean isFocus) {
            if (isFocus) {
                inputLayout.setVisibility(View.VISIBLE);
            } else {
                inputLayout.setVisibility(View.GONE);
            }
        }

    };

    /**
     * 显示选择的城市和区域
     */
    private void showSelectedArea(Area selectedArea) {
        if (selectedArea == null) {
            return;
        }

        // The label joins the parent area and the chosen one; for example, parent "A" and district
        // "B" give "A / B".
        Area city = AreaRepository.findById(selectedArea.getParentId());

        cityView.append(city.getName() + " / " + selectedArea.getName());
        cityView.setTextColor(ContextCompat.getColor(context, R.color.app_text_color));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_address);

        // The client is set up before the picker can ask for a location.
        locationService.initClient(context);

        titleBar = findViewById(R.id.title_bar);

        // The throttled button passes taps to confirmListener, so rapid repeat taps do not each
        // start validation and a request.
        titleBar.setRightButtonTextResThrottled(R.string.enter, this, confirmListener);
        inputLayout = findViewById(R.id.publish_address_input_layout);
        cityTitle = findViewById(R.id.insurance_address_city_title);
        cityView = findViewById(R.id.insurance_address_city);
        cityView.setOnClickListener(cityClickListener);
        roadTitle = findViewById(R.id.insurance_address_road_title);
        roadEdit = findViewById(R.id.insurance_address_road);
        roadEdit.setOnFocusChangeListener(focusChangeListener);
        addressTitle = findViewById(R.id.insurance_address_address_title);
        addressEdit = findViewById(R.id.insurance_address_address);
        addressEdit.setOnFocusChangeListener(focusChangeListener);

        inputLayout.setOnTextClickListener(new PublishAddressInputLayout.TextClickListener() {
            @Override
            public void onTextClick(String text, int position) {
                // Chip text is added at the end of the address field, not at the cursor.
                addressEdit.append(text);
            }

            @Override
            public void onFinish() {
                KeyboardUtils.hideKeyboard(InsuranceAddressActivity.this);
            }
        });

        // This listener and the focus listener both set the strip's visibility, so whichever event
        // comes last decides it.
        KeyboardUtils.addKeyboardListener(this, new KeyboardUtils.KeyboardListener() {
            @Override
            public void onKeyboardChanged(boolean isOpen) {
                if (isOpen) {
                    inputLayout.setVisibility(View.VISIBLE);
                } else {
                    inputLayout.setVisibility(View.GONE);
                }

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationService != null) {
            // Releases the location client set up in onCreate.
            locationService.destroy();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the generated dispatcher, which calls requestLocation or the denied
        // handler.
        InsuranceAddressActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void requestLocation() {
        // The picker shows its locating state until a fix or a failure arrives.
        cityPicker.showLocating();
        locationService.startLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    // The location's region code is parsed as a number and looked up as an area
                    // id.
                    Area area = AreaRepository.findById(Long.parseLong(aMapLocation.getAdCode()));
                    if (area != null) {
                        cityPicker.setLocatedArea(area);
                    } else {
                        // An unknown region is reported and the picker keeps its current state.
                        ApiClient.getInstance().reportError("AREA 无法识别的位置：" + aMapLocation.toString());
                    }
                    // Location stops after the first successful fix, so only one fix is used per
                    // request.
                    locationService.stopLocation();
                } else {
                    // A null result or a non-success error code shows the failure state in the
                    // picker.
                    cityPicker.showLocationFailed();
                }
            }
        });
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void onLocationPermissionDenied() {
        // Lets the picker show that location access was refused instead of staying in its locating
        // state.
        cityPicker.showLocationDenied();
    }

}
