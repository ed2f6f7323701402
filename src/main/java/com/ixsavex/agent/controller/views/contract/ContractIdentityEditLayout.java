/*
 * Form for a contract signer's identity: name, ID number, ID type, phone and an uploaded ID photo.
 * The fields can be prefilled from a Contract, using the user or owner record that matches the
 * current user. They can also be prefilled from the account's validation data fetched by
 * setMyValidate, which fills only fields that are still empty. The photo goes through
 * ImagePickerView and IdentityFileCallback, and validateInput accepts the form only when the
 * photo's MediaFile has status 1. The ID type is kept as display text in numberTypeView:
 * setIdentityTypeText and the type dialog write it, and getIdentityNumberType reads it back as a
 * number.
 */
package com.ixsavex.agent.controller.views.contract;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import api.client.ApiClient;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.contracts.Contract;
import com.ixsavex.android.beans.dto.user.UserIdentity;
import com.ixsavex.android.beans.dto.user.Validate;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.ixsavex.common.uploader.ImageUploadView;

import app.chat.dialog.IdentityTypeDialog;

import androidx.annotation.Nullable;

import api.observer.DialogDataObserver;

import io.reactivex.disposables.Disposable;

import selector.FileSelectorProvider;

import app.chat2.UserManager;

import events.EventMessage;

import java.util.List;

import dialog.ImagePickerView;
import ui.dialog.LoadingDialog;

import observer.SchedulerTransformers;

import utils.EditTextHelper;
import app.util.ToastUtils;

