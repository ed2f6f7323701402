/*
 * Gives fragments two helpers that subscribe and unsubscribe a base.BaseFragment on the shared
 * EventBus singleton; subclasses register once their view is built and unregister in onDestroy.
 */
package app.fragment;

import app.navigation.BaseRefreshFragment;

import events.EventBus;

public abstract class BaseFragment extends BaseRefreshFragment {

    public void registerBus(base.BaseFragment baseFragment) {
        EventBus.getInstance().register(baseFragment);
    }

    public void unregisterBus(base.BaseFragment baseFragment) {
        EventBus.getInstance().unregister(baseFragment);
    }
}
