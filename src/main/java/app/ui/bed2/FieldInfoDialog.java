/*
 * A HintDialog whose title and body are built from the clicked field's value. The title is the
 * trimmed value followed by a string resource. The body is one of five explanatory strings, chosen
 * by matching the value against five rental-type label resources, with every resource read through
 * the adapter's weakly held Context.
 */
package app.ui.bed2;

import android.content.Context;

import com.ixsavex.agent.R;

import app.chat.dialog.HintDialog;

class FieldInfoDialog extends HintDialog {
    public final FieldClickListener clickListener;

    public FieldInfoDialog(FieldClickListener clickListener, Context context) {
        super(context);

        this.clickListener = clickListener;
    }

    @Override
    public String getTitle() {
        // The title uses the trimmed value, so leading or trailing spaces in the data do not reach
        // the dialog heading.
        return clickListener.entity.value.trim() + clickListener.adapter.getContextRef().get().getResources().getString(R.string.shuoming);
    }

    @Override
    public String getContent() {
        // If the value matches none of the five labels, this empty default is returned and the
        // dialog shows no body text.
        String text = "";

        // Trimming before the equals checks lets a value with surrounding whitespace still match
        // its label resource.
        String fieldValue = clickListener.entity.value.trim();
        if (fieldValue.equals(clickListener.adapter.getContextRef().get().getResources().getString(R.string.zhangzugongyu))) {
             text = clickListener.adapter.getContextRef().get().getResources().getString(R.string.fabuzheshiziranrenhuofarenyito);
        } else if (fieldValue.equals(clickListener.adapter.getContextRef().get().getResources().getString(R.string.youxuanzhizu))) {
             text = clickListener.adapter.getContextRef().get().getResources().getString(R.string.youxuanzhizushuoming);
        } else if (fieldValue.equals(clickListener.adapter.getContextRef().get().getResources().getString(R.string.yezhuchuzu))) {
             text = clickListener.adapter.getContextRef().get().getResources().getString(R.string.fabuzheshigaifangyuandechanqua);
        } else if (fieldValue.equals(clickListener.adapter.getContextRef().get().getResources().getString(R.string.shiyouhezu))) {
             text = clickListener.adapter.getContextRef().get().getResources().getString(R.string.fabuzheshigaifangyuandechengzu181);
        } else if (fieldValue.equals(clickListener.adapter.getContextRef().get().getResources().getString(R.string.zhuanzufangyuan))) {
             text = clickListener.adapter.getContextRef().get().getResources().getString(R.string.fabuzheshigaifangyuandechengzu159);
        }
        return text;
    }
}
