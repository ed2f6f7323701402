/*
 * Renders a list of FieldEntity name/value rows for a bed detail screen. getView reuses rows
 * through a ViewHolder stored as the view's tag. It first resets the row to plain grey text with
 * no icon, listener, copy button or divider. Then it picks one special behaviour by testing the
 * field name for substrings in a fixed else-if order, and the first match wins. Four of those
 * behaviours call click listeners that the host passes in through setters. getView reads those
 * fields while binding, so a listener set later only reaches rows bound after that. The clipboard
 * service is fetched once in the constructor and shared by every copy action.
 */
package app.ui.bed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alex.textview.view.LinkTextView;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.commons.WebViewActivity;
import com.ixsavex.android.beans.dto.room.FieldEntity;

import app.adapter2.BaseListAdapter;
import androidx.core.content.ContextCompat;
import app.navigation.ActivityNavigator;
import app.util.AppUtils;
import app.util.ToastUtils;
import ui.dialog.CommonConfirmDialog;
import ui.dialog.ItemListDialog;

import java.util.ArrayList;
import java.util.List;

public class BedDetailFieldAdapter extends BaseListAdapter<FieldEntity> {

    /**
     * Can be null when the system has no clipboard service, so each copy handler checks it and
     * shows a toast instead of copying.
     */
    public ClipboardManager clipboardManager;
    /**
     * These four listeners are read each time a matching row is bound. If one is still null, that
     * row gets a null listener and does nothing on click.
     */
    public View.OnClickListener verifyCodeClickListener;
    public View.OnClickListener agentMessageClickListener;
    public View.OnClickListener rentHistoryClickListener;
    public View.OnClickListener certificatePhotoClickListener;

