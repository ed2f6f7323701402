/*
 * Drives a form for creating an earnest-money contract, either blank, prefilled from a room, or
 * rebuilt from an existing contract, depending on which intent extra onCreate finds. Listeners
 * fill shared state: the chosen area, bed, dates and counterparty uid. Input panels, date pickers
 * and permission-gated camera, gallery and location steps also feed that state. buildParam is the
 * one place that reads the whole form into request parameters, and submission, preview and the
 * unsaved-changes check all call it. Submission happens only after confirmClickListener's ordered
 * checks pass and the user accepts a dialog. A successful create opens the earnest contract screen
 * and finishes this one with RESULT_OK.
 */
package com.ixsavex.agent.controller.activitys.contract;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.WeChatLocaltionActivity;
import com.ixsavex.agent.controller.activitys.commons.WebViewActivity;
import com.ixsavex.agent.controller.views.contract.ContractIdentityEditLayout;
import com.ixsavex.agent.controller.views.contract.ContractRentTypeView;
import com.ixsavex.agent.controller.views.contract.ContractRoomSelectItem;
import com.ixsavex.agent.controller.views.contract.ContractSignatoryView;
import com.ixsavex.android.api.params.contracts.ContractEarnestCreateParamBuilder;
import com.ixsavex.android.api.params.contracts.ContractPreviewParamBuilder;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.contracts.Contract;
import com.ixsavex.android.beans.dto.init.InitSetting;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.dto.room.ViewUserRoom;
import com.ixsavex.android.beans.pojo.Area;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.ixsavex.common.permission.PermissionUtil;
import com.ixsavex.common.views.AddressInputLayout;
import com.ixsavex.common.views.AvatarView;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

import com.ixsavex.common.dialog.city.AreaPickerDialog;
import api.observer.DialogDataObserver;
import api.observer.ErrorLogConsumer;
import com.ixsavex.common.dialog.time.TimeSelectDialog;
import ui.dialog.DialogUtils;
import dialog.ImagePickerView;
import ui.dialog.LoadingDialog;
import events.EventMessage;
import app.chat2.MediaPicker;
import app.chat2.InitConfig;
import app.chat2.UserManager;
import io.reactivex.functions.Consumer;
import api.client.ApiClient;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;
import repository.AreaRepository;
import app.navigation.ActivityNavigator;
import observer.SchedulerTransformers;
import app.util.DateTime;
import utils.EditTextHelper;
import app.util.KeyboardUtils;
import app.util.ToastUtils;
import watcher.SimpleTextWatcher;

import java.io.File;

/**
 * startLocation, takePhoto and pickImageFromGallery are reached through the generated
 * ContractEarnestCreateActivityPermissionsDispatcher, which runs them only after the permissions
 * in their annotations are granted.
 */
@RuntimePermissions
public class ContractEarnestCreateActivity extends WeChatLocaltionActivity implements ContractSignatoryView.SignatoryChangeListener {
    /**
     * Intent extra holding an IMUser. When present, its uid becomes ownerUid and its avatar and
     * name fill the target user row.
     */
    public static final String EXTRA_USER = "EXTRA_EARNEST_USER";
    /**
     * Intent extra holding an existing Contract to rebuild. buildParam then sends its id as oldId
     * with source "old".
     */
    public static final String EXTRA_EDIT_CONTRACT = "EXTRA_EARNEST_CREATE_EDIT_CONTRACT";
    /**
     * Intent extra holding a ViewUserRoom whose house prefills the form. onCreate checks it before
     * EXTRA_EDIT_CONTRACT, so it wins if both are present.
     */
    public static final String EXTRA_CREATE_ROOM = "EXTRA_EARNEST_CREATE_ROOM";
    /**
     * Target file returned by MediaPicker.takePhoto. The photo is read from this file when request
     * 4096 returns, not from the result intent.
     */
    private File cameraFile;
    /**
     * Kept after the city dialog opens so permission callbacks and location events can drive it.
     * It is null until the city row is first tapped, and in that case those callbacks do nothing.
     */
    private AreaPickerDialog areaPicker;
    /**
     * Area picked by the user or resolved from a city code. Only this area's id is sent as
     * cityCode, and confirmation refuses to submit while it is null.
     */
    private Area cityArea;
    /**
     * Area resolved by name for the label and for preselecting the picker. buildParam never reads
     * it, so it is not sent with the request.
     */
    private Area districtArea;
    /**
     * Uid of the other party. When empty, the target user row is hidden, the button text changes,
     * and a share link is sent after creation.
     */
    private String ownerUid;
    /**
     * Gson JSON of buildParam, taken at the end of onCreate and again when identity validation
     * completes. handleBackPressed compares against it to detect edits.
     */
    private String initialSnapshot;
    /**
     * Defaults to today, so the start date label is filled before the user picks anything.
     */
    public DateTime startDate = DateTime.now();
    private BedItem bedItem = null;
    /**
     * Set only in edit mode. buildParam uses it to mark the request as a rebuild of this contract.
     */
    private Contract contract = null;

