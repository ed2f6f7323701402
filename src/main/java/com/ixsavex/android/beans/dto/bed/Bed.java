/*
 * Holds one bed or room listing, filled from JSON through Gson names and passed between Android
 * components as a Parcelable. Most getters turn its coded int fields and raw strings into display
 * text or size- and colour-spanned price labels. Many fallbacks go through getDefaultString, so
 * the same missing value shows as "--" when the listing is offline (state other than 1) and as
 * empty text when it is online. Price getters mostly start from getMoney, which turns null, empty
 * or "0" into "--". The Parcel constructor and writeToParcel must read and write the same fields
 * in the same order.
 */
package com.ixsavex.android.beans.dto.bed;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.ixsavex.android.beans.R;
import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.Video;
import com.ixsavex.android.beans.dto.book.BookTimeResult;
import com.ixsavex.android.beans.dto.checkin.CheckInUserInfo;

import app.util.DateTime;
import app.util.DensityUtils;
import app.util.TextHelper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

// 一个房间下的卧室
public class Bed implements Parcelable {
    public int id;
    public String uid;
    @SerializedName("room_id")
    public String roomId;
    @SerializedName("photo_id")
    public int photoId;
    @SerializedName("video_file_id")
    public int videoFileId;
    @SerializedName("leave_time")
    public String leaveTime;
    @SerializedName("square_meter")
    public String squareMeter;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("refresh_time")
    public String refreshTime;
    @SerializedName("full_title")
    public String fullTitle; // 完整的房间表头 
    public String title; // 房间表头 
    public int imageId;
    public String number; // 卧室编号
    /**
     * -1 means not set. getSexDetailDesc sends it, like any unknown code, to getDefaultString();
     * getSexDesc2 shows it as "不限".
     */
    public int sex = -1; // 0:不限 1:男 2:女
    public int type; // 1:独间  2:床位 3:整套 4:屋内独套
    public int status; // 床位状态
    @SerializedName("sub_type")
    public int subType; // 床位细分
    @SerializedName("deposit")
    public double deposit;
    /**
     * getDepositTypeToString and getDepositPayTypeStr treat -1 and 0 as unknown values. Whole
     * values print without a fraction, so 1.0 shows as "1" and 1.5 as "1.5".
     */
    @SerializedName("deposit_type")
    public float depositType;
    @SerializedName("daily_money")
    public int dailyMoney; // 日租价
    @SerializedName("money_grade")
    public ArrayList<MoneyGrade> moneyGradeList;
    @SerializedName("select_tenancy")
    public int selectTenancy;  // 可选的月租期
    @SerializedName("bed_count")
    public int bedCount; // 卧室数量
    @SerializedName("hall_count")
    public int hallCount;  // 客厅数量
    @SerializedName("kitchen_count")
    public int kitchenCount; // 厨房数量
    @SerializedName("bathroom_count")
    public int bathroomCount; // 卫生间数量
    @SerializedName("mix_ids")
    public String mixIds;  // 共享房源的其他ID
    public int state; // 1:上架 2:下架
    public int chamber; // 卧室 1:主卧 2:次卧
    @SerializedName("private_bathroom")
    public int privateBathroom; // 独卫 1:是 2:否
    public int veranda; // 阳台 1:是 2:否
    @SerializedName("is_biz")
    public boolean isBiz; // 标记是否是公寓
    @SerializedName("is_appointment")
    public boolean isAppointment; // true:可预约 false:不可预约
    /**
     * Raw price text. getMoney swaps null, empty or "0" for "--", but getMoneyStr(int, boolean)
     * reads this field as it is.
     */
    public String money;
    @SerializedName("free")
    public int free; // 0: 未定; 1:现租; 2:预租
    public String content; // 帖子描述和备注
    public String remark;  // 帖子描述和备注
    @SerializedName("has_video")
    public boolean hasVideo; // 是否有视频
    @SerializedName("pet_limit")
    public int petLimit; // 是否允许养宠物, 1:是 2:否
    @SerializedName("baby_limit")
    public int babyLimit; // 是否允许带小孩, 1:是 2:否
    @SerializedName("person_limit")
    public int personLimit = -1; // 人数限制 0:不限 1:入住一人 2:入住两人
    @SerializedName("other_money_desc")
    public String otherMontyDesc; // 其余费用说明
    @SerializedName("pay_type")
    public int payType;
    @SerializedName("support_monthly_rent")
    public boolean supportMonthlyRent;

    /**
     * Shared fallback: "--" for every state other than 1, including 0, and "" for state 1. Getters
     * that use it show a placeholder only on offline listings.
     */
    public String getDefaultString() {
        return isOffline() ? "--" : "";
    }

