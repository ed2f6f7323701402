/*
 * Holds one rental listing read from the JSON keys named by @SerializedName, carries it between
 * Android components as a Parcelable, and turns its raw codes and strings into Chinese display
 * text. writeToParcel and the Parcel constructor walk the same fields in the same order, with
 * matching write and read calls, and CREATOR is the entry point that calls that constructor.
 * Display getters fall back to "/", "--" or "" when a value is empty. getDefaultString and
 * getRoomType choose between "--" and "" through online(), so the state field steers much of the
 * output. equals and hashCode depend on id alone.
 */
package com.ixsavex.android.beans.dto.room;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixsavex.android.beans.dto.HouseOwnershipProperty;
import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.Video;
import com.ixsavex.android.beans.dto.bed.MoneyChangeItem;
import com.ixsavex.android.beans.dto.bed.RoomLink;
import com.ixsavex.android.beans.dto.bed.RoomStateChangeItem;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.beans.dto.user.UserShare;

import app.util.DateTime;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class BedItem implements Parcelable {

	/**
	 * Kept in the parcel as a single byte: 1 for true, 0 for false.
	 */
	public boolean select = false;

	@SerializedName("id")
	public String id;

	@SerializedName("serial_no")
	public String serialNo;

	@SerializedName("network_id")
	public int networkId = 0;

	/**
	 * cityCode, longitude, latitude and the other boxed fields go through writeValue and
	 * readValue, so a null survives a round trip through the parcel.
	 */
	@SerializedName("city_code")
	public Long cityCode;

	@SerializedName("city")
	public String city;
	/** 行政区 */
	@SerializedName("region")
	public String region;
	/** 道路 */
	@SerializedName("road")
	public String road;

	/** 街道 */
	@SerializedName("street")
	public String street;

	/** 商圈名称 */
	@SerializedName("department")
	public String department;
	/** 商圈名字 */
	@SerializedName("poi_department_name")
	public String poiDepartmentName;

	@SerializedName("department_id")
	public String departmentId;

	@SerializedName("longitude")
	public Double longitude;
	@SerializedName("latitude")
	public Double latitude;

	@SerializedName("property_photos")
	public List<Photo> propertyPhotos;

	/**
	 * Kept as a string. getMoney shows "--" for both an empty value and the literal "0".
	 */
	@SerializedName("money")
	public String money;

	/** 如何收租的备注 */
	@SerializedName("money_remark")
	public String moneyRemark;

	/** 押金类型 */
	@SerializedName(value = "deposit_type")
	public float depositType;
	/**
	 * Starts at 0, which getDepositPayTypeStr shows as getDefaultString(), while -1 shows as "?".
	 * That method compares this Integer with ints, so it must be non-null there. The float
	 * depositType above uses the same -1 and 0 codes and may hold fractions such as 1.5.
	 */
	@SerializedName(value = "pay_type")
	public Integer payType = 0;

	/** 1 已上架 2 已下架 */
	@SerializedName("state")
	public Integer state = 1;

	/**
	 * 是否公开联系电话
	 */
	@SerializedName("is_open_contact")
	public int isOpenContact;

	/** 状态改变相关备注 */
	@SerializedName("state_remark")
	public String stateRemark;

	/**
	 * getContactInfo and getFormatRemarkTitle join the phone directly after contactUsername with
	 * no separator.
	 */
	@SerializedName("contact_phone")
	public String contactPhone;
	@SerializedName("contact_username")
	public String contactUsername;

	/** 房源类型：1 单间, 2 床位, 3 整套 */
	@SerializedName(value = "type")
	public Integer type;

	/**
	 * When non-null, getBedTypeStr returns this label and ignores the numeric type.
	 */
	@SerializedName("type_label")
	public String typeLabel;
	@SerializedName("sub_type")
	public String subType;

	@SerializedName("content")
	public String content;

	/** 创建时间 */
	@SerializedName(value = "create_time")
	public String createTime;

	@SerializedName("status")
	public Integer status;

	/** 视频文件id */
	@SerializedName(value = "video_file_ids")
	public String videoFileIds;

	/** 是否有视频 */
	@SerializedName(value = "has_video")
	public boolean hasVideo;

	@SerializedName(value = "file_ids")
	public String fileIds;

	@SerializedName("orientation")
	public String orientation;

	@SerializedName("veranda")
	public Integer veranda;

	/**
	 * getPrivateBathroom unboxes this value to compare it with 1, so it must be set before that
	 * call.
	 */
	@SerializedName(value = "private_bathroom")
	public Integer privateBathroom;

	/**
	 * 房间特点
	 */
	@SerializedName("feature")
	public String feature;
	@SerializedName("format_subway")
	public String formatSubway;

	/** 房源维护时间 */
	@SerializedName(value = "maitain_time")
	public String maitainTime;

	/** 房源状态变化 */
	@SerializedName(value = "state_change_logs")
	public ArrayList<RoomStateChangeItem> stateChangeLogs;

	/** 租金变化记录 */
	@SerializedName(value = "money_change_logs")
	public ArrayList<MoneyChangeItem> moneyChangeLogs;

	/** 房源链接 */
	public ArrayList<RoomLink> links;

	/** 起租月数 */
	public int tenancy;

	/** 房源名称 */
	public String title;
	/** 完整地址 */
	@SerializedName("full_title")
	public String fullTitle;
	/** 格式化后的地址 */
	@SerializedName("format_address_title")
	public String formatAddressTitle;
	/** 格式化后的房间特点 */
	@SerializedName("format_feature_title")
	public String formatFeatureTitle;
	/** 格式化后的交通信息 */
	@SerializedName("format_traffic_title")
	public String formatTrafficTitle;
	/** 格式化后的备注：联系人＋联系电话＋备注 */
	@SerializedName("format_remark_title")
	public String formatRemarkTitle;

	/**是否有电梯，0未录入1有2无*/
	public int elevator;

	/**
	 * getRoomType builds its "室厅卫" text only when this is above 0.
	 */
	@SerializedName(value = "bed_count")
	public int bedCount;

	@SerializedName(value = "hall_count")
	public int hallCount;

	/**
	 * A value of 0 means no floor. getFloor then returns getDefaultString().
	 */
	@SerializedName("floor")
	public int floor;

	@SerializedName(value = "kitchen_count")
	public int kitchenCount;

	@SerializedName(value = "bathroom_count")
	public int bathroomCount;

	/** 总的房间数 */
	@SerializedName(value = "chamber")
	public int chamber;

	/** 面积 */
	@SerializedName(value = "square_meter")
	public String squareMeter;

	/** 1现房 2预租 */
	@SerializedName(value = "free")
	public int free;

	/**
	 * isExpire parses this with the pattern "yyyy-MM-dd".
	 */
	@SerializedName(value = "leave_time")
	public String leaveTime;

	/**
	 * 反馈信息
	 */
	public String feedback;

	/**
	 * Separate from maitainTime: the two fields come from different JSON keys, and only this one
	 * feeds getHouseUpdateDesc.
	 */
	@SerializedName(value = "maintain_time")
	public String maintainTime;
	@SerializedName(value = "refresh_time")
	public String refreshTime;

	@SerializedName("photo")
	public Photo photo;

	/** 地铁线路 **/
	@SerializedName(value = "subway_line")
	public String subwayLine;
	@SerializedName(value = "subway_station")
	public String subwayStation;
	@SerializedName(value = "bus_station")
	public String busStation;
	/** 房间类型确认 **/
	@SerializedName(value = "room_type_affirm")
	public String roomTypeAffirm;

	/** 分享内容 **/
	public UserShare share;
	/** 商圈链接 */
	@SerializedName(value = "department_url")
	public String departmentUrl;

	public List<Subway> subways;
	public List<Photo> photos;
	public String remark;
	@SerializedName(value = "contact_info")
	public String contactInfo;

	/* 房产证信息 */
	public HouseOwnershipProperty property = new HouseOwnershipProperty();
	@SerializedName("property_file_ids")
	public String propertyFileIds;

	/**
	 * Starts as an empty wrapper. The property-user checks also test the wrapper's users list for
	 * null and emptiness.
	 */
	@SerializedName(value = "property_user")
	public PropertyUserWraper propertyUser = new PropertyUserWraper(); // 产权人

	/* 联系人 */
	@SerializedName(value = "contact_user")
	public User contactUser;

	public Video video;

	public List<Video> videos;

	/* 封面图id */
	@SerializedName(value = "photo_id")
	public Integer photoId;

	/**
	 * getDateDetail2 returns getDefaultString() when this is empty.
	 */
	public String dateDetail2;

	/**
	 * Returns 0 because the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order and the write kind of every field here must match the Parcel constructor exactly.
	 * A reordered, added or dropped field shifts every later read.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeByte(this.select ? (byte) 1 : (byte) 0);
		dest.writeString(this.id);
		dest.writeString(this.serialNo);
		dest.writeString(this.city);
		dest.writeValue(this.cityCode);
		dest.writeString(this.region);
		dest.writeString(this.road);
		dest.writeString(this.street);
		dest.writeString(this.department);
		dest.writeString(this.poiDepartmentName);
		dest.writeString(this.departmentId);
		dest.writeValue(this.longitude);
		dest.writeValue(this.latitude);
		dest.writeString(this.money);
		dest.writeString(this.moneyRemark);
		dest.writeFloat(this.depositType);
		dest.writeValue(this.payType);
		dest.writeValue(this.state);
		dest.writeInt(this.isOpenContact);
		dest.writeString(this.stateRemark);
		dest.writeInt(this.networkId);
		dest.writeString(this.contactPhone);
		dest.writeString(this.contactUsername);
		dest.writeValue(this.type);
		dest.writeString(this.typeLabel);
		dest.writeString(this.subType);
		dest.writeString(this.content);
		dest.writeString(this.createTime);
		dest.writeValue(this.status);
		dest.writeString(this.videoFileIds);
		dest.writeByte(this.hasVideo ? (byte) 1 : (byte) 0);
		dest.writeString(this.fileIds);
		dest.writeString(this.orientation);
		dest.writeValue(this.veranda);
		dest.writeValue(this.privateBathroom);
		dest.writeString(this.feature);
		dest.writeString(this.formatSubway);
		dest.writeString(this.maitainTime);
		// writeTypedList writes -1 for a null list, so createTypedArrayList returns null on the
		// other side rather than an empty list.
		dest.writeTypedList(this.stateChangeLogs);
		dest.writeTypedList(this.moneyChangeLogs);
		dest.writeTypedList(this.links);
		dest.writeInt(this.tenancy);
		dest.writeString(this.title);
		dest.writeString(this.fullTitle);
		dest.writeString(this.formatAddressTitle);
		dest.writeString(this.formatFeatureTitle);
		dest.writeString(this.formatTrafficTitle);
		dest.writeString(this.formatRemarkTitle);
		dest.writeInt(this.elevator);
		dest.writeInt(this.bedCount);
		dest.writeInt(this.hallCount);
		dest.writeInt(this.floor);
		dest.writeInt(this.kitchenCount);
		dest.writeInt(this.bathroomCount);
		dest.writeInt(this.chamber);
		dest.writeString(this.squareMeter);
		dest.writeInt(this.free);
		dest.writeString(this.leaveTime);
		dest.writeString(this.feedback);
		dest.writeString(this.maintainTime);
		dest.writeString(this.refreshTime);
		// writeParcelable records the object's class name before its contents, so readParcelable
		// needs a class loader that can find that class.
		dest.writeParcelable(this.photo, flags);
		dest.writeString(this.subwayLine);
		dest.writeString(this.subwayStation);
		dest.writeString(this.busStation);
		dest.writeString(this.roomTypeAffirm);
		dest.writeParcelable(this.share, flags);
		dest.writeString(this.departmentUrl);
		dest.writeTypedList(this.subways);
		dest.writeTypedList(this.photos);
		dest.writeString(this.remark);
		dest.writeString(this.contactInfo);
		dest.writeParcelable(this.property, flags);
		dest.writeParcelable(this.contactUser, flags);
		dest.writeParcelable(this.video, flags);
		dest.writeTypedList(this.videos);
		dest.writeValue(this.photoId);
		dest.writeString(this.dateDetail2);
		dest.writeString(this.propertyFileIds);
		dest.writeTypedList(this.propertyPhotos);
		// Last field written, so any new field added to both sides must come after it.
		dest.writeParcelable(this.propertyUser, flags);
	}

	/**
	 * Leaves every field at its declared default: select false, networkId 0, payType 0, state 1,
	 * and property and propertyUser as new empty objects.
	 */
	public BedItem() {
	}

	/**
	 * Reads must mirror writeToParcel field for field and type for type.
	 */
	public BedItem(Parcel in) {
		this.select = in.readByte() != 0;
		this.id = in.readString();
		this.serialNo = in.readString();
		this.city = in.readString();
		// readValue returns the boxed object written by writeValue, or null, and the cast restores
		// its type.
		this.cityCode = (Long) in.readValue(Long.class.getClassLoader());
		this.region = in.readString();
		this.road = in.readString();
		this.street = in.readString();
		this.department = in.readString();
		this.poiDepartmentName = in.readString();
		this.departmentId = in.readString();
		this.longitude = (Double) in.readValue(Double.class.getClassLoader());
		this.latitude = (Double) in.readValue(Double.class.getClassLoader());
		this.money = in.readString();
		this.moneyRemark = in.readString();
		this.depositType = in.readFloat();
		this.payType = (Integer) in.readValue(Integer.class.getClassLoader());
		this.state = (Integer) in.readValue(Integer.class.getClassLoader());
		this.isOpenContact = in.readInt();
		this.stateRemark = in.readString();
		this.networkId = in.readInt();
		this.contactPhone = in.readString();
		this.contactUsername = in.readString();
		this.type = (Integer) in.readValue(Integer.class.getClassLoader());
		this.typeLabel = in.readString();
		this.subType = in.readString();
		this.content = in.readString();
		this.createTime = in.readString();
		this.status = (Integer) in.readValue(Integer.class.getClassLoader());
		this.videoFileIds = in.readString();
		this.hasVideo = in.readByte() != 0;
		this.fileIds = in.readString();
		this.orientation = in.readString();
		this.veranda = (Integer) in.readValue(Integer.class.getClassLoader());
		this.privateBathroom = (Integer) in.readValue(Integer.class.getClassLoader());
		this.feature = in.readString();
		this.formatSubway = in.readString();
		this.maitainTime = in.readString();
		this.stateChangeLogs = in.createTypedArrayList(RoomStateChangeItem.CREATOR);
		this.moneyChangeLogs = in.createTypedArrayList(MoneyChangeItem.CREATOR);
		this.links = in.createTypedArrayList(RoomLink.CREATOR);
		this.tenancy = in.readInt();
		this.title = in.readString();
		this.fullTitle = in.readString();
		this.formatAddressTitle = in.readString();
		this.formatFeatureTitle = in.readString();
		this.formatTrafficTitle = in.readString();
		this.formatRemarkTitle = in.readString();
		this.elevator = in.readInt();
		this.bedCount = in.readInt();
		this.hallCount = in.readInt();
		this.floor = in.readInt();
		this.kitchenCount = in.readInt();
		this.bathroomCount = in.readInt();
		this.chamber = in.readInt();
		this.squareMeter = in.readString();
		this.free = in.readInt();
		this.leaveTime = in.readString();
		this.feedback = in.readString();
		this.maintainTime = in.readString();
		this.refreshTime = in.readString();
		this.photo = in.readParcelable(Photo.class.getClassLoader());
		this.subwayLine = in.readString();
		this.subwayStation = in.readString();
		this.busStation = in.readString();
		this.roomTypeAffirm = in.readString();
		this.share = in.readParcelable(UserShare.class.getClassLoader());
		this.departmentUrl = in.readString();
		this.subways = in.createTypedArrayList(Subway.CREATOR);
		this.photos = in.createTypedArrayList(Photo.CREATOR);
		this.remark = in.readString();
		this.contactInfo = in.readString();
		this.property = in.readParcelable(HouseOwnershipProperty.class.getClassLoader());
		this.contactUser = in.readParcelable(User.class.getClassLoader());
		this.video = in.readParcelable(Video.class.getClassLoader());
		this.videos = in.createTypedArrayList(Video.CREATOR);
		this.photoId = (Integer) in.readValue(Integer.class.getClassLoader());
		this.dateDetail2 = in.readString();
		this.propertyFileIds = in.readString();
		this.propertyPhotos = in.createTypedArrayList(Photo.CREATOR);
		// Last read, matching the final writeParcelable in writeToParcel.
		this.propertyUser = in.readParcelable(PropertyUserWraper.class.getClassLoader());
	}

	/**
	 * Android calls createFromParcel to rebuild an item, and newArray to size arrays of items.
	 */
	public static final Creator<BedItem> CREATOR = new Creator<BedItem>() {
		@Override
		public BedItem createFromParcel(Parcel source) {
			return new BedItem(source);
		}

		@Override
		public BedItem[] newArray(int size) {
			return new BedItem[size];
		}
	};

	/** 房源简单描述，即房源名称 */
	public String getBedFields() {
		// Returns title as is, so a null title gives null.
		return title;
	}

	public String getBedTitle() {

		// StringBuffer.append turns a null title into the text "null", unlike getBedFields.
		return new StringBuffer().append(this.title).toString();

	}

	public String getBedTypeStr() {
		if (this.typeLabel != null) {
			return this.typeLabel;
		}
		String typeStr = "";
		// Reached only when typeLabel is null. Comparing type with 1 unboxes it, so type must be
		// set. Any value other than 1, 2 or 3, such as 0 or 4, gives "屋内独套".
		if (this.type == 1) {
			typeStr = "单间";
		} else if (this.type == 2) {
			typeStr = "床位";
		} else if (this.type == 3) {
			typeStr = "整套";
		} else {
			typeStr = "屋内独套";
		}
		return typeStr;
	}

	/**
	 * 地址：城市 + 行政区 + 格式化后的地址
	 */
	public String getCityRegioRoadStreet() {
		// String.format prints a null city or region as "null". The address part comes from
		// getFormatAddressTitle, which has its own fallback.
		return String.format("%s%s%s", city, region, getFormatAddressTitle());
	}

	/**
	 * 获取联系人信息：1.联系人姓名 2. 联系人电话
	 * 
	 * 默认为/
	 */
	public String getContactInfo() {
		// Name and phone are joined without a separator: "Li" and "123" give "Li123". If both are
		// empty the result is "/".
		final StringBuilder sb = new StringBuilder();
		if (!TextUtils.isEmpty(contactUsername)) {
			sb.append(contactUsername);
		}
		if (!TextUtils.isEmpty(contactPhone)) {
			sb.append(contactPhone);
		}

		if (sb.length() == 0) {
			sb.append("/");
		}

		return sb.toString();
	}

	/**
	 * 联系人电话
	 */
	public String getContactPhone() {
		return TextUtils.isEmpty(contactPhone) ? "/" : contactPhone;
	}

	/**
	 * 联系人名字
	 */
	public String getContactUsername() {
		return TextUtils.isEmpty(contactUsername) ? "/" : contactUsername;
	}

	/**
	 * 获取房间备注
	 */
	public String getContent() {
		// The order of replacements matters. "&amp;" is handled before the bare "amp;" pass, and
		// "&#039;" becomes "'" before any bare "#039" is stripped. A null content is returned as
		// is, so getContentWithDefault gives "/" for it.
		if (content == null) {
			return null;
		}
		// Entities are decoded before the "<br>" pass, so "a&lt;br&gt;b" becomes "a<br>b" and then
		// "a\r\nb". The final trim removes a line break left by a trailing "<br>".
		return content.replaceAll("&amp;", "&").replaceAll("amp;", "&").replaceAll("&#039;", "'").replaceAll("&quot;", "\"")
				.replaceAll("#039", "").replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("<br>", "\r\n")
				.trim();
	}

	/**
	 * 返回房间备注详情显示格式
	 *
	 * @return 房间备注
	 */
	public String getContentForDetail() {
		// Returns the same decoded text as getContent.
		return getContent();
	}

	/**
	 * 返回房间备注分享时显示的格式
	 *
	 * @return 房间备注
	 */
	public String getContentForShare() {
		// Works on the raw content, without getContent's entity decoding, and keeps only the first
		// 200 characters of longer text.
		if (!TextUtils.isEmpty(content) && content.length() > 200) {
			return content.substring(0, 200);
		}
		return content;
	}

	public String getContentWithDefault() {
		// Calls getContent twice, once to test and once to return. The result is "/" when the
		// decoded text is null or empty.
		return TextUtils.isEmpty(getContent()) ? "/" : getContent();
	}

	/*
	 * 为空时返回默认值
	 */
	public String getDateDetail2() {
		return !TextUtils.isEmpty(dateDetail2) ? dateDetail2 : getDefaultString();
	}

	public String getDefaultString() {
		// Returns "--" when the item is not online and "" when it is. state must be non-null here
		// because online() unboxes it.
		return !online() ? "--" : "";
	}

	/** 获取格式化后商圈或道路 */
	public String getDepartmentOrRoadStr() {
		String departmentRoadStr = "";
		if (!TextUtils.isEmpty(department)) {
			departmentRoadStr = department;
		} else {
			// Falls back to road even when road is null or empty.
			departmentRoadStr = road;
		}
		return departmentRoadStr;
	}

	/** 获取格式化后商圈路道信息 */
	public String getDepartmentRoadStr() {
		String departmentRoadStr = "";
		if (!TextUtils.isEmpty(department)) {

			if (!TextUtils.isEmpty(road)) {
				// A department "A" and a road "B" give "A·B". With no department the result is
				// road alone, which may be null.
				departmentRoadStr = department + "·" + road;
			} else {
				departmentRoadStr = department;
			}
		} else {
			departmentRoadStr = road;
		}
		return departmentRoadStr;
	}

	/**
	 * 付押类型
	 */
	public String getDepositPayTypeStr() {
		// Both fields at -1 give "". Otherwise each part is coded separately: payType 3 with
		// depositType 1 gives "付3押1", payType -1 gives "付?…", and a 0 part becomes
		// getDefaultString(), so 3 and 0 give "付3押" when online and "付3押--" when not.
		if (payType == -1 && depositType == -1) {
			return "";
		}
		String payTypeStr = "";
		if (payType == -1) {
			payTypeStr = "?";
		} else if (payType == 0) {
			payTypeStr = getDefaultString();
		} else {
			payTypeStr = String.valueOf(payType);
		}

		String depositTypeStr = "";
		if (depositType == -1) {
			depositTypeStr = "?";
		} else if (depositType == 0) {
			depositTypeStr = getDefaultString();
		} else {
			// Formats with the default locale, so 1.5 may show as "1.5" or "1,5" depending on the
			// device.
			depositTypeStr = NumberFormat.getInstance().format(depositType);
		}
		return String.format("付%s押%s", payTypeStr, depositTypeStr);
	}

	/**
	 * 押金类型优化版
	 */
	public String getDepositTypeToString() {
		// -1 and 0 both give "?". Whole values drop the fraction, so 2.0 gives "2", while 1.5
		// stays "1.5".
		if (depositType == -1 || depositType == 0) {
			return "?";
		} else if (depositType == (int) depositType) {
			return String.valueOf((int) depositType);
		} else {
			return String.valueOf(depositType);
		}
	}

	public String getElevator() {
		StringBuffer buffer = new StringBuffer();
		// 1 gives "有" and any larger value gives "无". 0 or a negative value gives
		// getDefaultString().
		if (elevator > 0)
		{
			if (elevator == 1) {
				buffer.append("有");
			} else {
				buffer.append("无");
			}
		}
		else
		{
			buffer.append(getDefaultString());
		}

		return buffer.toString();

	}

	/* 房间特色有默认值 */
	public String getFeatureDefault() {
		return TextUtils.isEmpty(feature) ? "/" : feature;
	}

	public String getFloor() {
		// 5 gives "5楼" and -1 gives "-1楼". Only 0 falls back to the default string.
		return floor != 0 ? floor + "楼" : getDefaultString();
	}

	/** 获取格式化后的地址信息 */
	public String getFormatAddressTitle() {
		// When the server gave no formatted address, builds one from getDepartmentRoadStr plus
		// street. Department "A", road "B" and street "C" give "A·BC", and a null street is
		// appended as "null".
		return TextUtils.isEmpty(formatAddressTitle) ? getDepartmentRoadStr() + street : formatAddressTitle;
	}

	/** 获取格式化后房间特点 */
	public String getFormatFeatureTitle() {
		return TextUtils.isEmpty(formatFeatureTitle) ? "" : formatFeatureTitle;
	}

	public String getFormatRemarkTitle() {
		// Same joining as getContactInfo with remark added at the end, but an all-empty result
		// stays "" rather than "/".
		if (TextUtils.isEmpty(formatRemarkTitle)) {
			final StringBuilder sb = new StringBuilder();
			if (!TextUtils.isEmpty(contactUsername)) {
				sb.append(contactUsername);
			}
			if (!TextUtils.isEmpty(contactPhone)) {
				sb.append(contactPhone);
			}
			if (!TextUtils.isEmpty(remark)) {
				sb.append(remark);
			}

			return sb.toString();
		} else {
			return formatRemarkTitle;
		}
	}

	/** 获取格式化后房间交通信息 */
	public String getFormatTrafficTitle() {
		return TextUtils.isEmpty(formatTrafficTitle) ? "" : formatTrafficTitle;
	}

	/** 返回 交通信息·地址信息 */
	public String getFormatTrafficTitleAndAddressTitle() {
		final StringBuilder subwayRoadSb = new StringBuilder();
		if (!TextUtils.isEmpty(getFormatTrafficTitle())) {
			subwayRoadSb.append(getFormatTrafficTitle());
		}

		// The "·" is added only after a non-empty traffic title, so with no traffic the result is
		// the address alone.
		if (subwayRoadSb.length() > 0) {
			subwayRoadSb.append("·");
		}
		subwayRoadSb.append(getFormatAddressTitle());

		return subwayRoadSb.toString();
	}

	/**
	 * 房态描述
	 */
	public String getFreeDetailStr() {
		String freeStr = "";
		if (free == 1) {
			// The leading "·" lets the caller append this text straight after another label. Codes
			// other than 1 and 2 give "".
			freeStr = "·现房";
		} else if (free == 2) {
			freeStr = "·预租";
		} else {
			return freeStr;
		}

		return freeStr;
	}

	/** "地址·房间特点"的显示 */
	public String getFullAddressType() {
		// Always inserts "·", so an empty feature title leaves a trailing dot, as in "A·B·".
		return getFormatAddressTitle() + "·" + getFormatFeatureTitle();
	}

	public String getHouseUpdateDesc() {
		// Gives, for example, "已上架 | 维护时间：" followed by maintainTime. A null maintainTime prints
		// as "null".
		return String.format("%s | 维护时间：%s", getStateStr(), maintainTime);
	}

	/** 获取 收录房源label */
	public String getLinksLabel() {
		final StringBuilder builder = new StringBuilder();

		if (links != null) {
			int linkSize = links.size();

			for (int i = 0; i < linkSize; i++) {
				RoomLink link = links.get(i);

				builder.append(link.getShowName());

				// Puts a newline between names only, not after the last one. A null list gives "",
				// which getLinksLabelDefault turns into "/".
				if (i != linkSize - 1) {
					builder.append("\n");
				}
			}
		}

		return builder.toString();
	}

	public String getLinksLabelDefault() {
		String link = getLinksLabel();
		return TextUtils.isEmpty(link) ? "/" : link;
	}

	public String getMoney() {
		return TextUtils.isEmpty(money) || "0".equals(money) ? "--" : money;
	}

	/**
	 * 金额+元/月+moneyRemark
	 *
	 * @return 租金和备注
	 */
	public String getMoneyAndmoneyRemark() {
		// Money "3000" with no remark gives "3000元/月". With a remark, the remark goes on a second
		// line.
		return TextUtils.isEmpty(moneyRemark) ? String.format("%s元/月", getMoney())
				: String.format("%s元/月\n%s", getMoney(), moneyRemark);
	}

	public String getMoneyStr1(Context context) {
		// Uses the raw money field without getMoney's "--" fallback.
		return String.format("¥%s/月", money);
	}

	public String getPrivateBathroom() {
		StringBuffer buffer = new StringBuffer();
		if (privateBathroom == 1) {
			buffer.append("独用");
		} else {
			buffer.append("/");
		}

		return buffer.toString();

	}

	public String getRemark() {
		return TextUtils.isEmpty(remark) ? "/" : remark;
	}

	public String getRoomType() {

		// bedCount 2, hallCount 1 and bathroomCount 1 give "2室1厅1卫". With bedCount 0 the result is
		// "--" when offline and "户型未知" when online.
		if (this.bedCount > 0) {
			return this.bedCount + "室" + this.hallCount + "厅" + this.bathroomCount + "卫";
		} else {
			return !online() ? "--" : "户型未知";
		}
	}

	public String getSquareMeter() {
		// Appends "㎡" to the stored text, so "30" gives "30㎡".
		return !TextUtils.isEmpty(squareMeter) ? squareMeter + "㎡" : getDefaultString();
	}

	public String getStateStr() {
		String str = "";
		// Only 1 and 2 have labels. Any other state gives "". state must be non-null because it is
		// unboxed.
		if (state == 1) {
			str = "已上架";
		} else if (state == 2) {
			str = "已下架";
		}

		return str;
	}

	public String getTenancyStr() {
		String str = "";

		// Any tenancy of 0 or less shows the placeholder "--个月起租".
		if (tenancy > 0) {
			str = tenancy + "个月起租";
		} else {
			str = "--个月起租";
		}
		return str;
	}

	/**
	 * 房间类型，分租，整租
	 */
	public String getTypeStr() {
		String typeStr = "";

		// Only type 3 counts as whole rental. Every other value, including 1 and 2, gives "分租".
		// type must be non-null because it is unboxed.
		if (type == 3) {
			typeStr = "整租";
		} else {
			typeStr = "分租";
		}

		return typeStr;
	}

	public boolean hasMoneyChangeLogs() {
		// True for any non-null list, including an empty one.
		return moneyChangeLogs != null;
	}

	public boolean hasPropertyUserComplete() {

		// Checks the property users regardless of type, unlike isPropertyUserComplete, which can
		// return true only for type 3.
		if (propertyUser == null || propertyUser.users == null || propertyUser.users.isEmpty()) {
			return false;
		}

		return true;
	}

	public boolean hasStateChangeLogs() {
		return true;
	}

	/* 整租 */
	public boolean isEntireTenancy() {

		return type == 3;
	}

	/* 是否过期 */
	public boolean isExpire() {
		// An empty leaveTime never counts as expired.
		if (TextUtils.isEmpty(leaveTime)) {
			return false;
		}

		// 已上架且为预租
		if (state == 1) {

			// Only an online pre-rental (free 2) can expire. It does so once the current time
			// reaches the time parsed from leaveTime.
			if (free == 2) {
				DateTime expireTime = DateTime.parseWithFormat(leaveTime, "yyyy-MM-dd");
				long currentTime = System.currentTimeMillis();
				if (currentTime >= expireTime.getTimeMillis()){
					return true;
				}
			}
		}

		return false;
	}

	/* 产权信息是否填写完整 */
	public boolean isPropertyComplete() {
		boolean st = true;
		// A whole rental (type 3) needs only the house id. Every other type also needs the room
		// id.
		if (type == 3) {
			if (property == null || TextUtils.isEmpty(property.getFgjHouseId())) {
				st = false;
			}
		} else {
			if (property == null || TextUtils.isEmpty(property.getFgjHouseId())
					|| TextUtils.isEmpty(property.getFgjRoomId())) {
				st = false;
			}
		}

		return st;
	}

	/* 产权第一步是否填写完整 */
	public boolean isPropertyStep1Complete() {
		// Passes once the house id is filled, whatever the type.
		return property != null && !TextUtils.isEmpty(property.getFgjHouseId());
	}

	/* 产权人信息是否填写完整 */
	public boolean isPropertyUserComplete() {
		boolean st = false;
		// Returns false for any type other than 3, even when users are present.
		if (type == 3) {
			if (propertyUser != null && propertyUser.users != null && !propertyUser.users.isEmpty()) {
				st = true;
			}
		}

		return st;
	}

	/**
	 * @return is online
	 */
	public boolean online() {
		// state must be non-null here because comparing it with 1 unboxes it.
		return state == 1;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof BedItem)) return false;
		BedItem bedItem = (BedItem) o;
		// Compares only id, so two items with null ids are equal. hashCode uses the same id, which
		// keeps hash-based collections consistent with this.
		return Objects.equals(id, bedItem.id);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(id);
	}
}