    public TitleBar titleBar;
    public BottomButton bottomButton;
    public AddressInputLayout addressInputLayout;
    public LinearLayout targetUserLayout;
    public AvatarView avatarView;
    public TextView targetUserName;
    public ContractSignatoryView signatoryView;
    public ContractRentTypeView rentTypeView;
    public TextView cityText;
    public EditText roadInput;
    public EditText streetInput;
    public LinearLayout payMethodLayout;
    public EditText earnestMoneyInput;
    public EditText depositInput;
    public EditText rentPriceInput;
    public EditText payMethodInput;
    public TextView startTimeText;
    public TextView stopTimeText;
    public TextView remarkText;
    public ContractIdentityEditLayout identityLayout;
    public TextView explainText;
    public AppCompatCheckBox agreeCheckBox;
    public ContractRoomSelectItem roomSelectItem;

    /**
     * Stays null until picked or loaded from an edited contract. The stop date picker uses this to
     * choose its initial selection.
     */
    public DateTime endDate;

    /**
     * Checks run in a fixed order and stop at the first failure with one toast, so each tap
     * reports a single problem. Some branches also move focus to the offending field.
     */
    private final View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!agreeCheckBox.isChecked()) {
                ToastUtils.showToast(context, getString(R.string.qingyuedumianzeshengming));
            } else if (!signatoryView.isSignatorySelected()) {
                ToastUtils.showToast(context, getString(R.string.qingxuanzexieyifang));
            } else if (cityArea == null) {
                ToastUtils.showToast(context, getString(R.string.qingxuanzechengshiquyu));
            } else if (TextUtils.isEmpty(roadInput.getText())) {
                ToastUtils.showToast(context, getString(R.string.qingshurudaoluhao));
            } else if (TextUtils.isEmpty(streetInput.getText())) {
                ToastUtils.showToast(context, getString(R.string.qingshurumenpaihao));
            } else if (!rentTypeView.isRentTypeSelected()) {
                ToastUtils.showToast(context, getString(R.string.qingxuanzechuzufangshi));
            } else if (TextUtils.isEmpty(earnestMoneyInput.getText())) {
                ToastUtils.showToast(context, getString(R.string.qingshurudingjin));
            } else if (TextUtils.isEmpty(depositInput.getText())) {
                ToastUtils.showToast(context, getString(R.string.qingshuruyajin));
                EditTextHelper.focusView(depositInput);
            } else if (TextUtils.isEmpty(rentPriceInput.getText())) {
                ToastUtils.showToast(context, getString(R.string.qingshuruzujin));
                EditTextHelper.focusView(rentPriceInput);
            } else if (TextUtils.isEmpty(payMethodInput.getText())) {
                ToastUtils.showToast(context, getString(R.string.qingshurufukuanfangshi));
                EditTextHelper.focusView(payMethodInput);
                KeyboardUtils.requestFocus(payMethodInput, true);
            } else if (Integer.valueOf(payMethodInput.getText().toString()) > 240) {
                ToastUtils.showToast(context, getString(R.string.zuqizuizhangbunengchaoguonian));
                EditTextHelper.focusView(payMethodInput);
            } else if (startDate == null) {
                ToastUtils.showToast(context, getString(R.string.qingxuanzeqishiriqi));
            } else if (endDate == null) {
                ToastUtils.showToast(context, getString(R.string.qingxuanzejieshuriqi));
            } else {
                // Identity checks run last. When the identity layout rejects its input, this
                // listener shows no toast of its own and stops.
                if (!identityLayout.validateInput())
                    return;

                // The positive button runs submitClickListener, so nothing is sent until the user
                // confirms here.
                new DialogUtils.DialogBuilder(context)
                        .setTitle(R.string.remind)
                        .setMessage(R.string.contract_earnest_create_sign)
                        .setPositiveButton(getString(R.string.querenqianding), submitClickListener)
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            }
        }
    };

    /**
     * Runs only from the confirmation dialog, after every check in confirmClickListener has
     * passed. It builds params from the current form and posts them to createEarnest.
     */
    private View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ContractEarnestCreateParamBuilder builder = buildParam();
            ApiClient.getInstance().getApi().createEarnest(builder)
                    .compose(bindToLifecycle())
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(new DialogDataObserver<Contract>(new LoadingDialog(context)) {
                        @Override
                        public void logError(int code, String errorMessage) {
                            super.logError(code, errorMessage);
                            ToastUtils.showToast(ContractEarnestCreateActivity.this.context, errorMessage);
                        }

                        @Override
                        public void onData(Contract result) {
                            // Opens the created earnest contract screen with the flag marking it
                            // as just created.
                            ActivityNavigator.from(ContractEarnestCreateActivity.this.context)
                                    .setTarget(ContractEarnestActivity.class)
                                    .putParcelable("EXTRA_CONTRACT_EARNEST", result)
                                    .putBoolean("EXTRA_CONTRACT_CREATE", true)
                                    .start();

                            // With no counterparty, the contract is shared by link, using share
                            // type 0, the returned share url, and the contract title appended to a
                            // label.
                            if (TextUtils.isEmpty(ownerUid)) {
                                ContractEarnestCreateActivity.this.shareLink(ContractEarnestCreateActivity.this, 0, result.share.url,
                                        ContractEarnestCreateActivity.this.getString(R.string.liuliuzhizuwochuangjianledingj),
                                        ContractEarnestCreateActivity.this.getString(R.string.zulindizhi) + result.getContractTitle());
                            }
                            // RESULT_OK tells the caller a contract was created before this screen
                            // closes.
                            ContractEarnestCreateActivity.this.setResult(RESULT_OK);
                            ContractEarnestCreateActivity.this.finish();
                        }
                    });
        }
    };

    /**
     * Builds a fresh three-level picker on every tap and stores it in areaPicker, so location
     * events and permission callbacks reach the dialog now on screen.
     */
    private final View.OnClickListener cityClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            areaPicker = new AreaPickerDialog(context);
            areaPicker.setMaxLevel(3);

            // Preselects the picked area, or else the area resolved by name.
            if (cityArea != null) {
                areaPicker.setSelectedId(cityArea.getId());
            } else if (districtArea != null) {
                areaPicker.setSelectedId(districtArea.getId());
            }
            areaPicker.setAreaSelectListener(new AreaPickerDialog.AreaSelectListener() {
                @Override
                public void onAreaSelected(Area area) {
                    // Only a pick sets cityArea. applyArea labels a level-3 area as parent / area,
                    // and for other levels falls back to the default label while cityArea keeps
                    // the pick.
                    cityArea = area;
                    applyArea(cityArea);
                }

                @Override
                public void getMyLocation() {
                    // Location goes through the permission dispatcher: startLocation runs after a
                    // grant, and stopLocation runs on denial.
                    ContractEarnestCreateActivityPermissionsDispatcher.startLocationWithPermissionCheck(ContractEarnestCreateActivity.this);
                }
            });
            areaPicker.show();
        }
    };

    /**
     * Shows the quick-input panel for the focused field: the address panel as type 0 for road,
     * type 1 for street, and the pay-method panel for pay method. A focused field outside these
     * cases hides both panels.
     */
    private final View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                switch (v.getId()) {
                    case R.id.contract_earnest_create_road:
                        addressInputLayout.setType(0);
                        addressInputLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.contract_earnest_create_street:
                        addressInputLayout.setType(1);
                        addressInputLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.contract_earnest_create_pay_method:
                        payMethodLayout.setVisibility(View.VISIBLE);
                        break;
                    default:
                        addressInputLayout.setVisibility(View.GONE);
                        payMethodLayout.setVisibility(View.GONE);
                        break;
                }
            } else {
                // Losing focus hides both panels.
                addressInputLayout.setVisibility(View.GONE);
                payMethodLayout.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Re-shows the address panel on a tap even when the field already has focus, since no focus
     * change fires then.
     */
    private final View.OnClickListener showAddressListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            addressInputLayout.setVisibility(View.VISIBLE);
        }
    };

    private final SimpleTextWatcher rentTextWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            // Caps the pay-method value at 240.
            if (!TextUtils.isEmpty(s)) {
                try {
                    // Example: typing 3, 0, 0 gives "300", which is over 240, so the text becomes
                    // "240". That setText fires this watcher again with 240, which is not over, so
                    // it stops there. Text that is not a valid int, such as an overflowing number,
                    // is caught and logged, and the field is left unchanged.
                    if (Integer.valueOf(s.toString()) > 240) {
                        payMethodInput.setText("240");
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private View.OnClickListener startDateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens on the current start date with a today shortcut. Confirming updates both
            // startDate and its label.
            new TimeSelectDialog(context)
                    .setInitialTime(startDate)
                    .setShowToday(true)
                    .setListener(new TimeSelectDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(DateTime time) {
                            startDate = time;
                            startTimeText.setText(time.format());
                        }
                    }).show();
        }
    };

    private View.OnClickListener stopDateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TimeSelectDialog picker = new TimeSelectDialog(context);
            // An existing end date is preselected; before one is chosen the picker opens one year
            // after the start date.
            if (endDate != null) {
                picker.setInitialTime(endDate).setSelectOneYear(false);
            } else {
                picker.setSelectOneYear(true);
            }
            // The end date cannot be earlier than the start date, and the preset durations count
            // from it.
            picker.setStartTime(startDate)
                    .setCurrentTime(startDate)
                    .setShowCalendar(true)
                    .setShowToday(false)
                    .setListener(new TimeSelectDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(DateTime time) {
                            // Only the end date and its label change. startDate is left untouched.
                            endDate = time;
                            stopTimeText.setText(time.format());
                        }
                    });
            picker.show();
        }
    };

    /**
     * The preset buttons write a month count into the pay-method field (1 here, 3 and 12 below).
     * Each then reuses the enter handler to close the keyboard.
     */
    private View.OnClickListener monthClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            payMethodInput.setText("1");
            payEnterClickListener.onClick(v);
        }
    };

    private View.OnClickListener quarterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            payMethodInput.setText("3");
            payEnterClickListener.onClick(v);
        }
    };

    private View.OnClickListener yearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            payMethodInput.setText("12");
            payEnterClickListener.onClick(v);
        }
    };

    /**
     * Hides the keyboard if it is open. The keyboard listener from onCreate then hides both
     * quick-input panels and shows the bottom button again.
     */
    private View.OnClickListener payEnterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (KeyboardUtils.isKeyboardOpen(ContractEarnestCreateActivity.this)) {
                KeyboardUtils.hideKeyboard(v);
            }
        }
    };

    private View.OnClickListener disclaimerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Loads the init settings and opens the web view with the contract statement they
            // hold. Failures are only logged through ErrorLogConsumer, so the tap then does
            // nothing visible.
            InitConfig.loadInitSetting()
                    .compose(bindToLifecycle())
                    .compose(SchedulerTransformers.<InitSetting>subscribeMainObserveIoTransformer())
                    .subscribe(new Consumer<InitSetting>() {
                        @Override
                        public void accept(InitSetting initSetting) throws Exception {
                            ActivityNavigator.from(context)
                                    .setTarget(WebViewActivity.class)
                                    .putString("EXTRA_TITLE_NAME", getString(R.string.mianzeshengming))
                                    .putString("EXTRA", initSetting.setting.contractStatement)
                                    .start();
                        }
                    }, new ErrorLogConsumer<>(ContractEarnestCreateActivity.class));
        }
    };

    private View.OnClickListener previewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Preview wraps the same params used for submission, so it shows what would be sent.
            // None of confirmClickListener's checks run first.
            ContractEarnestCreateParamBuilder builder = buildParam();
            ActivityNavigator.from(context)
                    .setTarget(ContractPreViewActivity.class)
                    .putString("EXTRA_TITLE_NAME", getString(R.string.dingjinxieyiwanzheng))
                    .putParcelable("EXTRA_CONTRACT_PARAM", new ContractPreviewParamBuilder(builder))
                    .start();
        }
    };

    private View.OnClickListener showPayMethodListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            payMethodLayout.setVisibility(View.VISIBLE);
        }
    };

    private View.OnClickListener remarkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Passes the current remark in. The edited text comes back under request code 4139 and
            // is written in onActivityResult.
            ActivityNavigator.from(context)
                    .setTarget(ContractRemarkActivity.class)
                    .putString("EXTRA_CONTRACT_REMARK", remarkText.getText().toString())
                    .startForResult(4139);
        }
    };

    private View.OnClickListener checkTextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Tapping the label text toggles the checkbox as well.
            agreeCheckBox.toggle();
        }
    };

    @Override
    public boolean handleBackPressed(KeyEvent event) {
        // Rebuilds the params so any field change shows up in the JSON. For example, typing 500
        // into the deposit adds a rentDeposit of 500 that the snapshot lacks.
        ContractEarnestCreateParamBuilder b = buildParam();
        String s = new Gson().toJson(b);
        // Ask before leaving when the form differs from its initial state.
        if (!s.equals(initialSnapshot)) {
            new DialogUtils.DialogBuilder(context)
                    .setTitle(R.string.hint)
                    .setMessage(getString(R.string.quedingyaofangqima))
                    .setPositiveButton(R.string.publish_continue_edit, null)
                    .setNegativeButton(R.string.exit, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exitPage();
                        }
                    })
                    .create().show();
        } else {
            exitPage();
        }

        // Returns true on both paths, including while the dialog is still open.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result carries a BedItem under RESULT_DATA. The form is refilled from it, and the
        // signatory is fixed to 1, locked and shown.
        if (requestCode == 4106) {
            if (resultCode == RESULT_OK) {
                BedItem item = data.getParcelableExtra("RESULT_DATA");
                fillFromBed(item);
                // Storing the bed makes buildParam send roomId, bedId and source "room".
                bedItem = item;
                signatoryView.setContractSignatory(1);
                signatoryView.setCanSelect(false);
                signatoryView.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 4139) {
            if (resultCode == RESULT_OK) {
                remarkText.setText(data.getStringExtra("RESULT_CONTRACT_REMARK"));
            }
        } else if (requestCode == 4100) {
            if (resultCode == RESULT_OK) {
                // Gallery pick: the returned URI becomes a media file through the app's
                // FileProvider authority.
                identityLayout.setMediaFile(MediaFile.createMediaImageFileByUri(this, data.getData(), "com.ixsavex.agent.fileprovider"));
            }
        } else if (requestCode == 4096) {
            // The camera result is taken from the file path stored when the photo was requested,
            // and only when the shot was confirmed.
            if (resultCode == RESULT_OK && cameraFile != null) {
                identityLayout.setMediaFile(MediaFile.createMediaImageFile(cameraFile));
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Views and listeners are bound first, then the form is filled by entry mode, and the form
        // is snapshotted last so initialSnapshot matches the prefilled state.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_earnest_create);
        titleBar = findViewById(R.id.title_bar);
        bottomButton = findViewById(R.id.btn_enter);
        bottomButton.setOnClickListener(confirmClickListener);
        addressInputLayout = findViewById(R.id.address_input_layout);
        targetUserLayout = findViewById(R.id.contract_earnest_create_target_user_layout);
        avatarView = findViewById(R.id.avatar_view);
        targetUserName = findViewById(R.id.contract_earnest_create_target_user_name);
        signatoryView = findViewById(R.id.contract_signatory_view);
        rentTypeView = findViewById(R.id.contract_renttype_view);
        cityText = findViewById(R.id.contract_earnest_create_city);
        cityText.setOnClickListener(cityClickListener);
        roadInput = findViewById(R.id.contract_earnest_create_road);
        roadInput.setOnFocusChangeListener(focusChangeListener);
        roadInput.setOnClickListener(showAddressListener);
        streetInput = findViewById(R.id.contract_earnest_create_street);
        streetInput.setOnFocusChangeListener(focusChangeListener);
        streetInput.setOnClickListener(showAddressListener);
        payMethodLayout = findViewById(R.id.contract_earnest_create_pay_method_layout);
        earnestMoneyInput = findViewById(R.id.contract_earnest_create_earnest_money);
        earnestMoneyInput.setOnFocusChangeListener(focusChangeListener);
        depositInput = findViewById(R.id.contract_earnest_create_deposit);
        depositInput.setOnFocusChangeListener(focusChangeListener);
        rentPriceInput = findViewById(R.id.contract_earnest_create_rent_price);
        rentPriceInput.setOnFocusChangeListener(focusChangeListener);
        payMethodInput = findViewById(R.id.contract_earnest_create_pay_method);
        payMethodInput.setOnFocusChangeListener(focusChangeListener);
        payMethodInput.setOnClickListener(showPayMethodListener);
        payMethodInput.addTextChangedListener(rentTextWatcher);
        remarkText = findViewById(R.id.contract_earnest_create_remark);
        remarkText.setOnClickListener(remarkClickListener);
        startTimeText = findViewById(R.id.contract_earnest_create_start_time);
        stopTimeText = findViewById(R.id.contract_earnest_create_stop_time);
        identityLayout = findViewById(R.id.contract_identity_edit_layout);
        explainText = findViewById(R.id.contract_earnest_create_explain);
        agreeCheckBox = findViewById(R.id.contract_earnest_create_check);
        roomSelectItem = findViewById(R.id.contract_roomselect_item);

        findViewById(R.id.contract_lease_earnest_bed_title).setOnFocusChangeListener(focusChangeListener);
        findViewById(R.id.contract_earnest_create_btn_start_time).setOnClickListener(startDateClickListener);
        findViewById(R.id.contract_earnest_create_btn_stop_time).setOnClickListener(stopDateClickListener);
        findViewById(R.id.contract_earnest_create_pay_method_btn_month).setOnClickListener(monthClickListener);
        findViewById(R.id.contract_earnest_create_pay_method_btn_quarter).setOnClickListener(quarterClickListener);
        findViewById(R.id.contract_earnest_create_pay_method_btn_year).setOnClickListener(yearClickListener);
        findViewById(R.id.contract_earnest_create_pay_method_btn_enter).setOnClickListener(payEnterClickListener);
        findViewById(R.id.contract_earnest_create_disclaimer).setOnClickListener(disclaimerClickListener);
        findViewById(R.id.contract_earnest_preview_btn).setOnClickListener(previewClickListener);
        findViewById(R.id.contract_earnest_create_check_text).setOnClickListener(checkTextClickListener);

        // The IMUser extra sets the counterparty. The edit-contract branch below can replace it.
        if (getIntent().hasExtra(EXTRA_USER)) {
            IMUser user = getIntent().getParcelableExtra(EXTRA_USER);
            ownerUid = user.getUid();
            avatarView.setAvatar(user.getAvatar());
            targetUserName.setText(user.getUserName());
        }
        // Back on the title bar goes through handleBackPressed, so it gets the same
        // unsaved-changes prompt as the back key.
        titleBar.setBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBackPressed(null);
            }
        });
        // Shows a default city name before the mode-specific city handling below replaces the
        // label.
        Area initCity = AreaRepository.findByName(getString(R.string.shanghaicity));
        cityText.setText(initCity.getName());

        signatoryView.setOnContractSignatoryChangeListener(this);

        // Camera and album choices both go through the permission dispatcher. Their results return
        // as request codes 4096 and 4100.
        identityLayout.setOnImageSelectListener(new ImagePickerView.ImageSelectListener() {
            @Override
            public void onCameraSelected() {
                ContractEarnestCreateActivityPermissionsDispatcher.takePhotoWithPermissionCheck(ContractEarnestCreateActivity.this);
            }

            @Override
            public void onAlbumSelected() {
                ContractEarnestCreateActivityPermissionsDispatcher.pickImageFromGalleryWithPermissionCheck(ContractEarnestCreateActivity.this);
            }
        });

        // A panel tap appends the text to road for type 0 and to street otherwise. onFinish closes
        // the keyboard, which in turn hides the panel.
        addressInputLayout.setOnTextClickListener(new AddressInputLayout.OnTextClickListener() {
            @Override
            public void onTextClick(String text, int type) {
                if (type == 0) {
                    roadInput.append(text);
                } else {
                    streetInput.append(text);
                }
            }

            @Override
            public void onFinish() {
                KeyboardUtils.hideKeyboard(ContractEarnestCreateActivity.this);
            }
        });
        // While the keyboard is open the bottom button is hidden. When it closes, both panels are
        // hidden and the button returns.
        KeyboardUtils.addKeyboardListener(this, new KeyboardUtils.KeyboardListener() {
            @Override
            public void onKeyboardChanged(boolean isOpen) {
                if (!isOpen) {
                    payMethodLayout.setVisibility(View.GONE);
                    addressInputLayout.setVisibility(View.GONE);
                    bottomButton.setVisibility(View.VISIBLE);
                } else {
                    bottomButton.setVisibility(View.GONE);
                }
            }
        });
        startTimeText.setText(startDate.format());

        if (getIntent().hasExtra(EXTRA_CREATE_ROOM)) {
            ViewUserRoom room = getIntent().getParcelableExtra(EXTRA_CREATE_ROOM);
            // Room mode: the signatory is fixed to 0 and hidden, and the room item is shown but
            // not clickable.
            signatoryView.setContractSignatory(0);
            signatoryView.setCanSelect(false);
            signatoryView.setVisibility(View.GONE);
            roomSelectItem.setVisibility(View.VISIBLE);
            roomSelectItem.disableClick();
            BedItem item = room.house;
            fillFromBed(item);
            bedItem = item;

            refreshRoomSelectVisibility();

            // When identity validation completes, the snapshot is retaken, so the back check
            // compares against the form as it stands after that validation.
            identityLayout.setMyValidate(new ContractIdentityEditLayout.ValidateCallback() {
                @Override
                public void onValidated() {
                    initialSnapshot = new Gson().toJson(buildParam());
                }
            });

            // A nonzero city code is resolved by id. Zero falls back to a lookup by the bed's city
            // name, shown with the area suffix in the hint colour.
            if (bedItem.cityCode != 0) {
                applyCityCode(bedItem.cityCode);
            } else {
                districtArea = AreaRepository.findByName(bedItem.city);
                if (districtArea != null) {
                    cityText.setText(districtArea.getName() + getString(R.string.quyu));
                } else {
                    cityText.setText(getString(R.string.shanghaiquyu));
                }
                cityText.setTextColor(cityText.getCurrentHintTextColor());
            }
        } else if (getIntent().hasExtra(EXTRA_EDIT_CONTRACT)) {
            // Edit mode: every field is filled from the contract, and the signatory comes from it
            // and is locked and hidden.
            contract = getIntent().getParcelableExtra(EXTRA_EDIT_CONTRACT);
            roomSelectItem.setVisibility(View.GONE);
            signatoryView.setContractSignatory(contract);
            signatoryView.setCanSelect(false);
            signatoryView.setVisibility(View.GONE);

            // The counterparty is whichever of user and ownerUser is not the current user. The two
            // blocks cover each direction.
            if (contract.user != null) {
                if (UserManager.getInstance().isCurrentUserId(contract.user.id)) {
                    if (contract.ownerUser != null) {
                        ownerUid = contract.ownerUser.id;
                        avatarView.setAvatar(contract.ownerUser.avatar.getAvatarUrl());
                        targetUserName.setText(contract.ownerUser.username);
                    }
                }
            }
            if (contract.ownerUser != null) {
                if (UserManager.getInstance().isCurrentUserId(contract.ownerUser.id)) {
                    if (contract.user != null) {
                        ownerUid = contract.user.id;
                        avatarView.setAvatar(contract.user.avatar.getAvatarUrl());
                        targetUserName.setText(contract.user.username);
                    }
                }
            }

            roadInput.setText(contract.road);
            streetInput.setText(contract.street);
            rentTypeView.setRentTypeByContract(contract);

            earnestMoneyInput.setText(contract.earnestMoney + "");
            depositInput.setText(contract.getRentDeposit() + "");
            rentPriceInput.setText(contract.rentPrice);
            payMethodInput.setText(contract.rentPayType + "");

            startTimeText.setText(contract.startTime);
            // Start and end times are split on "-" into year, month and day, and the month is
            // passed to DateTime.of minus one. For example, a month field of 3 goes in as 2.
            String[] times = contract.startTime.split("-");
            startDate = DateTime.of(Integer.valueOf(times[0]), Integer.valueOf(times[1]) - 1, Integer.valueOf(times[2]));

            stopTimeText.setText(contract.endTime);
            times = contract.endTime.split("-");
            endDate = DateTime.of(Integer.valueOf(times[0]), Integer.valueOf(times[1]) - 1, Integer.valueOf(times[2]));

            if (!TextUtils.isEmpty(contract.remark)) {
                remarkText.setText(contract.remark);
            }

            identityLayout.setContract(contract);
            // Same city handling as room mode, using the contract's city code or city name.
            if (contract.cityCode != 0) {
                applyCityCode(contract.cityCode);
            } else {
                districtArea = AreaRepository.findByName(contract.city);
                if (districtArea != null) {
                    cityText.setText(districtArea.getName() + getString(R.string.quyu));
                } else {
                    cityText.setText(getString(R.string.shanghaiquyu));
                }
                cityText.setTextColor(cityText.getCurrentHintTextColor());
            }
        } else {
            // Blank form: the signatory is preset to 1 but stays selectable, the room item
            // visibility follows the account, and the default city is shown as a hint.
            refreshRoomSelectVisibility();

            signatoryView.setContractSignatory(1);
            identityLayout.setMyValidate(new ContractIdentityEditLayout.ValidateCallback() {
                @Override
                public void onValidated() {
                    initialSnapshot = new Gson().toJson(buildParam());
                }
            });

            applyDefaultCity();
        }

        // The counterparty decides both the target row's visibility and which confirm text the
        // bottom button shows.
        if (TextUtils.isEmpty(ownerUid)) {
            targetUserLayout.setVisibility(View.GONE);
            bottomButton.setBottomButtonText(getString(R.string.querenqiandingbingweixinfasong));
        } else {
            targetUserLayout.setVisibility(View.VISIBLE);
            bottomButton.setBottomButtonText(getString(R.string.querenqiandingbingfasongjiduif));
        }
        titleBar.setBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBackPressed(null);
            }
        });
        // Taken after all prefilling, so an untouched form compares equal on back.
        initialSnapshot = new Gson().toJson(buildParam());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when setContentView or the lookup never completed.
        if (payMethodInput != null) {
            payMethodInput.removeTextChangedListener(rentTextWatcher);
        }
    }

    /**
     * Needs no extra handling, since buildParam reads the current signatory each time it runs.
     */
    @Override
    public void onSignatoryChanged(int signatory) {
    }

    @Override
    public void onMessageEvent(EventMessage event) {
        super.onMessageEvent(event);
        // Code 4108 carries a location fix for the open area picker, and null data marks a failed
        // fix. The fix's adcode is parsed as an area id, and an id with no known area is logged to
        // the server.
        if (event.code == 4108) {
            if (areaPicker != null) {
                AMapLocation location = (AMapLocation) event.data;
                if (location == null) {
                    areaPicker.notifyLocateFailed();
                } else {
                    Area area = AreaRepository.findById(Long.parseLong(location.getAdCode()));
                    if (area != null) {
                        areaPicker.setLocatedArea(area);
                    } else {
                        ApiClient.getInstance().logError("AREA 无法识别的位置：" + location.toString());
                    }
                }
            }
        } else {
            // Every other event goes to the identity layout as an upload event.
            identityLayout.handleUploadEvent(event);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ContractEarnestCreateActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission({
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    public void startLocation() {
        // Runs after the location and storage permissions are granted. It marks the picker as
        // locating and asks the base activity for a fix.
        if (areaPicker != null) {
            areaPicker.startLocate();
            requestLocation();
        }
    }

    @permissions.dispatcher.OnPermissionDenied({
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    public void stopLocation() {
        // On denial the picker leaves its locating state.
        if (areaPicker != null) {
            areaPicker.stopLocate();
        }
    }

    @permissions.dispatcher.OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void requestCameraPermission() {
        // Once camera access is permanently refused, a dialog explains the camera permission.
        PermissionUtil.showPermissionDialog(ContractEarnestCreateActivity.this, PermissionUtil.PermissionType.CAMERA);
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void pickImageFromGallery() {
        // The picked image returns under request code 4100.
        MediaPicker.pickImages(false, ContractEarnestCreateActivity.this, 4100);
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void takePhoto() {
        // The returned file is kept so the 4096 result can read the photo from it.
        cameraFile = MediaPicker.takePhoto(this, 4096);
    }

    @permissions.dispatcher.OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void requestSdcardPermission() {
        // A storage denial shows the storage permission dialog.
        PermissionUtil.showPermissionDialog(ContractEarnestCreateActivity.this, PermissionUtil.PermissionType.SDCARD);
    }

    private ContractEarnestCreateParamBuilder buildParam() {
        // Reads the whole form into a new builder with no validation. Optional values stay unset
        // when empty, so the same call serves submission, preview and the back-press snapshot.
        ContractEarnestCreateParamBuilder param = new ContractEarnestCreateParamBuilder();
        param.ownerApply = signatoryView.getContractSignatory();
        if (!TextUtils.isEmpty(ownerUid)) {
            param.objectUid = ownerUid;
        }

        if (contract != null) {
            // source is "old" for an edited contract, but a bed set below overrides it with
            // "room".
            param.oldId = contract.id;
            param.source = "old";
        }
        if (cityArea != null) {
            param.cityCode = cityArea.getId();
        }
        param.road = roadInput.getText().toString();
        param.street = streetInput.getText().toString();
        if (!TextUtils.isEmpty(rentTypeView.getBedTitle())) {
            param.bedTitle = rentTypeView.getBedTitle();
        }
        if (rentTypeView.isRentTypeSelected()) {
            param.rentType = rentTypeView.getRentType() + "";
        }
        if (bedItem != null) {
            param.roomId = bedItem.id;
            // The bed id is sent both as the roomId text and, parsed as an int, as bedId.
            param.bedId = Integer.parseInt(bedItem.id);
            param.source = "room";
        }
        if (startDate != null) {
            param.startTime = startDate.format();
        }
        if (endDate != null) {
            param.endTime = endDate.format();
        }
        // Money and pay-method fields are parsed as ints. For example, deposit text "3000" gives a
        // rentDeposit of 3000.
        if (!TextUtils.isEmpty(earnestMoneyInput.getText().toString())) {
            param.earnestMoney = Integer.parseInt(earnestMoneyInput.getText().toString());
        }

        if (!TextUtils.isEmpty(payMethodInput.getText().toString())) {
            param.rentPayType = Integer.parseInt(payMethodInput.getText().toString());
        }
        if (!TextUtils.isEmpty(rentPriceInput.getText().toString())) {
            param.rentPrice = Integer.parseInt(rentPriceInput.getText().toString());
        }
        if (!TextUtils.isEmpty(depositInput.getText().toString())) {
            param.rentDeposit = Integer.parseInt(depositInput.getText().toString());
        }
        if (!TextUtils.isEmpty(remarkText.getText())) {
            param.remark = remarkText.getText().toString();
        }

        // Identity fields are always copied, whatever their content.
        param.phone = identityLayout.getPhone();
        param.identityUserName = identityLayout.getUserName();
        param.identityNumber = identityLayout.getIdentityNumber();
        param.identityValidate = identityLayout.getIdentityPhotoURL();
        return param;
    }

    private void refreshRoomSelectVisibility() {
        // Only for logged-in users. With zero online rooms, the room item stays visible only when
        // a room extra exists and is hidden otherwise. With any online rooms it is shown.
        if (UserManager.getInstance().isLogin()) {
            UserManager.getInstance().fetchUserInfoWithFallback(true)
                    .compose(bindToLifecycle())
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(new DialogDataObserver<UserInfo>() {
                        @Override
                        public void onData(UserInfo info) {
                            if (info != null) {
                                if (info.onlineRoomCount == 0) {
                                    ViewUserRoom room = getIntent().getParcelableExtra(EXTRA_CREATE_ROOM);
                                    if (room != null) {
                                        roomSelectItem.setVisibility(View.VISIBLE);
                                        return;
                                    }
                                    roomSelectItem.setVisibility(View.GONE);
                                } else {
                                    roomSelectItem.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
        }
    }

    private void fillFromBed(BedItem item) {
        // Copies the bed's road and street, and uses its money for both deposit and rent. It also
        // sets the bed title, clears the room title and applies the bed's city code.
        roadInput.setText(item.road);
        UserManager.getInstance().refresh();
        streetInput.setText(item.street);
        depositInput.setText(item.money);
        rentPriceInput.setText(item.money);
        rentTypeView.setBedTitle(item.getFormatFeatureTitle());
        rentTypeView.setRentType(item.isEntireTenancy() ? ContractRentTypeView.RENT_TYPE_ENTIRE : ContractRentTypeView.RENT_TYPE_JOINED);
        // Rent type comes from the bed: a whole flat or a room, and is locked against
        // editing.
        rentTypeView.setCanEdit(false);
        roomSelectItem.setRoomTitle(null);
        applyCityCode(item.cityCode);
    }

    /**
     * Resets only districtArea and the label, leaving cityArea as it is. Both branches use the
     * hint colour, marking the city as not chosen.
     */
    private void applyDefaultCity() {
        Area area = AreaRepository.findByName(getString(R.string.shanghaicity));
        districtArea = area;
        if (area != null) {
            cityText.setText(districtArea.getName() + getString(R.string.quyu));
            cityText.setTextColor(cityText.getCurrentHintTextColor());
        } else {
            cityText.setText(getString(R.string.shanghaiquyu));
            cityText.setTextColor(cityText.getCurrentHintTextColor());
        }
    }

    private void applyArea(Area area) {
        // Only a level-3 area with a known parent gets the parent / area label in normal text
        // colour. Any other area falls back to the default label.
        if (area.getLevel() == 3) {
            Area parent = AreaRepository.findById(area.getParentId());
            if (parent != null) {
                cityText.setText(parent.getName() + " / " + area.getName());
                cityText.setTextColor(ContextCompat.getColor(context, R.color.app_text_color));
            } else {
                applyDefaultCity();
            }
        } else {
            applyDefaultCity();
        }
    }

    private void applyCityCode(long code) {
        // cityArea takes the lookup result, so an unknown code clears an earlier choice and the
        // default label appears.
        Area area = AreaRepository.findById(code);
        cityArea = area;
        if (cityArea != null) {
            applyArea(cityArea);
        } else {
            applyDefaultCity();
        }
    }
}
