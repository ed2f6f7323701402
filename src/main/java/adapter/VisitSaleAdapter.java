package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ixsavex.android.beans.dto.user.Visit;

import java.util.List;

import app.adapter2.BaseListAdapter;
import app.binding2.ItemVisitListBinding;

/**
 * Rows of the sale visitors list, one per visit; the list pages by the sequence cursor the server
 * returns, empty for the first page.
 */
public class VisitSaleAdapter extends BaseListAdapter<Visit> {

    private String sequence = "";

    public VisitSaleAdapter(Context context) {
        super(context);
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    /**
     * Drops the rows and the cursor, so the next request asks for the first page.
     */
    public void reset() {
        sequence = "";
        clear();
    }

    public void setItems(List<Visit> items) {
        replaceItems(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemVisitListBinding item = convertView == null
                ? ItemVisitListBinding.inflate(getInflater(), parent, false)
                : ItemVisitListBinding.bind(convertView);
        Visit visit = getItem(position);
        if (visit.user != null) {
            item.userName.setUser(visit.user);
            item.gender.setGender(visit.user.gender);
            item.profession.setText(visit.user.getProfession());
            if (visit.user.avatar != null) {
                item.avatarView.setAvatar(visit.user.avatar.getAvatarUrl());
            }
        }
        String count = visit.visitCount != null && visit.visitCount > 1 ? "（" + visit.visitCount + "次）" : "";
        item.visitText.setText(TextUtils.isEmpty(visit.bedDesc) ? count : "浏览了 " + visit.bedDesc + count);
        item.visitTime.setText(TextUtils.isEmpty(visit.formatVisitTime) ? visit.visitTime : visit.formatVisitTime);
        return item.getRoot();
    }
}
