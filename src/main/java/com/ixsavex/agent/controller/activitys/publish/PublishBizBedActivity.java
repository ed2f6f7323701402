/*
 * Edits one existing bed listing, fetched by its id, and saves it back through the agent API.
 * onCreate binds the views, wires media upload and save validation, then calls loadBedDetail. When
 * the bed arrives, setupFieldListeners chooses the visible rows by bed type and hooks each row to
 * write into the shared bedItem, and fillBedForm then copies bedItem into the views. Child screens
 * return edits through onActivityResult, keyed by the M-prefixed request codes, or through the
 * equity-holder launcher, and they also write into bedItem. JSON snapshots taken at load let the
 * back handler detect unsaved edits. Media permissions go through PublishBizBedPermissions with
 * the annotated methods, and the certificate photo dialog uses EasyPermissions.
 */
package com.ixsavex.agent.controller.activitys.publish;

import publish.dialog.HouseTypeDialog;
import publish.dialog.PublishPayMethodDialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import events.EventBus;
import events.EventMessage;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.clue.contact.UserContactSelectActivity;
import com.ixsavex.agent.controller.widget.publish.RoomAttrEditView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrPhotoView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrRadioView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrTextView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrVideoView2;
import com.ixsavex.agent.controller.widget.publish.RoomBasicAttrView;
import com.ixsavex.android.api.params.bed.BedEditParamBuilderV5;
import com.ixsavex.android.api.params.file.FileTokenParamBuilder;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.bo.LocationSelectResult;
import com.ixsavex.android.beans.dto.HouseCheckPropertyWraper;
import com.ixsavex.android.beans.dto.HouseOwnershipProperty;
import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.Video;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.dto.room.PropertyUser;
import com.ixsavex.android.beans.dto.room.PropertyUserWraper;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.ixsavex.common.permission.PermissionUtil;
import com.ixsavex.common.uploader.ImageUploadLayout;
import com.ixsavex.common.views.AppScrollView;
import com.ixsavex.common.widget.titlebar.TitleBar;

import app.publish.PublishBizBedPermissions;

import ui.dialog.ImageSelectDialog;
import ui.dialog.ImageSelectPlusDialog;
import ui.dialog.LoadingDialog;
import ui.dialog.CommonConfirmDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CollectionUtils;
import app.util.KeyboardUtils;
import app.util.TextHelper;
import app.util.ToastUtils;

import api.client.ApiClient;
import app.json.JsonUtils;
import app.chat2.MediaPicker;
import app.matisse.Matisse;
import observer.SchedulerTransformers;
import upload.cloud.CloudUpManager;
import upload.cloud.CloudUploader;
import stack.ActivityStack;
import picker.SelectListener;
import strategy.UploadStrategy;
import listener.OnValueChangeListener;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import com.jakewharton.rxbinding2.view.RxView;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.Observable;

import api.observer.DialogDataObserver;

/**
 * The permission-annotated methods further down are the targets for camera, audio and storage
 * grants. EasyPermissions.PermissionCallbacks serves the certificate photo dialog separately.
 */
@permissions.dispatcher.RuntimePermissions
public class PublishBizBedActivity extends ZuberActivity implements EasyPermissions.PermissionCallbacks {
	/**
	 * Request codes for the property-certificate uploader in showPhotoSourceDialog. Their results
	 * are handled in the final else branch of onActivityResult, and only on RESULT_OK.
	 */
	public static final int REQUEST_CAMERA = 1001;

	public static final int REQUEST_SYSTEM_ALBUM = 2002;

	public static final int REQUEST_MATISSE = 3003;

	/**
	 * Intent actions set by newEditIntent and newRelationIntent. onBackKeyPressed checks for
	 * unsaved changes only under ACTION_EDIT, so a relation launch closes without asking unless
	 * uploads are still running.
	 */
	public static final String ACTION_EDIT = "ACTION_EDIT";

	public static final String ACTION_RELATION = "ACTION_RELATION";

	/**
	 * Key of the bed id extra read in onCreate. The factory methods write the key as a literal of
	 * the same text, so the two must stay equal.
	 */
	public static final String EXTRA_BED_ID = "EXTRA_BED_ID";

	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(EventMessage event) {
		super.onMessageEvent(event);
		if (event.code == 4147) {
			loadBedDetail();
		} else {
			photoView.setUploadListener(event);
			videoView.setUploadConfig(event);
			imageUploadLayout.onMessageEvent(event);
			switch (event.code) {
				case 4134 :
				case 4135 :
				case 4136 :
					// For codes 4134 to 4136, event.data is cast to MediaFile. It replaces, in
					// place through set, every photo entry whose getValidPath matches, so the list
					// keeps its order and size. Example: with entries at paths a, b and c, an
					// event for b replaces only the middle item. If no path matches, nothing
					// changes.
					MediaFile mf = (MediaFile) event.data;
					List<MediaFile> mediaFileList = photoView.getImageUploadLayout().getMediaFiles();
					int size = mediaFileList.size();
					for (int i = 0; i < size; i++) {
						MediaFile itemMf = mediaFileList.get(i);
						if (itemMf.getValidPath().equals(mf.getValidPath())) {
							mediaFileList.set(i, mf);
						}
					}
					break;
			}
		}
	}

