/*
 * Covers the premium flow from a locked workout to an unlocked one. Clicking workout 2 on a
 * category screen opens a PremiumDialog, whose premium button starts PremiumActivity. There the
 * store answers a purchase as not completed. The test then calls BillingProcessor.markPurchased
 * directly. That must post one EmptyModel on the default EventBus and make both screens'
 * purchaseStore report a purchase. After it, the same workout click opens DetailExerciseActivity
 * instead of the dialog.
 */
package com.zalnotec.womenworkout.femalefitness;

import android.content.Intent;

import app.billing.BillingManager;
import app.model.EmptyModel;

import billingstore.BillingProcessor;
import com.zalnotec.womenworkout.femalefitness.ui.detail.category.DetailCategoryActivity;
import com.zalnotec.womenworkout.femalefitness.ui.detail.exercise.DetailExerciseActivity;
import com.zalnotec.womenworkout.femalefitness.ui.dialog.PremiumDialog;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.premium.act.PremiumActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    public static class PurchaseEvents {
        public final List<EmptyModel> events = new ArrayList<>();

        @Subscribe
        public void onPurchase(EmptyModel model) {
            events.add(model);
        }
    }

    @Before
    public void setUp() {
        TestSupport.setUp();
    }

    @Test
    public void buyingGoesThroughTheStoreAndAPurchaseUnlocksTheWorkout() {
        // Before any purchase, workout 2 of this category is locked, so clicking it shows the
        // premium dialog once the looper has run.
        DetailCategoryActivity category = CategoryScreenTest.openCategory(1);
        CategoryScreenTest.workout(category, 2).performClick();
        ShadowLooper.idleMainLooper();
        ((PremiumDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.buttonPremium).performClick();
        Intent offer = shadowOf(category).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), offer.getComponent().getClassName());

        // The store answers unpaid: nothing is unlocked and the user is told so.
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, offer).setup().get();
        // The test store never completes a purchase, so buying only yields the
        // premium_not_completed toast and leaves hasPurchases false.
        premium.buttonBuy.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(premium.getString(R.string.premium_not_completed), ShadowToast.getTextOfLatestToast());
        assertFalse(category.purchaseStore.hasPurchases());

        // Only the test marks a purchase; every screen then sees it and an event is posted.
        PurchaseEvents listener = new PurchaseEvents();
        // Registration wraps only markPurchased, so exactly the purchase event is counted. The
        // count is checked after unregister, which relies on EventBus delivering on the posting
        // thread.
        EventBus.getDefault().register(listener);
        BillingProcessor.markPurchased(BillingManager.PRODUCT_ID);
        EventBus.getDefault().unregister(listener);
        assertEquals(1, listener.events.size());
        // The premium screen shows premium_active without a looper idle, so the purchase reaches
        // its status text synchronously.
        assertTrue(premium.purchaseStore.hasPurchases());
        assertEquals(premium.getString(R.string.premium_active), premium.tvPremiumStatus.getText().toString());

        // The same position now starts DetailExerciseActivity directly, showing the purchase
        // lifted the lock.
        CategoryScreenTest.workout(category, 2).performClick();
        Intent next = shadowOf(category).getNextStartedActivity();
        assertEquals(DetailExerciseActivity.class.getName(), next.getComponent().getClassName());
    }
}
