/*
 * Runs a fixed start-up order in onCreate: layout, view binding, purchase store, presenter, then
 * the initView and setupAppBar hooks. This order lets both hooks use bound views and the
 * presenter. onDestroy detaches the presenter before unbinding the views.
 */
package com.zalnotec.womenworkout.femalefitness.base.mvp;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.base.BasePresenter;
import app.base.BasePresenterImpl;
import app.billing.PurchaseStore;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the screens: sets the layout, binds its views, creates the presenter, then calls
 * initView and setupAppBar.
 */
public abstract class BaseActivity<P> extends AppCompatActivity {
    public P presenter;
    public PurchaseStore purchaseStore;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract BasePresenter createPresenter();

    public void initView(Bundle savedInstanceState) {
    }

    public void setupAppBar() {
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding looks views up in the content view, so it must follow setContentView.
        unbinder = ButterKnife.bind(this);
        purchaseStore = PurchaseStore.getInstance(this);
        // Unchecked cast: a presenter of another type fails only where it is later used as P.
        presenter = (P) createPresenter();
        initView(savedInstanceState);
        setupAppBar();
    }

    /**
     * Makes the toolbar the action bar, with the Up button.
     */
    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's Up arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Detach first, so the presenter stops reaching views that unbind is about to clear.
        if (presenter instanceof BasePresenterImpl) {
            ((BasePresenterImpl<?>) presenter).detachView();
        }
        unbinder.unbind();
        super.onDestroy();
    }
}
