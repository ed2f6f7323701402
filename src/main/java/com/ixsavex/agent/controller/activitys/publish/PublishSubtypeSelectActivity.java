/*
 * Loads a list of label strings from the server into a RecyclerView and returns the one the user
 * taps. The labels list is shared between the load callback and LabelAdapter. Each load replaces
 * the list as a whole before the adapter is told to redraw. The loading layout moves between
 * loading, content, empty and error states, and its retry action runs the same load again.
 * selected is read once from the Intent and only decides which row is checked; it need not be
 * among the loaded labels.
 */
package com.ixsavex.agent.controller.activitys.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.agent.controller.ZuberActivity;

import java.util.ArrayList;
import java.util.List;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.binding2.PublishSubtypeSelectBinding;
import app.util.ToastUtils;

/**
 * Lets the user pick the kind of a room from the labels the server offers. The current kind
 * comes in EXTRA_DATA and is shown checked; tapping a label hands it back as RESULT_DATA with
 * RESULT_OK.
 */
public class PublishSubtypeSelectActivity extends ZuberActivity {

    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String RESULT_DATA = "RESULT_DATA";

    public PublishSubtypeSelectBinding binding;
    /**
     * This is the backing list for LabelAdapter. It changes only inside onData, which clears and
     * refills it, so a retry never duplicates rows.
     */
    public final List<String> labels = new ArrayList<>();
    /**
     * This may be null when no kind was passed in. Then no row is checked, because
     * label.equals(null) is false.
     */
    public String selected;

    public static Intent createIntent(Context context, String subType) {
        Intent intent = new Intent(context, PublishSubtypeSelectActivity.class);
        intent.putExtra(EXTRA_DATA, subType);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PublishSubtypeSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("房源种类");
        selected = getIntent().getStringExtra(EXTRA_DATA);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is set before loading starts, so onData can call notifyDataSetChanged on it
        // without a null check.
        binding.recyclerView.setAdapter(new LabelAdapter());
        binding.loadingLayout.setRetryListener(v -> loadLabels());
        loadLabels();
    }

    private void loadLabels() {
        binding.loadingLayout.showLoading();
        ApiClient.getInstance().getHouseApi().getSubtypeLabels()
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<List<String>>() {
                    @Override
                    public void onData(List<String> data) {
                        labels.clear();
                        // A null list from the server is treated like an empty one and leads to
                        // the empty state.
                        if (data != null) {
                            labels.addAll(data);
                        }
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                        if (labels.isEmpty()) {
                            binding.loadingLayout.showEmpty();
                        } else {
                            binding.loadingLayout.showContent();
                        }
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        // The labels already held are left as they are; the error view and its
                        // retry take over the screen.
                        super.logError(errorType, msg);
                        ToastUtils.showToast(PublishSubtypeSelectActivity.this, msg);
                        binding.loadingLayout.showError();
                    }
                });
    }

    private void onLabelClick(String label) {
        Intent data = new Intent();
        data.putExtra(RESULT_DATA, label);
        // Any tapped label is returned, even one equal to the current kind.
        finishWithResult(data);
    }

    /**
     * One row per label; the row of the current kind is checked and shows a check mark.
     */
    public class LabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CheckedTextView row = new CheckedTextView(parent.getContext());
            // Converts 15dp to pixels for this screen's density. On a 3x screen the padding is
            // 45px on every side.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                    parent.getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract. A
            // row holds no state beyond the CheckedTextView itself.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String label = labels.get(position);
            CheckedTextView row = (CheckedTextView) holder.itemView;
            row.setText(label);
            boolean current = label.equals(selected);
            row.setChecked(current);
            // Passing 0 removes the check mark. This matters because a recycled row may still
            // carry the mark from a label bound to it earlier.
            row.setCheckMarkDrawable(current ? android.R.drawable.checkbox_on_background : 0);
            // The listener is set again on every bind, so a recycled row returns its current
            // label, not the one it showed before.
            row.setOnClickListener(v -> onLabelClick(label));
        }

        @Override
        public int getItemCount() {
            return labels.size();
        }
    }
}
