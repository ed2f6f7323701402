/*
 * Carries one rentable room or bed listing, filled from JSON through the Gson field names and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor move
 * every field in one fixed sequence, so an added field must take the same position in both. The
 * other methods build display text from the raw fields: price strings with resized or coloured
 * spans, titles prefixed by the rental-type label from getBedTypeStr, and feature summaries joined
 * with dots or vertical bars. Nullable wrappers such as id, money, basePrice and hasVideo go
 * through writeValue, so a null survives the round trip.
 */
package com.ixsavex.android.beans.dto.bed;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.Video;
import com.ixsavex.android.beans.dto.checkin.CheckInUserInfo;

import app.util.DensityUtils;

import com.google.gson.annotations.SerializedName;

public class CentralizedBed implements Parcelable
{

	public Integer          id;
	public String           uid;
	@SerializedName("room_id")
	public String           roomId;              // 房间编号
	public String           title;
	@SerializedName("refresh_time")
	public String           refreshTime;
	@SerializedName("start_time")
	public String           startTime;
	public Integer          money;
	@SerializedName("base_price")
	public Integer          basePrice;           // 保底价
	public int              sex;                 // 0-不限 1-男 2-女
	public String           orientation;
	@SerializedName("square_meter")
	public String           squareMeter;
	@SerializedName("full_title")
	public String           fullTitle;
	public int              window;              // 飘窗, 0-没有 1-有
	public int              veranda;             // 阳台 0-没有 1-有
	@SerializedName("private_bathroom")
	public int              privateBathroom;     // 独卫 0-没有 1-有
	public int              state;               // 上下线 1:上线中 2：已下线
	public int              type;                // 1、2-单间 3-整套
	public String           number;
	public int              floor;
	public Photo            photo;
	@SerializedName("photo_thumb")
	public String           photoThumb;
	public String           content;
	@SerializedName("create_time")
	public String           createTime;
	public int              status;
	public Video            video;
	@SerializedName("has_video")
	public Boolean          hasVideo;            // 是否有视频
	@SerializedName("file_ids")
	public String           fileIds;
	@SerializedName("file_count")
	public int              fileCount;
	@SerializedName("validate_status")
	public int              validateStatus;
	@SerializedName("validate_remark")
	public String           validateRemark;      // 备注
	@SerializedName("photo_count")
	public int              photoCount;          // 图片数量
	/**
	 * Move-in date text. getStartTime, both date spans and the getBedDesc variants read this field
	 * rather than startTime, and the span and description builders leave the date out when it is
	 * null.
	 */
	public String           dateDetail;
	@SerializedName("checkin_userinfo")
	public CheckInUserInfo  checkInUserInfo;
	/**
	 * Starts false and is changed through setFistRented; the parcel stores it as one byte, 1 for
	 * true.
	 */
	public boolean          fistRented = false; // 是否首次出租

	public CentralizedBed()
	{

	}

	public String getContent()
	{
		// Replacements run in order: "&amp;" is handled before the bare "amp;" pass, and "&#039;"
		// becomes "'" before any bare "#039" is stripped. A null content is returned as is.
		if (content == null) {
			return null;
		}
		return content.replaceAll("&amp;", "&").replaceAll("amp;", "&").replaceAll("&#039;", "'").replaceAll("&quot;", "\"").replaceAll("#039", "")
				.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("<br>", "\r\n");
	}

	public String getContentForShare()
	{

		// Caps shared text at the first 200 characters, so a 250-character description yields its
		// first 200. Null, empty or shorter content is returned unchanged.
		if (!TextUtils.isEmpty(content) && content.length() > 200) {
			return content.substring(0, 200);
		}

		return content;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The write sequence here must match the reads in the Parcel constructor field for field.
		// The Integer and Boolean wrappers use writeValue so that null is kept, and the parcelable
		// members use writeParcelable with the same flags.
		dest.writeValue(this.id);
		dest.writeString(this.uid);
		dest.writeString(this.roomId);
		dest.writeString(this.title);
		dest.writeString(this.refreshTime);
		dest.writeString(this.startTime);
		dest.writeValue(this.money);
		dest.writeValue(this.basePrice);
		dest.writeInt(this.sex);
		dest.writeString(this.orientation);
		dest.writeString(this.squareMeter);
		dest.writeString(this.fullTitle);
		dest.writeInt(this.window);
		dest.writeInt(this.veranda);
		dest.writeInt(this.privateBathroom);
		dest.writeInt(this.state);
		dest.writeInt(this.type);
		dest.writeString(this.number);
		dest.writeInt(this.floor);
		dest.writeParcelable(this.photo, flags);
		dest.writeString(this.photoThumb);
		dest.writeString(this.content);
		dest.writeString(this.createTime);
		dest.writeInt(this.status);
		dest.writeParcelable(this.video, flags);
		dest.writeValue(this.hasVideo);
		dest.writeString(this.fileIds);
		dest.writeInt(this.fileCount);
		dest.writeInt(this.validateStatus);
		dest.writeString(this.validateRemark);
		dest.writeInt(this.photoCount);
		dest.writeString(this.dateDetail);
		dest.writeParcelable(this.checkInUserInfo, flags);
		dest.writeByte(this.fistRented ? (byte) 1 : (byte) 0);
	}

