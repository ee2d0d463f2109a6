/*
 * Base of every fragment. onAttach stores the host activity under four names. onCreateView takes
 * the first non-null view from four hooks. onViewCreated then runs the view, list, listener and
 * data hooks in order, registers onEvent subscribers on the default EventBus, and may call
 * onFirstVisible. Requests kept through request end with the view in onDestroyView. EventBus
 * registration lasts until onDestroy. onFirstVisible runs at most once per fragment instance,
 * whichever of onViewCreated and setUserVisibleHint first finds the view present and the fragment
 * visible.
 */
package com.obratra.base.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.greenrobot.event.EventBus;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of every tab and page: the subclass gives its view through one of the createView hooks, then
 * its views, listeners and data hooks run; its requests end with the view, and its onEvent
 * subscribers are registered on the one EventBus.
 */
public abstract class AbstractFragment extends Fragment {

    public Activity fatherActivity;
    public Activity mActivity;
    public Activity activity;
    public Activity context;
    /**
     * Not final: onViewCreated replaces it after an earlier onDestroyView has unsubscribed it.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Never reset, so a view created again for the same fragment does not repeat onFirstVisible.
     */
    private boolean firstVisible = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casts the context, so the fragment must be attached to an Activity.
        fatherActivity = mActivity = activity = this.context = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first hook that returns a view wins. If all four return null the fragment has no
        // view, and onViewCreated is not called.
        View view = createView(inflater, container, savedInstanceState);
        if (view == null) view = createContentView(inflater, container, savedInstanceState);
        if (view == null) view = onCreateContentView(inflater, container, savedInstanceState);
        if (view == null) view = inflateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An unsubscribed composite would end each new request at once, so a view created again
        // gets a fresh one.
        if (subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }
        initView();
        initViews();
        bindViews();
        initRecyclerView();
        setupList();
        setupAdapter();
        initListener();
        initListeners();
        bindListeners();
        setListeners();
        initData();
        onReady();
        // onViewCreated can run more than once per fragment, while unregistering happens only in
        // onDestroy, so the check prevents registering twice.
        if (AbstractActivity.hasEventMethod(this) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Covers a fragment that is already visible when its view appears.
        if (getUserVisibleHint()) {
            checkFirstVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // In a ViewPager the hint can arrive before the view exists; onViewCreated then handles
        // the first-visible check.
        if (isVisibleToUser && getView() != null) {
            checkFirstVisible();
        }
    }

    private void checkFirstVisible() {
        if (firstVisible) {
            firstVisible = false;
            onFirstVisible();
        }
    }

    @Override
    public void onDestroyView() {
        // Ends the requests before the view is torn down, so none of them outlives the view.
        subscriptions.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        // Reads the fragment's root view, so this works only between onCreateView and
        // onDestroyView.
        return (T) getView().findViewById(id);
    }

    public View findCachedView(int id) {
        return getView().findViewById(id);
    }

    /** Keeps a request so that it ends with the view. */
    public void request(Subscription subscription) {
        if (subscription != null) {
            subscriptions.add(subscription);
        }
    }

    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    public View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    public void initView() {}
    public void initViews() {}
    public void bindViews() {}
    public void initRecyclerView() {}
    public void setupList() {}
    public void setupAdapter() {}
    public void initListener() {}
    public void initListeners() {}
    public void bindListeners() {}
    public void setListeners() {}
    public void initData() {}
    public void onReady() {}
    public void onFirstVisible() {}
    public void clearCache() {}
    public void clearViewCache() {}
    public void clearFindViewByIdCache() {}
}
