/*
 * Collects, checks and previews the terms of a lease contract, and warns before leaving the form
 * with unsaved changes. onCreate picks one of three ways to start: from a Contract in the intent
 * (renew or edit), from a room id whose bed detail is fetched from the server, or from an empty
 * form. Views, pickers and dialogs write into shared fields such as startDate, endDate, cityArea,
 * selectedBed, contract and objectUid. createParamBuilder reads all of them to build one
 * ContractLeaseCreateParamBuilder. That builder is sent to the preview screen and is also turned
 * into Gson JSON, which onKeyBack compares with lastSnapshot to find unsaved edits. Results from
 * other screens (picked bed, remark, preview, gallery, camera) come back through onActivityResult
 * by request code, and location and upload events arrive through onMessageEvent.
 */
package com.ixsavex.agent.controller.activitys.contract.v2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.WeChatLocaltionActivity;
import com.ixsavex.agent.controller.activitys.commons.WebViewActivity;
import com.ixsavex.agent.controller.activitys.contract.ContractEarnestCreateActivity;
import com.ixsavex.agent.controller.activitys.contract.ContractPreViewActivity;
import com.ixsavex.agent.controller.activitys.contract.ContractRemarkActivity;
import com.ixsavex.agent.controller.views.contract.ContractIdentityEditLayout;
import com.ixsavex.agent.controller.views.contract.ContractInsuranceAgreementView;
import com.ixsavex.agent.controller.views.contract.ContractRentTypeView;
import com.ixsavex.agent.controller.views.contract.ContractRoomSelectItem;
import com.ixsavex.agent.controller.views.contract.ContractSignatoryView;
import com.ixsavex.agent.controller.widget.IndexTitleView;
import com.ixsavex.android.api.params.contracts.ContractLeaseCreateParamBuilder;
import com.ixsavex.android.api.params.contracts.ContractPreviewParamBuilder;
import com.ixsavex.android.base.views.ZuberScrollView;
import com.ixsavex.android.beans.dto.contracts.Contract;
import com.ixsavex.android.beans.dto.init.InitSetting;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.pojo.Area;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.ixsavex.common.permission.PermissionUtil;
import com.ixsavex.common.views.AddressInputLayout;
import com.ixsavex.common.views.AvatarView;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.chat2.MediaPicker;
import app.chat2.InitConfig;
import app.chat2.UserManager;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import ui.dialog.DialogUtils;
import dialog.ImagePickerView;
import ui.dialog.LoadingDialog;
import ui.dialog.SingleChoiceDialog;

import app.navigation.ActivityNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.DateTime;
import utils.EditTextHelper;
import app.util.TextHelper;
import app.util.KeyboardUtils;
import app.util.ToastUtils;

import api.client.ApiClient;

import api.observer.DialogDataObserver;
import api.observer.ErrorLogConsumer;

import observer.SchedulerTransformers;

import com.ixsavex.common.dialog.time.TimeSelectDialog;

import com.ixsavex.common.dialog.city.AreaPickerDialog;

import watcher.SimpleTextWatcher;

import repository.AreaRepository;

import events.EventMessage;

/**
 * 租赁合同
 */
@RuntimePermissions
public class ContractLeaseCreateActivity extends WeChatLocaltionActivity {
    /**
     * Key for the Contract parcelable. When it is present, onCreate fills the form from that
     * contract, and the preview check no longer asks for a selected room.
     */
    public static final String EXTRA_LEASE_CONTRACT = "CONTRACT_LEASE_CREATE_CONTRACT";
    /**
     * Boolean extra read by fillFromContract. True starts the new term on the day after the old
     * end date and locks room selection; false keeps the contract's own start and end dates for
     * editing.
     */
    public static final String EXTRA_LEASE_CONTINUE = "EXTRA_CONTRACT_LEASE_CONTINUE";
    /**
     * Holds the room id as a string, written by newRoomIntent. onCreate reads it back and passes
     * it to getBedDetail.
     */
    private static final String EXTRA_CREATE_ROOM = "EXTRA_CONTRACT_CREATE_ROOM";
    /**
     * Holds an IMUser parcelable whose uid becomes objectUid and whose avatar and name fill the
     * target-user header. In the contract branch of onCreate, objectUid can later be replaced by
     * the other party of the contract.
     */
    public static final String EXTRA_LEASE_USER = "CONTRACT_LEASE_CREATE_USER";
    public TitleBar titleBar;
    public ZuberScrollView scrollView;

    public AddressInputLayout addressInputLayout;
    public LinearLayout targetUserLayout;
    public AvatarView avatarView;
    public TextView targetUserName;

    public ContractSignatoryView signatoryView;
    public ContractRentTypeView rentTypeView;
    public ContractInsuranceAgreementView insuranceView;

    public TextView cityText;
    public IndexTitleView cityIndexTitle;
    public EditText roadInput;
    public IndexTitleView roadIndexTitle;
    public EditText streetInput;
    public IndexTitleView streetIndexTitle;
    public LinearLayout payMethodLayout;
    public EditText depositInput;
    public IndexTitleView depositIndexTitle;
    public EditText rentPriceInput;
    public IndexTitleView rentPriceIndexTitle;
    public EditText payMethodInput;
    public IndexTitleView payMethodIndexTitle;
    public TextView remarkText;
    public TextView startTimeText;
    public IndexTitleView startTimeIndexTitle;
    public TextView stopTimeText;
    public TextView payTimelineText;
    public IndexTitleView payTimelineIndexTitle;
    public View previewButton;
    public ContractRoomSelectItem roomSelectItem;
    public ContractIdentityEditLayout identityLayout;
    public EditText earnestBedTitleInput;
    /**
     * Starts at the current moment so the start-date label always has a value. Renewal and edit
     * replace it, and the stop-date picker uses it as its lower bound.
     */
    public DateTime startDate = DateTime.now();
    /**
     * Stays null until the stop-date picker confirms a date or an edited contract supplies one.
     * While it is null, preview is refused and the stop-date picker opens with its one-year
     * preset.
     */
    public DateTime endDate;
    /**
     * Set only when EXTRA_LEASE_CONTRACT is present. createParamBuilder reads its category and id
     * to choose between the "earnest" and "old" sources.
     */
    private Contract contract;
    /**
     * The room chosen in the picker or fetched by id. When it is not null it takes priority in
     * createParamBuilder, because that check runs after the contract block and sets source to
     * "room".
     */
    private BedItem selectedBed;
    /**
     * The area whose id is sent as cityCode, and the only area the preview check looks at. The
     * default city shown by showDefaultCity does not set it, so the user must still pick one.
     */
    private Area cityArea;
    /**
     * Area used only for the default label and to preselect the picker when cityArea is null. It
     * never reaches the parameters.
     */
    private Area districtArea;
    /**
     * Kept as a field so onMessageEvent can pass location results to the open dialog. It stays
     * null until the city text is first clicked, and each click replaces it.
     */
    private AreaPickerDialog areaPicker;
    /**
     * Set by takePhotoWithCamera and read when the camera result with code 4096 comes back. If it
     * is still null at that point, the result is ignored.
     */
    private File cameraFile;
    private boolean initialized = false;
    /**
     * Created on first use and then reused, so the option list built on later clicks is not passed
     * to it again.
     */
    public SingleChoiceDialog aheadDayPicker;
    /**
     * Sent as objectUid only when it is not empty.
     */
    private String objectUid;//目标用户Uid