	public CentralizedBed(Parcel in)
	{
		// Reads in exactly the order writeToParcel wrote. The casts rely on readValue returning
		// the type that writeValue stored, and the class loaders let the nested Photo, Video and
		// CheckInUserInfo objects be rebuilt.
		this.id = (Integer) in.readValue(Integer.class.getClassLoader());
		this.uid = in.readString();
		this.roomId = in.readString();
		this.title = in.readString();
		this.refreshTime = in.readString();
		this.startTime = in.readString();
		this.money = (Integer) in.readValue(Integer.class.getClassLoader());
		this.basePrice = (Integer) in.readValue(Integer.class.getClassLoader());
		this.sex = in.readInt();
		this.orientation = in.readString();
		this.squareMeter = in.readString();
		this.fullTitle = in.readString();
		this.window = in.readInt();
		this.veranda = in.readInt();
		this.privateBathroom = in.readInt();
		this.state = in.readInt();
		this.type = in.readInt();
		this.number = in.readString();
		this.floor = in.readInt();
		this.photo = in.readParcelable(Photo.class.getClassLoader());
		this.photoThumb = in.readString();
		this.content = in.readString();
		this.createTime = in.readString();
		this.status = in.readInt();
		this.video = in.readParcelable(Video.class.getClassLoader());
		this.hasVideo = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.fileIds = in.readString();
		this.fileCount = in.readInt();
		this.validateStatus = in.readInt();
		this.validateRemark = in.readString();
		this.photoCount = in.readInt();
		this.dateDetail = in.readString();
		this.checkInUserInfo = in.readParcelable(CheckInUserInfo.class.getClassLoader());
		this.fistRented = in.readByte() != 0;
	}

	public static final Creator<CentralizedBed> CREATOR = new Creator<CentralizedBed>()
	{
		@Override
		public CentralizedBed createFromParcel(Parcel source)
		{
			return new CentralizedBed(source);
		}

		@Override
		public CentralizedBed[] newArray(int size)
		{
			return new CentralizedBed[size];
		}
	};

	public Spannable getMoneyStr()
	{
		// With money 1500 the text is 1500元/月 (7 characters), so the span covers indices 4 to 7
		// and shrinks only the trailing three-character unit to 12sp. A null money prints as the
		// text null before the unit.
		String leftStr = money + "元/月";

		Spannable sp = new SpannableString(leftStr);
		sp.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(12)), leftStr.length() - 3, leftStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

