/*
 * Edits a list of rent tiers, each a MoneyGrade that pairs a rent amount with a tenancy in months,
 * and returns them to the caller. Grades arrive through createIntent and are shown in a
 * BlockViewAdapter whose rows are MoneyGradeCreateView blocks. The footer button appends blank
 * rows. The row views write input into the MoneyGrade they are bound to, and the title-bar finish
 * action runs submitGrades. submitGrades validates every row and only then returns the list under
 * RESULT_DATA.
 */
package com.ixsavex.agent.controller.activitys.publish.moneygrade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.adapter.BlockViewAdapter;
import holder.EditBlockViewHolder;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.PublishAddButton;
import com.ixsavex.android.beans.dto.bed.MoneyGrade;
import com.ixsavex.common.CommonActivity;
import com.ixsavex.common.views.blockview.BaseEditBlockView;
import com.ixsavex.common.widget.titlebar.TitleBar;

import ui.dialog.DialogUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.util.ToastUtils;

public class MoneyGradeCreateActivity extends CommonActivity {

  /**
   * 传入数据的键
   */
  public static final String MONEY_GRADE_KEY = "MoneyGrade";

  public TitleBar titleBar;

  public ListView listView;

  public BlockViewAdapter<MoneyGrade> gradeAdapter;

  public PublishAddButton addView;

  private ArrayList<MoneyGrade> grades;

  public static Intent createIntent(Context context, ArrayList<MoneyGrade> grades) {
    Intent intent = new Intent(context, MoneyGradeCreateActivity.class);
    intent.putParcelableArrayListExtra(MONEY_GRADE_KEY, grades);
    return intent;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_bed_moneygrade_create);
    titleBar = findViewById(R.id.title_bar);
    listView = findViewById(R.id.zuker_add_list);

    titleBar.setRightButtonTextWithListener(getString(R.string.finish), this::onFinishClicked);

    // This extra may be null or empty, in which case buildGradeList supplies one blank row.
    grades = getIntent().getParcelableArrayListExtra(MONEY_GRADE_KEY);

    gradeAdapter = new BlockViewAdapter<MoneyGrade>(this) {
      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        // Delete is hidden while only one row exists, so the list can't be emptied from the UI.
        // This expects the tag to be an EditBlockViewHolder wrapping the MoneyGradeCreateView made
        // below.
        View view = super.getView(position, convertView, parent);
        ((MoneyGradeCreateView) ((EditBlockViewHolder) view.getTag()).blockView).deleteButton.setVisibility(getCount() > 1 ? View.VISIBLE : View.GONE);
        return view;
      }

      @Override
      public BaseEditBlockView<MoneyGrade> createEditBlockView() {
        return new MoneyGradeCreateView(MoneyGradeCreateActivity.this) {
          @Override
          public void onDelete(int position) {
            getMoneyGrade();
            new DialogUtils.DialogBuilder(MoneyGradeCreateActivity.this).setMessage("确定要删除吗？")
                .setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.delete, new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    // The row is removed only after the user confirms. The position is the one
                    // captured when the row was last bound.
                    gradeAdapter.removeAt(position);
                  }
                }).show();
          }
        };
      }
    };
    // Incoming grades are flagged complete = true and that same list is added, while no input
    // yields one blank grade with tenancy 12.
    List<MoneyGrade> list = buildGradeList(grades, true);
    gradeAdapter.addItems(list);

    listView.setAdapter(gradeAdapter);
    addView = new PublishAddButton(this);
    addView.enterButton.setOnClickListener(this::onAddClicked);
    listView.addFooterView(addView);
  }

  private void onFinishClicked(View view) {
    submitGrades();
  }

  private void onAddClicked(View view) {
    // Each tap appends one blank grade whose tenancy is left at its default, unlike the first
    // blank row.
    List<MoneyGrade> list = buildGradeList(null, false);
    gradeAdapter.addItems(list);
  }

  /**
   * With null or empty input, returns a fresh one-element list; otherwise marks every element
   * complete and returns the input list itself. For example, an empty list with isFirst true gives
   * one grade with tenancy 12.
   */
  private List<MoneyGrade> buildGradeList(List<MoneyGrade> grades, boolean isFirst) {
    if (grades == null || grades.isEmpty()) {// 创建一个空价格
      List<MoneyGrade> list = new ArrayList<>();
      MoneyGrade grade = new MoneyGrade();
      if (isFirst) {
        grade.tenancy = 12;
      }
      list.add(grade);
      return list;
    } else {
      int end = grades.size();
      for (int index = 0; index < end; index++) {
        grades.get(index).complete = true;
      }
      return grades;
    }
  }

  /**
   * Every row is scanned before anything is returned. For example, tenancies 12, 6, 12 with all
   * rents filled set hasSame at the third row, so the duplicate toast is shown. If any row is
   * incomplete, the fill-in toast wins, because that check returns first.
   */
  public void submitGrades() {
    Set<Integer> tenancies = new HashSet<>();
    List<MoneyGrade> list = gradeAdapter.getItems();
    int end = list.size();
    boolean done = true;
    boolean hasSame = false;
    for (int index = 0; index < end; index++) {
      MoneyGrade grade = list.get(index);
      if (grade.isNotCompleted()) {
        // The flag plus the adapter refresh below let incomplete rows be redrawn in that state.
        grade.complete = false;
        done = false;
      }
      if (tenancies.contains(grade.tenancy)) {
        hasSame = true;
      }
      tenancies.add(grade.tenancy);
    }
    if (!done) {
      gradeAdapter.notifyDataSetChanged();
      ToastUtils.showToast(this, "请填写租金");
      return;
    }
    if (hasSame) {
      ToastUtils.showToast(this, "各租金的租期要求不能重复");
      return;
    }
    Intent intent = new Intent();
    // putParcelableArrayListExtra needs an ArrayList, so the adapter's list is cast and returned
    // holding the edited objects.
    intent.putParcelableArrayListExtra("RESULT_DATA", (ArrayList<MoneyGrade>) list);
    finishWithResult(intent);
  }
}
