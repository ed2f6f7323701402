/*
 * Shows one of eight input groups for a property ownership number and copies values between that
 * group's views and a HouseOwnershipProperty. The integer currentType picks the group. Types 1–5
 * each have a region picker, a year picker and a sub-number field. Types 6–8 have only a number
 * field. Clicking a picker opens a WheelListDialog that writes the chosen item back into the
 * clicked view. The focus and click handlers share deselectAll and clearFocusAll, so only the view
 * being edited stays marked as selected.
 */
package com.ixsavex.agent.controller.widget

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import app.binding2.PublishPropertyInputBinding
import app.util.DateTime
import com.ixsavex.android.beans.dto.HouseOwnershipProperty
import ui.dialog.WheelListDialog

/**
 * 选择时先清除其他输入框的状态
 * 产权证编号输入布局
 */
class PropertyInputLayout : LinearLayout {
    /**
     * Decides which group initViews shows at construction and which group collectProperty reads.
     * Assigning it directly does not change visibility, so showInputsForType must also be called
     * with the same value.
     */
    var currentType = 8
    /**
     * Assigned in initViews, which every constructor calls, so it is set before any listener or
     * public method can run.
     */
    lateinit var binding: PublishPropertyInputBinding
    /**
     * One listener instance is shared by all eight number fields. These initializers run before
     * the constructor bodies, so the listeners already exist when initViews attaches them.
     */
    private val focusChangeListener = OnFocusChangeListener { v, h -> onFocusChanged(v, h) }
    private val regionClickListener = OnClickListener { onRegionClick(it) }
    private val yearClickListener = OnClickListener { onYearClick(it) }

    constructor(context: Context?) : super(context) {
        initViews(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        initViews(context)
    }

    /**
     * Constructor for API 21 and above that also passes a default style resource. Like the other
     * constructors, it ends in initViews.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
    ) {
        initViews(context)
    }

    /**
     * On focus gain or loss, clears the picker highlights in every group. The field is then marked
     * selected only while it holds focus.
     */
    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        deselectAll()
        v.isSelected = hasFocus
    }

    /**
     * Focus is cleared first because each field that loses focus fires onFocusChanged, which calls
     * deselectAll. Marking v only after that keeps its selection from being wiped.
     */
    private fun onRegionClick(v: View) {
        clearFocusAll()
        deselectAll()
        v.isSelected = true
        // The anonymous dialog captures v and writes the chosen item into it. The cast holds
        // because only the typeNText1 and typeNText2 views get these click listeners.
        object : WheelListDialog(context) {

            override fun onItemChosen(item: String?) {
                (v as TextView).text = item
            }
        }.apply {
            // A fixed list of twenty single-character region entries.
            setItems(
                listOf(
                    "市", "虹", "嘉", "杨", "闵", "宝", "金", "松", "青",
                    "南", "奉", "浦", "崇", "黄", "卢", "徐", "静", "长", "普", "闸"
                )
            )
            // Pre-selects the entry that matches the view's current text.
            updateSelectedIndex((v as TextView).text.toString())
            show()
            setTitleText("请选择区县简称")
        }
    }

    private fun onYearClick(v: View) {
        deselectAll()
        clearFocusAll()
        v.isSelected = true
        object : WheelListDialog(context) {
            override fun onItemChosen(item: String?) {
                (v as TextView).text = item
            }
        }.apply {
            // Builds the years from 1949 to the current year, inclusive. That gives (current year
            // − 1949 + 1) entries, with the oldest first.
            setItems(mutableListOf<String>().apply {
                val year = 1949
                val today = DateTime.now().year
                for (i in year..today) {
                    add("$i")
                }
            })
            val chooseTime = (v as TextView).text.toString()
            // When nothing has been chosen yet, the current year is pre-selected, which is the
            // last entry in the list.
            updateSelectedIndex(if (TextUtils.isEmpty(chooseTime)) DateTime.now().year.toString() else chooseTime)
            show()
            setTitleText("请选择年份")
        }
    }

