/*
 * Splits setup across the fragment's view lifecycle. onCreateView inflates and binds.
 * onViewCreated gets the purchase store, creates a new presenter, then calls bindListeners,
 * initToolbar and the no-argument onViewCreated hook. onDestroyView detaches the presenter and
 * unbinds, so each new view gets a fresh presenter.
 */
package com.zalnotec.womenworkout.femalefitness.base.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.base.BasePresenter;
import app.base.BasePresenterImpl;
import app.billing.PurchaseStore;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tabs: inflates the layout, binds its views, creates the presenter, then calls
 * bindListeners, initToolbar and onViewCreated.
 */
public abstract class BaseFragment<P> extends Fragment {
    public P presenter;
    public PurchaseStore purchaseStore;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract BasePresenter createPresenter();

    public void bindListeners() {
    }

    public void initToolbar() {
    }

    /**
     * An overload distinct from the framework's onViewCreated; it runs last, once the presenter
     * exists.
     */
    public void onViewCreated() {
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireContext throws if the fragment is not attached.
        purchaseStore = PurchaseStore.getInstance(requireContext());
        presenter = (P) createPresenter();
        bindListeners();
        initToolbar();
        onViewCreated();
    }

    @Override
    public void onDestroyView() {
        // Detach before unbind, so the presenter never reaches views that are already cleared.
        if (presenter instanceof BasePresenterImpl) {
            ((BasePresenterImpl<?>) presenter).detachView();
        }
        unbinder.unbind();
        super.onDestroyView();
    }
}
