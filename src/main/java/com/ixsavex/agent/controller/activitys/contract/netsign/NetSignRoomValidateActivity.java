/*
 * Lets the user gather up to ten proof images from the gallery picker or the camera, and returns
 * their file ids and media list to the caller as the activity result. The screen starts in one of
 * two ways. With a contract id, it fetches the deal and shows its license photos; otherwise it
 * shows the media files passed in under "RESULT_DATA". Picking and shooting go through the
 * generated permissions dispatcher, and the images come back through onActivityResult into the
 * upload layout, which uploads them through PreviewUploader. Submitting and leaving are both held
 * back while CloudUpManager reports unfinished uploads.
 */
package com.ixsavex.agent.controller.activitys.contract.netsign;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.publish.ValidateSamplePiscturesAct;
import com.ixsavex.agent.controller.widget.PublishEditTitleView;
import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.contracts.netsign.DealBean;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.ixsavex.common.uploader.ImageUploadLayout;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import ui.dialog.DialogUtils;
import ui.dialog.LoadingDialog;
import events.EventMessage;
import app.chat2.MediaPicker;
import com.ixsavex.agent.controller.activitys.contract.netsign.NetSignRoomValidateActivityPermissionsDispatcher;
import observer.SchedulerTransformers;
import selector.FileSelectorProvider;
import upload.cloud.CloudUpManager;
import picker.CameraListener;
import app.util.ToastUtils;

@RuntimePermissions
public class NetSignRoomValidateActivity extends ZuberActivity {

	public ImageUploadLayout uploadLayout;
	public PublishEditTitleView titleView;
	public BottomButton bottomButton;
	public TitleBar titleBar;
	/**
	 * Set by takePhoto before the camera opens and read back for request code 4096. It is never
	 * cleared, so a cancelled capture leaves the previous file here, but only RESULT_OK adds a
	 * file.
	 */
	public File cameraFile;
	public static final String ACTION_MODE_EDIT = "ACTION_VALIDATE_MODE_EDIT";
	public static final String ACTION_MODE_CREATE = "ACTION_VALIDATE_MODE_CREATE";
	public static final String EXTRA_CONTRACT_ID = "EXTRA_PUBLISH_VALIDATE_CONTRACTID";
	/**
	 * NetSignWebViewActivity reads this key from the result to get the id string it passes to the
	 * page.
	 */
	public static final String EXTRA_RESULT_FILE_IDS = "RESULT_DATA_FILEIDS";
	private String action;
	/**
	 * Holds -1 when the intent has no EXTRA_CONTRACT_ID, and that is how onCreate tells a fresh
	 * list from loading a deal.
	 */
	private int contractId;
	// JSON of the media files loaded for an existing contract
	private String mediaFilesJson = "[]";

	/**
	 * Caps the layout at 10 items. Photo and camera taps go through the permission dispatcher
	 * rather than straight to pickImages or takePhoto, and selected media go to a PreviewUploader
	 * bound to this activity. This must run after onCreate has found uploadLayout.
	 */
	private void initUploadLayout() {
		uploadLayout.setActivity(this)
				.setMaxCount(10)
				.setDialogSubtitle(getString(R.string.zhengmingcailiaozhaopian))
				.setPhotoSelectListener(new FileSelectorProvider() {
					@Override
					public void onPhotoSelect(int selectNum) {
						// selectNum is forwarded unchanged to pickImages once both storage
						// permissions are held.
						NetSignRoomValidateActivityPermissionsDispatcher.pickImagesWithPermissionCheck(NetSignRoomValidateActivity.this, selectNum);
					}
				})
				.setCameraListener(new CameraListener() {
					@Override
					public void onTakePhoto() {
						NetSignRoomValidateActivityPermissionsDispatcher.takePhotoWithPermissionCheck(NetSignRoomValidateActivity.this);
					}
				}).setUploadListener(new PreviewUploader(NetSignRoomValidateActivity.this));
	}