    /**
     * Clears focus on all eight number fields, including hidden ones. Each field that held focus
     * fires focusChangeListener as it loses it.
     */
    fun clearFocusAll() {
        binding.type1Text3.clearFocus()
        binding.type2Text3.clearFocus()
        binding.type3Text3.clearFocus()
        binding.type4Text3.clearFocus()
        binding.type5Text3.clearFocus()
        binding.type6Text3.clearFocus()
        binding.type7Text3.clearFocus()
        binding.type8Text3.clearFocus()
    }

    /**
     * Resets only the region and year views of groups 1–5. The selected state of the number fields
     * is set only by onFocusChanged.
     */
    fun deselectAll() {
        binding.type1Text1.isSelected = false
        binding.type2Text1.isSelected = false
        binding.type3Text1.isSelected = false
        binding.type4Text1.isSelected = false
        binding.type5Text1.isSelected = false
        binding.type1Text2.isSelected = false
        binding.type2Text2.isSelected = false
        binding.type3Text2.isSelected = false
        binding.type4Text2.isSelected = false
        binding.type5Text2.isSelected = false
    }


    /**
     * 采集布局中填写的数据
     * @return 写入数据后的property
     */
    fun collectProperty(property: HouseOwnershipProperty): HouseOwnershipProperty {
        // The type is written for every branch, including types that fall to else.
        property.type = currentType
        // Reads only the group chosen by currentType, not the group that happens to be visible.
        // Types 1–5 fill region, year and subNumber. Type 8 and any unlisted value fill number
        // from the group-8 field. Property fields that the branch does not touch keep their
        // earlier values.
        when (currentType) {
            1 -> {
                property.region = binding.type1Text1.text.toString()
                property.year = binding.type1Text2.text.toString()
                property.subNumber = binding.type1Text3.text.toString()
            }
            2 -> {
                property.region = binding.type2Text1.text.toString()
                property.year = binding.type2Text2.text.toString()
                property.subNumber = binding.type2Text3.text.toString()
            }
            3 -> {
                property.region = binding.type3Text1.text.toString()
                property.year = binding.type3Text2.text.toString()
                property.subNumber = binding.type3Text3.text.toString()
            }
            4 -> {
                property.region = binding.type4Text1.text.toString()
                property.year = binding.type4Text2.text.toString()
                property.subNumber = binding.type4Text3.text.toString()
            }
            5 -> {
                property.region = binding.type5Text1.text.toString()
                property.year = binding.type5Text2.text.toString()
                property.subNumber = binding.type5Text3.text.toString()
            }
            6 -> {
                property.number = binding.type6Text3.text.toString()
            }
            7 -> {
                property.number = binding.type7Text3.text.toString()
            }
            8 -> {
                property.number = binding.type8Text3.text.toString()
            }
            else -> {
                property.number = binding.type8Text3.text.toString()
            }
        }
        // Runs after every branch, so the returned number is always the result of getNumberStr
        // rather than the raw field text. The same instance that was passed in is mutated and
        // returned.
        property.number = property.getNumberStr()
        return property
    }

