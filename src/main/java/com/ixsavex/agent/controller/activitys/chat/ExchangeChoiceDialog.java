/*
 * List dialog with two fixed labels for answering an exchange request. Picking the first label
 * sends status 1 to dealExchange and any other label sends 2. The request also carries the chat's
 * targetId and conversationType and, as exchangeId, the contact id from the parsed ContactContent,
 * all reached through the ExchangeCallback it was built with. The chosen label goes to
 * ExchangeDealCallback for its success toast, and cancelling sends nothing.
 */
package com.ixsavex.agent.controller.activitys.chat;

import android.content.Context;
import android.text.SpannableString;

import com.ixsavex.android.api.params.letter.LettersDealExchangeParamBuilder;
import com.ixsavex.android.api.params.letter.LettersExchangeParamBuilder;

import observer.SchedulerTransformers;

import ui.dialog.ItemListDialog;
import ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import api.client.ApiClient;

public class ExchangeChoiceDialog extends ItemListDialog {

    final ExchangeCallback callback;

    public ExchangeChoiceDialog(ExchangeCallback callback, Context context) {
        super(context);
        this.callback = callback;
    }

    @Override
    public List<SpannableString> loadItems() {
        List<SpannableString> items = new ArrayList<>();
        items.add(new SpannableString("同意交换"));
        items.add(new SpannableString("拒绝交换"));
        return items;
    }

    @Override
    public void onCancelled() {
        // nothing to do.
    }

    @Override
    public void onItemSelected(String item) {
        LettersDealExchangeParamBuilder paramBuilder = new LettersDealExchangeParamBuilder();
        paramBuilder.targetId = callback.activity.targetId;
        paramBuilder.exchangeId = callback.content.contactId;
        paramBuilder.status = "同意交换".equals(item) ? 1 : 2;
        paramBuilder.conversationType = callback.activity.conversationType;

        ApiClient.getInstance().getUserApi().dealExchange(paramBuilder)
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(new ExchangeDealCallback(this, new LoadingDialog(callback.activity), item));
    }
}