	/**
	 * Uses the same "RESULT_DATA" key that submit writes, so a list returned by an earlier visit
	 * can be fed straight back in to reopen the screen with the same images.
	 */
	public static Intent createCreateIntent(Context context, ArrayList<MediaFile> mediaFiles) {
		Intent intent = new Intent(context, NetSignRoomValidateActivity.class);
		intent.setAction(ACTION_MODE_CREATE);
		intent.putParcelableArrayListExtra("RESULT_DATA", mediaFiles);
		return intent;
	}

	/**
	 * Carries only the contract id; onCreate then loads the photos from the deal instead of from
	 * an extra.
	 */
	public static Intent createEditIntent(Context context, int contractId) {
		Intent intent = new Intent(context, NetSignRoomValidateActivity.class);
		intent.setAction(ACTION_MODE_EDIT);
		intent.putExtra(EXTRA_CONTRACT_ID, contractId);
		return intent;
	}

	/**
	 * Shows a toast and stays open while any cloud upload is unfinished. Otherwise it returns the
	 * layout's id string and media list and finishes.
	 */
	private void submit() {
		if (CloudUpManager.getInstance().hasUnfinished()) {
			ToastUtils.showToast(context, getString(R.string.zhaopianhuoshipinzhengzaishang));
			return;
		}
		String fileIds = uploadLayout.getImageFileIds();
		Intent data = new Intent();
		data.putExtra(EXTRA_RESULT_FILE_IDS, fileIds);
		// The raw cast only succeeds if the layout's list is an ArrayList at runtime; any other
		// List type throws ClassCastException here.
		data.putParcelableArrayListExtra("RESULT_DATA", (ArrayList) uploadLayout.getMediaFiles());
		finishWithResult(data);
	}

	@NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
	public void pickImages(int selectNum) {
		// 4098 is the request code that onActivityResult matches for picker results.
		MediaPicker.openImagePicker(this, selectNum, 4098);
	}