    //region 事件监听
    private View.OnClickListener previewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //交易房源
            if (!getIntent().hasExtra(EXTRA_LEASE_CONTRACT) && selectedBed == null) {
                ToastUtils.showToast(context, getString(R.string.qingxuanzejiaoyifangyuan));
                return;
            }
            //谁的合同
            if (!signatoryView.isSignatorySelected()) {
                ToastUtils.showToast(context, getString(R.string.qingxuanzexieyifang));
                return;
            }
            if (cityArea == null) {
                ToastUtils.showToast(context, getString(R.string.qingxuanzechengshiquyu));
                cityIndexTitle.scrollToShow(titleBar, scrollView);
                return;
            }
            if (TextUtils.isEmpty(roadInput.getText())) {
                roadIndexTitle.scrollToShow(titleBar, scrollView);
                ToastUtils.showToast(context, getString(R.string.qingshurudaoluhao));
                return;
            }
            if (TextUtils.isEmpty(streetInput.getText())) {
                ToastUtils.showToast(context, getString(R.string.qingshurumenpaihao));
                streetIndexTitle.scrollToShow(titleBar, scrollView);
                return;
            }
            if (!rentTypeView.isRentTypeSelected()) {
                ToastUtils.showToast(context, getString(R.string.qingxuanzechuzufangshi));
                rentTypeView.scrollToAnchor(titleBar, scrollView);
                return;
            }
            // Rent type 1 also needs a bed title from the rent type view. That check does not
            // scroll, because the rent type view was already accepted one step earlier.
            if (rentTypeView.getRentType() == 1 && TextUtils.isEmpty(rentTypeView.getBedTitle())) {
                ToastUtils.showToast(context, getString(R.string.qingtianxiefangjianmingcheng));
                return;
            }
            if (startDate == null) {
                startTimeIndexTitle.scrollToShow(titleBar, scrollView);
                ToastUtils.showToast(context, getString(R.string.qingxuanzeqishiriqi));
                return;
            }
            if (endDate == null) {
                // A missing end date scrolls to the start-time anchor, because the stop date has
                // no index title of its own.
                startTimeIndexTitle.scrollToShow(titleBar, scrollView);
                ToastUtils.showToast(context, getString(R.string.qingxuanzejieshuriqi));
                return;
            }
            if (TextUtils.isEmpty(rentPriceInput.getText())) {
                rentPriceIndexTitle.scrollToShow(titleBar, scrollView);
                ToastUtils.showToast(context, getString(R.string.qingshuruzujin));
                EditTextHelper.highlight(rentPriceInput);
                return;
            }
            // The rent must be between 1 and 100000. For example, "0" shows the _right message,
            // "150000" shows the _max message, and "3500" passes.
            if (!TextUtils.isEmpty(rentPriceInput.getText())) {
                long rentPrice = Long.parseLong(rentPriceInput.getText().toString());
                if (rentPrice > 100000 || rentPrice == 0) {
                    rentPriceIndexTitle.scrollToShow(titleBar, scrollView);
                    ToastUtils.showToast(context, getString(rentPrice == 0 ? R.string.qingtianxiezujin_right : R.string.qingtianxiezujin_max));
                    EditTextHelper.highlight(rentPriceInput);
                    return;
                }
            }

            // Besides the toast and highlight, this check opens the keyboard on the field, and its
            // focus listener then shows the quick-select panel for months.
            if (TextUtils.isEmpty(payMethodInput.getText())) {
                payMethodIndexTitle.scrollToShow(titleBar, scrollView);
                ToastUtils.showToast(context, getString(R.string.qingshurufukuanfangshi));
                EditTextHelper.highlight(payMethodInput);
                KeyboardUtils.showKeyboard(payMethodInput, true);
                return;
            }
            // The number is the count of months per payment (the quick buttons set 1, 3 or 12).
            // Anything above 240 is refused, matching the limit payMethodWatcher applies while
            // typing.
            if (Integer.valueOf(payMethodInput.getText().toString()) > 240) {
                ToastUtils.showToast(context, getString(R.string.zuqizuizhangbunengchaoguonian));
                EditTextHelper.highlight(payMethodInput);
                return;
            }
            if (TextUtils.isEmpty(payTimelineText.getText())) {
                payTimelineIndexTitle.scrollToShow(titleBar, scrollView);
                ToastUtils.showToast(context, getString(R.string.qingshurujiaozushijian));
                return;
            }
            // Deposit is the last plain field checked. The identity fields are checked next by
            // identityLayout itself.
            if (TextUtils.isEmpty(depositInput.getText())) {
                depositIndexTitle.scrollToShow(titleBar, scrollView);
                ToastUtils.showToast(context, getString(R.string.qingshuruyajin));
                EditTextHelper.highlight(depositInput);
                return;
            }