    /**
     * 将Property的数据写入到布局中
     */
    fun bindProperty(property: HouseOwnershipProperty?) {
        // A null property leaves the type, the visible group and all field contents unchanged.
        if (property != null) {
            // Keeps currentType and the visible group in step, so a later collectProperty reads
            // the group that was just filled.
            currentType = property.type
            showInputsForType(property.type)
            // Only types 1–8 write values. Any other type shows group 8 through the else branch of
            // showInputsForType but leaves its field as it was.
            when (property.type) {
                1 -> {
                    binding.type1Text1.text = property.region
                    binding.type1Text2.text = property.year
                    binding.type1Text3.setText(property.subNumber)
                }
                2 -> {
                    binding.type2Text1.text = property.region
                    binding.type2Text2.text = property.year
                    binding.type2Text3.setText(property.subNumber)
                }
                3 -> {
                    binding.type3Text1.text = property.region
                    binding.type3Text2.text = property.year
                    binding.type3Text3.setText(property.subNumber)
                }
                4 -> {
                    binding.type4Text1.text = property.region
                    binding.type4Text2.text = property.year
                    binding.type4Text3.setText(property.subNumber)
                }
                5 -> {
                    binding.type5Text1.text = property.region
                    binding.type5Text2.text = property.year
                    binding.type5Text3.setText(property.subNumber)
                }
                6 -> {
                    binding.type6Text3.setText(property.number)
                }
                7 -> {
                    binding.type7Text3.setText(property.number)
                }
                8 -> {
                    binding.type8Text3.setText(property.number)
                }
            }
        }
    }

    /**
     * Hides all eight groups, then shows exactly one and resets its hint on every call. A null
     * type or any value outside 1–7 shows group 8. currentType is not changed here.
     */
    fun showInputsForType(type: Int?) {
        binding.type1.visibility = View.GONE
        binding.type2.visibility = View.GONE
        binding.type3.visibility = View.GONE
        binding.type4.visibility = View.GONE
        binding.type5.visibility = View.GONE
        binding.type6.visibility = View.GONE
        binding.type7.visibility = View.GONE
        binding.type8.visibility = View.GONE
        when (type) {
            1 -> {
                binding.type1Text3.hint = "6位编码"
                binding.type1.visibility = View.VISIBLE
            }
            2 -> {
                binding.type2Text3.hint = "6位编码"
                binding.type2.visibility = View.VISIBLE
            }
            3 -> {
                binding.type3Text3.hint = "6位编码"
                binding.type3.visibility = View.VISIBLE
            }
            4 -> {
                binding.type4Text3.hint = "8位编码"
                binding.type4.visibility = View.VISIBLE
            }
            5 -> {
                binding.type5Text3.hint = "8位编码"
                binding.type5.visibility = View.VISIBLE
            }
            6 -> {
                binding.type6Text3.hint = "请输入12位合同号"
                binding.type6.visibility = View.VISIBLE
            }
            7 -> {
                binding.type7Text3.hint = "请输入24位数字"
                binding.type7.visibility = View.VISIBLE
            }
            else -> {
                binding.type8Text3.hint = "请填写"
                binding.type8.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Inflates and attaches the layout to this view, then shows the group for the default
     * currentType. Pickers are wired only for groups 1–5, and the focus listener goes on all eight
     * number fields.
     */
    private fun initViews(context: Context?) {
        binding = PublishPropertyInputBinding.inflate(LayoutInflater.from(context), this, true)
        showInputsForType(currentType)
        binding.type1Text1.setOnClickListener(regionClickListener)
        binding.type2Text1.setOnClickListener(regionClickListener)
        binding.type3Text1.setOnClickListener(regionClickListener)
        binding.type4Text1.setOnClickListener(regionClickListener)
        binding.type5Text1.setOnClickListener(regionClickListener)

        binding.type1Text2.setOnClickListener(yearClickListener)
        binding.type2Text2.setOnClickListener(yearClickListener)
        binding.type3Text2.setOnClickListener(yearClickListener)
        binding.type4Text2.setOnClickListener(yearClickListener)
        binding.type5Text2.setOnClickListener(yearClickListener)

        binding.type1Text3.onFocusChangeListener = focusChangeListener
        binding.type2Text3.onFocusChangeListener = focusChangeListener
        binding.type3Text3.onFocusChangeListener = focusChangeListener
        binding.type4Text3.onFocusChangeListener = focusChangeListener
        binding.type5Text3.onFocusChangeListener = focusChangeListener
        binding.type6Text3.onFocusChangeListener = focusChangeListener
        binding.type7Text3.onFocusChangeListener = focusChangeListener
        binding.type8Text3.onFocusChangeListener = focusChangeListener
    }
}
