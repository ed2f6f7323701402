/*
 * Shows a title above a flow of bed tags, one per Bed. The bed whose number equals selectedNumber
 * is highlighted, and the others show their check-in text. initView builds a single adapter over
 * an empty list; setTitle stores the selection and hands the beds to that adapter, whose getView
 * reads selectedNumber. Tapping a tag that has check-in details opens a confirm dialog listing
 * them.
 */
package com.ixsavex.agent.controller.views.room.bed;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.bed.Bed;
import com.ixsavex.android.beans.dto.checkin.CheckInUser;
import com.ixsavex.android.beans.dto.checkin.CheckInUserInfo;
import com.ixsavex.common.views.flowlayout.FlowLayout;
import com.ixsavex.common.views.flowlayout.TagAdapter;
import com.ixsavex.common.views.flowlayout.TagFlowLayout;

import ui.dialog.CommonConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class BedDetailTagBedView  extends LinearLayout {

    public TextView titleText;
    public TagFlowLayout tagLayout;
    public TagAdapter<Bed> adapter;
    public String selectedNumber;
    public String title;
    public List<Bed> beds;
    /**
     * Static accessor the click listener uses to reach this instance's adapter.
     */
    public static TagAdapter getAdapter(BedDetailTagBedView instance) {
        return instance.adapter;
    }
  public final void initView() {
      LayoutInflater.from(getContext()).inflate(R.layout.view_roomtype, this, true);
      titleText = (TextView) findViewById(R.id.view_roomtype_title);
      tagLayout= (TagFlowLayout) findViewById(R.id.tagflowlayout);
      // Created once with an empty list; setTitle later puts beds in through setData rather than
      // making a new adapter.
      this.adapter = new TagAdapter<Bed>(new ArrayList<Bed>()) {
          @Override
          public View getView(FlowLayout parent, int position, Bed bed) {
              View v = LayoutInflater.from(getContext()).inflate(R.layout.view_roomtype_tag, parent, false);
              TextView numberView = (TextView) v.findViewById(R.id.view_roomtype_tag_number);
              TextView checkUserInfoView = (TextView) v.findViewById(R.id.view_roomtype_tag_checkuserinfo);
              numberView.setText(bed.number);
              // selectedNumber must be non-null here, because equals is called on it. The selected
              // bed gets colorPrimary and hides its check-in text; every other bed gets gray_ccc
              // and shows it.
              numberView.setBackgroundColor(ContextCompat.getColor(getContext(), selectedNumber.equals(bed.number) ? R.color.colorPrimary : R.color.gray_ccc));
              checkUserInfoView.setVisibility(selectedNumber.equals(bed.number) ? View.GONE : View.VISIBLE);

              CheckInUserInfo checkInUserInfo = bed.checkInUserInfo;
              // There are three outcomes. No info, or an id of 0, gives the vacant text. A nonzero
              // id with at least one user gives getUserInfo() followed by ">". A nonzero id with a
              // null or empty user list gives the roommate-unknown text.
              if (checkInUserInfo != null &&
                      checkInUserInfo.id != 0) {
                  List<CheckInUser> users = checkInUserInfo.users;
                  if (users != null && !users.isEmpty()) {
                      checkUserInfoView.setText(String.format("%s>", bed.checkInUserInfo.getUserInfo()));
                  } else {
                      checkUserInfoView.setText("室友未知");
                  }
              } else {
                  checkUserInfoView.setText("空置");
              }


              return v;
          }
      };
      tagLayout.setAdapter(adapter);
      tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
          @Override
          public boolean onTagClick(View view, int position, FlowLayout parent) {
              Bed bed = (Bed) getAdapter(BedDetailTagBedView.this).getItem(position);
              // Only beds whose info and getUserInfo() are both present open the dialog. It shows
              // getUserInfoDetails() with a single negative button labelled by R.string.knowed.
              if (bed.checkInUserInfo != null && bed.checkInUserInfo.getUserInfo() != null) {
                  new CommonConfirmDialog.Builder(getContext())
                          .setTitle("入住信息")
                          .setMessage(bed.checkInUserInfo.getUserInfoDetails())
                          .setNegativeButtonRes(R.string.knowed, null).show();
              }
              return false;
          }
      });

  }

    public BedDetailTagBedView(Context context) {
        super(context);
        initView();
    }

    public BedDetailTagBedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BedDetailTagBedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    @RequiresApi(api = 21)
    public BedDetailTagBedView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void setTitle(String title, List<Bed> beds, String selectedNumber) {
        // selectedNumber is stored before setData so that getView already sees it. With null beds,
        // the title and selection still change, but the adapter keeps its previous list.
        this.selectedNumber = selectedNumber;
        this.title = title;
        this.beds = beds;
        titleText.setText(title);
        if (beds != null) {
            this.adapter.setData(beds);
        }
    }

}