	@Override
	public boolean onBackKeyPressed(KeyEvent event) {
		if (CloudUpManager.getInstance().hasUnfinished()) {
			new CommonConfirmDialog.Builder(context).setTitleRes(R.string.hint).setMessage(getString(R.string.zhaopianhuoshipinzhengzaishang87)).setNegativeButtonRes(R.string.enter, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CloudUpManager.getInstance().cancelAll();
					closePage();
				}
			}).setPositiveButtonRes(R.string.cancel, null).show();
		} else if (ACTION_EDIT.equals(actionName)) {
			if (hasUnsavedChanges()) {
				new CommonConfirmDialog.Builder(context).setMessageRes(R.string.publish_back_hint1).setNegativeButtonRes(R.string.queding, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						closePage();
					}
				}).setPositiveButtonRes(R.string.cancel, null).show();
			} else {
				closePage();
			}
		} else {
			closePage();
		}
		return true;
	}

	/**
	 * Request codes for startActivityForResult. The media codes go to MediaPicker, and their
	 * results reach photoView and videoView because onActivityResult forwards every result to
	 * both. The other codes are matched one by one there.
	 */
	private static final int M4096 = 4096;// 拍照传照片

	private static final int M4098 = 4098;// 相册传照片

	private static final int M4100 = 4100;// 系统相册多选照片

	private static final int M4102 = 4102;// 上传单选视频

	private static final int M4168 = 4168;// 房源描述

	private static final int M4169 = 4169;// 编辑外部链接

	private static final int M4167 = 4167;// 编辑地址

	private static final int M4170 = 4170;// 编辑备注

	private static final int M4171 = 4171;// 编辑房产证信息

	private static final int M4172 = 4172;// 编辑分租房间权属信息

	private static final int M4205 = 4205;// 联系人

	private static final int M4173 = 4173;// 租金

	private static final int M4174 = 4174;// 种类

	/**
	 * Uploader for property-certificate photos. onCreate configures it for at most 10 images
	 * picked one at a time. Submit copies its file ids and photos into bedItem.
	 */
	public ImageUploadLayout imageUploadLayout;

	/**
	 * Upload source shared by the certificate uploader and the certificate photo dialog. Each
	 * file-token request is built with category "preview", the requested count and the from value
	 * in scope.
	 */
	public SelectListener mediaSourceCallback = new SelectListener() {
		@Override
		public FileTokenParamBuilder buildTokenParams(int count) {
			FileTokenParamBuilder builder = new FileTokenParamBuilder();
			builder.category = "preview";
			builder.count = count;
			builder.from = from;
			return builder;
		}

		// Asks the notice API to create count file tokens. It is passed to CloudUploader as the
		// token supplier.
		private Observable requestFileToken(int count) {
			FileTokenParamBuilder builder = buildTokenParams(count);
			return ApiClient.getInstance().getNoticeApi().createFileToken(builder.build());
		}

		@Override
		public void onMediaSelected(List<MediaFile> mediaFiles) {
			CloudUploader.create(this::requestFileToken).setUploadListener(new UploadStrategy(buildTokenParams(0))).upload(mediaFiles);
		}
	};

	/**
	 * Row that opens contact selection. Its result arrives as M4205 and fills both contact rows
	 * and the contact fields of bedItem.
	 */
	public View contactSelectView;

	/**
	 * Submit action, run from the save confirmation in onCreate once validation has passed. It
	 * copies the certificate ids and photos into bedItem and builds the edit params from the bed.
	 * The cover photo is overridden only when photoView reports a non-zero id, so a 0 leaves the
	 * builder's photoId untouched. Photo and video file ids always come from the views. The
	 * request is bound to the activity lifecycle and shows a LoadingDialog while it runs.
	 */
	public final View.OnClickListener submitClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			PublishBizBedActivity.getBed(PublishBizBedActivity.this).propertyFileIds = PublishBizBedActivity.getImageUploadLayout(PublishBizBedActivity.this).getImageFileIds();
			PublishBizBedActivity.getBed(PublishBizBedActivity.this).propertyPhotos = PublishBizBedActivity.getImageUploadLayout(PublishBizBedActivity.this).getPhotos();
			BedEditParamBuilderV5 builderV5 = new BedEditParamBuilderV5(PublishBizBedActivity.getBed(PublishBizBedActivity.this));
			if (photoView.getCoverImageFileId() != 0) {
				builderV5.photoId = photoView.getCoverImageFileId();
			}
			builderV5.fileIds = photoView.getImageFileIds();
			builderV5.videoFileIds = videoView.getFileIds();
			Observable<com.ixsavex.android.beans.Response<BedItem>> observable = ApiClient.getInstance().getAgentVersionApi().editBed(builderV5).compose(PublishBizBedActivity.this.bindToLifecycle()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer());
			observable.subscribe(new DialogDataObserver<BedItem>(new LoadingDialog(PublishBizBedActivity.getSubmitErrorContext(PublishBizBedActivity.this))) {
				// Done path after saving an offline bed. It posts 4147 with the bed id, then
				// finishes with the saved BedItem under RESULT_DATA.
				private void onDoneClick(BedItem bed, View view) {
					Intent intent = new Intent();
					EventBus.getInstance().postCodeWithData(4147, PublishBizBedActivity.getBed(PublishBizBedActivity.this).id);
					intent.putExtra("RESULT_DATA", bed);
					PublishBizBedActivity.this.finishWithResult(intent);
				}

				// Put-online path after saving an offline bed. It opens the state editor for this
				// bed only when ActivityStack holds no PublishStateEditActivity, then posts 4147
				// and finishes like the done path.
				private void onPutOnlineClick(BedItem bed, View view) {
					if (!ActivityStack.contains(PublishStateEditActivity.class)) {
						startActivity(PublishStateEditActivity.createEditIntent(PublishBizBedActivity.this, PublishBizBedActivity.getBed(PublishBizBedActivity.this).id));
					}
					Intent intent = new Intent();
					EventBus.getInstance().postCodeWithData(4147, PublishBizBedActivity.getBed(PublishBizBedActivity.this).id);
					intent.putExtra("RESULT_DATA", bed);
					PublishBizBedActivity.this.finishWithResult(intent);
				}

				@Override
				public void logError(int code, String description) {
					super.logError(code, description);
					ToastUtils.showLongToast(PublishBizBedActivity.getToastContext(PublishBizBedActivity.this), description);
				}

				@Override
				public void onData(BedItem bed) {
					if (bed.online()) {
						EventBus.getInstance().postCodeWithData(4147, PublishBizBedActivity.getBed(PublishBizBedActivity.this).id);
						Intent intent = new Intent();
						intent.putExtra("RESULT_DATA", bed);
						PublishBizBedActivity.this.finishWithResult(intent);
					} else {
						new CommonConfirmDialog.Builder(getLoadErrorContext(PublishBizBedActivity.this)).setMessage("房源已保存").setPositiveButtonRes(R.string.done, view -> onDoneClick(bed, view)).setNegativeButton("去上架", view -> onPutOnlineClick(bed, view)).show();
					}
				}
			});
		}
	};

	/**
	 * Shown in loading state from onCreate until loadBedDetail's data arrives, then switched to
	 * content.
	 */
	public LoadingLayout loadingLayout;

	/**
	 * Form rows bound in onCreate. Which of them are visible is decided per bed type in
	 * setupFieldListeners, and the save validation checks a row only while it is visible.
	 */
	public RoomBasicAttrView roomAddressView;

	public RoomAttrEditView featureView;

	public RoomAttrTextView typeView;

	public RoomAttrEditView rentView;

	public RoomAttrVideoView2 videoView;

	public RoomAttrEditView contactUsernameView;

	public RoomAttrEditView contactPhoneView;

	public RoomAttrTextView payMethodView;

	public RoomAttrPhotoView photoView;

	public RoomAttrTextView descriptionView;

	public RoomAttrTextView linksView;

	public RoomAttrTextView remarkView;

	public RoomAttrTextView propertyCertificateView;

	public RoomAttrTextView propertyUserView;

	public RoomAttrTextView propertySubroomView;

	public RoomAttrEditView houseTypeView;

	public RoomAttrEditView floorView;

	public RoomAttrEditView roomAreaView;

	public RoomAttrRadioView elevatorView;

	public RoomAttrRadioView bathroomView;

	public RoomAttrRadioView landlordView;

	public LinearLayout landlordAddressLayout;

	/**
	 * Intent action this screen was started with. It is null when the intent carried none.
	 */
	public String actionName;

	/**
	 * Copy of bedItem.state taken by fillBedForm.
	 */
	public int currentState;

	/**
	 * Created lazily on the first house-type tap and reused after that. It is re-seeded from
	 * bedItem each time it opens.
	 */
	public HouseTypeDialog bedCountPicker;

	public LinearLayout bottomButtonLayout;

	public LinearLayout scrollPaddingLayout;

	public TitleBar titleBar;

	public Button enterButton;

	/**
	 * JSON of bedItem taken in setupFieldListeners. hasUnsavedChanges compares the current bed
	 * against it.
	 */
	public String initialSnapshot = "";

	/**
	 * JSON of the bed taken in loadBedDetail, right after leaveTime is normalized. It is a second
	 * baseline for hasUnsavedChanges.
	 */
	public String loadedSnapshot = "";

	/**
	 * Baseline JSON of the photo list, with videosJson below it for videos. fillPhotos and
	 * fillVideos set them only when the bed has media; otherwise they stay "[]".
	 */
	public String photosJson = "[]";

	public String videosJson = "[]";

	/**
	 * State of the bed as loaded, written through setBedStatus.
	 */
	public int initialState = 0;

	/**
	 * Created once on the first pay-method tap, like bedCountPicker.
	 */
	public PublishPayMethodDialog payTypePicker;

	/**
	 * The bed being edited. Each loadBedDetail replaces it. It is null until the first load
	 * returns, and hasUnsavedChanges treats null as no changes. Most row listeners write straight
	 * into it.
	 */
	public BedItem bedItem;

	/**
	 * Id read from the launch intent in onCreate. Every loadBedDetail fetches by it.
	 */
	public String bedId;

	public AppScrollView scrollView;

	/**
	 * Photo file from MediaPicker.takePhoto in the certificate dialog. It is read when
	 * REQUEST_CAMERA returns OK.
	 */
	public File cameraFile;

	/**
	 * Builds an edit launch for the given bed id.
	 */
	public static Intent newEditIntent(Context context, String bedId) {
		Intent intent = new Intent(context, PublishBizBedActivity.class);
		intent.setAction(ACTION_EDIT);
		intent.putExtra("EXTRA_BED_ID", bedId);
		return intent;
	}

	/**
	 * Like newEditIntent but with ACTION_RELATION, which skips the unsaved-change prompt on back.
	 */
	public static Intent newRelationIntent(Context context, String bedId) {
		Intent intent = new Intent(context, PublishBizBedActivity.class);
		intent.setAction(ACTION_RELATION);
		intent.putExtra("EXTRA_BED_ID", bedId);
		return intent;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publish_bizbed);
		Intent intent = getIntent();
		actionName = intent.getAction();
		titleBar = findViewById(R.id.title_bar);
		loadingLayout = findViewById(R.id.loading_layout);
		loadingLayout.showLoading();
		scrollPaddingLayout = findViewById(R.id.publish_bed_scroll_padding);
		contactSelectView = findViewById(R.id.publish_room_attr_contact_select);
		scrollView = findViewById(R.id.app_scroll_view);
		roomAddressView = findViewById(R.id.publish_room_attr_room_address);
		featureView = findViewById(R.id.publish_room_attr_feature);
		typeView = findViewById(R.id.publish_room_attr_type);
		rentView = findViewById(R.id.publish_room_attr_rent);
		contactSelectView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens contact selection. The result lands in onActivityResult under M4205.
				startActivityForResult(UserContactSelectActivity.LAUNCHER.createIntent(PublishBizBedActivity.this, true), M4205);
			}
		});

		contactUsernameView = (RoomAttrEditView)findViewById(R.id.publish_room_attr_contact_username);
		contactPhoneView = (RoomAttrEditView)findViewById(R.id.publish_room_attr_contact_phone);
		payMethodView = (RoomAttrTextView)findViewById(R.id.publish_room_attr_pay_method);
		videoView = (RoomAttrVideoView2)findViewById(R.id.publish_room_attr_video);
		photoView = (RoomAttrPhotoView)findViewById(R.id.publish_room_attr_public_photo);
		descriptionView = (RoomAttrTextView)findViewById(R.id.publish_room_attr_description);
		linksView = (RoomAttrTextView)findViewById(R.id.publish_room_attr_ulrs);
		remarkView = (RoomAttrTextView)findViewById(R.id.publish_room_attr_remark);
		bottomButtonLayout = (LinearLayout)findViewById(R.id.bottom_button);
		enterButton = (Button)findViewById(R.id.btn_enter);
		houseTypeView = (RoomAttrEditView)findViewById(R.id.publish_room_attr_house_type);
		floorView = (RoomAttrEditView)findViewById(R.id.publish_room_attr_floor);
		roomAreaView = (RoomAttrEditView)findViewById(R.id.publish_room_attr_room_area);
		elevatorView = (RoomAttrRadioView)findViewById(R.id.publish_room_attr_elevator);
		bathroomView = (RoomAttrRadioView)findViewById(R.id.publish_room_attr_bathroom);
		landlordView = (RoomAttrRadioView)findViewById(R.id.publish_room_attr_landlord);
		propertyCertificateView = (RoomAttrTextView)findViewById(R.id.publish_room_attr_propertycertificate);
		propertyUserView = (RoomAttrTextView)findViewById(R.id.publish_room_attr_propertyuser);
		propertySubroomView = (RoomAttrTextView)findViewById(R.id.publish_room_attr_property_subroom);
		landlordAddressLayout = (LinearLayout)findViewById(R.id.publish_address_landlord_ll);
		imageUploadLayout = (ImageUploadLayout)findViewById(R.id.publish_room_attr_public_certification);
		// The certificate uploader allows up to 10 photos, picked one at a time. Its source dialog
		// comes from showPhotoSourceDialog, which receives the dialog type as its max count, and
		// files upload through mediaSourceCallback.
		imageUploadLayout.setActivity(this).setMaxCount(10).setDialogSubtitle("权属证照片").setAllowMultiple(false).setPhotoSelectListener(dialogType -> PublishBizBedActivity.this.showPhotoSourceDialog(dialogType)).setUploadListener(mediaSourceCallback);
		photoView.setHasAdvice(false);
		// Each public-photo source goes through PublishBizBedPermissions. Two of them pass the max
		// photo count from resources.
		photoView.setupUpload(this, new ImageSelectPlusDialog.ImageSelectPlusListener() {
			@Override
			public void onSystemAlbumSelected() {
				PublishBizBedPermissions.requestPhotoPermissions(PublishBizBedActivity.this, getResources().getInteger(R.integer.publish_bed_photo_max_number));
			}

			@Override
			public void onAlbumSelected() {
				PublishBizBedPermissions.requestCameraStoragePermissions(PublishBizBedActivity.this);
			}

			@Override
			public void onShoot() {
				PublishBizBedPermissions.requestVideoPermissions(PublishBizBedActivity.this, getResources().getInteger(R.integer.publish_bed_photo_max_number));
			}
		});
		// The video album callback and both shooting callbacks also go through
		// PublishBizBedPermissions.
		videoView.initUpload(this, new ImageSelectDialog.ImageSelectListener() {
			@Override
			public void onAlbumSelected() {
				PublishBizBedPermissions.requestStoragePermissions(PublishBizBedActivity.this);
			}

			@Override
			public void onShoot() {
				PublishBizBedPermissions.requestMediaPermissions(PublishBizBedActivity.this);
			}
		}, new RoomAttrVideoView2.VideoCameraListener() {
			@Override
			public void onTakePhoto() {
				PublishBizBedPermissions.requestMediaPermissions(PublishBizBedActivity.this);
			}
		});
		// bedId must be set before loadBedDetail, which fetches by it.
		bedId = intent.getStringExtra(EXTRA_BED_ID);
		loadBedDetail();
		// throttleFirst keeps the first tap in any 1.5 second window and drops the rest, so fast
		// taps do not stack dialogs. The filter checks each visible required row in order and
		// calls setTitleError on every failing row, but only the first failure shows a dialog.
		// That dialog's button scrolls to the row. Example: house type filled, area and floor
		// empty: the area dialog shows, both rows get setTitleError, and the result is false.
		RxView.clicks(enterButton).throttleFirst(1500L, TimeUnit.MILLISECONDS).filter(new Predicate<Object>() {
			@Override
			public boolean test(Object object) throws Exception {
				boolean allIsOk = true;
				// House type is checked first, so it always shows its own dialog when it fails.
				if ((houseTypeView.getVisibility() == View.VISIBLE) && TextUtils.isEmpty(houseTypeView.getEditTextValue())) {
					allIsOk = false;
					houseTypeView.setTitleError();
					new CommonConfirmDialog.Builder(getBedTypeHintContext(PublishBizBedActivity.this)).setMessage("请选择“户型”").setNegativeButtonRes(R.string.i_know, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							scrollView.scrollToView(houseTypeView, scrollPaddingLayout.getBottom());
						}
					}).show();
				}
				if ((roomAreaView.getVisibility() == View.VISIBLE) && TextUtils.isEmpty(roomAreaView.getEditTextValue())) {
					roomAreaView.setTitleError();
					if (allIsOk) {
						new CommonConfirmDialog.Builder(getAreaHintContext(PublishBizBedActivity.this)).setMessage("请填写“建筑面积”").setNegativeButtonRes(R.string.i_know, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								scrollView.scrollToView(roomAreaView, scrollPaddingLayout.getBottom());
							}
						}).show();
					}
					allIsOk = false;
				}
				if ((floorView.getVisibility() == View.VISIBLE) && TextUtils.isEmpty(floorView.getEditTextValue())) {
					floorView.setTitleError();
					if (allIsOk) {
						new CommonConfirmDialog.Builder(getFloorHintContext(PublishBizBedActivity.this)).setMessage("请填写“所在楼层”").setNegativeButtonRes(R.string.i_know, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								scrollView.scrollToView(floorView, scrollPaddingLayout.getBottom());
							}
						}).show();
					}
					allIsOk = false;
				}
				if ((elevatorView.getVisibility() == View.VISIBLE) && !elevatorView.hasChecked()) {
					elevatorView.setTitleError();
					if (allIsOk) {
						new CommonConfirmDialog.Builder(getElevatorHintContext(PublishBizBedActivity.this)).setMessage("请选择“电梯”").setNegativeButtonRes(R.string.i_know, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								scrollView.scrollToView(elevatorView, scrollPaddingLayout.getBottom());
							}
						}).show();
					}
					allIsOk = false;
				}
				if ((typeView.getVisibility() == View.VISIBLE) && TextUtils.isEmpty(typeView.getTextValue())) {
					typeView.setTitleError();
					if (allIsOk) {
						new CommonConfirmDialog.Builder(getSubtypeHintContext(PublishBizBedActivity.this)).setMessage("请填写“分租类型”").setNegativeButtonRes(R.string.i_know, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								scrollView.scrollToView(typeView, scrollPaddingLayout.getBottom());
							}
						}).show();
					}
					allIsOk = false;
				}
				// Bathroom is required only while the bed is online (state 1) and the row is
				// visible, which is the layout for types other than 3.
				if ((bathroomView.getVisibility() == View.VISIBLE) && isBedOnline() && !bathroomView.hasChecked()) {
					bathroomView.setTitleError();
					if (allIsOk) {
						new CommonConfirmDialog.Builder(getBathroomHintContext(PublishBizBedActivity.this)).setMessage("请选择“卫生间”").setNegativeButtonRes(R.string.i_know, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								scrollView.scrollToView(bathroomView, scrollPaddingLayout.getBottom());
							}
						}).show();
					}
					allIsOk = false;
				}
				// Rent and pay method are checked whatever the layout.
				if (TextUtils.isEmpty(rentView.getEditText().getText())) {
					rentView.setTitleError();
					if (allIsOk) {
						new CommonConfirmDialog.Builder(getRentHintContext(PublishBizBedActivity.this)).setMessage(getString(R.string.qingtianxiezujin)).setNegativeButtonRes(R.string.i_know, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								scrollView.scrollToView(rentView, scrollPaddingLayout.getBottom());
							}
						}).show();
					}
					allIsOk = false;
				}
				if (TextUtils.isEmpty(payMethodView.getTextValue())) {
					payMethodView.setTitleError();
					if (allIsOk) {
						new CommonConfirmDialog.Builder(getPayHintContext(PublishBizBedActivity.this)).setMessage(getString(R.string.qingxuanzefukuanfangshi)).setNegativeButtonRes(R.string.i_know, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								scrollView.scrollToView(payMethodView, scrollPaddingLayout.getBottom());
							}
						}).show();
					}
					allIsOk = false;
				}
				// The upload check runs only after every row passed, so it never stacks on a row
				// dialog. An unfinished upload blocks saving with a toast.
				if (allIsOk && CloudUpManager.getInstance().hasUnfinished()) {
					allIsOk = false;
					ToastUtils.showToast(getVideoWarningContext(PublishBizBedActivity.this), getString(R.string.zhaopianhuoshipinzhengzaishang51));
				}
				return allIsOk;
			}
		}).subscribe(new Consumer<Object>() {
			@Override
			public void accept(Object object) throws Exception {
				// A passing tap still needs a second confirmation. Its R.string.enter button runs
				// submitClickListener with a null view, which the listener does not read.
				new CommonConfirmDialog.Builder(getSaveConfirmContext(PublishBizBedActivity.this)).setMessage("确定保存？").setNegativeButtonRes(R.string.enter, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						getSubmitClickListener(PublishBizBedActivity.this).onClick(null);
					}
				}).setPositiveButtonRes(R.string.cancel, null).show();
			}
		});
		// Hides the bottom button bar while the soft keyboard is visible and restores it when the
		// keyboard closes.
		KeyboardUtils.observeKeyboard(this, new KeyboardUtils.OnKeyboardVisibilityListener() {
			@Override
			public void onVisibilityChanged(boolean visible) {
				bottomButtonLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
			}
		});
	}

	/**
	 * Fetches the bed by bedId and rebuilds the form from it. It runs from onCreate, on event 4147
	 * and after the address editor returns OK, and each call replaces bedItem and resets both
	 * snapshots. The subscription is disposed on DESTROY and shows a LoadingDialog meanwhile. On
	 * error the description is toasted.
	 */
	public final void loadBedDetail() {
		ApiClient.getInstance().getAgentVersionApi().getBedDetail(bedId).compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<BedItem>(new LoadingDialog(context)) {
			@Override
			public void logError(int code, String description) {
				super.logError(code, description);
				ToastUtils.showLongToast(PublishBizBedActivity.this, description);
			}

			@Override
			public void onData(BedItem bed) {
				// Order matters here. The bed is stored and snapshotted first. setupFieldListeners
				// then sets visibilities and listeners. Only after that does fillBedForm fill
				// values, because it reads the featureView visibility that the previous step set.
				PublishBizBedActivity.getLoadingLayout(PublishBizBedActivity.this).showContent();
				PublishBizBedActivity.setBed(PublishBizBedActivity.this, bed);
				setBedStatus(PublishBizBedActivity.this, PublishBizBedActivity.getBed(PublishBizBedActivity.this).state);
				// A null or empty leaveTime becomes "" before the snapshot, so the snapshot stores
				// it as an empty string.
				if (TextUtils.isEmpty(bed.leaveTime)) {
					bed.leaveTime = "";
				}
				setLoadedSnapshot(PublishBizBedActivity.this, JsonUtils.toJson(bed));
				refreshFieldLayout(PublishBizBedActivity.this);
				roomAddressView.setVisibility(View.VISIBLE);
				// The address row is rebound on every load. A tap opens the address editor for
				// this bed under M4167, and an OK result there reloads the bed.
				roomAddressView.setTextValue(bed, bed.id != null);
				roomAddressView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						startActivityForResult(PublishAddressEditActivity.createIntent(getAddressEditContext(PublishBizBedActivity.this), bed.id), M4167);
					}
				});
				refreshBedForm(PublishBizBedActivity.this);
			}
		});
	}

	/**
	 * Builds the pay and deposit label as HTML from a formatted resource. A payType above 0 is
	 * shown as its number, otherwise as "?". The third argument adds the bracketed note only when
	 * payType or depositType is -1. Example: payType 3 gives "3" and no note; payType -1 gives "?"
	 * plus the note.
	 */
	public final Spanned buildDepositTypeDesc() {
		String s = getString(R.string.publish_deposit_type_desc, (bedItem.payType.intValue() > 0) ? bedItem.payType: "?", bedItem.getDepositTypeToString(), (bedItem.payType.intValue() == -1 || bedItem.depositType == -1) ? "(请在房源描述里说明)": "");
		Spanned title = TextHelper.fromHtml(s);
		return title;
	}

	/**
	 * Loads the bed's remote photos into photoView and records their JSON as the baseline for
	 * hasUnsavedChanges; with no photos the layout is left alone. It also fills the holder label
	 * and the certificate photos. A non-null propertyPhotos replaces the certificate layout's
	 * files even when the list is empty.
	 */
	public final void fillPhotos(BedItem bed) {
		if ((bed.photos != null) && !bed.photos.isEmpty()) {
			List<MediaFile> mediaFileList = new ArrayList<MediaFile>();
			for (Photo photo : bed.photos) {
				mediaFileList.add(MediaFile.createMediaImageFromRemote(photo.id, photo.src, photo.medium, true));
			}
			photoView.getImageUploadLayout().setMediaFiles(mediaFileList);
			photosJson = photoView.getImageUploadLayout().getMediaFilesJson();
		}
		// The advice view is hidden whether or not photos exist.
		photoView.getAdviceView2().setVisibility(View.GONE);
		if (bed.propertyUser != null) {
			propertyUserView.setTextValue(bed.propertyUser.getPropertyUsersLabel());
		}
		if (bed.propertyPhotos != null) {
			List<MediaFile> mediaFileList = new ArrayList<MediaFile>();
			for (Photo photo : bed.propertyPhotos) {
				mediaFileList.add(MediaFile.createMediaImageFromRemote(photo.id, photo.src, photo.medium, true));
			}
			imageUploadLayout.setMediaFiles(mediaFileList);
		}
	}

	/**
	 * Copies bedItem into the views, after setupFieldListeners has run. Floor is always written,
	 * so 0 shows as "0". A positive networkId swaps the certificate row for the landlord radio,
	 * whose address block shows only when isOpenContact is 1. When server property ids exist, the
	 * matching rows are locked: no right image and not clickable. That lock holds only because the
	 * click listeners were set earlier, since the standard View.setOnClickListener makes a view
	 * clickable again.
	 */
	public final void fillBedForm() {
		if (!CollectionUtils.isCollectionEmpty(this.bedItem.links)) {
			this.linksView.setTextValue(this.bedItem.getLinksLabel());
		}
		if (!TextUtils.isEmpty(this.bedItem.squareMeter)) {
			this.roomAreaView.setEditTextValue(this.bedItem.squareMeter);
		}
		this.houseTypeView.setEditTextValue(this.bedItem.getRoomType());
		this.floorView.setEditTextValue(String.valueOf(this.bedItem.floor));
		if (this.bedItem.elevator > 0) {
			this.elevatorView.setRadioValue(String.valueOf(this.bedItem.elevator));
		}
		this.currentState = this.bedItem.state;
		if (this.bedItem.networkId > 0) {
			propertyCertificateView.setVisibility(View.GONE);
			landlordView.setRadioValue(String.valueOf(this.bedItem.isOpenContact));
			landlordView.setVisibility(View.VISIBLE);
			if (this.bedItem.isOpenContact == 1) {
				landlordAddressLayout.setVisibility(View.VISIBLE);
			} else {
				landlordAddressLayout.setVisibility(View.GONE);
			}
		} else {
			propertyCertificateView.setVisibility(View.VISIBLE);
			landlordView.setVisibility(View.GONE);
		}
		bathroomView.setRadioValue(String.valueOf(this.bedItem.privateBathroom));
		typeView.setTextValue(this.bedItem.subType);
		// The feature text is filled only in the layout that shows it, that is, when type is not
		// 3.
		if (featureView.getVisibility() == View.VISIBLE) {
			String feature = this.bedItem.feature;
			if (!TextUtils.isEmpty(feature)) {
				this.featureView.setEditTextValue(feature);
			}
		}
		if (!TextUtils.isEmpty(this.bedItem.money)) {
			rentView.setEditTextValue(this.bedItem.getMoneyAndmoneyRemark());
		}
		if (!TextUtils.isEmpty(this.bedItem.contactUsername)) {
			contactUsernameView.setEditTextValue(this.bedItem.contactUsername);
		}
		if (!TextUtils.isEmpty(this.bedItem.contactPhone)) {
			contactPhoneView.setEditTextValue(this.bedItem.contactPhone);
		}
		// The label is shown when either value is non-zero, so a payType of -1 still gets "?" plus
		// the note.
		if ((this.bedItem.payType.intValue() != 0) || (this.bedItem.depositType != 0.0F)) {
			payMethodView.setTextValue(buildDepositTypeDesc());
		}
		if (!TextUtils.isEmpty(this.bedItem.remark)) {
			remarkView.setTextValue(this.bedItem.remark);
		}
		if (this.bedItem.property != null) {
			if (!TextUtils.isEmpty(this.bedItem.property.getFgjHouseId())) {
				this.propertyCertificateView.setTextValue(bedItem.property.getDetailStr());
				this.propertyCertificateView.setRightImage(null);
				this.propertyCertificateView.setClickable(false);
			}
			if (!TextUtils.isEmpty(this.bedItem.property.getFgjRoomId())) {
				this.propertySubroomView.setTextValue(bedItem.property.getRoomInfo());
				this.propertySubroomView.setRightImage(null);
				this.propertySubroomView.setClickable(false);
			}
		}
		fillPhotos(this.bedItem);
		fillVideos(this.bedItem);
		if (!TextUtils.isEmpty(this.bedItem.content)) {
			this.descriptionView.setTextValue(this.bedItem.content);
		}
	}

	/**
	 * Works like fillPhotos for videos. Remote videos and their screenshots become MediaFiles, and
	 * their JSON becomes the videosJson baseline. With no videos the layout keeps its state.
	 */
	public final void fillVideos(BedItem bed) {
		if ((bed.videos != null) && !bed.videos.isEmpty()) {
			List<MediaFile> mediaFileList = new ArrayList<MediaFile>();
			for (Video video : bed.videos) {
				mediaFileList.add(MediaFile.createMediaVideoFileFromRemote(video.id, video.src, video.screenshot));
			}
			videoView.getUploadLayout().setMediaFiles(mediaFileList);
			videosJson = videoView.getUploadLayout().getMediaFilesJson();
		}
	}

	/**
	 * Takes the initialSnapshot baseline, picks the visible rows by bed type, then binds every
	 * row: pickers and child screens for some, and value listeners that write into bedItem for the
	 * rest. Type 3 shows house type and area and hides subtype, feature, subroom and bathroom; any
	 * other type does the reverse. It runs on every load, so the click listeners are set again
	 * each time.
	 */
	public final void setupFieldListeners() {
		initialSnapshot = JsonUtils.toJson(bedItem);
		if ((bedItem.type == 3)) {
			titleBar.setTitleName("整租");
			houseTypeView.setVisibility(View.VISIBLE);
			roomAreaView.setVisibility(View.VISIBLE);
			typeView.setVisibility(View.GONE);
			featureView.setVisibility(View.GONE);
			propertySubroomView.setVisibility(View.GONE);
			bathroomView.setVisibility(View.GONE);
		} else {
			titleBar.setTitleName("分租");
			houseTypeView.setVisibility(View.GONE);
			roomAreaView.setVisibility(View.GONE);
			typeView.setVisibility(View.VISIBLE);
			propertySubroomView.setVisibility(View.VISIBLE);
			featureView.setVisibility(View.VISIBLE);
			bathroomView.setVisibility(View.VISIBLE);
		}
		photoView.setHasAdvice(false);
		titleBar.setBackButtonListener(view -> onBackClick(view));
		houseTypeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is created once and kept in bedCountPicker. A selection writes the
				// room, hall and bathroom counts into bedItem and formats the row. Example: 2, 1,
				// 1 gives "2室1", then R.string.ting, then "1", then R.string.wei.
				if (getBedCountPicker(PublishBizBedActivity.this) == null) {
					setBedCountPicker(PublishBizBedActivity.this, new HouseTypeDialog(PublishBizBedActivity.getBedPickerContext(PublishBizBedActivity.this)) {
						@Override
						public void onHouseTypeSelected(int roomCount, int hallCount, int bathroomCount) {
							getBed(PublishBizBedActivity.this).bedCount = roomCount;
							getBed(PublishBizBedActivity.this).hallCount = hallCount;
							getBed(PublishBizBedActivity.this).bathroomCount = bathroomCount;
							houseTypeView.setEditTextValue(roomCount + "室" + hallCount + PublishBizBedActivity.this.getString(R.string.ting) + bathroomCount + PublishBizBedActivity.this.getString(R.string.wei));
						}
					});
				}
				// The dialog is seeded from the current bed on every open, including kitchenCount,
				// which the selection callback does not write back.
				getBedCountPicker(PublishBizBedActivity.this).setInitialValues(getBed(PublishBizBedActivity.this).bedCount, getBed(PublishBizBedActivity.this).hallCount, getBed(PublishBizBedActivity.this).kitchenCount, getBed(PublishBizBedActivity.this).bathroomCount);
				getBedCountPicker(PublishBizBedActivity.this).show();
			}
		});
		typeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the subtype list with the current subType. The result arrives as M4174.
				startActivityForResult(PublishSubtypeSelectActivity.createIntent(PublishBizBedActivity.this, getBed(PublishBizBedActivity.this).subType), M4174);
			}
		});
		payMethodView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The pay dialog is created once. A selection stores payType and depositType, then
				// redraws the label through buildDepositTypeDesc.
				if (PublishBizBedActivity.getPayTypePicker(PublishBizBedActivity.this) == null) {
					setPayTypePicker(PublishBizBedActivity.this, new PublishPayMethodDialog(getPayPickerContext(PublishBizBedActivity.this)) {
						@Override
						public void onPayMethodSelected(int payMethod, String type, float depositType, String value) {
							PublishBizBedActivity.getBed(PublishBizBedActivity.this).payType = payMethod;
							PublishBizBedActivity.getBed(PublishBizBedActivity.this).depositType = depositType;
							payMethodView.setTextValue(getDepositDesc(PublishBizBedActivity.this));
						}
					});
				}
				// Seeded from the bed's current pay and deposit values on every open.
				getPayTypePicker(PublishBizBedActivity.this).setPayMethod(getPayTypeContext(PublishBizBedActivity.this), getBed(PublishBizBedActivity.this).payType, getBed(PublishBizBedActivity.this).depositType);
				getPayTypePicker(PublishBizBedActivity.this).show();
			}
		});
		featureView.setOnRoomAttrValueChangeListener(new OnValueChangeListener<String>() {
			@Override
			public void onValueChanged(String value) {
				// The feature text is stored as both title and feature.
				PublishBizBedActivity.getBed(PublishBizBedActivity.this).title = value;
				PublishBizBedActivity.getBed(PublishBizBedActivity.this).feature = value;
			}
		});
		contactPhoneView.setOnRoomAttrValueChangeListener(new OnValueChangeListener<String>() {
			@Override
			public void onValueChanged(String value) {
				PublishBizBedActivity.getBed(PublishBizBedActivity.this).contactPhone = value;
			}
		});
		contactUsernameView.setOnRoomAttrValueChangeListener(new OnValueChangeListener<String>() {
			@Override
			public void onValueChanged(String value) {
				PublishBizBedActivity.getBed(PublishBizBedActivity.this).contactUsername = value;
			}
		});
		floorView.setOnRoomAttrValueChangeListener(new OnValueChangeListener<String>() {
			@Override
			public void onValueChanged(String value) {
				// An empty value leaves the previous floor in place; otherwise the value is parsed
				// as an int.
				if (!TextUtils.isEmpty(value)) {
					PublishBizBedActivity.getBed(PublishBizBedActivity.this).floor = Integer.parseInt(value);
				}
			}
		});
		roomAreaView.setOnRoomAttrValueChangeListener(new OnValueChangeListener<String>() {
			@Override
			public void onValueChanged(String value) {
				// Area likewise keeps its old value when the row is cleared.
				if (!TextUtils.isEmpty(value)) {
					PublishBizBedActivity.getBed(PublishBizBedActivity.this).squareMeter = value;
				}
			}
		});
		elevatorView.setOnRoomAttrValueChangeListener(new OnValueChangeListener<String>() {
			@Override
			public void onValueChanged(String value) {
				// The radio listeners ignore an empty value. Elevator and bathroom store the
				// parsed number.
				if (TextUtils.isEmpty(value)) {
					return;
				}
				PublishBizBedActivity.getBed(PublishBizBedActivity.this).elevator = Integer.parseInt(value);
			}
		});
		bathroomView.setOnRoomAttrValueChangeListener(new OnValueChangeListener<String>() {
			@Override
			public void onValueChanged(String value) {
				if (TextUtils.isEmpty(value)) {
					return;
				}
				PublishBizBedActivity.getBed(PublishBizBedActivity.this).privateBathroom = Integer.valueOf(value);
			}
		});
		landlordView.setOnRoomAttrValueChangeListener(new OnValueChangeListener<String>() {
			@Override
			public void onValueChanged(String value) {
				if (TextUtils.isEmpty(value)) {
					return;
				}
				// Any value other than 0 shows the landlord address block.
				PublishBizBedActivity.getBed(PublishBizBedActivity.this).isOpenContact = Integer.parseInt(value);
				landlordAddressLayout.setVisibility(getBed(PublishBizBedActivity.this).isOpenContact == 0 ? View.GONE: View.VISIBLE);
			}
		});
		linksView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Links, description and remark open child screens seeded with the current value.
				// Their results come back as M4169, M4168 and M4170.
				startActivityForResult(PublicRoomLinkCreateActivity.createIntent(PublishBizBedActivity.this, getBed(PublishBizBedActivity.this).links), M4169);
			}
		});
		descriptionView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(PublishDescriptionActivity.newIntent(PublishBizBedActivity.getDescriptionContext(PublishBizBedActivity.this), getBed(PublishBizBedActivity.this).content), M4168);
			}
		});
		remarkView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(PublishRemarkActivity.createIntent(PublishBizBedActivity.getRemarkContext(PublishBizBedActivity.this), "", getBed(PublishBizBedActivity.this).remark), M4170);
			}
		});
		// The rent, certificate, holder and subroom rows route through the private open methods
		// below.
		rentView.setOnClickListener(view -> openPublishMoney(view));
		propertyCertificateView.setOnClickListener(view -> openRoomPropertyStep1(view));
		propertyUserView.setOnClickListener(view -> openEquityHolder(view));
		propertySubroomView.setOnClickListener(view -> openPropertyStep2(view));
	}

	/**
	 * Result of the holder screen, received through equityHolderLauncher. A non-OK result changes
	 * nothing. On OK, the one returned holder becomes the whole list, replacing any earlier
	 * holders.
	 */
	private void onEquityHolderResult(ActivityResult result) {
		Intent data;
		// A null data on success clears the holders. A bed whose holder record came back null
		// gets an empty one first.
		if ((result.getResultCode() == RESULT_OK)) {
			if (bedItem.propertyUser == null) {
				bedItem.propertyUser = new PropertyUserWraper();
			}
			data = result.getData();
			if ((data != null)) {
				PropertyUser user = (PropertyUser)data.getParcelableExtra("EXTRA_DATA");
				ArrayList<PropertyUser> users = new ArrayList<PropertyUser>();
				users.add(user);
				bedItem.propertyUser.users = users;
				propertyUserView.setTextValue(bedItem.propertyUser.getPropertyUsersLabel());
			} else {
				bedItem.propertyUser.users = new ArrayList<PropertyUser>();
				propertyUserView.setTextValue("");
			}
		}
	}

	/**
	 * Registered as a field initializer, so it exists before onCreate. The Activity Result API
	 * requires registration before the activity is started.
	 */
	public ActivityResultLauncher<Intent> equityHolderLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onEquityHolderResult(result));

	/**
	 * Source dialog for certificate photos. Each choice checks the three requiredPermissions and
	 * requests them with request code 1 when any is missing. After a grant the choice does not run
	 * again, so the user taps it once more. maxCount limits only the image picker path.
	 */
	private void showPhotoSourceDialog(final int maxCount) {
		new ImageSelectPlusDialog(context).setResult(mediaSourceCallback).setListener(new ImageSelectPlusDialog.ImageSelectPlusListener() {
			@Override
			public void onSystemAlbumSelected() {
				if (EasyPermissions.hasPermissions(PublishBizBedActivity.this, requiredPermissions)) {
					MediaPicker.openImagePicker(PublishBizBedActivity.this, maxCount, REQUEST_MATISSE);
				} else {
					EasyPermissions.requestPermissions(PublishBizBedActivity.this, "权限申请", 1, requiredPermissions);
				}
			}

			@Override
			public void onAlbumSelected() {
				if (EasyPermissions.hasPermissions(PublishBizBedActivity.this, requiredPermissions)) {
					// The returned file is kept in cameraFile, which onActivityResult reads when
					// REQUEST_CAMERA comes back OK.
					setCameraFile(PublishBizBedActivity.this, MediaPicker.takePhoto(PublishBizBedActivity.this, REQUEST_CAMERA));
				} else {
					EasyPermissions.requestPermissions(PublishBizBedActivity.this, "权限申请", 1, requiredPermissions);
				}
			}

			@Override
			public void onShoot() {
				if (EasyPermissions.hasPermissions(PublishBizBedActivity.this, requiredPermissions)) {
					// The result arrives as REQUEST_SYSTEM_ALBUM and may hold one Uri or a
					// ClipData of several.
					MediaPicker.pickImages(true, PublishBizBedActivity.this, REQUEST_SYSTEM_ALBUM);
				} else {
					EasyPermissions.requestPermissions(PublishBizBedActivity.this, "权限申请", 1, requiredPermissions);
				}
			}
		}).show();
	}

	/**
	 * Camera and both storage permissions, checked by every option of showPhotoSourceDialog.
	 */
	public String[] requiredPermissions = new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		PublishBizBedPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}

	@Override
	public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
	}

	@Override
	public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
		new AppSettingsDialog.Builder(this).setTitle("权限申请").setRationale("权限已被禁止,请重新开启相机以及存储权限才能使用相关功能").build().show();
	}

	/**
	 * Runs once camera and storage are granted. The photo file goes to photoView, and the M4096
	 * result is handled by photoView.onPhotoResult.
	 */
	@permissions.dispatcher.NeedsPermission({android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
	public void takeCameraPhoto() {
		photoView.setCameraFile(MediaPicker.takePhoto(this, M4096));
	}

	@permissions.dispatcher.NeedsPermission({android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
	public void pickImageWithPermission(int maxCount) {
		MediaPicker.openImagePicker(this, maxCount, M4098);
	}

	@permissions.dispatcher.NeedsPermission({android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
	public void pickVideoWithPermission(int i) {
		MediaPicker.pickImages(true, this, M4100);
	}

	@permissions.dispatcher.NeedsPermission({android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
	public void takePhotoWithPermission() {
		videoView.setCameraFile(MediaPicker.recordVideo(this));
	}

	@permissions.dispatcher.NeedsPermission({android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
	public void pickImageFromGallery() {
		MediaPicker.pickVideos(false, this, M4102);
	}

	@permissions.dispatcher.OnNeverAskAgain({android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
	public void requestCameraSdcardPermission() {
		PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
	}

	@permissions.dispatcher.OnNeverAskAgain({android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
	public void requestSdcardPermission() {
		PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.SDCARD);
	}

	@permissions.dispatcher.OnNeverAskAgain({android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
	public void requestCameraAudioSdcardPermission() {
		PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_AUDIO_SDCARD);
	}

	@permissions.dispatcher.OnPermissionDenied({android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
	public void requestCameraSdcardPermissionRetry() {
		PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
	}

	@permissions.dispatcher.OnPermissionDenied({android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
	public void requestSdcardPermissionRetry() {
		PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.SDCARD);
	}

	@permissions.dispatcher.OnPermissionDenied({android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
	public void requestCameraAudioSdcardPermissionRetry() {
		PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_AUDIO_SDCARD);
	}

	/**
	 * Online means state 1. The bathroom check depends on it.
	 */
	public final boolean isBedOnline() {
		return this.bedItem.state == 1;
	}

	private void openPublishMoney(View view) {
		// Opens the rent screen. The money and its remark come back as M4173.
		startActivityForResult(PublishMoneyActivity.createIntent(context), M4173);
	}

	private void openPropertyStep2(View view) {
		// The subroom step requires certificate info first, judged by the certificate row's text
		// rather than by bedItem. The bed type is copied into property as its rent type before the
		// launch.
		if (propertyCertificateView.getTextValue().isEmpty()) {
			ToastUtils.showLongToast(this, "请先填写权属信息");
			return;
		}
		bedItem.property.setRentType(bedItem.type);
		startActivityForResult(PublishHousePropertyStep2Act.buildFullIntent(context, bedItem.id, bedItem.property, bedItem.department, bedItem.floor, bedItem.propertyUser), M4172);
	}

	/**
	 * A null bedItem means nothing has loaded, so back closes at once. Otherwise any difference
	 * counts: the bed's JSON against either snapshot, or the photo or video list JSON against its
	 * baseline. Example: editing the remark changes bedItem.remark, the JSON differs, and the
	 * discard prompt appears.
	 */
	public final boolean hasUnsavedChanges() {
		if (bedItem == null) {
			return false;
		}
		return !initialSnapshot.equals(JsonUtils.toJson(bedItem)) || !photosJson.equals(photoView.getImageUploadLayout().getMediaFilesJson()) || !videosJson.equals(videoView.getUploadLayout().getMediaFilesJson()) || !loadedSnapshot.equals(JsonUtils.toJson(bedItem));
	}

	private void openEquityHolder(View view) {
		// The holder screen opens prefilled with the first holder only when the bed's holder
		// record is complete; otherwise it opens blank.
		if (bedItem.hasPropertyUserComplete()) {
			PropertyUser user = bedItem.propertyUser.users.get(0);
			equityHolderLauncher.launch(PublishEquityHolderCreate.createIntent(context, user));
		} else {
			equityHolderLauncher.launch(PublishEquityHolderCreate.createIntent(context, null));
		}
	}

	private void onBackClick(View view) {
		// Shares the hardware back path. The null event is never read there.
		onBackKeyPressed(null);
	}

	private void openRoomPropertyStep1(View view) {
		// The bed type is synced into property before step 1 launches. The result comes back as
		// M4171.
		bedItem.property.setRentType(bedItem.type);
		startActivityForResult(PublishHousePropertyStep1Act.newIntentWithHouseId(context, bedItem.id, bedItem.property), M4171);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		photoView.onPhotoResult(requestCode, resultCode, data);
		videoView.onActivityResult(requestCode, resultCode, data);
		if (M4170 == requestCode) {
			if ((android.app.Activity.RESULT_OK == resultCode) && (data != null) && (bedItem != null)) {
				bedItem.remark = data.getStringExtra("RESULT_DATA");
				remarkView.setTextValue(bedItem.remark);
			}
		} else if (M4171 == requestCode) {
			if ((data != null) && (bedItem != null)) {
				HouseCheckPropertyWraper propertyWraper = (HouseCheckPropertyWraper)data.getParcelableExtra("RESULT_DATA");
				// property is replaced from the wrapper. The certificate row always gets the
				// wrapper's detail, and the subroom row follows only when property is non-null.
				bedItem.property = propertyWraper.getHouseOwnershipPropertys();
				this.propertyCertificateView.setTextValue(propertyWraper.getDetailStr());
				if (bedItem.property != null) {
					String roomInfo = bedItem.property.getRoomInfo();
					this.propertySubroomView.setTextValue(roomInfo);
				}
			}
		} else if (M4172 == requestCode) {
			if ((data != null) && (bedItem != null)) {
				bedItem.property = (HouseOwnershipProperty)data.getParcelableExtra("RESULT_DATA");
				if (bedItem.property != null) {
					String roomInfo = bedItem.property.getRoomInfo();
					// Here an empty roomInfo keeps the existing subroom text.
					if (!TextUtils.isEmpty(roomInfo)) {
						this.propertySubroomView.setTextValue(roomInfo);
					}
				}
			}
		} else if (M4167 == requestCode) {
			if (android.app.Activity.RESULT_OK == resultCode) {
				// An address change reloads the whole bed, which resets the form and both
				// snapshots.
				loadBedDetail();
			}
		} else if (M4205 == requestCode) {
			if (Activity.RESULT_OK == resultCode) {
				// Fills both contact rows and the bed's contact fields from the chosen user.
				User user = data.getParcelableExtra("RESULT_DATA");
				contactUsernameView.setEditTextValue(user.username);
				contactPhoneView.setEditTextValue(user.phone);
				bedItem.contactUsername = user.username;
				bedItem.contactPhone = user.phone;
			}
		} else if (M4173 == requestCode) {
			if (android.app.Activity.RESULT_OK == resultCode) {
				if ((data != null) && (bedItem != null)) {
					bedItem.money = data.getStringExtra("money");
					bedItem.moneyRemark = data.getStringExtra("money_remark");
					rentView.setEditTextValue(bedItem.getMoneyAndmoneyRemark());
				}
			}
		} else if (M4174 == requestCode) {
			if (android.app.Activity.RESULT_OK == resultCode) {
				if ((data != null) && (bedItem != null)) {
					bedItem.subType = data.getStringExtra("RESULT_DATA");
					typeView.setTextValue(bedItem.subType);
				}
			}
		} else if (M4168 == requestCode) {
			if (android.app.Activity.RESULT_OK == resultCode) {
				if ((data != null) && (bedItem != null)) {
					bedItem.content = data.getStringExtra("RESULT_DATA");
					descriptionView.setTextValue(bedItem.content);
				}
			}
		} else if (M4169 == requestCode) {
			if (android.app.Activity.RESULT_OK == resultCode) {
				if ((data != null) && (bedItem != null)) {
					bedItem.links = data.getParcelableArrayListExtra("RESULT_DATA");
					linksView.setTextValue(bedItem.getLinksLabel());
				}
			}
		} else if (requestCode == 4110 && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("RESULT_DATA")) {
			LocationSelectResult result = data.getParcelableExtra("RESULT_DATA");
			if (result != null && result.location != null) {
				bedItem.latitude = result.location.lat;
				bedItem.longitude = result.location.lng;
			}
		} else {
			// The remaining codes belong to the certificate uploader and need RESULT_OK.
			if (android.app.Activity.RESULT_OK != resultCode) {
				return;
			}
			if (REQUEST_CAMERA == requestCode) {
				// Without a stored cameraFile, a camera result adds nothing.
				if (cameraFile != null) {// 走相机
					imageUploadLayout.addMediaFile(MediaFile.createMediaImageFile(cameraFile));
				}
			} else if (REQUEST_SYSTEM_ALBUM == requestCode) {
				if (data == null) {
					return;// 走系统相册
				}
				List<Uri> uris = new ArrayList<>();
				// A single pick comes back in getData. Several come back in ClipData and are read
				// item by item.
				Uri uri = data.getData();
				if (uri != null) {
					uris.add(uri);
				} else {
					android.content.ClipData clipData = data.getClipData();
					if (clipData != null) {
						int c = clipData.getItemCount();
						for (int i = 0; i < c; i++) {
							android.content.ClipData.Item item = clipData.getItemAt(i);
							uris.add(item.getUri());
						}
					}
				}
				imageUploadLayout.addUris(uris);
			} else if (REQUEST_MATISSE == requestCode) {
				if (data == null) {
					return;// 走相册matisse
				}
				List<Uri> uris = Matisse.obtainResult(data);
				// An empty Matisse selection adds nothing.
				if (uris == null || uris.isEmpty()) {
					return;
				}
				imageUploadLayout.addUris(uris);
			}
		}
	}

	/**
	 * Static accessors used by the anonymous classes above. Each reads or writes one field, or
	 * calls one method, with no extra logic.
	 */
	public static BedItem getBed(PublishBizBedActivity activity) {
		return activity.bedItem;
	}

	public static HouseTypeDialog getBedCountPicker(PublishBizBedActivity activity) {
		return activity.bedCountPicker;
	}

	public static LoadingLayout getLoadingLayout(PublishBizBedActivity activity) {
		return activity.loadingLayout;
	}

	public static PublishPayMethodDialog getPayTypePicker(PublishBizBedActivity activity) {
		return activity.payTypePicker;
	}

	public static ImageUploadLayout getImageUploadLayout(PublishBizBedActivity activity) {
		return activity.imageUploadLayout;
	}

	public static View.OnClickListener getSubmitClickListener(PublishBizBedActivity activity) {
		return activity.submitClickListener;
	}

	public static void setBed(PublishBizBedActivity activity, BedItem bedItem) {
		activity.bedItem = bedItem;
	}

	public static void setLoadedSnapshot(PublishBizBedActivity activity, String json) {
		activity.loadedSnapshot = json;
	}

	/**
	 * Writes initialState, not bedItem.state.
	 */
	public static void setBedStatus(PublishBizBedActivity activity, int status) {
		activity.initialState = status;
	}

	public static void setCameraFile(PublishBizBedActivity activity, File cameraFile) {
		activity.cameraFile = cameraFile;
	}

	public static void setBedCountPicker(PublishBizBedActivity activity, HouseTypeDialog houseTypeDialog) {
		activity.bedCountPicker = houseTypeDialog;
	}

	public static void setPayTypePicker(PublishBizBedActivity activity, PublishPayMethodDialog payMethodDialog) {
		activity.payTypePicker = payMethodDialog;
	}

	public static boolean isBedOnline(PublishBizBedActivity activity) {
		return activity.isBedOnline();
	}

	/**
	 * Every context getter from here on returns the same activity.context field.
	 */
	public static Context getBedPickerContext(PublishBizBedActivity activity) {
		return activity.context;
	}

	public static Context getPayPickerContext(PublishBizBedActivity activity) {
		return activity.context;
	}

	public static Context getPayTypeContext(PublishBizBedActivity activity) {
		return activity.context;
	}

	public static Context getBedTypeHintContext(PublishBizBedActivity activity) {
		return activity.context;
	}

	public static Context getElevatorHintContext(PublishBizBedActivity activity) {
		return activity.context;
	}

	public static Context getBathroomHintContext(PublishBizBedActivity activity) {
		return activity.context;
	}

	public static Context getRentHintContext(PublishBizBedActivity activity) {
		return activity.context;
	}

	public static Context getPayHintContext(PublishBizBedActivity activity) {
		return activity.context;
	}

	public static Context getAddressEditContext(PublishBizBedActivity activity) {
		return activity.context;
	}

	public static Context getAreaHintContext(PublishBizBedActivity activity) {
		return activity.context;
	}

	public static Context getFloorHintContext(PublishBizBedActivity activity) {
		return activity.context;
	}

	public static Context getSubtypeHintContext(PublishBizBedActivity activity) {
		return activity.context;
	}

	public static Context getDescriptionContext(PublishBizBedActivity activity) {
		return activity.context;
	}

	public static Context getRemarkContext(PublishBizBedActivity activity) {
		return activity.context;
	}

	public static Context getVideoWarningContext(PublishBizBedActivity activity) {
		return activity.context;
	}

	public static Context getSaveConfirmContext(PublishBizBedActivity activity) {
		return activity.context;
	}

	public static Context getSubmitErrorContext(PublishBizBedActivity activity) {
		return activity.context;
	}

	public static Context getLoadErrorContext(PublishBizBedActivity activity) {
		return activity.context;
	}

	public static Context getToastContext(PublishBizBedActivity activity) {
		return activity.context;
	}

	/**
	 * Delegates to buildDepositTypeDesc, so the pay dialog's callback can redraw the label.
	 */
	public static Spanned getDepositDesc(PublishBizBedActivity activity) {
		return activity.buildDepositTypeDesc();
	}

	/**
	 * refreshBedForm runs fillBedForm, and refreshFieldLayout runs setupFieldListeners.
	 * loadBedDetail calls refreshFieldLayout first.
	 */
	public static void refreshBedForm(PublishBizBedActivity activity) {
		activity.fillBedForm();
	}

	public static void refreshFieldLayout(PublishBizBedActivity activity) {
		activity.setupFieldListeners();
	}

}
