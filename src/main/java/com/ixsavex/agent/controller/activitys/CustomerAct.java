/*
 * Hosts the customer list fragment under a titled bar, and adds the fragment only on a fresh
 * start.
 */
package com.ixsavex.agent.controller.activitys;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;

import app.binding2.CustomerBinding;
import app.fragment.CustomerListFragment;

/**
 * The agent's customers: a title bar over the customer list.
 */
public class CustomerAct extends ZuberActivity {

    public CustomerBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CustomerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("客户管理");
        // On recreation the fragment manager restores the fragment under its tag by itself;
        // replacing it again would build a second list and throw the restored one away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_customer_content_id, CustomerListFragment.Companion.newInstance(true),
                            CustomerListFragment.TAG)
                    .commit();
        }
    }
}
