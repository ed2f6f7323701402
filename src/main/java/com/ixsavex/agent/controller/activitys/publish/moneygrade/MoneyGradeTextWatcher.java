/*
 * Keeps a MoneyGradeCreateView row's grade amount in step with its money input, and the view
 * attaches one watcher per row.
 */
package com.ixsavex.agent.controller.activitys.publish.moneygrade;

import android.text.Editable;
import android.text.TextUtils;

import com.ixsavex.android.beans.dto.bed.MoneyGrade;
import com.ixsavex.common.views.blockview.BaseEditBlockView;

public class MoneyGradeTextWatcher extends BaseEditBlockView<MoneyGrade>.SimpleTextWatcher {

  private final MoneyGradeCreateView view;

  public MoneyGradeTextWatcher(MoneyGradeCreateView v) {
    // SimpleTextWatcher is an inner class of BaseEditBlockView, so the row view serves as its
    // enclosing instance.
    v.super();
    this.view = v;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // Clearing the field stores 0, which bindData later shows as an empty input; any other text is
    // parsed as a decimal int.
    if (TextUtils.isEmpty(editable)) {
      view.grade.setMoney(0L);
    } else {
      view.grade.setMoney(Integer.parseInt(editable.toString()));
    }
  }
}
