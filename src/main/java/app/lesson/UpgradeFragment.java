package app.lesson;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ads.NotificationScheduler;

import com.landelor.leanlanguagenew.R;

/**
 * DetailActivity page 6: the upgrade offer of layout m_upgrade as a page. Cancel closes the page;
 * upgrade opens the app's store page, as the upgrade alert's "Ok" does.
 */
public class UpgradeFragment extends Fragment implements View.OnClickListener {

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.m_upgrade, container, false);
        // No purchase is queried on this page.
        view.findViewById(R.id.purchaseProgress).setVisibility(View.GONE);
        view.findViewById(R.id.cancelBtn).setOnClickListener(this);
        view.findViewById(R.id.upgradeBtn).setOnClickListener(this);
        return view;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.upgradeBtn) {
            NotificationScheduler.openAppPage(T(), T().getPackageName());
        } else if (view.getId() == R.id.cancelBtn) {
            T().finish();
        }
    }
}