            // identityLayout shows its own errors. On failure the form only scrolls to the bottom
            // rather than to a named anchor.
            if (identityLayout.validateInput()) {
                ContractLeaseCreateParamBuilder paramBuilder = createParamBuilder();
                // The preview gets both the raw lease builder and a ContractPreviewParamBuilder
                // that wraps paramBuilder. When request 4140 comes back with RESULT_OK,
                // onActivityResult closes this screen too.
                ActivityNavigator.from(context)
                        .setTarget(ContractPreViewActivity.class)
                        .putString("EXTRA_TITLE_NAME", getString(R.string.zulinhetongwanzheng1))
                        .putBoolean("EXTRA_V2", true)
                        .putParcelable("ContractLeaseCreateParamBuilder", createParamBuilder())
                        .putParcelable("EXTRA_CONTRACT_PARAM", new ContractPreviewParamBuilder(paramBuilder))
                        .startForResult(4140);
            } else {
                // No toast here; what the user sees comes from validateInput's own handling.
                scrollView.scrollToBottom();
            }
        }
    };

    /**
     * A click on a field that already has focus does not fire the focus listener, so this click
     * handler shows the months panel again.
     */
    private View.OnClickListener payMethodClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            payMethodLayout.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Builds a fresh picker on every click, limited to three levels and with no unlimited option.
     * It preselects cityArea if set, otherwise the default districtArea. A selection is stored in
     * cityArea and shown through showCityArea.
     */
    private View.OnClickListener areaClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            areaPicker = new AreaPickerDialog(context);
            areaPicker.setShowUnlimited(false);
            areaPicker.setMaxLevel(3);
            if (cityArea != null) {
                areaPicker.setSelectedId(cityArea.getId());
            } else if (districtArea != null) {
                areaPicker.setSelectedId(districtArea.getId());
            }
            areaPicker.setOnAreaSelectListener(new AreaPickerDialog.AreaSelectListener() {
                @Override
                public void onAreaSelected(Area area) {
                    cityArea = area;
                    showCityArea(cityArea);
                }

                // Does nothing here. Location results reach the picker through onMessageEvent,
                // which uses the areaPicker field.
                @Override
                public void getMyLocation() {
                }
            });
            areaPicker.show();
        }
    };

    /**
     * Shared by the road, street, deposit, rent price, pay method and bed title inputs, so that
     * only one helper panel is visible at a time. Road gains focus: address panel type 0. Street:
     * type 1. Pay method: the months panel. Any other input hides both panels, and losing focus
     * hides both too.
     */
    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                switch (v.getId()) {
                    case R.id.contract_lease_create_road:
                        addressInputLayout.setType(0);
                        addressInputLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.contract_lease_create_street:
                        addressInputLayout.setType(1);
                        addressInputLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.contract_lease_create_pay_method:
                        payMethodLayout.setVisibility(View.VISIBLE);
                        break;
                    default:
                        addressInputLayout.setVisibility(View.GONE);
                        payMethodLayout.setVisibility(View.GONE);
                        break;
                }
            } else {
                addressInputLayout.setVisibility(View.GONE);
                payMethodLayout.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Brings the address panel back when a road or street field that already has focus is tapped
     * again, for example after the keyboard listener hid it.
     */
    private View.OnClickListener roadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            addressInputLayout.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Sends the current remark to the remark screen. The edited text comes back as
     * RESULT_CONTRACT_REMARK under request 4139.
     */
    private View.OnClickListener remarkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ActivityNavigator.from(context)
                    .setTarget(ContractRemarkActivity.class)
                    .putString("EXTRA_CONTRACT_REMARK", remarkText.getText().toString())
                    .startForResult(4139);
        }
    };

    /**
     * Opens at the current startDate with "today" allowed. Changing the start does not clear
     * endDate.
     */
    private View.OnClickListener startDateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new TimeSelectDialog(context)
                    .setInitialTime(startDate)
                    .setShowToday(true)
                    .setListener(new TimeSelectDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(DateTime dateTime) {
                            startDate = dateTime;
                            startTimeText.setText(startDate.format());
                        }
                    })
                    .show();
        }
    };

    /**
     * Builds the 16 choices "0" to "15" on every click, but only the first click's list reaches
     * the dialog, because the dialog is cached.
     */
    private View.OnClickListener payTimelineClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            List<String> dataList = new ArrayList<>();
            for (int i = 0; i <= 15; i++) {
                dataList.add("" + i);
            }
            if (aheadDayPicker == null) {
                aheadDayPicker = new SingleChoiceDialog(context, dataList) {
                    @Override
                    public void onItemSelected(String item) {
                        // The label shows a full sentence ("pay rent N days ahead each period"),
                        // while the bare number goes into the tag. createParamBuilder parses the
                        // tag, not the text.
                        payTimelineText.setText(String.format("每期提前%s天交租", item));
                        payTimelineText.setTag(item);
                    }
                };
            }
            aheadDayPicker.show();
            aheadDayPicker.setTitleText("请选择每期提前交租天数");
            // Defaults to "3" when nothing has been chosen yet, or when the label has text but no
            // tag. Otherwise it reselects the stored number.
            if (TextUtils.isEmpty(payTimelineText.getText())) {
                aheadDayPicker.setSelectedItem("3");
            } else {
                String tag = (String) payTimelineText.getTag();
                if (!TextUtils.isEmpty(tag)) {
                    aheadDayPicker.setSelectedItem(tag);
                } else {
                    aheadDayPicker.setSelectedItem("3");
                }
            }
        }
    };

    /**
     * With an existing endDate, the picker opens there and the one-year preset is off. Without
     * one, the preset is on. In both cases startDate is the earliest and the initially shown date,
     * and today is hidden.
     */
    private View.OnClickListener stopDateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TimeSelectDialog picker = new TimeSelectDialog(context);
            if (endDate != null) {
                picker.setInitialTime(endDate).setSelectOneYear(false);
            } else {
                picker.setSelectOneYear(true);
            }
            picker.setStartTime(startDate)
                    .setCurrentTime(startDate)
                    .setShowCalendar(true)
                    .setShowToday(false)
                    .setListener(new TimeSelectDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(DateTime dateTime) {
                            endDate = dateTime;
                            stopTimeText.setText(endDate.format());
                        }
                    });
            picker.show();
        }
    };

    /**
     * The month, quarter and year shortcuts write 1, 3 and 12 months, then reuse
     * enterClickListener to close the keyboard. The keyboard listener then hides the panel and
     * shows the preview button.
     */
    private View.OnClickListener monthClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            payMethodInput.setText("1");
            enterClickListener.onClick(v);
        }
    };

    private View.OnClickListener quarterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            payMethodInput.setText("3");
            enterClickListener.onClick(v);
        }
    };

    private View.OnClickListener yearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            payMethodInput.setText("12");
            enterClickListener.onClick(v);
        }
    };

    /**
     * Hides the keyboard only when it is shown, so pressing enter with the keyboard already closed
     * does nothing.
     */
    private View.OnClickListener enterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (KeyboardUtils.isKeyboardShown(ContractLeaseCreateActivity.this)) {
                KeyboardUtils.hideKeyboard(v);
            }
        }
    };

    /**
     * Keeps the deposit a plain decimal with at most two places. "05" becomes "0", a lone "."
     * becomes "0.", and "12.345" is cut to "12.34" (substring up to the dot index plus 3). Each
     * setText runs this watcher again, but the new text already passes every rule, so it settles
     * after one extra pass.
     */
    private final SimpleTextWatcher depositWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            if (!TextUtils.isEmpty(s)) {
                String value = s.toString();
                // A leading zero may only be followed by a dot. Any other second character resets
                // the field to "0", and value is reset too so the later checks see "0".
                if ("0".equals(String.valueOf(s.charAt(0))) && s.length() > 1) {
                    if (!".".equals(String.valueOf(s.charAt(1)))) {
                        depositInput.setText("0");
                        depositInput.setSelection(1);
                        value = "0";
                    }
                }
                if (".".equals(value)) {
                    value = "0.";
                    depositInput.setText(value);
                    depositInput.setSelection(2);
                }
                if (value.indexOf(".") > 0) {
                    String m = value.substring(value.indexOf("."));
                    if (m.length() > 3) {
                        depositInput.setText(value.substring(0, value.indexOf(".") + 3));
                        depositInput.setSelection(depositInput.length());
                    }
                }
            }
        }
    };

    /**
     * Caps the months count while typing: "300" becomes "240", and the re-entry with "240" passes.
     * Text that Integer.valueOf cannot parse, such as a number beyond int range, is caught and
     * only logged, so the field keeps it.
     */
    private final SimpleTextWatcher payMethodWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(s)) {
                try {
                    long i = Integer.valueOf(s.toString());
                    if (i > 240) {
                        payMethodInput.setText("240");
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    //end region

    private String lastSnapshot = "";


    /**
     * Looks up the fixed default city by its resource name and stores it in districtArea. The
     * label is that area's name plus a suffix, or a fallback resource if the lookup fails. The
     * hint color marks it as not chosen. cityArea is not touched, so the preview check still asks
     * for a city.
     */
    private void showDefaultCity() {
        districtArea = AreaRepository.findCity(getString(R.string.shanghaicity));
        if (districtArea != null) {
            cityText.setText(String.format("%s%s", districtArea.getName(), getString(R.string.quyu)));
        } else {
            cityText.setText(getString(R.string.shanghaiquyu));
        }
        cityText.setTextColor(cityText.getCurrentHintTextColor());
    }

    /**
     * Copies an existing contract into the views. Dates depend on EXTRA_LEASE_CONTINUE: renewal
     * sets only startDate to the day after the old end date and leaves endDate null, so the user
     * must pick a new end. Edit copies both dates.
     */
    private void fillFromContract(Contract contract) {
        signatoryView.setContractSignatory(contract);
        roadInput.setText(contract.road);
        streetInput.setText(contract.street);
        rentTypeView.setRentTypeByContract(contract);
        depositInput.setText("" + contract.getRentDeposit());
        rentPriceInput.setText(contract.rentPrice);
        payMethodInput.setText("" + contract.rentPayType);
        if (getIntent().getBooleanExtra(EXTRA_LEASE_CONTINUE, false)) {
            roomSelectItem.disableClick();
            // If the old end date cannot be parsed, the error is only printed and startDate keeps
            // its default of now.
            try {
                startDate = DateTime.parse(contract.endTime).plusDays(1);
                startTimeText.setText(startDate.format());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // Each label is set from the raw string before that string is parsed. A date that
                // fails to parse therefore still appears as text, while its DateTime field keeps
                // its earlier value.
                startTimeText.setText(contract.startTime);
                startDate = DateTime.parse(contract.startTime);
                stopTimeText.setText(contract.endTime);
                endDate = DateTime.parse(contract.endTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A value of zero or less leaves the timeline label empty, so the preview asks for it
        // again.
        if (contract.aheadPayDay > 0) {
            payTimelineText.setText(String.format("每期提前%s天交租", contract.aheadPayDay));
            payTimelineText.setTag("" + contract.aheadPayDay);
        }
        remarkText.setText(contract.remark);
        identityLayout.setContract(contract);
    }

    /**
     * Fills the form from a room. The deposit is depositType times money: for example depositType
     * 2 and money "3000" give 6000, formatted by flexDecimalFormat. If either factor is not
     * positive, or money cannot be parsed and stays 0, both deposit and rent are cleared. The rent
     * type follows the room and is locked.
     */
    private void fillFromBed(BedItem room) {
        selectedBed = room;
        loadCity(room.cityCode);
        roadInput.setText(room.road);
        UserManager.getInstance().refresh();
        streetInput.setText(room.street);

        // Starts at zero so that unparsable money falls into the branch that clears the fields.
        double money = 0d;
        try {
            money = Double.parseDouble(room.money);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (room.depositType > 0 && money > 0) {
            depositInput.setText(TextHelper.flexDecimalFormat.format(room.depositType * money));
            rentPriceInput.setText(room.getMoney());
        } else {
            depositInput.setText("");
            rentPriceInput.setText("");
        }
        // Zero or a negative pay type clears the months field, so the preview will ask for it.
        if (room.payType > 0) {
            payMethodInput.setText(String.valueOf(room.payType));
        } else {
            payMethodInput.setText("");
        }
        rentTypeView.setBedTitle(room.getFormatFeatureTitle());
        // An entire-tenancy room maps to the whole-flat rent type, any other room to a room. A
        // room (type 1) requires a bed title at validation.
        rentTypeView.setRentType(selectedBed.isEntireTenancy() ? ContractRentTypeView.RENT_TYPE_ENTIRE : ContractRentTypeView.RENT_TYPE_JOINED);
        // The rent type comes from the room, so the user cannot change it afterwards.
        rentTypeView.setCanEdit(false);
        roomSelectItem.setRoomTitle(room.getCityRegioRoadStreet());

    }

    /**
     * Builds the intent for starting from a room id only. onCreate fetches that room's bed detail
     * and locks room selection.
     */
    public static Intent newRoomIntent(Context context, int roomId) {
        Intent intent = new Intent(context, ContractLeaseCreateActivity.class);
        // read back with getStringExtra in onCreate
        intent.putExtra(EXTRA_CREATE_ROOM, String.valueOf(roomId));
        return intent;
    }

    /**
     * Builds the renewal intent. fillFromContract reads the true flag to move the start date past
     * the old end.
     */
    public static Intent newContinueIntent(Context context, Contract contract) {
        Intent intent = new Intent(context, ContractLeaseCreateActivity.class);
        intent.putExtra(EXTRA_LEASE_CONTRACT, contract);
        intent.putExtra(EXTRA_LEASE_CONTINUE, true);
        return intent;
    }

    /**
     * Builds the edit intent, which keeps the contract's own dates.
     */
    public static Intent newEditIntent(Context context, Contract contract) {
        Intent intent = new Intent(context, ContractLeaseCreateActivity.class);
        intent.putExtra(EXTRA_LEASE_CONTRACT, contract);
        intent.putExtra(EXTRA_LEASE_CONTINUE, false);
        return intent;
    }

    /**
     * Shows a level-3 area as "parent / area", for example "X / Y", in the normal text color. Any
     * other level, or a parent that cannot be found, falls back to the default label, even though
     * cityArea stays set to the chosen area.
     */
    private void showCityArea(Area area) {
        if (area.getLevel() == 3) {
            Area district = AreaRepository.findById(area.getParentId());
            if (district != null) {
                cityText.setText(district.getName() + " / " + area.getName());
                cityText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.app_text_color));
            } else {
                showDefaultCity();
            }
        } else {
            showDefaultCity();
        }
    }

    /**
     * Assigns cityArea even when the lookup returns null, so an unknown code leaves the city
     * unpicked for the preview check.
     */
    private void loadCity(long cityCode) {
        Area area = AreaRepository.findById(cityCode);
        cityArea = area;
        if (area != null) {
            showCityArea(area);
        } else {
            showDefaultCity();
        }
    }

    /**
     * Builds the current parameters as JSON and compares them with lastSnapshot. Any difference
     * opens a confirm dialog whose exit button finishes; an equal snapshot finishes at once. It
     * always returns true, so the key press is consumed. The title bar calls it with a null event,
     * which this body does not read.
     */
    @Override
    public boolean onKeyBack(KeyEvent event) {
        ContractLeaseCreateParamBuilder paramBuilder = createParamBuilder();
        String json = new Gson().toJson(paramBuilder);
        if (!json.equals(lastSnapshot)) {
            new DialogUtils.DialogBuilder(context)
                    .setTitle(R.string.hint)
                    .setMessage(getString(R.string.quedingyaofangqima))
                    .setPositiveButton(R.string.publish_continue_edit, null)
                    .setNegativeButton(R.string.exit, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    })
                    .create().show();
        } else {
            finish();
        }
        return true;
    }

    /**
     * Handles results by request code: 4106 is a picked bed, 4139 a remark, 4140 the preview, 4100
     * a gallery image, and 4096 a camera photo. Results that are not RESULT_OK are ignored in
     * every branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4106) {
            if (resultCode == Activity.RESULT_OK) {
                // The picked bed refills the form and locks the signatory to value 1, in the same
                // way as the room and contract branches of onCreate.
                BedItem householdItem = data.getParcelableExtra("RESULT_DATA");
                fillFromBed(householdItem);
                selectedBed = householdItem;
                signatoryView.setContractSignatory(1);
                signatoryView.setCanSelect(false);
                signatoryView.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 4139) {
            if (resultCode == Activity.RESULT_OK) {
                remarkText.setText(data.getStringExtra("RESULT_CONTRACT_REMARK"));
            }
        } else if (requestCode == 4140) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        } else if (requestCode == 4100) {
            if (resultCode == Activity.RESULT_OK) {
                Uri fileUri = data.getData();
                // Turns the gallery Uri into a MediaFile through the app's file provider
                // authority, then passes it to the identity layout.
                MediaFile file = MediaFile.createMediaImageFileByUri(this, fileUri, "com.ixsavex.agent.fileprovider");
                identityLayout.setMediaFile(file);
            }
        } else if (requestCode == 4096) {
            if (resultCode == Activity.RESULT_OK) {
                // Depends on takePhotoWithCamera having stored the output file before the camera
                // opened.
                if (cameraFile != null) {
                    MediaFile file = MediaFile.createMediaImageFile(cameraFile);
                    identityLayout.setMediaFile(file);
                }
            }
        }
    }

    /**
     * Binds views, connects listeners, then chooses a start mode from the intent extras in a fixed
     * order: contract, then room id, then an empty form. The last step takes a baseline snapshot,
     * so an untouched form can be left without a prompt.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_lease_create);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        scrollView = (ZuberScrollView) findViewById(R.id.contract_scroll_view);
        addressInputLayout = (AddressInputLayout) findViewById(R.id.address_input_layout);
        targetUserLayout = (LinearLayout) findViewById(R.id.contract_lease_create_target_user_layout);
        avatarView = (AvatarView) findViewById(R.id.avatar_view);
        targetUserName = (TextView) findViewById(R.id.contract_lease_create_target_user_name);
        signatoryView = (ContractSignatoryView) findViewById(R.id.contract_signatory_view);
        rentTypeView = (ContractRentTypeView) findViewById(R.id.contract_renttype_view);
        insuranceView = (ContractInsuranceAgreementView) findViewById(R.id.contract_insrance_view);
        cityText = (TextView) findViewById(R.id.contract_lease_create_city);
        cityIndexTitle = (IndexTitleView) findViewById(R.id.contract_lease_create_city_indextx);
        cityText.setOnClickListener(areaClickListener);
        //路号门牌
        roadInput = (EditText) findViewById(R.id.contract_lease_create_road);
        roadIndexTitle = (IndexTitleView) findViewById(R.id.contract_lease_create_road_indextx);
        roadInput.setOnClickListener(roadClickListener);
        roadInput.setOnFocusChangeListener(focusListener);
        streetInput = (EditText) findViewById(R.id.contract_lease_create_street);
        streetIndexTitle = (IndexTitleView) findViewById(R.id.contract_lease_create_street_indextx);
        streetInput.setOnFocusChangeListener(focusListener);
        streetInput.setOnClickListener(roadClickListener);

        payMethodLayout = (LinearLayout) findViewById(R.id.contract_lease_create_pay_method_layout);

        depositInput = (EditText) findViewById(R.id.contract_lease_create_deposit);
        depositIndexTitle = (IndexTitleView) findViewById(R.id.contract_lease_create_deposit_indextx);
        depositInput.setOnFocusChangeListener(focusListener);
        depositInput.addTextChangedListener(depositWatcher);
        rentPriceInput = (EditText) findViewById(R.id.contract_lease_create_rent_price);
        rentPriceIndexTitle = (IndexTitleView) findViewById(R.id.contract_lease_create_rent_price_indextx);
        rentPriceInput.setOnFocusChangeListener(focusListener);
        payMethodInput = (EditText) findViewById(R.id.contract_lease_create_pay_method);
        payMethodIndexTitle = (IndexTitleView) findViewById(R.id.contract_lease_create_pay_method_indextx);
        payMethodInput.setOnFocusChangeListener(focusListener);
        payMethodInput.setOnClickListener(payMethodClickListener);
        payMethodInput.addTextChangedListener(payMethodWatcher);
        remarkText = (TextView) findViewById(R.id.contract_lease_create_remark);
        remarkText.setOnClickListener(remarkClickListener);
        startTimeText = (TextView) findViewById(R.id.contract_lease_create_start_time);
        startTimeIndexTitle = (IndexTitleView) findViewById(R.id.contract_lease_create_start_time_indextx);
        stopTimeText = (TextView) findViewById(R.id.contract_lease_create_stop_time);
        payTimelineText = (TextView) findViewById(R.id.contract_lease_create_pay_timeline);
        payTimelineIndexTitle = (IndexTitleView) findViewById(R.id.contract_lease_create_pay_timeline_indextx);
        identityLayout = (ContractIdentityEditLayout) findViewById(R.id.contract_identity_edit_layout);
        roomSelectItem = (ContractRoomSelectItem) findViewById(R.id.contract_roomselect_item);
        previewButton = findViewById(R.id.contract_earnest_preview_btn);
        earnestBedTitleInput = (EditText) findViewById(R.id.contract_lease_earnest_bed_title);

        findViewById(R.id.contract_earnest_preview_btn).setOnClickListener(previewClickListener);
        findViewById(R.id.contract_lease_create_pay_method_btn_enter).setOnClickListener(enterClickListener);
        findViewById(R.id.contract_lease_create_pay_method_btn_year).setOnClickListener(yearClickListener);
        findViewById(R.id.contract_lease_create_pay_method_btn_quarter).setOnClickListener(quarterClickListener);
        findViewById(R.id.contract_lease_create_pay_method_btn_month).setOnClickListener(monthClickListener);
        findViewById(R.id.contract_lease_create_btn_stop_time).setOnClickListener(stopDateClickListener);
        findViewById(R.id.contract_lease_create_btn_start_time).setOnClickListener(startDateClickListener);
        findViewById(R.id.contract_lease_create_pay_timeline).setOnClickListener(payTimelineClickListener);
        findViewById(R.id.contract_lease_earnest_bed_title).setOnFocusChangeListener(focusListener);

        // The template button loads InitSetting and opens its payVersionContractDoc in a web view.
        // The subscription is bound to the lifecycle, and errors are only logged, tagged with
        // ContractEarnestCreateActivity.
        titleBar.setRightButtonRes(R.string.hetongmuban, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InitConfig.loadInitSetting().compose(bindToLifecycle())
                        .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                        .subscribe(new Consumer<InitSetting>() {
                            @Override
                            public void accept(InitSetting value) throws Exception {
                                ActivityNavigator.from(context)
                                        .setTarget(WebViewActivity.class)
                                        .putString("EXTRA_TITLE_NAME", getString(R.string.hetongmuban))
                                        .putString("EXTRA", value.setting.payVersionContractDoc)
                                        .start();
                            }
                        }, new ErrorLogConsumer<>(ContractEarnestCreateActivity.class));
            }
        });
        // Hidden by default. It is shown only by the user extra here or by the contract branch
        // further down.
        targetUserLayout.setVisibility(View.GONE);
        if (getIntent().hasExtra(EXTRA_LEASE_USER)) {
            IMUser user = getIntent().getParcelableExtra(EXTRA_LEASE_USER);
            objectUid = user.getUid();
            avatarView.setAvatar(user.getAvatar());
            targetUserName.setText(user.getUserName());
            targetUserLayout.setVisibility(View.VISIBLE);
        }

        // Identity photo requests go through the generated PermissionsDispatcher, which calls
        // pickImageFromGallery or takePhotoWithCamera once permissions are granted. Otherwise it
        // calls one of the denial handlers at the end of the class.
        identityLayout.setOnImageSelectListener(new ImagePickerView.ImageSelectListener() {
            @Override
            public void onPickFromAlbum() {
                ContractLeaseCreateActivityPermissionsDispatcher.pickImageFromGalleryWithPermissionCheck
                        (ContractLeaseCreateActivity.this);
            }

            @Override
            public void onTakePhoto() {
                ContractLeaseCreateActivityPermissionsDispatcher.takePhotoWithCameraWithPermissionCheck
                        (ContractLeaseCreateActivity.this);
            }
        });
        // Shows the default start date at once. The contract and bed branches below may replace
        // it.
        startTimeText.setText(startDate.format());

        // Appends the tapped text to the road field for type 0 and to the street field otherwise.
        // The type matches the value set in the focus listener.
        addressInputLayout.setOnTextClickListener(new AddressInputLayout.OnTextClickListener() {
            @Override
            public void onTextClick(String t, int type) {
                if (type == 0) {
                    roadInput.append(t);
                } else {
                    streetInput.append(t);
                }
            }

            @Override
            public void onFinish() {
                KeyboardUtils.closeKeyboard(ContractLeaseCreateActivity.this);
            }
        });

        // Closing the keyboard hides both helper panels and brings back the preview button.
        // Opening it hides the button.
        KeyboardUtils.observeKeyboard(this, new KeyboardUtils.KeyboardListener() {
            @Override
            public void onKeyboardChanged(boolean isShow) {
                if (!isShow) {
                    payMethodLayout.setVisibility(View.GONE);
                    addressInputLayout.setVisibility(View.GONE);
                    previewButton.setVisibility(View.VISIBLE);
                } else {
                    previewButton.setVisibility(View.GONE);
                }
            }
        });
        // Signatory is locked to value 1. The room title is shown only when the contract names a
        // bed.
        if (getIntent().hasExtra(EXTRA_LEASE_CONTRACT)) { // 续签或编辑
            roomSelectItem.setVisibility(View.VISIBLE);
            contract = getIntent().getParcelableExtra(EXTRA_LEASE_CONTRACT);
            fillFromContract(contract);
            signatoryView.setContractSignatory(1);
            signatoryView.setCanSelect(false);
            signatoryView.setVisibility(View.VISIBLE);
            if (contract.bedId != 0) {
                roomSelectItem.setRoomTitle(contract.getContractTitle());
            }
            // Finds the other party: if the current user is the contract's user, the owner is the
            // target, and if the current user is the owner, the user is. Either case replaces any
            // objectUid taken from EXTRA_LEASE_USER. In this first case the header is shown only
            // when the owner has an avatar.
            if (contract.user != null && UserManager.getInstance().isCurrentUserId(contract.user.id) && contract.ownerUser != null) {
                this.objectUid = contract.ownerUser.id;
                if (contract.ownerUser.avatar != null) {
                    avatarView.setAvatar(contract.ownerUser.avatar.getAvatarUrl());
                    targetUserName.setText(contract.ownerUser.username);
                    targetUserLayout.setVisibility(View.VISIBLE);
                }
            }
            if (contract.ownerUser != null && UserManager.getInstance().isCurrentUserId(contract.ownerUser.id) && contract.user != null) {
                this.objectUid = contract.user.id;
                if (contract.user.avatar != null) {
                    avatarView.setAvatar(contract.user.avatar.getAvatarUrl());
                }
                targetUserName.setText(contract.user.username);
                targetUserLayout.setVisibility(View.VISIBLE);
            }
            // A non-zero cityCode sets cityArea through loadCity. Otherwise a lookup by city name
            // only sets the label and districtArea, and cityArea stays null, so the preview asks
            // for a city.
            if (contract.cityCode != 0) {
                loadCity(contract.cityCode);
            } else {
                districtArea = AreaRepository.findByName(contract.city);
                if (districtArea != null) {
                    cityText.setText(String.format("%s%s", districtArea.getName(), getString(R.string.quyu)));
                } else {
                    cityText.setText(getString(R.string.shanghaiquyu));
                }
                cityText.setTextColor(cityText.getCurrentHintTextColor());
            }
        } else if (getIntent().hasExtra(EXTRA_CREATE_ROOM)) { // 新房源带参创建
            String bedId = getIntent().getStringExtra(EXTRA_CREATE_ROOM);
            signatoryView.setContractSignatory(1);
            signatoryView.setCanSelect(false);
            signatoryView.setVisibility(View.VISIBLE);
            ApiClient.getInstance().roomService().getBedDetail(bedId).compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<BedItem>
                    (new LoadingDialog(context)) {
                @Override
                public void logError(int code, String errMsg) {
                    super.logError(code, errMsg);
                    ToastUtils.showToast(ContractLeaseCreateActivity.this, errMsg);
                }

                @Override
                public void onData(BedItem model) {
                    fillFromBed(model);
                    roomSelectItem.setVisibility(View.VISIBLE);
                    roomSelectItem.disableClick();
                    // When identityLayout reports a successful check, the snapshot is taken again,
                    // so the current state counts as unchanged for onKeyBack.
                    identityLayout.setMyValidate(new ContractIdentityEditLayout.ValidateCallback() {
                        @Override
                        public void onValidated() {
                            lastSnapshot = new Gson().toJson(createParamBuilder());
                        }
                    });
                    // Same city handling as the contract branch: a non-zero code sets cityArea;
                    // otherwise only the label is set from the city name.
                    if (model.cityCode != 0) {
                        loadCity(model.cityCode);
                    } else {
                        districtArea = AreaRepository.findByName(model.city);
                        if (districtArea != null) {
                            cityText.setText(String.format("%s%s", districtArea.getName(), getString(R.string.quyu)));
                        } else {
                            cityText.setText(getString(R.string.shanghaiquyu));
                        }
                        cityText.setTextColor(cityText.getCurrentHintTextColor());
                    }
                }
            });
        } else { // 新签
            // The signatory starts at 1 but stays selectable here, unlike the contract and room
            // branches.
            signatoryView.setContractSignatory(1);
            roomSelectItem.setVisibility(View.VISIBLE);
            identityLayout.setMyValidate(new ContractIdentityEditLayout.ValidateCallback() {
                @Override
                public void onValidated() {
                    lastSnapshot = new Gson().toJson(createParamBuilder());
                }
            });
            showDefaultCity();
        }
        // The title bar's back arrow shares the unsaved-changes check with the hardware back key.
        titleBar.setBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onKeyBack(null);
            }
        });

        // Baseline for onKeyBack. Anything filled in later by the bed request or by later edits
        // makes the JSON differ, unless a validation callback takes the snapshot again.
        lastSnapshot = new Gson().toJson(createParamBuilder());
    }

    /**
     * Reads every field into a new builder without checking anything, because it also serves back
     * navigation and snapshots on incomplete forms. Empty inputs leave the builder's defaults. The
     * source is "earnest" for contract category 2, otherwise "old". A selected bed, checked
     * afterwards, replaces that with "room" and overwrites the room and bed ids.
     */
    @NonNull
    private ContractLeaseCreateParamBuilder createParamBuilder() {
        ContractLeaseCreateParamBuilder paramBuilder = new ContractLeaseCreateParamBuilder();
        paramBuilder.ownerApply = signatoryView.getContractSignatory();
        if (!TextUtils.isEmpty(objectUid)) {
            paramBuilder.objectUid = objectUid;
        }
        if (contract != null) {
            if (contract.category == 2) {
                paramBuilder.source = "earnest";
                paramBuilder.earnestId = contract.id;
            } else {
                paramBuilder.source = "old";
                paramBuilder.oldId = contract.id;
            }
            paramBuilder.roomId = contract.roomId;
            paramBuilder.bedId = contract.bedId;
            paramBuilder.number = contract.number;
        }
        if (selectedBed != null) {
            paramBuilder.source = "room";
            paramBuilder.roomId = selectedBed.id;
            // The bed id is parsed from the room id string, so it must hold integer text for
            // parseInt to succeed.
            paramBuilder.bedId = Integer.parseInt(paramBuilder.roomId);
        }
        if (cityArea != null) {
            paramBuilder.cityCode = cityArea.getId();
        }
        paramBuilder.road = roadInput.getText().toString();
        paramBuilder.street = streetInput.getText().toString();
        if (startDate != null) {
            paramBuilder.startTime = startDate.format();
        }
        if (endDate != null) {
            paramBuilder.endTime = endDate.format();
        }
        // The numeric inputs are parsed directly. Their watchers and the preview checks keep them
        // numeric in normal entry.
        if (!TextUtils.isEmpty(payMethodInput.getText().toString())) {
            paramBuilder.rentPayType = Integer.parseInt(payMethodInput.getText().toString());
        }
        if (!TextUtils.isEmpty(rentPriceInput.getText().toString())) {
            paramBuilder.rentPrice = Integer.parseInt(rentPriceInput.getText().toString());
        }
        if (!TextUtils.isEmpty(depositInput.getText().toString())) {
            paramBuilder.rentDeposit = Double.parseDouble(depositInput.getText().toString());
        }
        if (!TextUtils.isEmpty(rentTypeView.getBedTitle())) {
            paramBuilder.bedTitle = rentTypeView.getBedTitle();
        }
        if (rentTypeView.isRentTypeSelected()) {
            paramBuilder.rentType = String.valueOf(rentTypeView.getRentType());
        }
        if (!TextUtils.isEmpty(remarkText.getText())) {
            paramBuilder.remark = remarkText.getText().toString();
        }
        // The day count comes from the tag, not from the sentence shown in the label.
        if (!TextUtils.isEmpty(payTimelineText.getText())) {
            paramBuilder.aheadPayDay = Integer.parseInt((String) payTimelineText.getTag());
        }
        paramBuilder.phone = identityLayout.getPhone();
        paramBuilder.identityUserName = identityLayout.getUserName();
        paramBuilder.identityNumber = identityLayout.getIdentityNumber();
        paramBuilder.identityCardType = identityLayout.getIdentityNumberType();
        paramBuilder.identityValidate = identityLayout.getIdentityPhotoURL();
        // The photo position is always sent as "front".
        paramBuilder.identityValidatePosition = "front";
        return paramBuilder;
    }

    /**
     * Detaches the months watcher from its input once the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (payMethodInput != null) {
            payMethodInput.removeTextChangedListener(payMethodWatcher);
        }
    }

    /**
     * Event code 4108 carries an AMapLocation for the open area picker. A null location reports
     * failure. Otherwise its adCode is parsed as an area id: a known area is set on the picker,
     * and an unknown one is reported to the server. The event is ignored when no picker was
     * opened. Every other code goes to identityLayout's upload handling.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        super.onMessageEvent(event);
        if (event.code == 4108) {
            if (areaPicker != null) {
                AMapLocation data = (AMapLocation) event.data;
                if (data == null) {
                    areaPicker.onLocationFailed();
                } else {
                    Area area = AreaRepository.findById(Long.parseLong(data.getAdCode()));
                    if (area != null) {
                        areaPicker.setLocationArea(area);
                    } else {
                        ApiClient.getInstance().reportError("AREA 无法识别的位置：" + data.toString());
                    }
                }
            }
        } else {
            identityLayout.handleUploadEvent(event);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grant) {
        super.onRequestPermissionsResult(requestCode, permissions, grant);
        ContractLeaseCreateActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grant);
    }

    /**
     * Needs camera and storage permissions. Request code 0x1000 equals 4096, the camera branch in
     * onActivityResult, and the returned file is kept for that branch.
     */
    @NeedsPermission({
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void takePhotoWithCamera() {
        cameraFile = MediaPicker.takePhoto(this, 0x1000);
    }

    /**
     * Needs storage permissions only, and uses request code 4100, the gallery branch in
     * onActivityResult.
     */
    @NeedsPermission({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void pickImageFromGallery() {
        MediaPicker.pickImages(false, this, 4100);
    }

    /**
     * Runs when camera or storage permission is denied during a photo request, and shows the
     * combined camera and storage explanation dialog.
     */
    @permissions.dispatcher.OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
            .permission.WRITE_EXTERNAL_STORAGE})
    public void onCameraPermissionDenied() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }

    /**
     * Runs when storage permission is denied during a gallery request, and shows the storage
     * explanation dialog.
     */
    @permissions.dispatcher.OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onSdcardPermissionDenied() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.SDCARD);
    }

    /**
     * Runs when storage permission is permanently refused, and shows the same storage dialog as a
     * plain denial.
     */
    @permissions.dispatcher.OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onSdcardPermissionBlocked() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.SDCARD);
    }

    /**
     * Runs when camera or storage permission is permanently refused for a photo, and shows the
     * combined camera and storage dialog.
     */
    @permissions.dispatcher.OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
            .WRITE_EXTERNAL_STORAGE})
    public void onCameraPermissionBlocked() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }
}
