/*
 * Shows the upgrade offer as a dialog sized from the screen height, and starts a purchase through
 * the host activity's BillingManager. launchPurchase must run before the upgrade button is tapped,
 * since it stores the host that onClick casts to MainActivity to reach the manager. productDetails
 * must hold the product before that tap as well. launchPurchase and the upgrade action each run
 * their billing step at once when the manager is initialized; otherwise they pass it to
 * billingClient.g wrapped in an Sd.
 */
package app.lesson;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.mlkit_vision_digital_ink.Kd;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Sd;
import com.landelor.leanlanguagenew.MainActivity;
import com.landelor.leanlanguagenew.R;

import app.ads.NotificationScheduler;
import app.core.BillingManager;
import app.core.DelegateHandler;
import app.core.MainHost;
import app.core.PurchaseRunnable;

public class UpgradeDialogFragment extends androidx.fragment.app.DialogFragment implements View.OnClickListener {
    public ProgressBar progressBar;
    public MainHost mainActivity;
    public M0.h_2 productDetails;

    @Override
    public final void B(Bundle bundle) {
        super.B(bundle);
        int v = 0;

		// The log line runs only when verbose logging is enabled for the FragmentManager tag; the
		// two assignments below run either way.
		if (Log.isLoggable("FragmentManager", Log.VERBOSE))
			Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to " + v + ", " + R.style.UpgradeDialogTheme);
		g0_3 = v;
        h0 = R.style.UpgradeDialogTheme;
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.m_upgrade, container, false);
        progressBar = view.findViewById(R.id.purchaseProgress);

        ImageView cancelBtn = view.findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(this);

        TextView upgrade = view.findViewById(R.id.upgradeBtn);
        upgrade.setOnClickListener(this);

        LinearLayout dialogContentWrapper = view.findViewById(R.id.dialogContent);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        DisplayMetrics screenSize = NotificationScheduler.getDisplayMetrics(k());
        // Example for a 2400 px tall screen: the icon is 200 px square. topSpace is 240 px at font
        // scale 1.0, or 100 px at 1.15 and above, so larger fonts get a smaller gap.
        int iconSize = screenSize.heightPixels/12;
        int topSpace;
        float fontScale = p().getConfiguration().fontScale;
        if(fontScale < 1.15) topSpace = screenSize.heightPixels/10;
        else topSpace = screenSize.heightPixels/24;
        layoutParams.setMargins(0, topSpace, 0,topSpace);
        dialogContentWrapper.setLayoutParams(layoutParams);

        ImageView iconView = view.findViewById(R.id.iconView);
        RelativeLayout.LayoutParams iconViewParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
        // This is half the icon size (height/24 against height/12), so the icon's top margin plus
        // half its height equals topSpace. On the 2400 px screen that margin is 240 - 100 = 140,
        // or 0 at large font scales.
        int iconHalfShift = screenSize.heightPixels/24;
        iconViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        iconViewParams.setMargins(0, (topSpace - iconHalfShift), 0,0);
        iconView.setLayoutParams(iconViewParams);

        return view;
    }
    /**
     * Stores the host for onClick and shows the progress bar if the view exists; the host must be
     * a MainActivity, or the cast below fails.
     */
    public final void launchPurchase(MainHost mainActivity) {
        this.mainActivity = mainActivity;
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        Log.d("ProFragment", "Upgrade button clicked; launching purchase flow for upgrade.");
        BillingManager handler = ((MainActivity)this.mainActivity).adMobManager;
        DelegateHandler event1 = new DelegateHandler(6 , this);

        PurchaseRunnable event = new PurchaseRunnable(handler, event1);
        // The purchase step runs now when billing is initialized; otherwise it is passed to
        // billingClient.g inside an Sd.
        if(handler.initialized) event.run();
        else handler.billingClient.g(new Sd(handler, event, 9, false));
    }
    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancelBtn:
                break;
            case R.id.upgradeBtn:
                if (NotificationScheduler.isNetworkAvailable(T())) {
                    BillingManager handler = ((MainActivity)mainActivity).adMobManager;
                    M0.h_2 productDetails = this.productDetails;
                    Kd productDetailsParamsBuilder = new Kd(9);
                    productDetailsParamsBuilder.h = productDetails;

                    // An offer token is copied only when the product provides one; otherwise the
                    // builder's token stays unset.
                    if(productDetails.a() != null) {
                        String offerToken = productDetails.a().a;
                        if(offerToken != null) {
                            productDetailsParamsBuilder.i = offerToken;
                        }
                    }
                    M0.h_2 productDetails2 = (M0.h_2) productDetailsParamsBuilder.h;
                    // These checks throw when product details are missing, and when a product with
                    // a non-null h has no offer token.
                    if (productDetails2 == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    } else if (productDetails2.h != null && (String) productDetailsParamsBuilder.i == null) {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                    } else {
                        M0.c_2 productDetailsParams = new M0.c_2(productDetailsParamsBuilder);
                        u2.m_2 flowParams = new u2.m_2(productDetailsParams);
                        D.m_2 event = new D.m_2(handler, 1, flowParams);
                        if(handler.initialized) event.run();
                        else handler.billingClient.g(new Sd(handler, event, 9, false));
                    }
                } else {
                    Toast.makeText(T(), q(R.string.active_your_internet), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                return;
        }
        // Reached by cancel and by both upgrade outcomes, online or offline; other ids have
        // already returned with the dialog still open.
        a0(false, false);
    }
}