		return sp;

	}

	/**
	 * 价格返回
	 *
	 * @return
	 */
	public String getMoney()
	{
		return money + "元/月";
	}

	/**
	 * 房间名称返回
	 *
	 * @return
	 */
	public String getTitle()
	{
		// Prefixes the title with the rental-type label; for example, type 3 with title A gives
		// 整套-A.
		return getBedTypeStr() + "-" + title;
	}

	/**
	 * 是否下架
	 *
	 * @return
	 */
	public boolean offline()
	{
		// State 2 means offline and state 1 means online; any other value makes both offline() and
		// online() return false.
		return state == 2;
	}

	/**
	 * 是否编辑中
	 *
	 * @return
	 */
	public boolean isForedit()
	{
		return status == 3;
	}

	/**
	 * 刷新时间
	 *
	 * @return
	 */
	public String getRefeshTimeSpannable()
	{
		return refreshTime + "刷新";
	}

	/**
	 * 上线判断
	 *
	 * @return
	 */
	public boolean online()
	{
		return state == 1;
	}

	/**
	 * 租法
	 *
	 * @return
	 */
	public String getBedTypeStr()
	{
		// Types 1 and 2 and any unknown value all map to 单间. Only 3 gives 整套, which matches
		// isEntireTenancy.
		if (type == 1) {
			return "单间";
		} else if (type == 2) {
			return "单间";
		} else if (type == 3) {
			return "整套";
		}
		return "单间";
	}

	public boolean isEntireTenancy()
	{
		return type == 3;
	}

	/**
	 * 日期返回
	 *
	 * @return SpannableString
	 */
	public SpannableString getStartTimeSpannable()
	{
		// Starts empty, so a null dateDetail yields an empty, uncoloured span rather than null.
		SpannableString spannableString = new SpannableString("");

		if (dateDetail != null) {
			spannableString = new SpannableString(" · " + dateDetail);
			int textL = spannableString.length();

			// Any text other than exactly 今日入住 is coloured #FB686B across the whole string,
			// including the leading dot; 今日入住 itself gets #999999.
			if (!"今日入住".equals(dateDetail)) {
				spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FB686B")), 0, textL, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else {
				spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, textL, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return spannableString;
	}


	public String getDotSubTitle()
	{
		return getBedTypeStr() + "·" + title;
	}

	public SpannableString getMoneyDateStringBuilder()
	{
		String leftStr = money + "元/月";

		SpannableString spannable = new SpannableString(leftStr);

		// Returns the price alone when dateDetail is null.
		if (dateDetail != null) {
			String str = leftStr + " · " + dateDetail;
			spannable = new SpannableString(str);

			// Length of the appended date segment, used to colour only that tail. With money 1500
			// and dateDetail 3天后 the text is 13 characters and dateLength is 6, so the span runs
			// from 7 to 13 and the price stays uncoloured.
			int dateLength = (" · " + dateDetail).length();

			int textL = spannable.length();

			// The date tail gets #FC404D unless it is exactly 今日入住, which gets #999999.
			if (!"今日入住".equals(dateDetail)) {
				spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FC404D")), textL - dateLength, textL, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else {
				spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), textL - dateLength, textL, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return spannable;
	}

	/**
	 * 卧室详情
	 *
	 * @return
	 */
	public StringBuilder getDetailStringBuilder()
	{

		// Gives the same text as getBedDesc(), returned as a fresh builder that the caller may
		// append to.
		return getBedDesc();
	}

	/**
	 * 完整标题
	 *
	 * @return
	 */
	public String getFullTitle()
	{
		// An empty or null fullTitle gives the rental-type label alone; otherwise the label and
		// fullTitle are joined by " | ".
		return !TextUtils.isEmpty(fullTitle) ? getBedTypeStr() + " | " + fullTitle : getBedTypeStr();
	}

	/**
	 * 性别说明
	 *
	 * @return
	 */
	public String getSexDesc()
	{
		// Sex 0, or any value other than 1 and 2, gives an empty string, so callers can skip the
		// label.
		if (sex == 1) {
			return "仅限男生";
		} else if (sex == 2) {
			return "仅限女生";
		} else {
			return "";
		}
	}

	/**
	 * 入住时间：
	 *
	 * @return
	 */
	public String getStartTime()
	{
		// Returns dateDetail, not the startTime field, so this label matches the date spans.
		return dateDetail;
	}

	/**
	 * 朝向设置
	 *
	 * @return
	 */
	public StringBuilder getOrientationStr()
	{
		StringBuilder sb = new StringBuilder();
		// An empty or null orientation yields an empty builder; otherwise 朝 is prefixed, so 南
		// becomes 朝南.
		sb.append(!TextUtils.isEmpty(orientation) ? "朝" + orientation : "");

		return sb;
	}

	/**
	 * 是否独卫
	 *
	 * @return
	 */
	public StringBuilder getPrivateBathroomStr()
	{
		StringBuilder sb = new StringBuilder();
		// Only 1 counts as present, and 0 or any other value gives an empty builder. getVerandaStr
		// and getWindowStr follow the same rule.
		String bathroomStr = privateBathroom == 1 ? "独卫" : "";
		sb.append(bathroomStr);
		return sb;
	}

	/**
	 * 是否阳台
	 *
	 * @return
	 */
	public StringBuilder getVerandaStr()
	{
		StringBuilder sb = new StringBuilder();
		String verandaStr = veranda == 1 ? "阳台" : "";
		sb.append(verandaStr);
		return sb;
	}

	/**
	 * 是否飘窗
	 *
	 * @return
	 */
	public StringBuilder getWindowStr()
	{
		StringBuilder sb = new StringBuilder();
		String windowStr = window == 1 ? "飘窗" : "";
		sb.append(windowStr);
		return sb;
	}

	/**
	 * 卧室描述
	 *
	 * @return
	 */
	public StringBuilder getBedDesc()
	{
		StringBuilder sb = new StringBuilder();

		// Only the orientation part lacks a leading ·, so each later part brings its own
		// separator. Orientation 南, squareMeter 15, veranda 1 and dateDetail 3天后 give
		// 朝南·15㎡·阳台·3天后.
		sb.append(!TextUtils.isEmpty(orientation) ? "朝" + orientation : "").append(!TextUtils.isEmpty(squareMeter) ? "·" + squareMeter + "㎡" : "")
				.append(privateBathroom == 1 ? "·独卫" : "").append(veranda == 1 ? "·阳台" : "").append(window == 1 ? "·飘窗" : "")
				.append(!TextUtils.isEmpty(dateDetail) ? "·" + dateDetail : "");

		return sb;
	}


	/**
	 * 属性设置
	 *
	 * @param fistRented
	 */
	public void setFistRented(boolean fistRented)
	{
		this.fistRented = fistRented;
	}

	/**
	 * 今入流程：入住人的信息展示
	 *
	 * @return
	 */
	public String getCheckInUserInfoStr()
	{
		// A null checkInUserInfo shows just 已入住; otherwise the occupant text from getUserInfo
		// follows a colon.
		return (this.checkInUserInfo == null) ? "已入住" : "已入住:" + this.checkInUserInfo.getUserInfo();
	}

	/**
	 * With isRoom true, the result lists the orientation and, for non-entire tenancies only,
	 * bathroom, veranda, window and area. With isRoom false, it lists the floor (skipped when 0),
	 * bathroom, veranda, window and area. Every piece ends with " | " so that the last separator
	 * can be cut afterwards.
	 */
	public String getBedDesc(boolean isRoom)
	{
		StringBuilder sb = new StringBuilder();
		String windowStr = "飘窗 | ";
		String verandaStr = "阳台 | ";
		String bathroomStr = "独卫 | ";
		String squareStr = "";
		String orientationStr = "";

		if (isRoom) {
			orientationStr = !TextUtils.isEmpty(orientation) ? "朝" + orientation + " | " : "";
			sb.append(orientationStr);

			// Entire tenancies show the orientation only, and the per-room features are left out.
			if (!isEntireTenancy()) {
				bathroomStr = privateBathroom == 1 ? bathroomStr : "";
				verandaStr = veranda == 1 ? verandaStr : "";
				windowStr = window == 1 ? windowStr : "";
				squareStr = !TextUtils.isEmpty(squareMeter) ? squareMeter + "㎡ | " : "";

				sb.append(bathroomStr);
				sb.append(verandaStr);
				sb.append(windowStr);
				sb.append(squareStr);
			}

			// 去掉末尾的分隔符
			if (!TextUtils.isEmpty(sb.toString())) {
				// Each appended piece ends in " | ", so a non-empty builder always contains the
				// separator and lastIndexOf finds the final one; 朝南 | 独卫 | 12㎡ | becomes 朝南 | 独卫 |
				// 12㎡.
				String temp = sb.toString().substring(0, sb.lastIndexOf(" | "));
				sb = sb.replace(0, sb.length(), temp);
			}

		} else {
			// Floor 0 is omitted, while floor 5 contributes 5楼 | .
			String numberStr = floor == 0 ? "" : floor + "楼 | ";
			sb.append(numberStr);
			bathroomStr = privateBathroom == 1 ? bathroomStr : "";
			verandaStr = veranda == 1 ? verandaStr : "";
			windowStr = window == 1 ? windowStr : "";
			squareStr = !TextUtils.isEmpty(squareMeter) ? squareMeter + "㎡ | " : "";

			sb.append(bathroomStr);
			sb.append(verandaStr);
			sb.append(windowStr);
			sb.append(squareStr);

			if (!TextUtils.isEmpty(sb.toString())) {
				String temp = sb.toString().substring(0, sb.lastIndexOf(" | "));
				sb = sb.replace(0, sb.length(), temp);
			}

		}

		return sb.toString();
	}

}