    public BedDetailFieldAdapter(Context context) {
        super(context);

        clipboardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public void setVerifyCodeClickListener(View.OnClickListener verifyCodeClickListener) {
        this.verifyCodeClickListener = verifyCodeClickListener;
    }

    public void setAgentMessageClickListener(View.OnClickListener agentMessageClickListener) {
        this.agentMessageClickListener = agentMessageClickListener;
    }

    public void setRentHistoryClickListener(View.OnClickListener rentHistoryClickListener) {
        this.rentHistoryClickListener = rentHistoryClickListener;
    }

    public void setCertificatePhotoClickListener(View.OnClickListener certificatePhotoClickListener) {
        this.certificatePhotoClickListener = certificatePhotoClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means a fresh row, so the layout is inflated and its ViewHolder is
        // attached as the tag. Otherwise the recycled row's holder is reused.
        if (null == convertView) {
            convertView = getInflater().inflate(R.layout.item_bed_detail_field, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every branch below calls contains on fieldEntity.name, so a null name throws
        // NullPointerException here on every row.
        final FieldEntity fieldEntity = getItem(position);
        holder.titleView.setText(fieldEntity.name);
        holder.valueView.setText(fieldEntity.value);
        // A recycled view can still carry the colour, icon, listener and visible copy button of
        // whatever field it showed before. For example, a former verify-code row would stay blue
        // and clickable. These resets clear that state before a branch applies its own.
        holder.valueView.setTextColor(ContextCompat.getColor(contextRef.get(), R.color.gray_666));
        holder.valueView.setCompoundDrawables(null, null, null, null );
        holder.valueView.setOnClickListener(null);
        holder.valueView.setClickable(false);
        holder.copyView.setVisibility(View.GONE);
        holder.line1View.setVisibility(View.GONE);
        holder.line2View.setVisibility(View.GONE);

        // The chuzuleixing string is matched by substring. Because the tests run in order, a name
        // containing both this and a later key only ever gets this branch.
        if (fieldEntity.name.contains(contextRef.get().getResources().getString(R.string.chuzuleixing))) {
            Drawable barIcon = contextRef.get().getResources().getDrawable(R.drawable.icon_right_li_s);
            barIcon.setBounds(0, 0, barIcon.getMinimumWidth(), barIcon.getMinimumHeight());
            holder.valueView.setCompoundDrawablePadding(contextRef.get().getResources().getDimensionPixelSize(R.dimen.dp_6));
            holder.valueView.setCompoundDrawables(null, null, barIcon, null );
            // The anonymous listener captures the final fieldEntity, so each click reads the value
            // of the row as it was bound.
            holder.valueView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The value is trimmed before the comparisons, so surrounding spaces from the
                    // data do not block a match. A null value throws here, on click.
                    String value = fieldEntity.value.trim();
                    // Compares the value with five resource strings in turn and picks the matching
                    // explanation. Any value that matches none of them falls through to the
                    // youxuandaili_desc text.
                    String msg = value.equals(contextRef.get().getResources().getString(R.string.zhangzugongyu)) ?
                            contextRef.get().getResources().getString(R.string.fabuzheshiziranrenhuofarenyito) :
                            value.equals(contextRef.get().getResources().getString(R.string.youxuanzhizu)) ?
                                    contextRef.get().getResources().getString(R.string.youxuanzhizushuoming) :
                                    value.equals(contextRef.get().getResources().getString(R.string.yezhuchuzu)) ?
                                            contextRef.get().getResources().getString(R.string.fabuzheshigaifangyuandechanqua) :
                                            value.equals(contextRef.get().getResources().getString(R.string.shiyouhezu)) ?
                                                    contextRef.get().getResources().getString(R.string.fabuzheshigaifangyuandechengzu181) :
                                                    value.equals(contextRef.get().getResources().getString(R.string.zhuanzufangyuan)) ?
                                                            contextRef.get().getResources().getString(R.string.fabuzheshigaifangyuandechengzu159) :
                                                            contextRef.get().getResources().getString(R.string.youxuandaili_desc);
                    // The title is the trimmed value followed by the shuoming string. Only a
                    // negative "i_know" button is added, with no click action.
                    CommonConfirmDialog dialog = new CommonConfirmDialog.Builder(contextRef.get())
                            .setTitle(fieldEntity.value.trim() + contextRef.get().getResources().getString(R.string.shuoming)).setMessage(msg)
                            .setNegativeButton(getString3(R.string.i_know), null).create();
                    dialog.show();
                    // The positive button's colour is changed after show().
                    dialog.getPositiveBtn().setTextColor(ContextCompat.getColor(contextRef.get(), R.color.app_text_color));
                }
            });
        } else if (fieldEntity.name.contains("权属证类型")) {
            holder.line1View.setVisibility(View.VISIBLE);

        } else if (fieldEntity.name.contains("房东姓名")) {
            holder.line1View.setVisibility(View.VISIBLE);
        } else if (fieldEntity.name.contains("房源编号")) {
            // Restores the copy button's original text, padding and drawables, which the
            // ViewHolder saved at inflation. A recycled row that last served the "经纪人" branch
            // would otherwise show an empty message icon here.
            holder.copyView.setVisibility(View.VISIBLE);
            holder.copyView.setText(holder.copyText);
            holder.copyView.setCompoundDrawablePadding(holder.copyDrawablePadding);
            holder.copyView.setCompoundDrawables(holder.copyDrawables[0], holder.copyDrawables[1], holder.copyDrawables[2], holder.copyDrawables[3]);
            holder.copyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null == clipboardManager) {
                        ToastUtils.showToast(contextRef.get(), "手机系统不支持复制");
                    } else {
                        // The value serves as both the clip label and the clip text.
                        ClipData clip = ClipData.newPlainText(fieldEntity.value, fieldEntity.value);
                        clipboardManager.setPrimaryClip(clip);
                        ToastUtils.showToast(contextRef.get(), "已复制");
                    }
                }
            });
        } else if (fieldEntity.name.contains("房源核验码")) {
            // The verification-code row gets a blue right-arrow icon and link-coloured text.
            // Clicks go to the host's verifyCodeClickListener.
            Drawable barIcon = contextRef.get().getResources().getDrawable(R.drawable.icon_right_blue);
            barIcon.setBounds(0, 0, barIcon.getMinimumWidth(), barIcon.getMinimumHeight());
            holder.valueView.setCompoundDrawablePadding(contextRef.get().getResources().getDimensionPixelSize(R.dimen.dp_6));
            holder.valueView.setCompoundDrawables(null, null, barIcon, null );
            holder.valueView.setTextColor(ContextCompat.getColor(contextRef.get(), R.color.colorPhoneLink));
            holder.valueView.setOnClickListener(verifyCodeClickListener);
        } else if (fieldEntity.name.contains("权属证照片")) {
            // Only a click listener is set here, so the value keeps the plain grey look from the
            // reset.
            holder.valueView.setOnClickListener(certificatePhotoClickListener);
        } else if (fieldEntity.name.contains("租金历史")) {
            Drawable barIcon = contextRef.get().getResources().getDrawable(R.drawable.icon_right_li_s);
            barIcon.setBounds(0, 0, barIcon.getMinimumWidth(), barIcon.getMinimumHeight());
            holder.valueView.setCompoundDrawablePadding(contextRef.get().getResources().getDimensionPixelSize(R.dimen.dp_6));
            holder.valueView.setCompoundDrawables(null, null, barIcon, null );
            holder.valueView.setOnClickListener(rentHistoryClickListener);
        } else if (fieldEntity.name.contains("经纪人")) {
            holder.line1View.setVisibility(View.GONE);

            // The copy button becomes an icon-only message button: its text is emptied and the
            // message drawable goes on the right. Clicks go to agentMessageClickListener.
            Drawable barIcon = contextRef.get().getResources().getDrawable(R.drawable.tabbar_btn_message);
            barIcon.setBounds(0, 0, barIcon.getMinimumWidth(), barIcon.getMinimumHeight());
            holder.copyView.setVisibility(View.VISIBLE);
            holder.copyView.setText("");
            holder.copyView.setCompoundDrawablePadding(contextRef.get().getResources().getDimensionPixelSize(R.dimen.dp_6));
            holder.copyView.setCompoundDrawables(null, null, barIcon, null );
            holder.copyView.setOnClickListener(agentMessageClickListener);
        } else {
            // Any other field is treated as linkable text. Tapping a link opens WebViewActivity in
            // a new task, with the link text as both the title and EXTRA. A long press on a link
            // opens a call or copy menu for it.
            holder.valueView.setCompoundDrawables(null, null, null, null );
            holder.valueView.setOnLinkClickListener(new LinkTextView.OnLinkClickListener() {
                @Override
                public void onLinkClick(String text) {
                    ActivityNavigator.from(contextRef.get()).setTarget(WebViewActivity.class)
                            .putString("EXTRA_TITLE_NAME", text)
                            .putString("EXTRA", text).startNewTask();
                }

                @Override
                public void onLinkLongClick(String phone) {
                    ItemListDialog itemDialog = new ItemListDialog(contextRef.get()) {
                        @Override
                        public List<SpannableString> loadItems() {
                            List<SpannableString> items = new ArrayList<>();
                            // The prefix "拨打" plus the space is 3 characters, so the span from 3
                            // to the end colours only the number. For an 11-digit number, the
                            // length is 14 and the span covers characters 3 to 14.
                            SpannableString spannableString = new SpannableString("拨打" + " " + phone);
                            int index = spannableString.length();
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#576B95"))
                                    , 3, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            items.add(spannableString);

                            // "复制" plus the space is also 3 characters, so this string has the
                            // same length. That is why the first string's index can be reused as
                            // the end of this span.
                            SpannableString spannableString2 = new SpannableString("复制" + " " + phone);
                            spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#576B95")),
                                    3, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            items.add(spannableString2);
                            return items;
                        }

                        @Override
                        public void onItemSelected(String value) {
                            // The chosen item is told apart only by whether it contains "拨打". Any
                            // other selection takes the copy path.
                            if (value.contains("拨打")) {
                                AppUtils.callPhone(contextRef.get(), phone);
                            } else {
                                if (null == clipboardManager) {
                                    ToastUtils.showToast(contextRef.get(), "手机系统不支持复制");
                                } else {
                                    ClipData clip = ClipData.newPlainText(phone, phone);
                                    clipboardManager.setPrimaryClip(clip);
                                    ToastUtils.showToast(contextRef.get(), "已复制");
                                }
                            }
                        }

                        @Override
                        public void onCancelled() {

                        }
                    };
                    itemDialog.show();
                    itemDialog.showDefaultReason();
                }

                @Override
                public void onLinkTouch(String tag) {

                }
            });
        }
        if (position == getCount() - 1) {
            holder.line2View.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches the row's views and a snapshot of the copy button's look taken right after inflation.
     */
    public class ViewHolder {
        public View rootView;
        public TextView titleView, copyView;
        public LinkTextView valueView;
        public View line1View, line2View;
        private CharSequence copyText;
        private Drawable[] copyDrawables;
        private int copyDrawablePadding;

        public ViewHolder(View rootView) {

            this.rootView = rootView;

            titleView = (TextView) rootView.findViewById(R.id.item_bed_detail_field_title);
            valueView = (LinkTextView) rootView.findViewById(R.id.item_bed_detail_field_value);
            copyView = (TextView) rootView.findViewById(R.id.item_bed_detail_field_idcopy);
            // These three values are captured before any branch has changed the copy view, so they
            // hold the layout's original text, drawables and padding. The "房源编号" branch relies on
            // them to restore the button.
            copyText = copyView.getText();
            copyDrawables = copyView.getCompoundDrawables();
            copyDrawablePadding = copyView.getCompoundDrawablePadding();
            line1View = rootView.findViewById(com.youth.banner.R.id.line1);
            line2View = rootView.findViewById(R.id.line2);

        }

    }

}
