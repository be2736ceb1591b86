/*
 * Premium purchase screen. initView sets up the toolbar and creates a BillingManager whose
 * listener reports failure or success with a toast. It then wires the buy button to start a
 * purchase and shows the current state. showPremiumState reads purchaseStore and updates the
 * status text and the button; it runs at start and after each successful purchase. The manager is
 * released in onDestroy.
 */
package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.premium.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.base.BasePresenter;
import app.billing.BillingListenerAdapter;
import app.billing.BillingManager;

import butterknife.BindView;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.base.mvp.BaseActivity;

/**
 * The premium offer. Buying goes through BillingManager to the store; the screen tells the user
 * whether premium was unlocked.
 */
public class PremiumActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tvPremiumStatus)
    public TextView tvPremiumStatus;
    @BindView(R.id.buttonBuy)
    public View buttonBuy;

    /**
     * Created in initView and released in onDestroy; the same instance handles every purchase
     * attempt in between.
     */
    public BillingManager billingManager;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PremiumActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_premium;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        // getSupportActionBar returns the toolbar only after setupToolbar has installed it, so
        // these two lines must stay in this order.
        getSupportActionBar().setTitle(R.string.premium_title);
        billingManager = new BillingManager(this, new BillingListenerAdapter() {
            @Override
            public void onBillingError() {
                Toast.makeText(PremiumActivity.this, R.string.premium_not_completed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProductPurchased() {
                // The state refreshes before the toast, so the buy button is already disabled when
                // the success message appears.
                showPremiumState();
                Toast.makeText(PremiumActivity.this, R.string.premium_success, Toast.LENGTH_SHORT).show();
            }
        });
        // Each tap starts a new purchase attempt through the manager; the button stops taking taps
        // only after premium is owned.
        buttonBuy.setOnClickListener(v -> billingManager.purchase(this));
        showPremiumState();
    }

    public final void showPremiumState() {
        boolean premium = purchaseStore.hasPurchases();
        // Without premium the status text is empty, and the buy button is enabled only while there
        // are no purchases.
        tvPremiumStatus.setText(premium ? getString(R.string.premium_active) : "");
        buttonBuy.setEnabled(!premium);
    }

    @Override
    protected void onDestroy() {
        // The manager is released before the superclass tears the activity down.
        billingManager.release();
        super.onDestroy();
    }
}
