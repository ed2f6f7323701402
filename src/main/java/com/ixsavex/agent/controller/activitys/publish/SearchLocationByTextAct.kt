/*
 * Lets the user search for a location by typing text and returns the chosen PoiResult to the
 * caller. Edits to searchEdit go through an RxJava chain: the first value is skipped, events are
 * debounced, empty text is handled, and each query is switched into mapApi().searchPoi. The
 * results fill SearchQueryAdapter. Tapping a row puts that PoiResult under "RESULT_DATA" and
 * passes it to returnResult. A quick-input bar, visible only while the keyboard is up, can offer
 * the caller's department as a one-tap query.
 */
package com.ixsavex.agent.controller.activitys.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import api.Api
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.widget.selector.room.QuickInputLayout
import com.ixsavex.android.api.params.bed.AddressEditParamBuilder
import com.ixsavex.android.beans.dto.PoiResult
import databinding.ActivitySearchLocationByTextBinding
import api.observer.DialogDataObserver
import publishadapter.SearchQueryAdapter
import observer.SchedulerTransformers
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import app.util.KeyboardUtils
import app.util.ToastUtils
import java.util.concurrent.TimeUnit

class SearchLocationByTextAct : ZuberActivity() {
    private lateinit var inflate: ActivitySearchLocationByTextBinding
    private lateinit var searchQueryAdapter: SearchQueryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = ActivitySearchLocationByTextBinding.inflate(layoutInflater)
        setContentView(inflate.root)

        // This is null when the caller passed no data or passed null to createIntent.
        val addressEditParamBuilder =
            intent.getParcelableExtra<AddressEditParamBuilder>("EXTRA_DATA")
        val hintList = mutableListOf<String>()
        // A hint is added only when the builder exists and its department is non-empty. Otherwise
        // the quick-input bar gets an empty list.
        if (addressEditParamBuilder != null && !TextUtils.isEmpty(addressEditParamBuilder.department)) {
            hintList.add(addressEditParamBuilder.department)
        }
        inflate.quickInputLayout.setData(hintList)
        inflate.quickInputLayout.setOnTextClickListener(object : QuickInputLayout.QuickInputListener {
            // Setting the text fires an after-text-change event, so tapping a hint also runs a
            // search through the pipeline below. The cursor is moved to the end of the inserted
            // text.
            override fun onTextClick(text: String) {
                inflate.searchEdit.setText(text)
                inflate.searchEdit.setSelection(text.length)
            }

            override fun onFinish() {
                KeyboardUtils.hideKeyboard(inflate.root)
            }

        })

        KeyboardUtils.setOnKeyboardChangeListener(this) { keyboardShow ->
            if (keyboardShow) {
                inflate.quickInputLayout.visibility = View.VISIBLE
            } else {
                inflate.quickInputLayout.visibility = View.GONE
            }
        }
        KeyboardUtils.showSoftInput(inflate.searchEdit, true)

        // Clearing the text reaches the empty-query branch of the filter, which empties the
        // results and hides this button.
        inflate.clearButton.setOnClickListener { inflate.searchEdit.setText("") }
        searchQueryAdapter = SearchQueryAdapter(this)
        inflate.resultList.adapter = searchQueryAdapter
        inflate.resultList.setOnItemClickListener { _, _, position, _ ->
            val item = searchQueryAdapter.getItem(position) as PoiResult
            val intent = Intent()
            intent.putExtra("RESULT_DATA", item)
            returnResult(intent)
        }
        // skipInitialValue stops a search from running for the text present when the stream is
        // subscribed. The 300 ms debounce means that typing "abc" with short gaps emits only
        // "abc", once typing pauses for 300 ms.
        RxTextView.afterTextChangeEvents(inflate.searchEdit)
            .skipInitialValue()
            .debounce(300, TimeUnit.MILLISECONDS)
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .map { e: TextViewAfterTextChangeEvent -> e.editable()!! }
            .filter { query: CharSequence ->
                if (TextUtils.isEmpty(query)) {
                    // The filter returns true for every query, so it only updates the UI. An empty
                    // query still passes on to switchMap.
                    searchQueryAdapter.clearItems()
                    inflate.clearButton.visibility = View.GONE
                    inflate.loadLayout.showContent()
                } else {
                    inflate.clearButton.visibility = View.VISIBLE
                }
                true
            }
            .compose(SchedulerTransformers.mainThreadTransformer())
            .switchMap { query: CharSequence ->
                searchQueryAdapter.setKeyword(query.toString())
                Api.getInstance().mapApi().searchPoi(query.toString())
            }
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<List<PoiResult>>() {
                override fun onData(data: List<PoiResult>) {
                    searchQueryAdapter.setItems(data)
                    // The count is read after setItems, so an empty result list shows the empty
                    // state instead of stale rows.
                    if (searchQueryAdapter.count == 0) {
                        inflate.loadLayout.showEmpty()
                    } else {
                        inflate.loadLayout.showContent()
                    }
                }

                override fun onError(e: Throwable) {
                    // Shows the throwable's message as an error toast.
                    ToastUtils.showError(this@SearchLocationByTextAct, e.message)
                }
            })
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, data: Parcelable?): Intent {
            // data may be null, and onCreate handles that by offering no hint.
            return Intent(context, SearchLocationByTextAct::class.java).putExtra(
                "EXTRA_DATA",
                data
            )
        }
    }
}