    /**
     * Fixed fallback "不限" whatever the state, so sex 0, -1 or any unknown code all give "不限".
     * getSexDesc instead falls back on getDefaultString().
     */
    public String getSexDesc2() {
        String sex = "不限";
        if (this.sex == 1) {
            sex = "仅限男生";
        } else if (this.sex == 2) {
            sex = "仅限女生";
        }
        return sex;

    }

    public String getSexDesc() {
        return getSexDesc(getDefaultString());
    }

    /**
     * Only codes 1 and 2 are mapped. Every other code, 0 included, returns def unchanged.
     */
    public String getSexDesc(String def) {
        String sex = def;
        if (this.sex == 1) {
            sex = "仅限男生";
        } else if (this.sex == 2) {
            sex = "仅限女生";
        }
        return sex;
    }

    /**
     * A positive tenancy gives, for example, 3 -> "3个月起租". Zero or a negative value gives "--个月起租"
     * for an apartment (isBiz) and "" otherwise; state is not checked here.
     */
    public String getTenancyStr() {
        if (this.tenancy > 0) {
            return this.tenancy + "个月起租";
        } else {
            if (isBiz) {
                return "--" + "个月起租";
            } else {
                return "";
            }
        }
    }

    public String getRefeshTimeSpannable() {
        return refreshTime + "刷新";
    }

    /**
     * Server-supplied date. When it is non-empty, getEarliestAvailableTime returns it before
     * looking at availableTime.
     */
    @SerializedName("earliest_available_time")
    public String earliestAvailableTime;

    @SerializedName("available_time")
    public List<BookTimeResult> availableTime;

    /**
     * 最早可入住时间
     */
    public String getEarliestAvailableTimes() {
        // Writes one line per availableTime entry as "start ~ end", adding the month/day text only
        // when months is below 100. A null list returns getDefaultString(). An empty list returns
        // "".
        StringBuffer sb = new StringBuffer("");

        if (availableTime != null) {
            int size = availableTime.size();
            for (int i = 0; i < size; i++) {
                BookTimeResult res = availableTime.get(i);
                // The separator goes only before the second and later entries, so the text has no
                // leading or trailing newline.
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append(res.startTime);
                sb.append(" ~ ");
                sb.append(res.getEndTime());
                if (res.months < 100) {
                    sb.append(" (").append(res.getMonthDayStr()).append(") ");
                }
            }
        } else {
            return getDefaultString();
        }
        return sb.toString();
    }

    /**
     * 最早可入住日期
     */
    public String getEarliestAvailableTime() {
        // A non-empty earliestAvailableTime wins. Otherwise the entries are scanned in list order
        // for the first one whose start is not before today. The method returns null when none
        // qualifies, or getDefaultString() when the list is null.
        if (!TextUtils.isEmpty(earliestAvailableTime)) {
            return earliestAvailableTime;
        }
        String result = null;
        if (availableTime != null) {
            int size = availableTime.size();
            for (int i = 0; i < size; i++) {
                BookTimeResult res = availableTime.get(i);
                // Today is recomputed on every pass and parsed by the same parse2 as startTime.
                // Because of the break, the first qualifying entry is returned even if a later one
                // starts earlier.
                long now = DateTime.parse2(DateTime.now().formatDate()).getTimeMillis();
                long t = DateTime.parse2(res.startTime).getTimeMillis();
                if (now <= t) {
                    result = res.startTime;
                    break;
                }
            }
        } else {
            return getDefaultString();
        }
        return result;
    }

    /**
     * Sets hasVideo and personLimit to the same values as their field initializers.
     */
    public Bed() {
        hasVideo = false;
        personLimit = -1;
    }

    /**
     * Same as getMoneyWithUinit with the number sized at 12.
     */
    public SpannableStringBuilder getMoneyStr(Context context) {
        return getMoneyWithUinit(context, 12);
    }