public class ContractIdentityEditLayout extends LinearLayout {
    public EditText nameEdit;
    public EditText numberEdit;
    public TextView numberTypeView;
    public EditText phoneEdit;
    public ImageUploadView imageUploadView;
    public TextView infoView;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }

    /**
     * Read when a photo is picked rather than at setup, so a listener set through
     * setOnImageSelectListener after construction is still passed to the picker.
     */
    private ImagePickerView.ImageSelectListener imageSelectListener;
    /**
     * Set in onSubscribe of the setMyValidate request; each call overwrites it, so only the most
     * recent request is kept.
     */
    private Disposable disposable;

    public ContractIdentityEditLayout(Context context) {
        super(context);
        this.initViews();
    }

    public ContractIdentityEditLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initViews();
    }

    public ContractIdentityEditLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initViews();
    }

    @RequiresApi(api = 21)
    public ContractIdentityEditLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initViews();
    }

    /**
     * Every constructor calls this, so the child view fields are set before any public method is
     * used.
     */
    private void initViews() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_contract_identity_edit, this, true);
        this.nameEdit = (EditText) this.findViewById(R.id.view_contract_identity_edit_name);
        this.numberEdit = (EditText) this.findViewById(R.id.view_contract_identity_edit_number);
        this.numberTypeView = (TextView) this.findViewById(R.id.view_contract_identity_edit_numbertype);
        this.phoneEdit = (EditText) this.findViewById(R.id.view_contract_identity_edit_phone);
        this.imageUploadView = (ImageUploadView) this.findViewById(R.id.image_upload_button);
        this.infoView = (TextView) this.findViewById(R.id.view_contract_identity_info);
        this.findViewById(R.id.contract_identity_edit_idendty_layout).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ContractIdentityEditLayout.this.showIdentityTypeDialog();
                    }
                });

        // One IdentityFileCallback serves as both the picker's upload task and the upload view's
        // select listener, so both routes build the same token parameters.
        IdentityFileCallback uploadTask = new IdentityFileCallback(this);
        this.imageUploadView.setCallback(new FileSelectorProvider() {
            @Override
            public void onPhotoSelect(int count) {
                new ImagePickerView(ContractIdentityEditLayout.this.getContext())
                        .setUploadTask(uploadTask)
                        .setImageSelectListener(imageSelectListener)
                        .show();
            }
        }).setSelectListener(uploadTask);
    }

    /**
     * Maps a numeric ID type to its display text: 1 is the ID card, 2 the passport, 3 the Hong
     * Kong and Macau travel permit, and 4 the Taiwan travel permit. Any other value, such as 0,
     * falls back to the ID card text, which getIdentityNumberType then reads as 1.
     */
    private void setIdentityTypeText(int typeintroler) {
        switch (typeintroler) {
            case 1:
                this.numberTypeView.setText("身份证");
                break;
            case 2:
                this.numberTypeView.setText("护照");
                break;
            case 3:
                this.numberTypeView.setText("港澳居民来往内地通行证");
                break;
            case 4:
                this.numberTypeView.setText("台湾居民来往内地通行证");
                break;
            default:
                this.numberTypeView.setText("身份证");
        }
    }

    /**
     * Checks in a fixed order and stops at the first problem. Name, number and phone must be
     * non-empty, and focus moves to the first empty one. Then a photo must exist with status 1;
     * status 0 and any other status each show their own message.
     */
    public boolean validateInput() {
        if (TextUtils.isEmpty(nameEdit.getText())) {
            ToastUtils.showToast(getContext(), getResources().getString(R.string.qingshuruxingming));
            EditTextHelper.requestFocus(nameEdit);
            return false;
        } else if (TextUtils.isEmpty(numberEdit.getText())) {
            ToastUtils.showToast(getContext(), getResources().getString(R.string.qingshuruzhengjianhaoma));
            EditTextHelper.requestFocus(numberEdit);
            return false;
        } else if (TextUtils.isEmpty(phoneEdit.getText())) {
            ToastUtils.showToast(getContext(), getResources().getString(R.string.qingshurushoujihaoma));
            EditTextHelper.requestFocus(phoneEdit);
            return false;
        } else {
            MediaFile file = imageUploadView.getMediaFile();
            if (file == null) {
                ToastUtils.showToast(getContext(), getResources().getString(R.string.qingxuanzezhengjianzhaopian));
                return false;
            } else if (file.status == 0) {
                ToastUtils.showToast(getContext(), getResources().getString(R.string.zhengjianzhaopianshangchuanshi));
                return false;
            } else if (file.status != 1) {
                ToastUtils.showToast(getContext(), getResources().getString(R.string.zhengjianzhaopianhaimeishangch));
                return false;
            } else {
                return true;
            }
        }
    }

    public void showIdentityTypeDialog() {
        // The current type text is passed to the dialog, and the chosen type string replaces it.
        // getIdentityNumberType maps that text back, treating any unknown string as 1.
        new IdentityTypeDialog(getContext(), numberTypeView.getText().toString()) {
            @Override
            public void onItemSelected(String type) {
                numberTypeView.setText(type);
            }
        }.show();
    }

    /**
     * Lets the host pass upload events it receives on to the photo view.
     */
    public void handleUploadEvent(EventMessage event) {
        this.imageUploadView.onMessageEvent(event);
    }

    public String getIdentityNumber() {
        return this.numberEdit.getText().toString();
    }

    /**
     * Inverse of setIdentityTypeText: for example, 护照 gives 2, while the ID-card text and any
     * unrecognised text both give 1.
     */
    public int getIdentityNumberType() {
        String idTypeName = this.numberTypeView.getText().toString();
        int typeIntroler;
        switch (idTypeName) {
            case "护照":
                typeIntroler = 2;
                break;
            case "港澳居民来往内地通行证":
                typeIntroler = 3;
                break;
            case "台湾居民来往内地通行证":
                typeIntroler = 4;
                break;
            case "身份证":
            default:
                typeIntroler = 1;
        }
        return typeIntroler;
    }

    public String getIdentityPhotoURL() {
        MediaFile file = this.imageUploadView.getMediaFile();
        // Null when no photo has been chosen; otherwise the file's remoteURL, whatever its upload
        // status.
        return file != null ? file.remoteURL : null;
    }

    public String getPhone() {
        return this.phoneEdit.getText().toString();
    }

    public String getUserName() {
        return this.nameEdit.getText().toString();
    }

    /**
     * Fills the form from whichever party of the contract is the current user, checking
     * contract.user first. If neither matches, the fields are left unchanged.
     */
    public void setContract(Contract contract) {
        if (UserManager.getInstance().isCurrentUser(contract.user)) {
            this.phoneEdit.setText(contract.user.phone);
            UserIdentity identity = contract.user.identity;
            this.nameEdit.setText(identity.identityUsername);
            this.numberEdit.setText(identity.identityNumber);
            this.setIdentityTypeText(identity.identityCardType);
            if (identity.identityValidate != null) {
                // A photo already on the server is wrapped in a MediaFile with status 1, the value
                // validateInput accepts, so the existing photo passes without a new upload.
                MediaFile file = new MediaFile();
                file.status = 1;
                file.remoteURL = identity.identityValidate.src;
                imageUploadView.setMediaFile(file, false);
            }
        } else if (UserManager.getInstance().isCurrentUser(contract.ownerUser)) {
            this.phoneEdit.setText(contract.ownerUser.phone);
            UserIdentity identity = contract.ownerUser.identity;
            // Same filling as in the user branch, using the owner's phone and identity.
            this.setIdentityTypeText(identity.identityCardType);
            this.nameEdit.setText(identity.identityUsername);
            this.numberEdit.setText(identity.identityNumber);
            if (identity.identityValidate != null) {
                MediaFile f = new MediaFile();
                f.status = 1;
                f.remoteURL = identity.identityValidate.src;
                imageUploadView.setMediaFile(f, false);
            }
        }
    }

    public void setInfoName(String name) {
        this.infoView.setText(name);
    }

    public void setMediaFile(MediaFile mediaFile) {
        this.imageUploadView.setMediaFile(mediaFile, true);
    }

    public void setMyValidate(final ContractIdentityEditLayout.ValidateCallback callback) {
        // Runs under a LoadingDialog; the subscription is kept in disposable so
        // onDetachedFromWindow can cancel it.
        ApiClient.getInstance().userApi().getValidate().compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<Validate>(new LoadingDialog(this.getContext())) {
            public void onData(Validate userValidate) {
                List<Photo> photos = userValidate.photos;
                // Takes only the first validation photo, and only when the upload view has no file
                // yet, so a photo already set by setContract or picked by the user is kept.
                if (photos != null && ContractIdentityEditLayout.this.imageUploadView.getMediaFile() == null && photos.size() > 0) {
                    MediaFile file = new MediaFile();
                    file.status = 1;
                    file.remoteURL = photos.get(0).src;
                    ContractIdentityEditLayout.this.imageUploadView.setMediaFile(file, false);
                }

                // Each text field is filled only when the server has a value and the field is
                // still empty, so data already typed or set from a contract is kept.
                if (!TextUtils.isEmpty(userValidate.identityUsername) && TextUtils.isEmpty(ContractIdentityEditLayout.this.nameEdit.getText())) {
                    ContractIdentityEditLayout.this.nameEdit.setText(userValidate.identityUsername);
                }

                if (!TextUtils.isEmpty(userValidate.identityNumber) && TextUtils.isEmpty(ContractIdentityEditLayout.this.numberEdit.getText())) {
                    ContractIdentityEditLayout.this.numberEdit.setText(userValidate.identityNumber);
                }
                // The type is set only while the type text is empty; setIdentityTypeText maps
                // unknown codes to the ID card.
                if (TextUtils.isEmpty(ContractIdentityEditLayout.this.numberTypeView.getText())) {
                    setIdentityTypeText(userValidate.identityCardType);
                }
                UserInfo info = UserManager.getInstance().getCachedUserInfo();
                if (info != null && TextUtils.isEmpty(ContractIdentityEditLayout.this.phoneEdit.getText())) {
                    ContractIdentityEditLayout.this.phoneEdit.setText(info.user.phone);
                }

                // The optional callback runs only after a successful fetch, once all the
                // prefilling above is done.
                if (callback != null) {
                    callback.onValidated();
                }

            }

            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable = d;
            }
        });
    }

    public void setOnImageSelectListener(ImagePickerView.ImageSelectListener l) {
        this.imageSelectListener = l;
    }

    public void setPhone(String phone) {
        this.phoneEdit.setText(phone);
    }

    public interface ValidateCallback {
        void onValidated();
    }
}
