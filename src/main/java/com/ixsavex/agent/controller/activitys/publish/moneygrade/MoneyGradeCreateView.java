/*
 * A list row for one rent tier, with a tappable tenancy label, a money input and a delete button,
 * all writing into the MoneyGrade it is bound to. bindData stores the grade and fills the widgets.
 * A MoneyGradeTextWatcher, attached in addListeners and kept in the input's tag, copies typed
 * amounts into that grade. The tenancy dialog writes the chosen months into it as well. onDelete
 * is left abstract, so the owning list decides how a row is removed.
 */
package com.ixsavex.agent.controller.activitys.publish.moneygrade;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrEditView;
import com.ixsavex.android.beans.dto.bed.MoneyGrade;
import com.ixsavex.common.views.blockview.BaseDeleteBlockView;

import androidx.annotation.RequiresApi;

import publish.dialog.PublishTenancyDialog;

public abstract class MoneyGradeCreateView extends BaseDeleteBlockView<MoneyGrade> {

  private TextView tenancyText;

  private RoomAttrEditView moneyEdit;

  /**
   * Public so the owning adapter can hide it when only one row remains.
   */
  public View deleteButton;

  public EditText moneyInput;

  /**
   * The grade this row last bound. The watcher and the tenancy dialog write into it, so bindData
   * must run before the user types or picks.
   */
  public MoneyGrade grade;

  public PublishTenancyDialog tenancyDialog;

  public MoneyGradeCreateView(Context context) {
    super(context);
  }

  @Override
  public void addListeners() {
    // The watcher is kept in the input's tag so that removeListeners can detach exactly this
    // instance later.
    MoneyGradeTextWatcher watcher = new MoneyGradeTextWatcher(this);
    moneyInput.addTextChangedListener(watcher);
    moneyInput.setTag(watcher);
  }

  @Override
  public void clearData() {
    moneyInput.getEditableText().clear();
  }

  @Override
  public void clearInputFocus() {
    moneyInput.clearFocus();
  }

  @Override
  public void initView(Context context) {
    LayoutInflater.from(context).inflate(R.layout.item_bed_price_edit, this, true);
    tenancyText = findViewById(R.id.item_bed_price_edit_tenancy);
    moneyEdit = findViewById(R.id.item_bed_price_edit_money);
    moneyEdit.getTitleLayout().setVisibility(View.GONE);
    deleteButton = findViewById(R.id.view_zuker_item_btn_delete);
    moneyInput = moneyEdit.getEditText();

    tenancyText.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // The dialog is built on the first tap and then reused. Its callback reads the grade field
        // when a value is chosen, so it follows the row's current binding.
        if (tenancyDialog == null) {
          tenancyDialog = new PublishTenancyDialog(context) {
            @Override
            public void onTenancySelected(int months, String display) {
              tenancyText.setText(display);
              grade.tenancy = months;
            }
          };
        }
        // Each time the dialog opens it is preset to the grade's current tenancy.
        tenancyDialog.setTenancyValue(context, grade.tenancy);
        tenancyDialog.show();
      }
    });
  }

  @Override
  public void removeListeners() {
    // Only a TextWatcher stored by addListeners is removed, and any other tag is left alone.
    if (moneyInput.getTag() instanceof TextWatcher) {
      moneyInput.removeTextChangedListener((TextWatcher) moneyInput.getTag());
    }
  }

  public MoneyGrade getMoneyGrade() {
    return grade;
  }

  @Override
  public void bindData(final MoneyGrade data, final int position) {
    // The grade is assigned before the null check, so a null bind also leaves grade null for the
    // watcher and the dialog.
    this.grade = data;
    if (data != null) {
      // A zero amount or zero tenancy is shown as blank rather than as 0.
      if (data.money != 0) {
        moneyInput.setText(String.format("%d", data.money));
      } else {
        moneyInput.getEditableText().clear();
      }
      if (data.tenancy != 0) {
        tenancyText.setText(data.getTenancyString());
      } else {
        tenancyText.setText("");
      }
    } else {
      clearData();
    }
    // The listener is set again on each bind, so the click reports the position this view
    // currently shows.
    deleteButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onDelete(position);
      }
    });
  }

  public MoneyGradeCreateView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MoneyGradeCreateView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @RequiresApi(api = 21)
  public MoneyGradeCreateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }
}
