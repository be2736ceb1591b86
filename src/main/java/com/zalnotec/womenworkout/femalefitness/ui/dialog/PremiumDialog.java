/*
 * A custom Dialog with three buttons, each mapped to a Runnable given at construction. onCreate
 * wires every button to choose(), which dismisses the dialog and then runs the action if there is
 * one; a null Runnable therefore makes its button only close the dialog. Three static factories
 * adapt different listener interfaces to the three Runnables and show the dialog through open().
 */
package com.zalnotec.womenworkout.femalefitness.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.premium.act.PremiumActivity;

/**
 * Asks for premium before a locked workout opens: go premium, watch a rewarded video (only when
 * showAd is true and the caller can handle it) or close. Each choice closes the dialog first.
 */
public class PremiumDialog extends Dialog {
    /**
     * showAd alone does not reveal the video button; watchAdAction must also be non-null, as
     * onCreate checks.
     */
    public final boolean showAd;
    public final Runnable premiumAction;
    public final Runnable watchAdAction;
    public final Runnable closeAction;

    public PremiumDialog(Context context, boolean showAd, Runnable premiumAction,
                         Runnable watchAdAction, Runnable closeAction) {
        super(context);
        this.showAd = showAd;
        this.premiumAction = premiumAction;
        this.watchAdAction = watchAdAction;
        this.closeAction = closeAction;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because the framework refuses
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_premium);

        View buttonWatchAd = findViewById(R.id.buttonWatchAd);
        // For example, the routines-tab factory passes a null video action, so the button stays
        // GONE even when showAd is true.
        buttonWatchAd.setVisibility(showAd && watchAdAction != null ? View.VISIBLE : View.GONE);
        // The listener is set even when the button is hidden. A GONE view receives no clicks, and
        // choose() accepts null.
        buttonWatchAd.setOnClickListener(v -> choose(watchAdAction));
        findViewById(R.id.buttonPremium).setOnClickListener(v -> choose(premiumAction));
        findViewById(R.id.buttonClose).setOnClickListener(v -> choose(closeAction));
    }

    public final void choose(Runnable action) {
        // Dismissal comes first, so the dialog is already closed when the action opens another
        // screen, and it stays closed even if the action throws.
        dismiss();
        if (action != null) {
            action.run();
        }
    }

    /**
     * Home tab: the premium choice opens the premium screen.
     */
    public static PremiumDialog show(Context context, boolean showAd, Listener listener) {
        // The premium action starts PremiumActivity from the captured context.
        // PremiumActivity.start adds no new-task flag, so this context should be an Activity.
        return open(new PremiumDialog(context, showAd, () -> PremiumActivity.start(context),
                listener::onWatchAd, listener::onClose));
    }

    /**
     * Routines tab: the premium choice is the listener's onUnlock; there is no video.
     */
    public static PremiumDialog show(Context context, boolean showAd, PremiumListener listener) {
        // With a null video action, the watch-ad button is always hidden, whatever showAd is.
        return open(new PremiumDialog(context, showAd, listener::onUnlock, null, listener::onClose));
    }

    /**
     * Category screen: close only dismisses.
     */
    public static PremiumDialog showDialog(Context context, boolean showAd, OnPremiumActionListener listener) {
        // showAd still controls the video button here because a watch-ad action is supplied.
        return open(new PremiumDialog(context, showAd, listener::onGoPremium, listener::onWatchAd, null));
    }

    /**
     * Shows the dialog and returns the same instance, so callers can keep a handle and dismiss it
     * later.
     */
    public static PremiumDialog open(PremiumDialog dialog) {
        dialog.show();
        return dialog;
    }

    public interface Listener {
        void onWatchAd();

        void onClose();
    }

    public interface PremiumListener {
        void onUnlock();

        void onClose();
    }

    public interface OnPremiumActionListener {
        void onGoPremium();

        void onWatchAd();
    }
}