    /**
     * Because money is reassigned to include "元/月" before spans are set, the 12-size span covers
     * the price and unit but not the tips. For example, money "1500" and grade tenancies {3, 6}
     * give "1500元/月3M", with span 0..7 over "1500元/月". The tips are highlighted through
     * TextHelper.
     */
    public SpannableStringBuilder getMoneyStr1(Context context) {
        String money = getMoney();
        SpannableStringBuilder ret;

        if (TextUtils.isEmpty(money) || "0".equals(money)) {
            ret = new SpannableStringBuilder("");
        } else {
            money += "元/月";
            String tips = getMoneyGradeMinTenancyStr();
            if (TextUtils.isEmpty(tips)) {
                ret = new SpannableStringBuilder(money);
            } else {
                ret = TextHelper.highlightText(context, money + tips, tips, 10);
                ret.setSpan(new AbsoluteSizeSpan(DensityUtils.toPixels(12)), 0, money.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//前半部分
            }
        }
        return ret;
    }

    public SpannableStringBuilder getMoneyStr2(Context context) {
        String money = getMoney();
        SpannableStringBuilder ret;

        if (TextUtils.isEmpty(money) || "0".equals(money)) {
            ret = new SpannableStringBuilder("");
        } else {
            // Only index 0, the "¥" sign, gets the 12-size span; the number keeps the view's size.
            // For example, "1500" -> "¥1500".
            money = "¥" + money;
            ret = new SpannableStringBuilder(money);
            ret.setSpan(new AbsoluteSizeSpan(DensityUtils.toPixels(12)), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//前半部分
        }
        return ret;
    }

    public SpannableStringBuilder getMoneyWithUinit(Context context, int textSize) {
        // Joins the price, "元/月" and getMoneyGradeTenancySpan(), and sizes only the number. For
        // example, money "1500" and tenancy 3 give "1500元/月 (3个月起租价) ", sized over "1500". An
        // unset price sizes "--".
        String money = getMoney();
        String tips = getMoneyGradeTenancySpan();
        String total = money + "元/月" + tips;
        SpannableStringBuilder ret = new SpannableStringBuilder(total);
        ret.setSpan(new AbsoluteSizeSpan(DensityUtils.toPixels(textSize)), 0, money.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//前半部分
        return ret;
    }

    public SpannableStringBuilder getMoneyWithUinit(MoneyGrade grade, int textSize) {
        // Takes grade.money as it is, with no "--" substitution, and the tip from that grade's own
        // tenancy. For example, money 1500 and tenancy 6 give "1500元/月 6个月起租价": "1500" is sized
        // and "6个月起租价" is coloured #666666. An empty tip makes the colour span zero-length at the
        // end.
        String money = "" + grade.money;
        String tips = getMoneyGradeTenancySpan(grade.tenancy);
        String total = money + "元/月" + " " + tips;
        SpannableStringBuilder ret = new SpannableStringBuilder(total);
        ret.setSpan(new AbsoluteSizeSpan(DensityUtils.toPixels(textSize)), 0, money.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//前半部分
        ForegroundColorSpan colorSpan;
        colorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
        ret.setSpan(colorSpan, total.length() - tips.length(), total.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ret;
    }

    public SpannableStringBuilder getMoneyWithUinitForList(Context context, int textSize) {
        // List variant: the same number sizing as getMoneyWithUinit, without any tenancy tip.
        String money = getMoney();
        String total = money + "元/月";
        SpannableStringBuilder ret = new SpannableStringBuilder(total);
        ret.setSpan(new AbsoluteSizeSpan(DensityUtils.toPixels(textSize)), 0, money.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//前半部分
        return ret;
    }

    /**
     * Returns dateDetail unchanged, with no placeholder.
     */
    public String getStartTime() {
        return this.dateDetail;
    }

    public String getMoneyGradeMinTenancyStr() {
        // Collects every grade's tenancy and keeps the minimum, giving text only when that minimum
        // is positive. For example, {6, 3, 12} -> "3M". When any grade has tenancy -1, or the list
        // is null or empty, the result is "".
        List<Integer> list = new ArrayList<>();
        if (this.moneyGradeList != null) {
            int size = this.moneyGradeList.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    list.add(this.moneyGradeList.get(i).tenancy);
                }
            }
        }
        if (list.size() > 0) {
            int minTenancy = Collections.min(list);
            if (minTenancy > 0) {
                return minTenancy + "M";
            }
        }
        return "";
    }

    public String getMoneyGradeStr() {
        // One line per grade: tenancy -1 becomes the daily label, and any other value becomes
        // "N个月起租". For example, {(-1, 100), (3, 1500)} -> "日租: 100元/月\n3个月起租: 1500元/月".
        StringBuffer sb = new StringBuffer();
        if (this.moneyGradeList != null) {
            int size = this.moneyGradeList.size();
            for (int i = 0; i < size; i++) {
                MoneyGrade grade = this.moneyGradeList.get(i);
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                if (grade.tenancy == -1) {
                    sb.append(String.format("日租: %d元/月", grade.money));
                } else {
                    sb.append(String.format("%d个月起租: %d元/月", grade.tenancy, grade.money));
                }
            }
        }
        return sb.toString();

    }

    public String getMoneyGradeTenancy() {
        // Label prefix such as "3个月起租: ", or "" when tenancy is zero or negative. State is not
        // checked here.
        String sb = "";
        if (this.tenancy > 0) {
            sb = this.tenancy + "个月起租: ";
        }
        return sb;
    }

    public SpannableStringBuilder getMoneyGradeStr(Context context) {
        // Builds one line per grade with a " ★ " marker before the price. The text and one
        // drawable resource go to TextHelper.insertStars, which builds the result. The -1 row and
        // one-digit tenancies get two padding spaces before the marker; tenancies above 9 get
        // none.
        StringBuffer sb = new StringBuffer();
        if (this.moneyGradeList != null) {
            int size = this.moneyGradeList.size();
            for (int i = 0; i < size; i++) {
                MoneyGrade grade = this.moneyGradeList.get(i);
                String blank = "  ";
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                if (grade.tenancy == -1) {
                    sb.append(String.format("不足1个月" + blank + " ★ %d元/月", grade.money));
                } else {
                    if (grade.tenancy > 9) {
                        blank = "";
                    }
                    sb.append(String.format("%d个月起租" + blank + " ★ %d元/月", grade.tenancy, grade.money));
                }
            }
        }
        return TextHelper.insertStars(context, new int[]{R.drawable.form_price_to_icon}, sb.toString());
    }

    public String getDateDetail2() {
        // Returns the stored text when it is non-empty, otherwise the state-based placeholder.
        if (!TextUtils.isEmpty(dateDetail2)) {
            return dateDetail2;
        }
        return getDefaultString();

    }

    public String getMoneyGradeTenancySpan() {
        // A positive tenancy gives " (3个月起租价) ", with a space on both sides. Otherwise an offline
        // listing gets " (--个月起租价) " and an online one gets "".
        String ret = "";
        if (this.tenancy > 0) {
            ret = " (" + this.tenancy + "个月起租价) ";
        } else {
            ret = isOffline() ? " (" + getDefaultString() + "个月起租价) " : "";
        }
        return ret;
    }

    public String getMoneyGradeTenancySpan(int tenancy) {
        // Same rule as the no-argument version but for the given tenancy, with no parentheses or
        // padding. For example, 6 -> "6个月起租价".
        if (tenancy > 0) {
            return tenancy + "个月起租价";
        }
        return isOffline() ? getDefaultString() + "个月起租价" : "";
    }

    public Spannable getMoneyStr(int textSize, boolean flag) {
        // Unlike the other price getters, this one sizes the tail rather than the number. The
        // "(月付)" suffix is added only when payType is 1 and flag is true. For example, "1500"
        // gives "1500元/月(月付)", with the span over the last 7 characters.
        String pt = "";
        String tmeString = this.money;
        String unit = "元/月";
        if (payType == 1 && flag) {
            pt = "(月付)";
        }
        String s = tmeString + unit + pt;
        Spannable spannable = new SpannableString(s);
        // unit is widened to include the suffix so that its length marks where the sized tail
        // starts.
        unit += pt;
        spannable.setSpan(new AbsoluteSizeSpan(DensityUtils.toPixels(textSize)), s.length() - unit.length(), s.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannable;
    }

    /**
     * 月租期，多少个月起租
     */
    public int tenancy;

    public String getOrientation() {
        // Returns the stored orientation when it is non-empty, otherwise the state-based
        // placeholder.
        return !TextUtils.isEmpty(orientation) ? orientation : getDefaultString();
    }

    public String getPersonLimit() {
        // Only 1 and 2 get their own text. 0, -1 and unknown codes all show "不限", whatever the
        // state.
        String personLimit = "不限";
        if (this.personLimit == 1) {
            personLimit = "限一人";
        } else if (this.personLimit == 2) {
            personLimit = "可两人";
        }
        return personLimit;
    }

    public String getDepositTypeToString() {
        // -1 and 0 both give "?". A whole float drops its ".0" through the int cast comparison;
        // any other value uses Float's own text, for example 1.5 -> "1.5".
        if (depositType == -1 || depositType == 0) {
            return "?";
        }
        if (depositType == (int) depositType) {
            return String.valueOf((int) depositType);
        }
        return String.valueOf(depositType);
    }

    public String getDepositPayTypeStr() {
        // Returns "" only when both codes are -1. Otherwise it builds "付X押Y": -1 gives "?", 0
        // gives getDefaultString(), and other values print as numbers. The deposit goes through
        // the default-locale NumberFormat. For example, payType 1 and depositType 1.0 give "付1押1".
        // An online listing with payType 0 gives "付押1".
        boolean ret = payType == -1 && depositType == -1;
        if (ret) {
            return "";
        }
        String payType = "?";
        if (this.payType == -1) {
            payType = "?";
        } else if (this.payType == 0) {
            payType = getDefaultString();
        } else {
            payType = String.valueOf(this.payType);
        }

        payType = String.format("付%s押%s", payType, this.depositType == -1 ? "?" : this.depositType == 0 ? getDefaultString() : NumberFormat.getInstance().format(this.depositType));
        return payType;
    }

    public String getPayTypeStr() {
        // Only code 1 gives a label; every other value gives "".
        String payTypeStr = "";
        if (payType == 1) {
            payTypeStr = "月付";
        }
        return payTypeStr;
    }

    public String getBedTypeStr() {
        // Codes 1 to 3 get their own labels. Any other value, 0 and 4 included, gives "屋内独套".
        String bedTypeStr = "屋内独套";
        if (type == 1) {
            bedTypeStr = "单间";
        } else if (type == 2) {
            bedTypeStr = "床位";
        } else if (type == 3) {
            bedTypeStr = "整套";
        }
        return bedTypeStr;
    }

    public String getBedNumberStr(int bedCount) {
        // A whole unit (type 3) shows only its type label. Other types append number only when the
        // passed count is above 1. For example, type 1, number "A" and count 2 give "单间A"; count 1
        // gives "单间".
        if (type == 3) {
            return getBedTypeStr();
        }
        return getBedTypeStr() + (bedCount > 1 ? number : ""); // bedNumber
    }

    public String getBedTypeStr(int bedCount) {
        // Gives the same result as getBedNumberStr for the same argument.
        if (type == 3) {
            return getBedTypeStr();
        }
        return getBedTypeStr() + (bedCount > 1 ? number : ""); // bedNumber
    }

    public String getPublishLimitV5Str() {
        // Joins the parts with "/". The person limit part appears only for type 1, and the baby
        // and pet parts are skipped when their code is 0. For example, sex 1, type 1, personLimit
        // 2, babyLimit 2 and petLimit 0 give "限男生/可两人/不允许带小孩".
        StringBuilder pubRes = new StringBuilder();
        if (this.sex == 1) {
            pubRes.append("限男生");
        } else if (this.sex == 2) {
            pubRes.append("限女生");
        } else {
            pubRes.append("性别不限");
        }
        if (1 == type) {
            pubRes.append("/");
            if (this.personLimit == 1) {
                pubRes.append("限一人");
            } else if (this.personLimit == 2) {
                pubRes.append("可两人");
            } else if (this.personLimit == 0) {
                pubRes.append("人数不限");
            }
        }

        if (this.babyLimit != 0) {
            pubRes.append("/");
            if (this.babyLimit == 1) {
                pubRes.append("允许带小孩");
            } else if (this.babyLimit == 2) {
                pubRes.append("不允许带小孩");
            }
        }

        if (this.petLimit != 0) {
            pubRes.append("/");
            if (this.petLimit == 1) {
                pubRes.append("允许带宠物");
            } else if (this.petLimit == 2) {
                pubRes.append("不允许带宠物");
            }
        }

        return pubRes.toString();

    }


    public String getOtherMontyDesc() {
        // Returns the stored description when it is non-empty, otherwise the state-based
        // placeholder.
        return !TextUtils.isEmpty(otherMontyDesc) ? otherMontyDesc : getDefaultString();
    }

    public String getMoney() {
        // Always returns "--" for missing or "0" prices, whatever the state, so callers that test
        // for empty or "0" never see those values from here.
        if (TextUtils.isEmpty(money) || "0".equals(money)) {
            return "--";
        }
        return money;
    }

    public String getRoomTypeStr() {
        String s;
        // -1 drops the kitchen part; 0 still prints "0厨". For example, counts 2, 1, 1, 1 give
        // "2房间1厅1厨1卫", and kitchenCount -1 gives "2房间1厅1卫".
        if (kitchenCount != -1) {
            s = String.format("%d房间%d厅%d厨%d卫", bedCount, hallCount, kitchenCount, bathroomCount);
        } else {
            s = String.format("%d房间%d厅%d卫", bedCount, hallCount, bathroomCount);
        }
        return s;
    }

    public String getBabyLimitStr() {
        String babyLimit = "";
        // Codes 1 and 2 get text. 0 and any other value fall to getDefaultString(), so they show
        // empty when online.
        switch (this.babyLimit) {
            case 1:
                babyLimit = "允许";
                break;
            case 2:
                babyLimit = "不允许";
                break;
            default:
                babyLimit = getDefaultString();
        }
        return babyLimit;
    }

    public String getPetLimitStr() {
        String sPetLimit = "";
        // Same mapping as getBabyLimitStr, applied to petLimit.
        switch (this.petLimit) {
            case 1:
                sPetLimit = "允许";
                break;
            case 2:
                sPetLimit = "不允许";
                break;
            default:
                sPetLimit = getDefaultString();
        }
        return sPetLimit;
    }

    public String getPersonLimitStr() {
        String sPersonLimit = "";
        // Unlike getPersonLimit, the default here follows the state: "--" offline, "" online.
        switch (this.personLimit) {
            case 1:
                sPersonLimit = "限一人";
                break;
            case 2:
                sPersonLimit = "可两人";
                break;
            default:
                sPersonLimit = getDefaultString();
        }
        return sPersonLimit;
    }

    public String getStateStr() {
        String stateStr = "";
        // Unknown states give "", not the placeholder.
        switch (state) {
            case 1:
                stateStr = "已上架";
                break;
            case 2:
                stateStr = "已下架";
                break;
        }
        return stateStr;
    }

    public String getBedFields() {
        // For a bed (type 2), only the sub type is described. Other types list the chamber, a
        // private bathroom (skipped for apartments) and a balcony. Each part ends in two spaces,
        // so the text ends with spaces. For example, chamber 1, privateBathroom 1 and veranda 1
        // give "主卧  独卫  带阳台  ".
        StringBuffer desc = new StringBuffer("");
        if (type == 2) { // 床位
            switch (subType) {
                case 1:
                    desc.append("独立一张床  ");
                    break;
                case 2:
                    desc.append("共享一张床  ");
                    break;
                case 3:
                    desc.append("上下铺床位  ");
                    break;
            }
        } else {
            switch (chamber) {
                case 1:
                    desc.append("主卧  ");
                    break;
                case 2:
                    desc.append("次卧  ");
                    break;
            }
            if (!isBiz) {
                if (privateBathroom == 1) {
                    desc.append("独卫  ");
                }
            }
            if (veranda == 1) {
                desc.append("带阳台  ");
            }
        }

        return desc.toString();
    }

    public String getBedTitle() {
        // Same choices as getBedFields but with no spacing, and the private bathroom is shown even
        // for apartments. For example, chamber 1, privateBathroom 1 and veranda 1 give "主卧独卫带阳台".
        StringBuffer desc = new StringBuffer();
        if (type == 2) { // 床位
            switch (subType) {
                case 1:
                    desc.append("独立一张床");
                    break;
                case 2:
                    desc.append("共享一张床");
                    break;
                case 3:
                    desc.append("上下铺床位");
                    break;
            }
        } else {
            switch (chamber) {
                case 1:
                    desc.append("主卧");
                    break;
                case 2:
                    desc.append("次卧");
                    break;
            }
            if (privateBathroom == 1) {
                desc.append("独卫");
            }
            if (veranda == 1) {
                desc.append("带阳台");
            }
        }
        return desc.toString();
    }

    public String getFreeDetailStr() {
        String free = "";
        // 0 and unknown codes give "".
        switch (this.free) {
            case 1:
                free = "现租";
                break;
            case 2:
                free = "预租";
                break;
        }
        return free;
    }

    public String getContentForShare() {
        // Cuts the raw content, not the entity-decoded getContent text, to its first 200 chars.
        // Null or empty content is returned as it is.
        String content = this.content;
        if (!TextUtils.isEmpty(content)) {
            if (content.length() > 200) {
                content = content.substring(0, 200);
            }
        }
        return content;
    }

    public boolean isAvailable() {
        // Same test as online(). Any state other than 1, including 0 and 2, counts as offline.
        return this.state == 1;
    }

    public boolean isOffline() {
        return this.state != 1;
    }

    public boolean online() {
        return this.state == 1;
    }

    public String getSeparateDesc() {
        // Only 1 gives "是". 0 gives the state placeholder rather than a "no" text.
        return separate == 1 ? "是" : getDefaultString();
    }

    public String getBedDescForItem() {
        // A whole unit (type 3) gives "". Other types join orientation, chamber, private bathroom
        // and balcony with no separators, for example "南主卧独卫".
        StringBuffer desc = new StringBuffer();
        if (type != 3) {
            if (!TextUtils.isEmpty(orientation)) {
                desc.append(orientation);
            }
            switch (chamber) {
                case 1:
                    desc.append("主卧");
                    break;
                case 2:
                    desc.append("次卧");
                    break;
            }
            if (privateBathroom == 1) {
                desc.append("独卫");
            }
            if (veranda == 1) {
                desc.append("带阳台");
            }
        }
        return desc.toString();
    }

    public StringBuilder getShortStringBuilder() {
        // Parts are joined with " · ". Sex text is added only when getSexDesc() is non-empty,
        // which is not the case for an online listing with sex outside 1 and 2. For
        // non-apartments, the tenancy text is added when present, followed by indexDateDetail. For
        // example, sex 2, not biz, tenancy 3 -> "仅限女生 · 3个月起租 · " followed by indexDateDetail.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(getSexDesc())) {
            if (builder.length() > 0) {
                builder.append(" · ");
            }
            builder.append(getSexDesc());
        }
        if (!isBiz) {
            if (!TextUtils.isEmpty(getTenancyStr())) {
                if (builder.length() > 0) {
                    builder.append(" · ");
                }
                builder.append(getTenancyStr());
            }
            if (builder.length() > 0) {
                builder.append(" · ");
            }
            builder.append(indexDateDetail);
        }
        return builder;
    }

    public String getTitleForEdit() {
        // The fallback is the fixed "···" whatever the state, unlike getTitle.
        if (!TextUtils.isEmpty(title)) {
            return title;
        }
        return "···";
    }

    public String getTitle() {
        return !TextUtils.isEmpty(title) ? title : getDefaultString();
    }

    public String getSexDetailDesc() {
        // Unlike getSexDesc, this maps 0 to "不限". Only -1 and unknown codes use the state
        // placeholder.
        String sexDesc = "";
        switch (this.sex) {
            case 1:
                sexDesc = "仅限男生";
                break;
            case 2:
                sexDesc = "仅限女生";
                break;
            case 0:
                sexDesc = "不限";
                break;
            case -1:
                sexDesc = getDefaultString();
                break;
            default:
                sexDesc = getDefaultString();
        }
        return sexDesc;
    }


    public static final String BLANK_STRING = "--";

    /**
     * Null content is returned as is. The patterns
     * have no regex metacharacters, so each one matches its literal text. The order matters:
     * "&amp;" is turned into "&" before the bare "amp;" pass, and "<br>" becomes CRLF only after
     * "&lt;" and "&gt;" have been decoded. The result is trimmed.
     */
    public String getContent() {
        String content = this.content;
        if (content == null) {
            return null;
        }
        content = content.replaceAll("&amp;", "&");
        content = content.replaceAll("amp;", "&");
        content = content.replaceAll("&#039;", "'");
        content = content.replaceAll("&quot;", "\"");
        // Runs after the full "&#039;" pass, so only leftover "#039" text is removed. For example,
        // "#039;" leaves ";" and "&#039" leaves "&".
        content = content.replaceAll("#039", "");
        content = content.replaceAll("&lt;", "<");
        content = content.replaceAll("&gt;", ">");
        content = content.replaceAll("<br>", "\r\n");
        return content.trim();
    }

    public String getContentForDetail() {
        return getContent();
    }

    /**
     * Returns the stored area text when it is non-empty, otherwise the state-based placeholder.
     */
    public String getSquareMeter() {
        return !TextUtils.isEmpty(squareMeter) ? squareMeter : getDefaultString();
    }

    public String getDotSubTitle() {
        // Uses title as it is, without getTitle's fallback. For example, type 2 and title "T" give
        // "床位·T".
        return getBedTypeStr() + "·" + title;
    }

    public Bed(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them, covering each declared
        // field. A field added, removed or moved on only one side shifts every later read.
        // Booleans travel as bytes 1 or 0, and a null list written by writeTypedList comes back as
        // null.
        id = in.readInt();
        uid = in.readString();
        imageId = in.readInt();
        number = in.readString();
        title = in.readString();
        fullTitle = in.readString();
        sex = in.readInt();
        createTime = in.readString();
        refreshTime = in.readString();
        money = in.readString();
        leaveTime = in.readString();
        free = in.readInt();
        isBiz = in.readByte() != 0;
        isAppointment = in.readByte() != 0;
        roomId = in.readString();
        type = in.readInt();
        deposit = in.readDouble();
        photoId = in.readInt();
        photoPreview = in.readByte() != 0;
        photo = in.readParcelable(Photo.class.getClassLoader());
        content = in.readString();
        remark = in.readString();
        videoFileId = in.readInt();
        video = in.readParcelable(Video.class.getClassLoader());
        status = in.readInt();
        state = in.readInt();
        mixIds = in.readString();
        hasVideo = in.readByte() != 0;
        petLimit = in.readInt();
        babyLimit = in.readInt();
        otherMontyDesc = in.readString();
        tenancy = in.readInt();
        squareMeter = in.readString();
        depositType = in.readFloat();
        payType = in.readInt();
        bedCount = in.readInt();
        hallCount = in.readInt();
        kitchenCount = in.readInt();
        bathroomCount = in.readInt();
        checkInUserInfo = in.readParcelable(CheckInUserInfo.class.getClassLoader());
        moneyGradeList = in.createTypedArrayList(MoneyGrade.CREATOR);
        selectTenancy = in.readInt();
        dailyMoney = in.readInt();
        supportMonthlyRent = in.readByte() != 0;
        dateDetail2 = in.readString();
        personLimit = in.readInt();
        dateDetail = in.readString();
        indexDateDetail = in.readString();
        earliestAvailableTime = in.readString();
        availableTime = in.createTypedArrayList(BookTimeResult.CREATOR);
        veranda = in.readInt();
        window = in.readInt();
        privateBathroom = in.readInt();
        chamber = in.readInt();
        separate = in.readInt();
        orientation = in.readString();
        subType = in.readInt();
        tagIds = in.readString();
        tagNames = in.createStringArrayList();
        photoCount = in.readInt();
        photos = in.createTypedArrayList(Photo.CREATOR);
        validateStatus = in.readInt();
        validateRemark = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor read for read.
        dest.writeInt(id);
        dest.writeString(uid);
        dest.writeInt(imageId);
        dest.writeString(number);
        dest.writeString(title);
        dest.writeString(fullTitle);
        dest.writeInt(sex);
        dest.writeString(createTime);
        dest.writeString(refreshTime);
        dest.writeString(money);
        dest.writeString(leaveTime);
        dest.writeInt(free);
        dest.writeByte((byte) (isBiz ? 1 : 0));
        dest.writeByte((byte) (isAppointment ? 1 : 0));
        dest.writeString(roomId);
        dest.writeInt(type);
        dest.writeDouble(deposit);
        dest.writeInt(photoId);
        dest.writeByte((byte) (photoPreview ? 1 : 0));
        dest.writeParcelable(photo, flags);
        dest.writeString(content);
        dest.writeString(remark);
        dest.writeInt(videoFileId);
        dest.writeParcelable(video, flags);
        dest.writeInt(status);
        dest.writeInt(state);
        dest.writeString(mixIds);
        dest.writeByte((byte) (hasVideo ? 1 : 0));
        dest.writeInt(petLimit);
        dest.writeInt(babyLimit);
        dest.writeString(otherMontyDesc);
        dest.writeInt(tenancy);
        dest.writeString(squareMeter);
        dest.writeFloat(depositType);
        dest.writeInt(payType);
        dest.writeInt(bedCount);
        dest.writeInt(hallCount);
        dest.writeInt(kitchenCount);
        dest.writeInt(bathroomCount);
        dest.writeParcelable(checkInUserInfo, flags);
        dest.writeTypedList(moneyGradeList);
        dest.writeInt(selectTenancy);
        dest.writeInt(dailyMoney);
        dest.writeByte((byte) (supportMonthlyRent ? 1 : 0));
        dest.writeString(dateDetail2);
        dest.writeInt(personLimit);
        dest.writeString(dateDetail);
        dest.writeString(indexDateDetail);
        dest.writeString(earliestAvailableTime);
        dest.writeTypedList(availableTime);
        dest.writeInt(veranda);
        dest.writeInt(window);
        dest.writeInt(privateBathroom);
        dest.writeInt(chamber);
        dest.writeInt(separate);
        dest.writeString(orientation);
        dest.writeInt(subType);
        dest.writeString(tagIds);
        dest.writeStringList(tagNames);
        dest.writeInt(photoCount);
        dest.writeTypedList(photos);
        dest.writeInt(validateStatus);
        dest.writeString(validateRemark);
    }

    @Override
    public int describeContents() {
        // 0 here reports no special objects such as file descriptors in the parcel.
        return 0;
    }

    /**
     * Parcelable requires this creator; it rebuilds each instance through the Parcel constructor.
     */
    public static final Creator<Bed> CREATOR = new Creator<Bed>() {
        @Override
        public Bed createFromParcel(Parcel in) {
            return new Bed(in);
        }

        @Override
        public Bed[] newArray(int size) {
            return new Bed[size];
        }
    };

    @SerializedName("checkin_userinfo")
    public CheckInUserInfo checkInUserInfo;
    @SerializedName("photo_count")
    public int photoCount;
    public List<Photo> photos;
    public Photo photo;

    public Video video;
    public String dateDetail2;
    public String dateDetail;

    /**
     * Appended by getShortStringBuilder for non-apartment listings.
     */
    public String indexDateDetail;
    @SerializedName("validate_status")
    public int validateStatus;
    @SerializedName("validate_remark")
    public String validateRemark;

    public int window; // 窗户 1:是 2:否
    public int separate; // 男女是否床位分离 1:是 0:否
    /**
     * Used as the leading text in getBedDescForItem and, with the state placeholder, in
     * getOrientation.
     */
    public String orientation;  // 床头朝向 北 西北 西南 南
    @SerializedName("tag_ids")
    public String tagIds; // 床位标签ids
    @SerializedName("tag_names")
    public List<String> tagNames; // 床位标签名称
    @SerializedName("photo_preview")
    public boolean photoPreview; // 审核床位图片是否预览
    public String getCheckInUserInfoStr(String def) {
        // Returns def when there is no check-in info or its getUserInfo() is null. Otherwise it
        // prefixes the user text with "已入住".
        if (this.checkInUserInfo == null) {
            return def;
        }
        String userInfo = this.checkInUserInfo.getUserInfo();
        if (userInfo != null) {
            return "已入住" + userInfo;
        } else {
            return def;
        }
    }
}