	@NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
	public void takePhoto() {
		// MediaPicker returns the target file now, and it is kept so the 4096 branch can wrap it
		// once the camera returns.
		cameraFile = MediaPicker.takePhoto(this, 4096);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 4098) {
			if (resultCode == Activity.RESULT_OK && data != null) {
				List<Uri> selected = MediaPicker.obtainResult(data);
				// An empty or null selection returns before hideErrorHint, so the error hint stays
				// up; a cancelled pick still reaches the hint line below.
				if (selected == null || selected.isEmpty()) {
					return;
				}
				uploadLayout.addUris(selected);
			}
			titleView.hideErrorHint();
		} else if (requestCode == 4096) {
			if (resultCode == Activity.RESULT_OK) {
				if (cameraFile != null) {
					MediaFile file = MediaFile.createMediaImageFile(cameraFile);
					List<MediaFile> mediaFileList = new ArrayList<>(1);
					mediaFileList.add(file);
					uploadLayout.addMediaFiles(mediaFileList);
				}
			}
			// The hint is cleared for any camera result, even a cancelled one.
			titleView.hideErrorHint();
		}
	}

	/**
	 * These are filled from string resources in onCreate and must be set before initClaimText
	 * reads them.
	 */
	public String claimTitle, claimDesc, claimDescShanghai, relationExplainText;

	/**
	 * Shows the claim title, and turns the highlight text inside the remark into a blue,
	 * non-underlined link that opens ValidateSamplePiscturesAct. It needs remarkView and the claim
	 * strings, so onCreate calls it after both are set.
	 */
	public void initClaimText() {
		titleView.setText(claimTitle);
		remarkView.setText(claimDescShanghai);
		Link tip_cell_2 = new Link(getString(R.string.room_create_claim_desc_highlight))
				.setTextColor(Color.parseColor("#4A90E2"))
				.setOnClickListener(new Link.OnClickListener() {
					@Override
					public void onClick(String s) {
						startActivity(new Intent(NetSignRoomValidateActivity.this, ValidateSamplePiscturesAct.class));
					}
				})
				.setUnderlined(false);
		List<Link> cells = new ArrayList<>();
		cells.add(tip_cell_2);
		// LinkBuilder looks for the link text in the TextView's current text, so setText on
		// remarkView has to come first.
		LinkBuilder.on(remarkView).addLinks(cells).build();
	}

	public TextView remarkView;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publish_validate_v2);
		titleBar = findViewById(R.id.title_bar);
		bottomButton = findViewById(R.id.btn_enter);
		titleView = findViewById(R.id.publish_validate_claim_title);
		uploadLayout = findViewById(R.id.image_upload_layout);
		remarkView = findViewById(R.id.publish_validate_claim_remark);
		relationExplainText = getString(R.string.publish_room_relation_lease_explain_top_3);
		claimTitle = getString(R.string.room_create_claim_title_2);
		claimDesc = getString(R.string.room_create_claim_desc_1);
		claimDescShanghai = getString(R.string.room_create_claim_desc_shanghai2);
		action = getIntent().getAction();
		contractId = getIntent().getIntExtra(EXTRA_CONTRACT_ID, -1);
		// This is null when the intent carries no "RESULT_DATA", as with an edit intent.
		ArrayList<MediaFile> mediaFiles = getIntent().getParcelableArrayListExtra("RESULT_DATA");
		titleBar.setBackButtonListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NetSignRoomValidateActivity.this.onBackKey(null);
			}
		});
		// The throttled right button submits when at least one media file is present. With none,
		// it shows the error hint and a dialog instead.
		titleBar.setRightButtonTextResThrottled(R.string.enter, this, new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				List<MediaFile> mediaFileList = uploadLayout.getMediaFiles();
				if (mediaFileList != null && !mediaFileList.isEmpty()) {
					submit();
				} else {
					titleView.showErrorHint();
					new DialogUtils.DialogBuilder(context)
							.setMessage(getString(R.string.qingshangchuanzhengmingcailiao))
							.setPositiveButton(R.string.i_know, null)
							.create()
							.show();
				}
			}
		});
		// The bottom button is hidden, so the title bar's right button is the only way to submit.
		bottomButton.setVisibility(View.GONE);
		initUploadLayout();
		initClaimText();
		// The deal is fetched behind a loading dialog. A null or empty license list still calls
		// setMediaFiles with an empty list.
		if (contractId != -1) {
			ApiClient.getInstance().getDealApi().getDeal(contractId)
					.compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<DealBean>(new LoadingDialog(this)) {
				@Override
				public void onData(DealBean result) {
					List<Photo> photos = result.license;

					List<MediaFile> mediaFileList = new ArrayList<>();
					if (photos != null && photos.size() > 0) {
						for (Photo photo : photos) {
							mediaFileList.add(MediaFile.createMediaImageFromRemote(photo.id,
									photo.src, photo.medium, true));
						}
					}
					uploadLayout.setMediaFiles(mediaFileList);
					// Snapshot of the layout's JSON taken right after the remote photos are set.
					mediaFilesJson = uploadLayout.getMediaFilesJson();

				}

				@Override
				public void onError(Throwable e) {
					super.onError(e);

				}
			});

		} else {
			// The list may be null if the caller put no "RESULT_DATA" extra.
			uploadLayout.setMediaFiles(mediaFiles);
		}
	}

	@Override
	public void onMessageEvent(EventMessage msg) {
		super.onMessageEvent(msg);
		uploadLayout.onMessageEvent(msg);
	}

	/**
	 * 防止返回时如果有视频正在上传，则提示用户等待
	 */
	@Override
	public boolean onBackKey(KeyEvent event) {
		// Both branches return true and consume the key. The page closes only through exitPage
		// after the user confirms.
		if (CloudUpManager.getInstance().hasUnfinished()) {
			ToastUtils.showToastById(context, R.string.publish_upload_video_hint);
			return true;
		}
		new DialogUtils.DialogBuilder(context)
				.setTitleRes(R.string.hint)
				.setMessageRes(R.string.publish_back_hint)
				.setPositiveButton(R.string.enter, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						exitPage();
					}
				})
				.setNegativeButton(R.string.cancel, null)
				.create().show();
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		NetSignRoomValidateActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
	}


}
